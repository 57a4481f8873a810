/*
 * Full-screen viewer for the shared-screen stream. initData keeps the display awake, moves the
 * stream's view from ConferenceCache into the container and registers the activity as a
 * ConferenceStateListener. Of the listener callbacks, only onStreamRemoved acts: it closes the
 * screen when sharing ends. onDestroy detaches the view and unregisters the listener.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.common.utils.ToastUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.databinding.ActivityScreenShareBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.base.BaseActivity;

import cube.service.message.MessageEntity;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;
import cube.service.smartconference.SmartStreamType;
import cube.ware.service.conference.ConferenceStateListener;

import java.util.List;

public class ScreenShareActivity extends BaseActivity<ActivityScreenShareBinding, ConferenceViewModel> implements ConferenceStateListener {

	@Override
	public ConferenceViewModel getUiViewModel() {
		// ViewModelProvider returns the same ConferenceViewModel for this activity across
		// configuration changes, built by the shared factory from ConferenceInsContainer.
		return new ViewModelProvider( this, ConferenceInsContainer.Companion.getINST().getViewModelFactory() ).get( ConferenceViewModel.class );
	}

	@Override
	public int layoutId() {
		return R.layout.activity_screen_share;
	}

	@Override
	public void initData() {
		setStatusVisible( View.GONE );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		// The view is added only if a screen stream exists at startup; otherwise the container
		// stays empty until the user goes back.
		if( ConferenceCache.getScreenStream() != null ) {
			View view = ConferenceCache.getScreenStream().getView();
			binding.flVideoContainer.addView( view );
		}
		binding.tvScreenBack.setOnClickListener( v -> finish() );
		// Registration is paired with the removal in onDestroy; without that, the handler would
		// keep a reference to the finished activity.
		ConferenceManager.addListener( this );
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	protected void onDestroy() {
		// Detaching first frees the stream's view from this parent, because Android will not add a
		// view that still has a parent to another container.
		binding.flVideoContainer.removeAllViews();
		ConferenceManager.removeListener( this );
		super.onDestroy();
	}

	@Override
	public boolean showToolbar() {
		return false;
	}


	@Override
	public void onTimeOut() {

	}

	@Override
	public void onCreated( SmartConference conference, SmartMember creator ) {

	}

	@Override
	public void onJoined( SmartConference conference, SmartMember member ) {

	}

	@Override
	public void onQuited( SmartConference conference, SmartMember member ) {

	}

	@Override
	public void onDestroyed( SmartConference conference, SmartMember initiator ) {

	}



	@Override
	public void onInvited( SmartConference conference, SmartMember member, List<SmartMember> invitedMembers ) {

	}

	@Override
	public void onInviteResponded( SmartConference conference, SmartMember member, boolean agree, String text ) {

	}

	@Override
	public void onStreamUpdate( SmartConferenceStream stream ) {

	}

	@Override
	public void onStreamRemoved( SmartConferenceStream stream ) {
		// Both conditions must hold: the cache must already have dropped its screen stream, and
		// the removed stream must be of Screen type. Removal of a camera stream leaves this screen
		// open.
		if( ConferenceCache.getScreenStream() == null && stream.getStreamType() == SmartStreamType.Screen ) {
			ToastUtil.showToast( "共享已结束" );
			finish();
		}
	}

	@Override
	public void onStreamAdded( SmartConferenceStream stream ) {

	}

	@Override
	public void onHandUp( SmartConference conference, SmartMember member, String text ) {

	}

	@Override
	public void onHandUpResponded( SmartConference conference, SmartMember member, boolean agree, String text ) {

	}



	@Override
	public void onAllMuted( SmartConference conference, SmartMember from, SmartMuteType muteType, boolean muted ) {

	}

	@Override
	public void onControlled( SmartConference conference, SmartMemberControl control ) {

	}

	@Override
	public void onFailed( int errorCode, String errorMesssage ) {

	}

	@Override
	public void onCalled( SmartConference conference, SmartMember from ) {

	}

	@Override
	public void onMessageSend( MessageEntity message ) {

	}

	@Override
	public void onMessageReceive( MessageEntity message ) {

	}
}
