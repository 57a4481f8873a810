package com.midetro.conference.meeting.data.bean;

import com.midetro.conference.database.bean.ConferenceBean;

/**
 * Reply of the join and create calls: the conference the member is now in.
 */
public class ConferenceJoin {

    private ConferenceBean conference;

    public ConferenceBean getConference() {
        return conference;
    }

    public void setConference(ConferenceBean conference) {
        this.conference = conference;
    }

    @Override
    public String toString() {
        return "ConferenceJoin{conference=" + (conference == null ? null : conference.getConNo()) + "}";
    }
}
