/*
 * Screen that either joins a conference by number and password or, when addType is 1, creates one
 * from a typed topic and then joins it. initData gets the view model, fills the views from extras
 * and saved mic and camera choices, sets the listeners and posts the camera start, then registers
 * result observers. A create success fills conNo, topic and conCode and calls joinConference. A
 * join success opens the video screen with the mic and camera choices and finishes. A join error
 * may swap in the password panel, and a completed password joins again. conNo works as the shared
 * switch between reading the inputs and reusing known values. The front camera preview is bound
 * when it is shown, unbound on every pause and rebound after a resume.
 */
package com.midetro.conference.meeting.ui;

import android.graphics.Matrix;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.common.utils.log.LogUtil;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.SPOperator;
import com.midetro.conference.meeting.data.bean.ConferenceJoin;
import com.midetro.conference.meeting.databinding.ActivityConferenceAddBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.utils.EditTextFilter;
import com.midetro.conference.meeting.widgit.PasswordView;
import com.midetro.lib_common.LibExtKt;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.base.BaseActivity;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.data.UIObserver;
import com.midetro.lib_common.data.network.NetError;
import com.midetro.lib_common.utils.PhoneNumberTextWatcher;

/**
 * 加入会议
 */
public class ConferenceAddActivity extends BaseActivity<ActivityConferenceAddBinding, ConferenceViewModel> {
    private static final String TAG = "ConferenceAddActivity";

    private boolean needFormatInputConferenceNo = false;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public int layoutId() {
        return R.layout.activity_conference_add;
    }

    /**
     * Current CameraX preview use case, replaced on each bind. It is null until the posted
     * startCamera runs, and onResume checks for that.
     */
    Preview preview;
    ConferenceViewModel uiViewModel;

    /**
     * These fields are filled by the injector from intent extras. A non-null conference overrides
     * conNo, topic and conCode in initView.
     */
    ConferenceBean conference;
    String teamId;
    String teamCube;
    String conNo;
    String conCode;
    String topic;

    /**
     * Passed on to the video screen. In joinConference it also makes the password view the source
     * of conCode even when a number is already set.
     */
    boolean fromKeyboard;

    //0,表示加入会议  1表示创建会议
    int addType;
    private SPOperator spOperator;
    /**
     * Saved choices read once in initView. The camera one decides whether startCamera binds the
     * preview at all.
     */
    private boolean conferenceMicState;
    private boolean conferenceCameraState;

    @Override
    public ConferenceViewModel getUiViewModel() {
        // ViewModelProvider returns the same instance for this activity on repeated calls, so the
        // observers and the join and create calls share one view model.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public void initData() {
        uiViewModel = getUiViewModel();
        // initView must run before the posted startCamera, because startCamera reads
        // conferenceCameraState. post defers startCamera until after initData returns.
        initView();
        initListener();
        initCam();

        initObserver();
        LogUtils.e("from keyboard"+fromKeyboard);
        needFormatInputConferenceNo = addType == 0;
    }

    private void initView() {
        setStatusVisible(View.GONE);
        // The blurred avatar is the background that stays visible whenever the camera preview is
        // hidden.
        GlideUtil.loadCircleBlurImage(CurrentUser.INSTANCE.avatar(), this, binding.ivBg, R.drawable.default_head_user);
        EditText etConferenceNo = binding.etConferenceNo;
        EditTextFilter.setEditTextInhibitInputSpace(etConferenceNo);

        if (this.conference != null) {
            conNo = String.valueOf(conference.getConNo());
            topic = conference.getTopic();
            conCode = conference.getConCode();
        }
        spOperator = ConferenceInsContainer.Companion.getINST().getSpOperator();
        conferenceMicState = spOperator.getConferenceMicState();
        conferenceCameraState = spOperator.getConferenceCameraState();

        LogUtil.i(TAG, "是否开启麦克风：" + conferenceMicState);
        LogUtil.i(TAG, "是否开启摄像头：" + conferenceCameraState);
        // A selected mic button means the mic is off. The success handler inverts isSelected back
        // into an on-flag.
        binding.tvOpenMic.setSelected(!conferenceMicState);
        binding.tvOpenMic.setText(conferenceMicState ? "关闭麦克风" : "开启麦克风");

        // A topic takes priority over the number. For example, a 10-character topic shows as its
        // first 8 characters plus "...", and the field is disabled, so joinConference reuses conNo
        // as it is.
        if (!TextUtils.isEmpty(topic)) {
            if (topic.length() > 8) {
                topic = topic.substring(0, 8) + "...";
            }
            etConferenceNo.setText(topic);
            etConferenceNo.setEnabled(false);
        } else if (!TextUtils.isEmpty(conNo)) {
            // With only a number, the field shows it formatted but stays editable.
            etConferenceNo.setText(LibExtKt.formatAs344(conNo));
        }
        if (etConferenceNo.isEnabled()) {
            KeyboardUtils.showSoftInput(etConferenceNo);
        }
    }

    private void initObserver() {

        uiViewModel.getJoinResult().
                observe(this, new UIObserver<ConferenceJoin>(this) {

                    @Override
                    public void error(NetError error) {
                        LogUtil.e(TAG,error.toString());
                        // On error 10210 the number input is swapped for the password panel. The
                        // error text appears only if a password had already been typed, so the
                        // first prompt shows no error.
                        if (error.getCode()==10210) {
                            binding.conferencePwdInput.setVisibility(View.VISIBLE);
                            binding.conferenceNumInput.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(binding.pwdView.getPassword())){
                                binding.tvError.setVisibility(View.VISIBLE);
                            }
                        }else if (error.getCode()==10201){
                            ToastUtil.showToast("请输入正确的会议号");
                        }else {
                            ToastUtil.showToast(error.getDesc());
                        }
                        // Cleared on errors while the number is editable, so the next
                        // joinConference reads the number and password from the inputs again.
                        if (binding.etConferenceNo.isEnabled()) {
                            conNo = null;
                        }
                    }

                    @Override
                    public void success(ConferenceJoin data) {
                        // A null result is ignored and the screen stays open.
                        if (data != null) {
                            LogUtil.i(TAG, data.toString());
                            conference = data.getConference();

                            //移除输入框
                            KeyboardUtils.hideSoftInput(binding.pwdView);

                            // Both buttons use selected for off, so each flag is the inverse of
                            // its button's selection.
                            Navigator.toConferenceVideo(conference, !binding.tvOpenMic.isSelected(), !binding.tvCloseCam.isSelected(), fromKeyboard);

                            // Finishing removes this screen, so going back from the video screen
                            // does not return here.
                            finish();
                        }
                    }

                });

        if (addType == 1) {
            // In create mode the same edit field takes a plain-text topic instead of a number.
            binding.etConferenceNo.setHint("请输入会议主题");
            binding.etConferenceNo.setInputType(InputType.TYPE_CLASS_TEXT);

            uiViewModel.getCreateResult()
                    .observe(this, new UIObserver<ConferenceJoin>(this) {

                        @Override
                        public void error(NetError error) {
                            LogUtil.e(TAG, "创建会议失败" + error);
                            ToastUtil.showToast(error.getDesc());
                        }

                        @Override
                        public void success(ConferenceJoin data) {
                            conference = data.getConference();
                            // Setting conNo before joinConference makes it skip the inputs and
                            // keep the created conCode. It re-reads the password only if
                            // fromKeyboard is true or the password panel is showing.
                            conNo = String.valueOf(conference.getConNo());
                            topic = conference.getTopic();
                            conCode = conference.getConCode();
                            joinConference();
                        }
                    });
        } else {
            //设置最大长11
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            // The limit counts every character in the field, including any '-' that joinConference
            // later strips.
            binding.etConferenceNo.setFilters(filters);
            PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher();
            phoneNumberTextWatcher.setEditText(binding.etConferenceNo);
        }

    }

    private void initListener() {
        //绑定密码框监听
        binding.pwdView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {

            }

            @Override
            public void passwordComplete() {
                // A finished password joins at once. The other two callbacks do nothing.
                joinConference();
            }
        });

        binding.tvJoinConference.setOnClickListener(v -> {
            if (addType == 1) {
                createConference(teamId, teamCube);
            } else {
                joinConference();
            }

        });

        binding.tvOpenMic.setOnClickListener(v -> {
            // Each tap flips the selection. The label then names the action the next tap would
            // take, matching the text set in initView.
            binding.tvOpenMic.setSelected(!binding.tvOpenMic.isSelected());
            binding.tvOpenMic.setText(binding.tvOpenMic.isSelected() ? "开启麦克风" : "关闭麦克风");
        });

        binding.ivClose.setOnClickListener(v -> finish());

    }

    private void joinConference() {
        // Inputs are read only when no number is set yet; a number from extras or a created
        // conference is used as is, with its code, unless fromKeyboard or the password view is shown.
        if (TextUtils.isEmpty(conNo)) {
            // The typed number loses its dashes. For example, "123-4567-8901" becomes
            // "12345678901", and a field that is empty or only dashes stops here with a toast.
            conNo = binding.etConferenceNo.getText().toString();
            conNo = conNo.replaceAll("-", "");
            if (TextUtils.isEmpty(conNo)) {
                ToastUtil.showToast("会议号不能为空");
                return;
            }

            // The password is read together with a typed number, even if it is empty.
            conCode = binding.pwdView.getPassword();
        }else {
            if (fromKeyboard || binding.conferencePwdInput.getVisibility() == View.VISIBLE){
                conCode = binding.pwdView.getPassword();
            }
        }


        uiViewModel.joinConference(conNo, conCode);
    }

    private void createConference(String teamId, String teamCube) {
        // The topic is passed unchecked, so an empty field is sent as an empty string.
        uiViewModel.createConference(teamId, teamCube, binding.etConferenceNo.getText().toString());
    }


    /*-------------------  相机预览 start                        ---------------------*/

    private void initCam() {
        // Each layout change reapplies the rotation transform to the new size.
        binding.viewFinder.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                updateTransform();
            }
        });

        // Posting waits until the view is attached, so getDisplay in updateTransform and the
        // camera setup work on a laid-out view.
        binding.viewFinder.post(new Runnable() {
            @Override
            public void run() {
                startCamera();//调用预览切换方法，并连接TextureView
            }
        });
    }

    private void startCamera() {
        TextureView viewFinder = binding.viewFinder;
        TextView tvCloseCam = binding.tvCloseCam;
        // A selected camera button means the camera is off, the same rule the success handler
        // relies on.
        tvCloseCam.setSelected(!conferenceCameraState);
        preview = getPreview();
        if (conferenceCameraState) {
            CameraX.bindToLifecycle(this, preview);
        } else {
            //没有绑定相机
            viewFinder.setVisibility(View.GONE);
            tvCloseCam.setText("开启摄像头");
            binding.ivBg.setVisibility(View.VISIBLE);
        }

        tvCloseCam.setOnClickListener(v -> {
            tvCloseCam.setSelected(!tvCloseCam.isSelected());
            // The preview's visibility is the camera-on state that this toggle and onResume both
            // read.
            if (viewFinder.getVisibility() == View.VISIBLE) {
                CameraX.unbindAll();

                viewFinder.setVisibility(View.GONE);
                tvCloseCam.setText("开启摄像头");
                binding.ivBg.setVisibility(View.VISIBLE);

            } else {
                // Each rebind builds a fresh Preview, because unbindAll released the previous one.
                preview = getPreview();
                CameraX.bindToLifecycle(this, preview);

                viewFinder.setVisibility(View.VISIBLE);
                tvCloseCam.setText("关闭摄像头");
                binding.ivBg.setVisibility(View.GONE);
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding follows the preview's visibility; preview is null before the posted
        // startCamera runs, so the first resume skips this.
        if (binding.viewFinder.getVisibility() == View.VISIBLE)
            if (preview != null && !CameraX.isBound(preview)) {
                // The rebind runs 2000 ms later with a fresh Preview, without checking visibility
                // again.
                binding.viewFinder.postDelayed(() -> {
                    preview = getPreview();
                    CameraX.bindToLifecycle(ConferenceAddActivity.this, preview);
                }, 2000);
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding here is what makes isBound false in onResume when the activity returns with
        // the preview visible.
        CameraX.unbindAll();
    }

    private Preview getPreview() {
        TextureView viewFinder = binding.viewFinder;
        // Both the aspect ratio and the target resolution come from the screen size. For example,
        // a 1080x2340 screen requests a ratio of 1080/2340 and that same size from the front lens.
        PreviewConfig previewConfig = new PreviewConfig.Builder()
                .setTargetAspectRatio(new Rational(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .setTargetResolution(new Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .setLensFacing(CameraX.LensFacing.FRONT)
                .build();
        Preview preview = new Preview(previewConfig);
        preview.setOnPreviewOutputUpdateListener(output -> {
            //为了让TextureView可以实时更新，需要重新设置其surfaceTexture
            ViewGroup parent = (ViewGroup) viewFinder.getParent();
            // Re-adding the view at index 0 puts it first among its parent's children, so it is
            // drawn beneath its siblings.
            parent.removeView(viewFinder);
            parent.addView(viewFinder, 0);
            viewFinder.setSurfaceTexture(output.getSurfaceTexture());
            // The transform is reapplied because the view was just re-added with a new surface
            // texture.
            updateTransform();
        });
        return preview;
    }

    private void updateTransform() {
        TextureView viewFinder = binding.viewFinder;
        Matrix matrix = new Matrix();
        // Rotation pivots on the view's center, so a 1080x1920 view turns about (540, 960).
        float centerX = viewFinder.getWidth() / 2f;
        float centerY = viewFinder.getHeight() / 2f;

        // Indexed by the display rotation constant, 0 to 3, which maps to 0, 90, 180 or 270
        // degrees.
        float[] rotations = new float[]{0, 90, 180, 270};

        // Correct preview output to account for display rotation
        float rotationDegrees = rotations[viewFinder.getDisplay().getRotation()];
        // The rotation is applied negatively to counter the display's turn. For example, display
        // rotation 1 gives 90, so the matrix turns -90 degrees about the center.
        matrix.postRotate(-rotationDegrees, centerX, centerY);
        viewFinder.setTransform(matrix);
    }

    /*-------------------  相机预览 end                        ---------------------*/

}
