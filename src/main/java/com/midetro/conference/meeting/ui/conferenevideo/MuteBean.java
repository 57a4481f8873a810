/*
 * Carries one mute event: the conference, the member who acted, the mute type and whether the mute
 * is applied or lifted. Its fields match the arguments of ConferenceStateListener.onAllMuted, so
 * such an event can be passed around as a single object.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMuteType;

public class MuteBean {

	/**
	 * 会议信息
	 */
	private SmartConference conference;

	/**
	 * 操作成员
	 */
	private SmartMember from;
	/**
	 * 禁言类型
	 */
	private SmartMuteType type;
	/**
	 * 禁言/解禁
	 */
	private boolean mute;

	/**
	 * No-argument constructor leaves every field null or false until the setters fill them.
	 */
	public MuteBean() {

	}

	public MuteBean( SmartConference conference, SmartMember from, SmartMuteType type, boolean mute ) {
		this.conference = conference;
		this.from = from;
		this.type = type;
		this.mute = mute;
	}

	public SmartConference getConference() {
		return conference;
	}

	public void setConference( SmartConference conference ) {
		this.conference = conference;
	}

	public SmartMember getFrom() {
		return from;
	}

	public void setFrom( SmartMember from ) {
		this.from = from;
	}

	public SmartMuteType getType() {
		return type;
	}

	public void setType( SmartMuteType type ) {
		this.type = type;
	}

	public boolean isMute() {
		return mute;
	}

	public void setMute( boolean mute ) {
		this.mute = mute;
	}
}
