/*
 * Describes one video tile of a conference: a member's stream, the cube id taken from that stream,
 * optional contact details and selection flags. Tiles are equal when cube id and stream type
 * match, so one member can own several tiles of different types. Sorting puts the local user's
 * tile first and orders the rest by join times held in ConferenceHandle.
 */
package com.midetro.conference.meeting.data.bean;

import android.text.TextUtils;

import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartStreamType;
import cube.ware.api.CubeUI;
import cube.ware.service.conference.ConferenceHandle;

import java.io.Serializable;
import java.util.Objects;

public class ConferenceVideoBean implements Serializable, Comparable<ConferenceVideoBean> {
    private ContactSelectBean contact;
    private SmartConferenceStream stream;
    private String cubeId;
    private boolean isChecked;
    private boolean isEnable = true;
    private long joinedTime;

    public ConferenceVideoBean() {
    }

    public ConferenceVideoBean(SmartConferenceStream stream) {
        this.stream = stream;
        // Copying the id here and in setStream keeps cubeId matching the stream the tile was built
        // from.
        setCubeId(stream.getCubeId());
    }

    /**
     * A tile whose owner is known only by the given display name.
     */
    public ConferenceVideoBean(SmartConferenceStream stream, String name) {
        this(stream);
        this.contact = new ContactSelectBean(stream.getCubeId(), name);
    }

    public SmartConferenceStream getStream() {
        return stream;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }

    public ContactSelectBean getContact() {
        return contact;
    }

    public void setContact(ContactSelectBean contact) {
        this.contact = contact;
    }

    public String getCubeId() {
        return cubeId;
    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }

    public void setStream(SmartConferenceStream stream) {
        this.stream = stream;
        setCubeId(stream.getCubeId());
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isMy() {
        return TextUtils.equals(CubeUI.getInstance().getCubeId(), cubeId);
    }

    public SmartStreamType getStreamType() {
        // A tile with no stream reports UNKNOWN, so equals and hashCode still have a type to
        // compare.
        return stream != null ? stream.getStreamType() : SmartStreamType.UNKNOWN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConferenceVideoBean that = (ConferenceVideoBean) o;
        // Both cubeId and stream type must match; e.g. the same member publishing two stream types
        // gives two distinct tiles.
        return getCubeId().equals(that.getCubeId()) && getStreamType() == that.getStreamType();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCubeId(), getStreamType());
    }

    @Override
    public int compareTo(ConferenceVideoBean o) {
        // The local user's tile sorts before any other: if only o is local, 1 puts this after it;
        // if only this is local, -1 puts it first.
        if (isMy() && o.isMy()) {
            return 0;
        }
        if (o.isMy()) {
            return 1;
        }
        if (isMy()) {
            return -1;
        }
        // Neither tile is local, so order follows the join times ConferenceHandle keeps per cube
        // id rather than the joinedTime field, and the smaller join time sorts first.
        return ConferenceHandle.getJoinedTime(cubeId).compareTo(ConferenceHandle.getJoinedTime(o.getCubeId()));
    }
}
