/*
 * Holds a raw List of cancelled uids; the code does not fix its element type.
 */
package com.midetro.conference.meeting.data.bean;

import java.util.List;

public class InviteBean {

    private List cancelUids;

    public List getCancelUids() {
        return cancelUids;
    }

    public void setCancelUids(List cancelUids) {
        this.cancelUids = cancelUids;
    }
}
