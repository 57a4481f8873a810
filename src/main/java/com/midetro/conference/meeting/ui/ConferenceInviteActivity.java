/*
 * Shows an incoming conference invitation over a front-camera preview. From it the user can
 * refuse, accept with video, accept with voice only, or hide the screen into the "invite" floating
 * window. `initData` wires everything once the router has filled the intent fields. The view model
 * looks up the inviter for the header and, on accept, joins by `conNo` and `conCode`. Only after
 * that join succeeds is the invitation answered positively and the video conference opened. The
 * activity also listens to conference events and closes itself when this conference is destroyed,
 * or when the current user joins or quits it through another path.
 */
package com.midetro.conference.meeting.ui;

import static android.view.Surface.ROTATION_0;
import static android.view.Surface.ROTATION_180;
import static android.view.Surface.ROTATION_270;
import static android.view.Surface.ROTATION_90;

import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.common.utils.log.LogUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.bean.ConferenceJoin;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.ActivityConferenceInviteBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.base.BaseActivity;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.data.UIObserver;
import com.midetro.lib_common.data.network.NetError;
import com.midetro.lib_common.utils.FloatPermissionUtil;
import com.midetro.lib_common.view.IOSAlertDialog;
import com.midetro.lib_common.view.floatwindow.FloatWindow;

import cube.service.message.MessageEntity;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;
import cube.ware.api.CubeUI;
import cube.ware.service.conference.ConferenceStateListener;

import java.util.ArrayList;
import java.util.List;

public class ConferenceInviteActivity extends BaseActivity<ActivityConferenceInviteBinding, ConferenceViewModel> implements ConferenceStateListener {
    private static final String TAG = "ConferenceInviteActivity";
    /**
     * Points at the live invite screen. It is set in `initView` and cleared at the end of
     * `onDestroy`.
     */
    public static ConferenceInviteActivity instance;
    /**
     * These five fields are written by the generated autowired injector from intent extras, so
     * they stay package-visible. `inviteMember` is dereferenced in `initView`, in the refuse
     * handler and in the join success path, so it must be present.
     */
    String conferenceId;
    String topic;
    String conNo;
    String conCode;
    SmartMember inviteMember;
    ConferenceViewModel uiViewModel;

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * The voice-accept button sets this, and the video-accept button clears it. It is passed negated as the
     * camera flag when opening the conference.
     */
    private boolean isVoice;

    @Override
    public ConferenceViewModel getUiViewModel() {
        // `ViewModelProvider` scoped to this activity returns the same `ConferenceViewModel` on
        // repeated calls. `initData` stores that one instance in `uiViewModel`.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_conference_invite;
    }

    @Override
    public void initData() {
        // `uiViewModel` is assigned first because `initListener` and `initObs` both call into it.
        uiViewModel = getUiViewModel();
        initView();
        initListener();
        initObs();
        initCam();
        // The lookup result arrives through the `getJoinedContact` observer registered in
        // `initObs`, which fills the header.
        uiViewModel.queryContactBySmartMember(inviteMember);
    }

    private void initView() {
        instance = this;
        setStatusVisible(View.GONE);
        // The blurred background is the current user's own avatar, with `ic_head` as the fallback.
        GlideUtil.loadCircleBlurImage(CurrentUser.INSTANCE.avatar(), this, binding.ivBg, R.drawable.ic_head);
        List<String> cubeIds = new ArrayList<>();
        cubeIds.add(inviteMember.getCubeId());
    }

    private void initObs() {
        uiViewModel.getJoinedContact().observe(this, new Observer<ContactSelectBean>() {
            @Override
            public void onChanged(ContactSelectBean contactSelectBean) {
                // Null emissions are ignored, so the header keeps whatever it showed before.
                if (contactSelectBean == null) {
                    return;
                }
                GlideUtil.loadCircleImage(contactSelectBean.getHeadUrl(), ConferenceInviteActivity.this, binding.ivMasterHead, R.drawable.ic_head);
                binding.tvMasterName.setText(contactSelectBean.getName() + "邀请你参加视频会议");
                binding.tvTopic.setText(topic);
            }
        });
        uiViewModel.getJoinResult().observe(this, new UIObserver<ConferenceJoin>(this) {
            @Override
            public void error(NetError netError) {
                // A failed join only shows and logs the error. The screen stays open, so either
                // accept button can be tapped again.
                ToastUtil.showToast(netError.getDesc());
                LogUtil.e(TAG, "受邀加入会议失败" + netError.toString());
            }

            @Override
            public void success(ConferenceJoin result) {
                // The invitation is answered as accepted only after the join succeeds. On success,
                // `!isVoice` becomes the camera flag, so the voice button opens the conference
                // with the camera off. On error the screen closes without opening the conference.
                ConferenceManager.respondInvite(conferenceId, inviteMember.getCubeId(), true, "", new SmartCallback() {
                    @Override
                    public void onSuccess(Object o, Object... args) {
                        Navigator.toConferenceVideo(result.getConference(), true, !isVoice);
                        FloatWindow.get("invite").hide();
                        ConferenceInviteActivity.this.finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtil.showToast(error);
                        LogUtil.e(TAG, "接受会议错误：" + error + code);
                        ConferenceInviteActivity.this.finish();
                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the floating window whenever the full screen is visible again, for example after
        // returning from `permitHide`.
        FloatWindow.get("invite").hide();
    }

    private void initListener() {
        binding.tvRefuse.setOnClickListener(v -> {
            // Refusing closes the screen whether or not the response succeeds. Only the success
            // path also hides the floating window.
            ConferenceManager.respondInvite(conferenceId, inviteMember.getCubeId(), false, "", new SmartCallback() {
                @Override
                public void onSuccess(Object result, Object... args) {
                    FloatWindow.get("invite").hide();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    LogUtil.e(TAG, "拒绝会议错误：" + error + code);
                    finish();
                }
            });
        });
        binding.tvAccept.setOnClickListener(v -> {
            // `isVoice` is read later, in the join success callback. If both buttons are tapped
            // before a result arrives, the last one tapped decides the camera flag.
            isVoice = false;
            uiViewModel.joinConference(conNo, conCode);
        });
        binding.tvAcceptVoice.setOnClickListener(v -> {
            isVoice = true;
            uiViewModel.joinConference(conNo, conCode);
        });
        binding.ivHideWindow.setOnClickListener(v -> {
            // Without overlay permission, a non-cancelable dialog asks the user to enable it. Its
            // confirm button calls `permitHide` without checking the permission again.
            boolean hasPerm = FloatPermissionUtil.hasPermission(this);
            if (hasPerm) {
                permitHide();
            } else {
                new IOSAlertDialog(this).init()
                        .setMsg("您的手机没有授予悬浮窗权限，请开启后再试")
                        .setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v1 -> permitHide())
                        .show();
            }
        });
        // Registers this activity for conference events. `onDestroy` removes it again, so the
        // manager does not keep a finished screen.
        ConferenceManager.addListener(this);
    }

    private void permitHide() {
        // Schedules the "invite" floating window, then sends the whole task to the background.
        // With `true`, `moveTaskToBack` works even when this activity is not the task root, and
        // the activity stays alive rather than finishing.
        FloatWindow.showLater(false, "invite");
        moveTaskToBack(true);
    }

    private void initCam() {
        // Every layout change recomputes the preview rotation, so the transform follows size and
        // orientation changes.
        binding.viewFinder.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateTransform();
            }
        });
        // Posting defers `startCamera` until the view is attached. `updateTransform` needs
        // `getDisplay()`, which returns null on a detached view.
        binding.viewFinder.post(new Runnable() {
            @Override
            public void run() {
                startCamera();
            }
        });
    }

    private void startCamera() {
        TextureView textureView = binding.viewFinder;
        // Ratio and resolution both come from the screen size. For example, a 1080×2340 screen
        // requests `Rational(1080, 2340)` and a 1080×2340 target, from the front lens.
        PreviewConfig previewConfig = new PreviewConfig.Builder()
                .setTargetAspectRatio(new Rational(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .setTargetResolution(new Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .setLensFacing(CameraX.LensFacing.FRONT)
                .build();
        Preview preview = new Preview(previewConfig);
        preview.setOnPreviewOutputUpdateListener(output -> {
            // Detaching and re-adding the `TextureView` lets it take the new `SurfaceTexture`.
            // Index 0 places it first among its siblings, so the other children draw over the
            // preview.
            ViewGroup parent = (ViewGroup) textureView.getParent();
            parent.removeView(textureView);
            parent.addView(textureView, 0);
            textureView.setSurfaceTexture(output.getSurfaceTexture());
            updateTransform();
        });
        // Ties the preview to this activity's lifecycle. `onDestroy` also calls
        // `CameraX.unbindAll`.
        CameraX.bindToLifecycle(this, preview);
    }

    /**
     * Counter-rotates the preview about its centre by the display rotation. For a 1080×1920 view
     * at `ROTATION_90`, the pivot is (540, 960) and the rotation is -90 degrees. An unrecognised
     * rotation returns early and leaves the previous transform in place.
     */
    private void updateTransform() {
        TextureView textureView = binding.viewFinder;
        Matrix mx = new Matrix();
        float w = textureView.getWidth() / 2f;
        float h = textureView.getHeight() / 2f;

        int rotationDgr;
        int rotation = (int) textureView.getDisplay().getRotation();

        switch (rotation) {
            case ROTATION_0:
                rotationDgr = 0;
                break;
            case ROTATION_90:
                rotationDgr = 90;
                break;
            case ROTATION_180:
                rotationDgr = 180;
                break;
            case ROTATION_270:
                rotationDgr = 270;
                break;
            default:
                return;
        }
        mx.postRotate(-rotationDgr, w, h);
        textureView.setTransform(mx);
    }


    @Override
    protected void onDestroy() {
        // The camera is unbound and the listener removed before `super.onDestroy`. The static
        // `instance` is cleared last.
        CameraX.unbindAll();
        ConferenceManager.removeListener(this);
        super.onDestroy();
        instance = null;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Left empty. Among the conference events, only `onDestroyed`, `onJoined` and `onQuited` act
     * on this screen.
     */
    @Override
    public void onCreated(SmartConference conference, SmartMember smartMember) {

    }

    @Override
    public void onDestroyed(SmartConference conference, SmartMember smartMember) {
        // Events for other conferences are ignored. `TextUtils.equals` treats two nulls as equal
        // and does not throw on null.
        if (TextUtils.equals(conference.getConferenceId(), conferenceId)) {
            finish();
        }
    }

    @Override
    public void onInvited(SmartConference conference, SmartMember inviter, List<SmartMember> invitees) {

    }

    @Override
    public void onCalled(SmartConference conference, SmartMember members) {

    }

    @Override
    public void onControlled(SmartConference conference, SmartMemberControl controller) {

    }

    @Override
    public void onJoined(SmartConference conference, SmartMember member) {
        // Only the current user's own join, identified by the `CubeUI` cube id, closes the screen.
        // Another member joining leaves the invitation showing.
        if (TextUtils.equals(conference.getConferenceId(), conferenceId) && TextUtils.equals(CubeUI.getInstance().getCubeId(), member.getCubeId())) {
            finish();
        }
    }

    @Override
    public void onQuited(SmartConference conference, SmartMember member) {
        // Same filter as `onJoined`: the screen closes only when the current user leaves this
        // particular conference.
        if (TextUtils.equals(conference.getConferenceId(), conferenceId) && TextUtils.equals(CubeUI.getInstance().getCubeId(), member.getCubeId())) {
            finish();
        }
    }

    @Override
    public void onAllMuted(SmartConference conference, SmartMember inviter, SmartMuteType type, boolean mute) {

    }

    @Override
    public void onMessageSend(MessageEntity messageEntity) {

    }

    @Override
    public void onMessageReceive(MessageEntity messageEntity) {

    }

    @Override
    public void onFailed(int errorCode, String error) {

    }

    @Override
    public void onTimeOut() {

    }

    @Override
    public void onStreamAdded(SmartConferenceStream conferenceStream) {

    }

    @Override
    public void onStreamUpdate(SmartConferenceStream conferenceStream) {

    }

    @Override
    public void onStreamRemoved(SmartConferenceStream conferenceStream) {

    }

    @Override
    public void onHandUp(SmartConference conference, SmartMember member, String option) {

    }

    @Override
    public void onHandUpResponded(SmartConference conference, SmartMember member, boolean accept, String option) {

    }

    @Override
    public void onInviteResponded(SmartConference conference, SmartMember member, boolean accept, String option) {

    }
}
