/*
 * Single entry point for conference operations. Static methods log and forward join, create, quit,
 * invite, mute, control and stream requests to one SmartConferenceService, and listener
 * registration to ConferenceHandle. Results arrive asynchronously through the SmartCallback or
 * CubeCallback passed in. A lazily created singleton owns the reminder timer: setTimeStart starts
 * a CountDownTimer whose finish calls showDelayAlert. showDelayAlert finds the resumed activity by
 * reflection, then either notifies ConferenceVideoActivity or records a flag and triggers the
 * floating window.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;

import com.midetro.lib_common.view.floatwindow.FloatWindow;

import cube.service.CubeCallback;
import cube.service.CubeConfig;
import cube.service.CubeEngine;
import cube.service.CubeError;
import cube.service.conference.Conference;
import cube.service.conference.ConferenceType;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceService;
import cube.service.smartconference.SmartConfig;
import cube.service.smartconference.SmartControlAction;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMuteType;
import cube.service.smartconference.SmartStreamQualityType;
import cube.utils.log.LogUtil;
import cube.ware.api.CubeUI;
import cube.ware.service.conference.ConferenceHandle;
import cube.ware.service.conference.ConferenceStateListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConferenceManager {
	public static final String TAG = "GALLEVEL_SMARTCONFERENCE";
	private static volatile ConferenceManager mInstance = null;
	/**
	 * Resolved once when the class loads; every Smart method below shares this instance.
	 */
	private static SmartConferenceService smartConferenceService = CubeEngine.getInstance().getSmartConferenceService();

	/**
	 * Double-checked locking; the volatile field makes the fully constructed instance visible to
	 * other threads.
	 */
	public static ConferenceManager getInstance() {
		if( mInstance == null ) {
			synchronized( ConferenceManager.class ) {
				if( mInstance == null ) {
					mInstance = new ConferenceManager();
				}
			}
		}
		return mInstance;
	}

	public void init( Application application ) {

	}

	public static void startListener() {
		ConferenceHandle.getInstance().start();
	}

	public static void stopListener() {
		ConferenceHandle.getInstance().stop();
	}

	private CountDownTimer countDownTimer = null;

	/**
	 * endTime is used as a duration in milliseconds, and the alert fires 15 minutes before it runs
	 * out. Example: endTime 3,600,000 (60 minutes) gives totalTime 2,700,000, so the alert fires
	 * after 45 minutes. Any endTime under 900,000 gives a negative total and starts no timer. Any
	 * earlier timer is cancelled first, so only one alert is pending.
	 */
	public void setTimeStart( long endTime ) {
		cancleTimeCount();
		long totalTime = endTime - 15 * 60 * 1000L;
		LogUtil.i( "zzx_count", "计时总长：" + totalTime / 1000L );
		if( totalTime < 0 ) {
			return;
		}
		// Ticks every 5 seconds only to log the remaining seconds; the real work happens in
		// onFinish.
		countDownTimer = new CountDownTimer( totalTime, 5* 1000L ) {
			@Override
			public void onTick( long millisUntilFinished ) {
				LogUtil.i( "zzx_count", "" + millisUntilFinished / 1000L );
			}

			@Override
			public void onFinish() {
				showDelayAlert();
			}
		};
		countDownTimer.start();
	}


	/**
	 * When the conference screen is in front, it handles the timeout itself. Otherwise isShowDelay
	 * records the pending alert, and, if the floating window is showing, its view's click handler
	 * is run.
	 */
	public static void showDelayAlert() {
		Activity activity = getCurrentActivity();
		if( activity instanceof ConferenceVideoActivity ) {
			( (ConferenceVideoActivity) activity ).onTimeOut();
		} else {
			//保存状态
			ConferenceVideoActivity.isShowDelay = true;
			if( FloatWindow.get().isShowing() ) {
				FloatWindow.get().getView().performClick();
			}
		}
	}

	/**
	 * Only cancels; the field still refers to the stopped timer afterwards.
	 */
	public void cancleTimeCount() {
		if( countDownTimer != null ) {
			countDownTimer.cancel();
		}
	}

	/**
	 * Reads ActivityThread's mActivities map through reflection and returns the activity of the
	 * first record whose paused field is false. It returns null when no record is unpaused or when
	 * any reflective step throws. If several are unpaused, the map's iteration order decides which
	 * one is returned.
	 */
	public static Activity getCurrentActivity() {
		try {
			//获取ActivityThread实例对象
			Class activityThreadClass = Class.forName("android.app.ActivityThread");
			Object activityThreadObj = activityThreadClass.getMethod("currentActivityThread").invoke(null);

			//获取ActivityThread里面原有的 mActivities 变量
			Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
			activitiesField.setAccessible(true);

			//获取 mActivities 变量里面所有的数据
			Map activities = (Map) activitiesField.get(activityThreadObj);
			for (Object activityRecord : activities.values()) {
				Class activityRecordClass = activityRecord.getClass();
				Field pausedField = activityRecordClass.getDeclaredField("paused");
				pausedField.setAccessible(true);

				//根据条件筛选出当前正处于Resume状态的 ActivityRecord实例对象
				if (!pausedField.getBoolean(activityRecord)) {
					Field activityField = activityRecordClass.getDeclaredField("activity");
					activityField.setAccessible(true);
					//获取当前正处于Resume状态的 Activity实例对象
					return (Activity) activityField.get(activityRecord);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static SmartConference getCurrentConference() {
		return ConferenceHandle.getCurrentConference();
	}

	public static boolean isCalling() {
		return CubeUI.getInstance().isCalling();
	}

	/**
	 * 查询当前账户下所有多人会话
	 */
	public static void queryAllConference() {
		// Asks for conferences of these four types for the current Cube ID; a non-empty result is
		// only logged, and a failure is ignored.
		List<ConferenceType> typeList = new ArrayList<>();
		typeList.add( ConferenceType.VideoCall );
		typeList.add( ConferenceType.VoiceCall );
		typeList.add( ConferenceType.VoiceDeskTop );
		typeList.add( ConferenceType.SFU_VIDEO_CALL );
		CubeEngine.getInstance().getConferenceService().queryAllConference( CubeUI.getInstance().getCubeId(), typeList, new CubeCallback<List<Conference>>() {
			@Override
			public void onSucceed( List<Conference> conferences ) {
				if( conferences != null && !conferences.isEmpty() ) {
					for( Conference conference : conferences ) {
						LogUtil.e( "zzx_conference", "gid: " + conference.getBindGroupId() + " cid: " + conference.getConferenceId() );
					}
				}
			}

			@Override
			public void onFailed( CubeError cubeError ) {

			}
		} );
	}


	public static void changeCamera() {
		LogUtil.i( TAG, "changeCamera" );
		smartConferenceService.switchCamera();
	}


	/**
	 * Five conference types count as video here, including the SFU and conference variants, not
	 * just VideoCall.
	 */
	public static boolean isVideoCall( Conference conference ) {
		return conference.getConferenceType() == ConferenceType.VideoCall ||
			conference.getConferenceType() == ConferenceType.SFU_VIDEO_CALL
			|| conference.getConferenceType() == ConferenceType.SFU_VIDEO_CONFERENCE || conference.getConferenceType() == ConferenceType.VideoConference
			|| conference.getConferenceType() == ConferenceType.VideoCiscoConference;
	}

	public static boolean isConferenceMemberFull( Conference conference ) {
		if( conference == null ) {
			return false;
		}
		// The conference counts as full when either the reported member size or the member list
		// reaches 25; a null conference is never full.
		return conference.getMemberSize() >= 25 || conference.getAllMember().size() >= 25;
	}


	/**
	 * 当前设备是否在通话中
	 */
	public static boolean isCurrentDeviceCalling() {
		return CubeEngine.getInstance().getSession().isCalling();
	}

	public static void addListener( cube.ware.service.conference.ConferenceStateListener stateListener ) {
		ConferenceHandle.getInstance().addConferenceStateListener( stateListener );
	}

	public static void removeListener( cube.ware.service.conference.ConferenceStateListener stateListener ) {
		ConferenceHandle.getInstance().removeConferenceStateListener( stateListener );
	}

	// ===================Smart==========================


	public static void join( String conferenceId, SmartMember smartMember, SmartCallback callback ) {
		LogUtil.i( TAG, "加入会议，会议号：" + conferenceId + " smartMember " + smartMember );
		smartConferenceService.join( conferenceId, smartMember, callback );
	}

	public static void create( SmartConfig config, SmartCallback callback ) {
		LogUtil.i( TAG, "创建会议" );
		smartConferenceService.create( config, callback );
	}

	public static CubeConfig getCubeConfig() {
		return CubeEngine.getInstance().getCubeConfig();
	}

	public static void quit( String conferenceId, SmartCallback callback ) {
		LogUtil.i( TAG, "退出会议，会议号：" + conferenceId );
		smartConferenceService.quit( conferenceId, callback );
	}

	public static void destroy( String conferenceId, SmartCallback callback ) {
		smartConferenceService.destroy( conferenceId, callback );
	}

	public static void switchVideo( String conferenceId, String memberId, SmartCallback callback ) {
		LogUtil.i( TAG, "切换视频" );
		// Toggles the state: it requests the opposite of the service's current local video state
		// through control on the given member.
		boolean isEnable = !smartConferenceService.isVideoEnabled();
		CubeEngine.getInstance().getSmartConferenceService().control( conferenceId, memberId, SmartControlAction.VIDEO, isEnable, callback );
	}

	public static void switchAudio( String conferenceId, String memberId, SmartCallback callback ) {
		LogUtil.i( TAG, "切换语音" );
		// Same toggle as switchVideo, applied to the audio state.
		boolean isEnable = !smartConferenceService.isAudioEnabled();
		CubeEngine.getInstance().getSmartConferenceService().control( conferenceId, memberId, SmartControlAction.AUDIO, isEnable, callback );
	}

	public static void handup( String conferenceId, String content, SmartCallback callback ) {
		LogUtil.i( TAG, "举手，会议号：" + conferenceId + " text:" + content );
		smartConferenceService.handUp( conferenceId, content, callback );
	}

	public static void queryMembers( String conferenceId, SmartCallback<List<SmartMember>> callback ) {
		LogUtil.i( TAG, "查询会议成员，会议号：" + conferenceId );
		smartConferenceService.queryMembers( conferenceId, callback );
	}

	/**
	 * 获取成员信息
	 *
	 * @param conferenceId  会议标识
	 * @param targetCubeId  成员 Cube ID
	 * @param smartCallback 异步回调
	 */
	public static void queryMember( String conferenceId, String targetCubeId, SmartCallback<SmartMember> smartCallback ) {
		smartConferenceService.getMember( conferenceId, targetCubeId, smartCallback );
	}

	public static void invite( String conferenceId, List<String> members, SmartCallback callback ) {
		LogUtil.i( TAG, "发起邀请，会议号：" + conferenceId + " 邀请成员：" + members.toString() );
		smartConferenceService.invite( conferenceId, members, callback );
	}

	public static void respondInvite( String conferenceId, String sessionId, boolean accept, String reason, SmartCallback callback ) {
		LogUtil.i( TAG, "回复邀请，会议号：" + conferenceId + " 是否同意：" + accept + "  reason:" + reason );
		smartConferenceService.respondInvite( conferenceId, sessionId, accept, reason, callback );
	}

	public static void setAll( String conferenceId, SmartMuteType muteType, boolean isEnable, SmartCallback callback ) {
		LogUtil.i( TAG, "全部禁言/禁视。会议号：" + conferenceId + " mute：" + isEnable );
		// isEnable is passed straight through as the mute flag for the given muteType.
		smartConferenceService.muteAll( conferenceId, muteType, isEnable, callback );
	}

	public static void control( String conferenceId, String targetCubeId,
								SmartControlAction action, boolean on, SmartCallback callback ) {
		LogUtil.i( TAG, "禁言/禁视。会议号：" + conferenceId );
		smartConferenceService.control( conferenceId, targetCubeId, action, on, callback );
	}

	public static void updateStreamVideo( String conferenceId, boolean isSub, SmartCallback<Boolean> callback ) {
		LogUtil.i( TAG, "订阅视频流：" + conferenceId );
		// isSub is passed straight to the service to choose between subscribing to and
		// unsubscribing from the video stream.
		smartConferenceService.updateStreamVideo( conferenceId, isSub, callback );
	}

	public static void updateStreamQuality( final String cubeId, final SmartStreamQualityType type ) {
		CubeEngine.getInstance().getSmartConferenceService().updateStreamQuality( cubeId, type );
	}

}
