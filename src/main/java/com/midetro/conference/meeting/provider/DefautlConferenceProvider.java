/*
 * Connects the conference service's callbacks to this module: hiding the float window, clearing
 * ConferenceCache, and showing a delay alert when a conference time alert fires.
 */
package com.midetro.conference.meeting.provider;

import com.midetro.conference.meeting.ui.conferenevideo.ConferenceCache;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;
import com.midetro.lib_common.view.floatwindow.FloatWindow;

import cube.service.smartconference.SmartConference;
import cube.ware.api.conference.ConferenceProvider;

public class DefautlConferenceProvider implements ConferenceProvider {

    @Override
    public void hideFloat() {
        FloatWindow.get().hide();
    }

    @Override
    public void clearCache() {
        ConferenceCache.clear();
    }

    @Override
    public void onTimeAlert(SmartConference smartConference, long beforeMinutes) {
        // The alert is shown the same way whatever conference or minute count is passed.
        ConferenceManager.showDelayAlert();
    }
}
