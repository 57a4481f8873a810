/*
 * Drives an outgoing one-to-one call from opening to hang-up. onCreate reads the extras into
 * fields, initView shows name, avatar and status from UserHelper, and initData asks the presenter
 * for the contact, binds the service and starts the call. startCall creates the conference and
 * then joins it inside nested callbacks. Success starts the timer; any failure shows a toast and
 * closes the screen. Hang-up, by button or Back, tears the conference down, reports the talk time
 * to the presenter and finishes.
 */
package cube.ware.service.call.p2pcall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.midetro.conference.database.bean.ContactDB;

import java.util.ArrayList;
import java.util.Collections;

import cube.service.CubeEngine;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceType;
import cube.service.smartconference.SmartConfig;
import cube.ware.data.model.call.CallStatus;
import cube.ware.service.message.R;
import cube.ware.service.message.helper.UserHelper;

/**
 * One-to-one call screen (/call/P2PCallActivity, extras in the "call_data" bundle: call_id the
 * callee's cube id, call_time, call_state a CallStatus, key the call log's key). The call is a
 * two-member conference of the engine's smart-conference service: created with the callee
 * invited, then joined with audio, and video for a video call (no camera here: the video area is
 * a plain view). Hanging up quits and ends it and uploads the call log (outgoing, talk time in
 * seconds). P2PBindService is bound for the length of the call.
 */
public class P2PCallActivity extends BaseActivity<P2PCallContract.Presenter> implements P2PCallContract.View {

    /** Call log type of a call this user placed. */
    private static final int CALL_TYPE_OUTGOING = 1;

    private String mCallId;
    private String mKey;
    private long mCallTime;
    private CallStatus mCallStatus;
    private String mConferenceId;
    private long mTalkStart;

    private TextView mNameTv;
    private TextView mStateTv;
    private ImageView mFaceIv;
    private Chronometer mTimeCh;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing bundle becomes an empty one, so every read below falls back to its default: a
        // null call id, a key equal to that id, the current time, and an audio call.
        Bundle bundle = getIntent().getBundleExtra("call_data");
        if (bundle == null) {
            bundle = new Bundle();
        }
        mCallId = bundle.getString("call_id");
        // With no key passed, the callee's cube id doubles as the call log key.
        mKey = bundle.getString("key", mCallId);
        mCallTime = bundle.getLong("call_time", System.currentTimeMillis());
        // Any CallStatus other than VIDEO_OUTGOING is treated as audio throughout this screen.
        mCallStatus = (CallStatus) bundle.getSerializable("call_state");
        if (mCallStatus == null) {
            mCallStatus = CallStatus.AUDIO_OUTGOING;
        }
        // The fields are filled before super.onCreate, so they are already set whatever that call
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_p2p_call;
    }

    @Override
    protected P2PCallContract.Presenter createPresenter() {
        return new P2PCallPresenter(this, this);
    }

    @Override
    protected void initView() {
        mNameTv = findViewById(R.id.call_name_tv);
        mStateTv = findViewById(R.id.call_state_tv);
        mFaceIv = findViewById(R.id.call_face_iv);
        mTimeCh = findViewById(R.id.call_time_ch);
        findViewById(R.id.call_video_view).setVisibility(mCallStatus == CallStatus.VIDEO_OUTGOING ? View.VISIBLE : View.GONE);
        findViewById(R.id.call_hangup_tv).setOnClickListener(this);
        mNameTv.setText(UserHelper.getDisplayName(mCallId));
        GlideUtil.loadCircleImage(UserHelper.getAvatar(mCallId), this, mFaceIv, R.drawable.default_head_user);
        mStateTv.setText(mCallStatus == CallStatus.VIDEO_OUTGOING ? "正在发起视频通话…" : "正在发起语音通话…");
    }

    @Override
    protected void initData() {
        mPresenter.queryContactByCubeId(this, mCallId);
        // BIND_AUTO_CREATE creates P2PBindService if needed and keeps it while this binding lasts.
        // The connection callbacks are empty, so the binding is only held until onDestroy releases
        // it.
        bindService(new Intent(this, P2PBindService.class), mConnection, Context.BIND_AUTO_CREATE);
        startCall();
    }

    private void startCall() {
        SmartConfig config = new SmartConfig();
        config.type = SmartConferenceType.Custom;
        // Capped at two members and two speakers: this user plus the single invited callee.
        config.maxMember = 2;
        config.maxSpeaker = 2;
        // The invite list holds only mCallId, copied into an ArrayList, which can be modified
        // where singletonList cannot.
        config.cubeIds = new ArrayList<>(Collections.singletonList(mCallId));
        CubeEngine.getInstance().getSmartConferenceService().create(config, new SmartCallback<SmartConference>() {
            @Override
            public void onSuccess(SmartConference conference, Object... args) {
                mConferenceId = conference.conferenceId;
                // If the user hung up while creation was pending, hangUp found no conference id
                // and could not clean up. The new conference is therefore destroyed here instead
                // of joined.
                if (isFinishing()) {
                    CubeEngine.getInstance().getSmartConferenceService().destroy(mConferenceId, null);
                    return;
                }
                // Audio is always on; video is requested only for VIDEO_OUTGOING.
                CubeEngine.getInstance().getSmartConferenceService().join(mConferenceId, true,
                        mCallStatus == CallStatus.VIDEO_OUTGOING, null, new SmartCallback<Object>() {
                            @Override
                            public void onSuccess(Object result, Object... args) {
                                // Engine callbacks post UI work through runOnUiThread, so views
                                // are only touched on the main thread.
                                runOnUiThread(() -> onCallConnected());
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // A failed join destroys the conference just created, so no empty
                                // conference is left behind.
                                CubeEngine.getInstance().getSmartConferenceService().destroy(mConferenceId, null);
                                runOnUiThread(() -> onCallFailed(desc));
                            }
                        });
            }

            @Override
            public void onError(int code, String desc) {
                runOnUiThread(() -> onCallFailed(desc));
            }
        });
    }

    private void onCallConnected() {
        // mTalkStart becomes non-zero only here, and hangUp uses that to tell a connected call
        // from one that never connected.
        mTalkStart = SystemClock.elapsedRealtime();
        mStateTv.setText("通话中");
        mTimeCh.setBase(mTalkStart);
        mTimeCh.setVisibility(View.VISIBLE);
        mTimeCh.start();
    }

    private void onCallFailed(String desc) {
        ToastUtil.showToast("呼叫失败：" + desc);
        // This path finishes without hangUp, so no call log is added for a failed call.
        finish();
    }

    @Override
    protected void onNormalClick(View view) {
        if (view.getId() == R.id.call_hangup_tv) {
            hangUp();
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips super; hangUp does the finishing after cleanup and logging.
        hangUp();
    }

    private void hangUp() {
        // Stops a second hang-up, such as a tap after Back, from ending the conference and adding
        // the call log twice.
        if (isFinishing()) {
            return;
        }
        // Seconds are truncated. Connected at 100000 ms and hung up at 165500 ms gives 65500 /
        // 1000 = 65. A call that never connected logs 0.
        int talkTime = mTalkStart > 0 ? (int) ((SystemClock.elapsedRealtime() - mTalkStart) / 1000) : 0;
        mTimeCh.stop();
        // Null while creation is pending or has failed, and then there is nothing to quit or
        // destroy.
        if (mConferenceId != null) {
            CubeEngine.getInstance().getSmartConferenceService().quit(mConferenceId, null);
            CubeEngine.getInstance().getSmartConferenceService().destroy(mConferenceId, null);
        }
        mPresenter.addCallLog(mKey, mCallTime, CALL_TYPE_OUTGOING, talkTime);
        finish();
    }

    @Override
    public void queryContactSuccess(ContactDB db) {
        // Replaces the name and avatar set in initView; a null contact name falls back to the raw
        // cube id.
        mNameTv.setText(db.getName() != null ? db.getName() : mCallId);
        GlideUtil.loadCircleImage(db.getHeadShot(), this, mFaceIv, R.drawable.default_head_user);
    }

    @Override
    protected void onDestroy() {
        unbindService(mConnection);
        super.onDestroy();
    }
}
