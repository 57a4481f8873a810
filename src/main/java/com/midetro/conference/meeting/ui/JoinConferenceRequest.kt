/*
 * Forwards each result of the repository's join request into joinResult.
 */
package com.midetro.conference.meeting.ui

internal fun ConferenceViewModel.runJoinConference(conNo: String, conCode: String) {
    joinResult.addSource(conferenceRepository.joinConference(conNo, conCode)) {
        joinResult.value = it
    }
}
