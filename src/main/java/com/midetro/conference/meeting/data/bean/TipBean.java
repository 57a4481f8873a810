package com.midetro.conference.meeting.data.bean;

/**
 * A member event shown as a tip in the video screen: who, and what happened.
 */
public class TipBean {

    private String name;
    private String event;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventTip() {
        return name + " " + event;
    }
}
