/*
 * Static, process-wide holder for the state of the current conference. It stores the video member
 * list, the conference record and the local audio/video flags itself. It forwards streams, the
 * joined conference ID, the current conference, the screen-share stream and messages to
 * ConferenceHandle. clear() resets the record, the streams and the member list, but the
 * audio/video flags and the joined ID keep their values.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean;

import cube.service.message.TextMessage;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceStream;
import cube.ware.service.conference.ConferenceHandle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceCache {
	/**
	 * 会议成员
	 */
	private static List<ConferenceVideoBean> conferenceVideos = new ArrayList<>();
	private static boolean isAudioEnable;
	private static boolean isVideoEnable;
	/**
	 * 会议bean
	 */
	private static ConferenceBean conferenceBean;

	public static List<SmartConferenceStream> getStreams() {
		return ConferenceHandle.getStreams();
	}

	public static List<ConferenceVideoBean> getConferenceVideos() {
		return conferenceVideos;
	}

	/**
	 * Replaces the list reference rather than copying it, so a later clear() empties the caller's
	 * own list object.
	 */
	public static void setConferenceVideos( List<ConferenceVideoBean> conferenceVideos ) {
		ConferenceCache.conferenceVideos = conferenceVideos;
	}


	public static String getConferenceId() {
		return ConferenceHandle.getJoinedConId();
	}

	public static SmartConference getSmartConference() {
		return ConferenceHandle.getCurrentConference();
	}


	public static ConferenceBean getConferenceBean() {
		return conferenceBean;
	}

	public static void setConferenceBean( ConferenceBean conferenceBean ) {
		ConferenceCache.conferenceBean = conferenceBean;
	}


	/**
	 * The member list is emptied in place, so any list reference obtained earlier from
	 * getConferenceVideos also becomes empty.
	 */
	public static void clear() {
		conferenceBean = null;
		ConferenceHandle.clearStreams();
		conferenceVideos.clear();
	}

	public static SmartConferenceStream getScreenStream() {
		return ConferenceHandle.screenshareStream;
	}

	public static void setjoinedConId( String joinedConId ) {
		ConferenceHandle.setJoinedConId( joinedConId );
	}

	/**
	 * Sets both local flags in one call, so they are recorded together instead of through the two
	 * separate setters.
	 */
	public static void cacheAudioVideoState( boolean audio, boolean video ) {
		isAudioEnable = audio;
		isVideoEnable = video;
	}

	public static boolean isIsAudioEnable() {
		return isAudioEnable;
	}

	public static void setIsAudioEnable( boolean isAudioEnable ) {
		ConferenceCache.isAudioEnable = isAudioEnable;
	}

	public static boolean isIsVideoEnable() {
		return isVideoEnable;
	}

	public static void setIsVideoEnable( boolean isVideoEnable ) {
		ConferenceCache.isVideoEnable = isVideoEnable;
	}

	public static List<TextMessage> getMessages() {
		return ConferenceHandle.getConferenceMessages();
	}
}
