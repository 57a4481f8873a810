package com.midetro.conference.meeting.data.bean;

/**
 * Reply of the call history add call: the key and time of the stored record.
 */
public class AddCallResult {

    private String key;
    private long callTime;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    @Override
    public String toString() {
        return "AddCallResult{key='" + key + "', callTime=" + callTime + "}";
    }
}
