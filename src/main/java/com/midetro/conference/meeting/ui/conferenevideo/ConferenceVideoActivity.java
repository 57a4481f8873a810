/*
 * Runs a video conference screen: after the injected fields are set, initData restores state from
 * ConferenceCache, joins an existing conference, or creates and then joins one through
 * ConferenceManager, and registers the activity for conference, bandwidth and network events.
 * Stream callbacks keep conferenceVideos with one entry per cube id, and initFragment splits it
 * into ViewPager pages of at most four tiles. Chat, tips, toasts, QR links and delay results reach
 * the screen as LiveData from ConferenceViewModel and are drawn into two chat lists and small
 * overlays. Leaving goes through quit, destroy or a floating-window hide, and ConferenceCache
 * carries state between this screen and the floating window.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.eventbus.EventBusUtil;
import com.common.receiver.NetworkStateReceiver;
import com.common.utils.NetworkUtil;
import com.common.utils.ToastUtil;
import com.common.utils.log.LogUtil;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.BottomFragment;
import com.midetro.conference.meeting.data.bean.AddCallResult;
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean;
import com.midetro.conference.meeting.data.bean.TipBean;
import com.midetro.conference.meeting.databinding.ActivityConferenceVideoBinding;
import com.midetro.conference.meeting.databinding.PopConferenceInfoBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.fragment.ConferenceVideoFragment;
import com.midetro.conference.meeting.fragment.ConferenceVideoPagerAdapter;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.ui.adapter.ChatAdapter;
import com.midetro.conference.meeting.ui.adapter.LeftChatAdapter;
import com.midetro.conference.meeting.ui.conferenevideo.network.ConnectionClassManager;
import com.midetro.conference.meeting.ui.conferenevideo.network.ConnectionQuality;
import com.midetro.conference.meeting.ui.conferenevideo.network.DeviceBandwidthSampler;
import com.midetro.conference.meeting.utils.KeyboardStatusDetector;
import com.midetro.conference.meeting.utils.RecyclerViewUtil;
import com.midetro.conference.meeting.widgit.InputDialog;
import com.midetro.conference.meeting.widgit.SharePopDialog;
import com.midetro.conference.meeting.widgit.cBottomPopupDialog.CBottomPopupDialog;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.base.BaseActivity;
import com.midetro.lib_common.data.UIObserver;
import com.midetro.lib_common.data.network.NetError;
import com.midetro.lib_common.utils.FloatPermissionUtil;
import com.midetro.lib_common.view.IOSAlertDialog;
import com.midetro.lib_common.view.floatwindow.FloatWindow;

import cube.service.message.MessageEntity;
import cube.service.message.TextMessage;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartConferenceType;
import cube.service.smartconference.SmartConfig;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;
import cube.service.smartconference.SmartStreamType;
import cube.ware.api.CubeUI;
import cube.ware.service.conference.ConferenceHandle;
import cube.ware.service.conference.ConferenceStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click handler and as the listener for bandwidth quality, conference events and
 * connectivity, so these callbacks all write to the same binding and stream list.
 */
public class ConferenceVideoActivity extends BaseActivity<ActivityConferenceVideoBinding, ConferenceViewModel> implements View.OnClickListener, ConnectionClassManager.ConnectionClassStateChangeListener,
        ConferenceStateListener,
        NetworkStateReceiver.NetworkStateChangedListener {

    private static final String TAG = "ConferenceVideoActivity_zzx";
    /**
     * One-shot static flag: when it is true as initData runs, it is reset to false and onTimeOut
     * runs once straight away.
     */
    public static boolean isShowDelay;
    private ConferenceVideoPagerAdapter adapter;
    private ChatAdapter chatAdapter;
    private LeftChatAdapter leftChatAdapter;
    /**
     * Filled from the intent by the ARouter injector, then replaced by the conference bean's sdk
     * id when a bean is present, and again by the join or create result.
     */
    String conferenceId;
    ConferenceBean conference;
    /**
     * Initial microphone and camera choices, sent with the join request and shown inverted on the
     * toggle buttons, where a selected button means the device is off.
     */
    boolean isAudioEnable;
    boolean isVideoEnable;
    /**
     * When true, setupConference restores everything from ConferenceCache instead of joining or
     * creating.
     */
    boolean isRecover;
    /**
     * Set by the create and join callbacks, by recoverData and by onControlled; it stays null
     * until one of these has run.
     */
    private SmartConference mSmartConference;
    private ConferenceViewModel uiViewModel;
    /**
     * Pages backing the ViewPager; initFragment clears and refills it, reusing fragments the
     * adapter already holds.
     */
    private List<ConferenceVideoFragment> fragments = new ArrayList<>();//存放Fragment
    /**
     * Read once when the activity object is built; every self check in this class compares against
     * this value, except onQuited, onMessageSend and onTimeOut, which read the id again.
     */
    private String myCubeId = CubeUI.getInstance().getCubeId();//自己的cubeId
    /**
     * Every non-screen stream on screen, one entry per cube id as enforced by getVideoIndex,
     * sorted before each page split.
     */
    private List<ConferenceVideoBean> conferenceVideos = new ArrayList<>();//存放所有流

    private InputDialog inputDialog;//底部聊天框
    private IOSAlertDialog destroyDialog;//主持人结束会议提示
    private IOSAlertDialog kickDialog;//踢人会议提示
    private BottomFragment bottomBehaviorFragment;//底部参会人行为列表弹框
    private IOSAlertDialog leftConferenceDialog;//离开会议
    private IOSAlertDialog permissionDialog;//权限提示dialog
    private IOSAlertDialog networkDialog;//网络变化提示

    //底部浮动动画
    private Handler handler = new Handler();
    /**
     * Hides the tool bar; initView, switchShowHideBottomBar and resetBottomBar post it 3000 ms
     * ahead, and onDestroy clears any pending run.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            showHide(View.GONE);
        }
    };
    /**
     * Created only when the share button in the info popup is tapped; the QR observer writes into
     * it only after that.
     */
    SharePopDialog sharedialog;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public ConferenceViewModel getUiViewModel() {
        // ViewModelProvider hands back the same ConferenceViewModel for this activity on each
        // call, so calling this again does not lose LiveData state.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public ConferenceBean getConference() {
        return conference;
    }

    /**
     * Null until a create, join or recover has stored the SDK conference.
     */
    public SmartConference getSmartConference() {
        return mSmartConference;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_conference_video;
    }

    @Override
    public void initData() {
        // Order matters: the view model must exist before the views and observers use it,
        // conferenceId must be final before setupConference picks join or create, and initView
        // creates the inputDialog that initListener attaches listeners to.
        uiViewModel = getUiViewModel();
        if (conference != null) {
            // For example a bean whose sdk id is 12345 makes conferenceId "12345", overriding any
            // conferenceId extra.
            conferenceId = String.valueOf(conference.getSdkConid());
        }

        //将初始数据放入LiveData中
        uiViewModel.getConferenceData().setValue(conference);
        //初始化视图
        initView();
        //绑定ViewModel
        initListener();
        //会议流程
        setupConference();
        //创建通话时间
        createTime = System.currentTimeMillis() / 1000;
        // createTime, seconds since the epoch, was just recorded here and is sent with the call
        // history after leaving.
        LogUtils.i("ConferenceVideo" + fromKeyboard);
        //观察通话记录添加结果
        observeAddCallHistoryResult();
        // Handles a pending timeout raised before this screen existed.
        if (isShowDelay) {
            isShowDelay = false;
            onTimeOut();
        }
    }


    private void initView() {
        // Hides the status area so the video runs full screen.
        setStatusVisible(View.GONE);

        //设置屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //开启设置
        binding.ivNoAudio.setSelected(!isAudioEnable);
        binding.ivNoCam.setSelected(!isVideoEnable);
        //ViewPager
        setupConferenceViewPager();

        // Builds the chat list shown over the video; the drawer list is built next and both get
        // the same messages.
        setupChatInput();

        //设置侧滑
        setupLeftView();

        //创建底部弹框
        inputDialog = new InputDialog(this);

        //延时隐藏底部栏
        handler.postDelayed(hideRunnable, 3000);

    }

    private void setupLeftView() {
        // Scrim colour 0 keeps the video visible and undimmed while the chat drawer is open.
        binding.conferenceDrawer.setScrimColor(0);
        RecyclerView conferenceDiscussRv = binding.leftMenu.conferenceDiscussRv;
        conferenceDiscussRv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtil.closeDefaultAnimator(conferenceDiscussRv);
        // A null data list starts the adapter empty until messages arrive.
        leftChatAdapter = new LeftChatAdapter(R.layout.item_conference_chat_left, null);
        conferenceDiscussRv.setAdapter(leftChatAdapter);
    }

    private void setupConference() {
        // Applies the view model's configuration before any create, join or recover.
        uiViewModel.setConfig();

        // Bandwidth sampling starts here and is stopped in onDestroy; quality changes arrive in
        // onBandwidthStateChange.
        DeviceBandwidthSampler.getInstance().startSampling();

        // Registered before the create or join request and removed in onDestroy.
        ConferenceManager.addListener(this);
        // Recover wins over join, and join is used whenever a conference id is known; only an
        // empty id leads to creating a new conference.
        if (isRecover) {
            recoverData();
        } else {
            if (!TextUtils.isEmpty(conferenceId)) {
                // 加入已创建的会议
                showLoading();
                joinConference();
            } else {
                showLoading();
                createConference();
            }
        }
    }

    /**
     * 恢复数据
     */
    private void recoverData() {
        // Rebuilds state from ConferenceCache without any network call, so the cached audio and
        // video flags override the intent values and the buttons are reset to match.
        conferenceId = ConferenceCache.getConferenceId();
        mSmartConference = ConferenceCache.getSmartConference();
        conference = ConferenceCache.getConferenceBean();

        uiViewModel.getConferenceData().setValue(conference);
        isAudioEnable = ConferenceCache.isIsAudioEnable();
        isVideoEnable = ConferenceCache.isIsVideoEnable();
        binding.ivNoAudio.setSelected(!isAudioEnable);
        binding.ivNoCam.setSelected(!isVideoEnable);
        List<SmartConferenceStream> streams = ConferenceCache.getStreams();
        uiViewModel.addStreams(streams);
        uiViewModel.recoverMessages(ConferenceCache.getMessages());
    }

    private void createConference() {

        // New custom conference for up to 25 members and 25 speakers.
        SmartConfig config = new SmartConfig();
        config.type = SmartConferenceType.Custom;
        config.maxMember = 25;
        config.maxSpeaker = 25;
        config.durationTime = 1000;
        // 创建会议
        ConferenceManager.create(config, new SmartCallback() {
            @Override
            public void onSuccess(Object conference, Object... args) {
                // The first callback argument is the created conference; args[0] carries the
                // member who created it.
                mSmartConference = (SmartConference) conference;
                SmartMember member = SmartMember.newInstance();
                member.setCubeId(myCubeId);
                member.setVideo(isVideoEnable);
                member.setAudio(isAudioEnable);
                // 加入会议
                if (((SmartMember) args[0]).cubeId.equals(myCubeId)) {
                    ConferenceManager.join(mSmartConference.conferenceId, member, new SmartCallback() {
                        @Override
                        public void onSuccess(Object result, Object... args) {
                            // Stores the conference from the create callback, not the join result,
                            // and shows its id in the header.
                            mSmartConference = (SmartConference) conference;
                            conferenceId = mSmartConference.conferenceId;
                            binding.confereneNum.setText(conferenceId);
                            dismissLoading();
                        }

                        @Override
                        public void onError(int code, String error) {
                            dismissLoading();
                            // Join failures after creating are logged and toasted as code followed
                            // by message.
                            LogUtil.e(TAG, "create:" + code + error);
                            ToastUtils.showShort(code + error);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                LogUtils.e(TAG, code + error);
                ToastUtils.showShort(code + error);
            }
        });
    }

    private void joinConference() {
        SmartMember member = SmartMember.newInstance();
        member.setCubeId(myCubeId);
        member.setVideo(isVideoEnable);
        member.setAudio(isAudioEnable);
        // Joins with the intent's audio and video choices; the result is the SDK conference.
        ConferenceManager.join(conferenceId, member, new SmartCallback() {
            @Override
            public void onSuccess(Object result, Object... args) {
                LogUtils.i(TAG, "join success：" + result.toString());
                mSmartConference = (SmartConference) result;
                conferenceId = mSmartConference.conferenceId;
                binding.confereneNum.setText(conferenceId);
                // The cache is cleared before the new joined id is stored, so state from an
                // earlier conference is not carried into this one.
                ConferenceCache.clear();
                ConferenceCache.setjoinedConId(mSmartConference.getConferenceId());
                dismissLoading();
                // Passes the milliseconds left until the bean's end time; for an end time 600000
                // ms ahead that is 600000.
                ConferenceManager.getInstance().setTimeStart(conference.getEndTime() - System.currentTimeMillis());
            }

            @Override
            public void onError(int code, String error) {
                LogUtils.e(TAG, "join onError：" + code + error);
                dismissLoading();
                // Error 1503 only closes the loading view; any other error also shows its message.
                if (code == 1503) {
                    return;
                } else {
                    ToastUtils.showShort(error);
                }
            }
        });
    }

    private void setupConferenceViewPager() {
        LogUtil.i("zzx_stream", "共有页数：" + fragments.size());

        // A new adapter is built over the current fragments list on each call, which is how
        // initFragment pushes rebuilt pages to the pager.
        adapter = new ConferenceVideoPagerAdapter(
                fragments, getSupportFragmentManager(), this, 1);

        ViewPager conferenceVp = binding.conferenceVp;
        conferenceVp.setAdapter(adapter);
        //预加载
        conferenceVp.setOffscreenPageLimit(10);

        //setup Indicator
        binding.indicatorLine.setViewPager(conferenceVp);
        // The indicator is hidden when the pager has at most one child view attached.
        if (conferenceVp.getChildCount() <= 1) {
            binding.indicatorLine.setVisibility(View.GONE);
        } else {
            binding.indicatorLine.setVisibility(View.VISIBLE);
        }
    }

    private void setupChatInput() {
        RecyclerView chatMsgsRv = binding.chatMsgsRv;
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        // Stacking from the end anchors the newest message at the bottom of the overlay.
        layoutmanager.setStackFromEnd(true);
        chatMsgsRv.setLayoutManager(layoutmanager);
        RecyclerViewUtil.closeDefaultAnimator(chatMsgsRv);
        chatAdapter = new ChatAdapter(R.layout.item_conference_chat, null);
        chatMsgsRv.setAdapter(chatAdapter);
    }


    private void initListener() {
        // The page change listener is attached with no behaviour.
        binding.conferenceVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //单击切换底部栏显示
        GestureDetectorCompat tapGestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                switchShowHideBottomBar();
                return true;
            }
        });
        // Touches go to the tap detector, but returning false lets the pager still handle swipes;
        // only a confirmed single tap toggles the tool bar, so double taps and swipes do not.
        binding.conferenceVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapGestureDetector.onTouchEvent(event);
                return false;
            }
        });
        //绑定 事件
        binding.chatBtn.setOnClickListener(this);
        binding.ivQuit.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.ivMem.setOnClickListener(this);
        binding.ivNoAudio.setOnClickListener(this);
        binding.ivNoCam.setOnClickListener(this);
        binding.ivHide.setOnClickListener(this);
        binding.ivSwithCam.setOnClickListener(this);
        binding.etContent.setOnClickListener(this);
        binding.leftMenu.etLeftContent.setOnClickListener(this);
        binding.ivToScreenshare.setOnClickListener(this);
        // A non-null tip bean is shown briefly in the top-left label.
        uiViewModel.getTipData().observe(this, new Observer<TipBean>() {
            @Override
            public void onChanged(TipBean bean) {
                if (bean != null) {
                    showLeftTip(bean.getEventTip());
                }
            }
        });
        KeyboardStatusDetector mKeyDetector = new KeyboardStatusDetector();
        // Both chat lists scroll to the bottom whenever the keyboard opens or closes; closing it
        // also dismisses the input dialog, so the dialog never stays open without a keyboard.
        mKeyDetector.registerActivity(this).setVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                if (keyboardVisible) {
                    //弹出键盘
                    RecyclerViewUtil.scrollToBottom(binding.chatMsgsRv);
                    RecyclerViewUtil.scrollToBottom(binding.leftMenu.conferenceDiscussRv);
                } else {
                    RecyclerViewUtil.scrollToBottom(binding.chatMsgsRv);
                    RecyclerViewUtil.scrollToBottom(binding.leftMenu.conferenceDiscussRv);
                    //收起键盘
                    if (null != inputDialog && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                }
            }
        });

        // A single new message is appended to both lists, while getChatMessages below replaces the
        // whole list.
        uiViewModel.getChatMessageResult().observe(this, new Observer<ChatBean>() {
            @Override
            public void onChanged(ChatBean bean) {
                LogUtil.i(TAG, "刷新消息" + bean);
                msgRefreshAndScroll(bean);
            }
        });
        // Besides updating the open share dialog, the URL is stored on the conference bean so the
        // next share tap skips the QR request.
        uiViewModel.getQrUrlData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (sharedialog != null) {
                    sharedialog.setQRUrl(url);
                    conference.setQrUrl(url);
                }
            }
        });
        uiViewModel.getToastResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                if (!TextUtils.isEmpty(text)) {
                    ToastUtil.showToast(text);
                }
            }
        });
        // Sends the text to the conference's conCube group, the same group id that onMessageSend
        // and onMessageReceive filter on.
        inputDialog.setOnSendClickListener(
                text -> uiViewModel.sendMessage(text, conference.getConCube()));
        // The dismissed text is copied into both input placeholders; empty text falls back to the
        // "说点什么..." hint.
        inputDialog.setOnDismissListener((InputDialog.OnDismissListener) text -> {
            if (TextUtils.isEmpty(text)) {
                text = "说点什么...";
            }
            binding.etContent.setText(text);
            binding.leftMenu.etLeftContent.setText(text);
        });
        DrawerLayout drawerlayout = binding.conferenceDrawer;
        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Bringing the drawer to the front and relayouting on each slide keeps it drawn
                // above the video pager while it moves.
                drawerlayout.bringChildToFront(drawerView);
                drawerlayout.requestLayout();
            }
        });
        // Connectivity changes arrive in onNetworkStateChanged until onDestroy removes the
        // listener.
        NetworkStateReceiver.getInstance().addNetworkStateChangedListener(this);
        uiViewModel.getAddStreamsResult().observe(this, new Observer<List<ConferenceVideoBean>>() {
            @Override
            public void onChanged(List<ConferenceVideoBean> list) {
                // The batch is appended as given and then the pages are rebuilt.
                conferenceVideos.addAll(list);
                initFragment();
            }
        });
        uiViewModel.getDelayResult().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long delayTime) {
                ToastUtil.showToast("当前会议延时" + delayTime + "分钟");
                // The delay is in minutes and is converted to milliseconds: 15 minutes adds 15 ×
                // 60 × 1000 = 900000 ms to the end time, and the timer restarts from the new
                // remaining time.
                conference.setEndTime(conference.getEndTime() + delayTime * 60 * 1000);
                //重新设置会议时间
                ConferenceManager.getInstance().setTimeStart(conference.getEndTime() - System.currentTimeMillis());
            }
        });
        uiViewModel.getChatMessages().observe(this, new Observer<List<ChatBean>>() {
            @Override
            public void onChanged(List<ChatBean> chatBeans) {
                // Each adapter gets its own copy of the list before both lists scroll to the
                // newest message.
                chatAdapter.setNewData(new ArrayList<>(chatBeans));
                leftChatAdapter.setNewData(new ArrayList<>(chatBeans));
                RecyclerViewUtil.scrollToBottom(binding.chatMsgsRv);
                RecyclerViewUtil.scrollToBottom(binding.leftMenu.conferenceDiscussRv);
            }
        });
    }


    private void switchShowHideBottomBar() {

        // Visibility of the button row decides the toggle; hiding also cancels the pending
        // auto-hide, showing schedules a new one 3000 ms ahead.
        if (binding.llToolBtn.getVisibility() == View.VISIBLE) {
            showHide(View.GONE);
            handler.removeCallbacks(hideRunnable);
        } else {
            showHide(View.VISIBLE);
            handler.postDelayed(hideRunnable, 3000);
        }
    }

    private void resetBottomBar() {
        // Cancelling first keeps only one pending hide, so the bar stays for a full 3000 ms after
        // the latest interaction.
        handler.removeCallbacks(hideRunnable);
        //显示底部栏，稍后再隐藏
        showHide(View.VISIBLE);
        handler.postDelayed(hideRunnable, 3000);
    }

    private void showHide(int visiable) {
        binding.llToolBtn.setVisibility(visiable);
        binding.ivHide.setVisibility(visiable);
        binding.ivSwithCam.setVisibility(visiable);
        // Brought to the front when shown so the controls draw above the video pages.
        if (visiable == View.VISIBLE) {
            binding.llToolBtn.bringToFront();
            binding.ivHide.bringToFront();
            binding.ivSwithCam.bringToFront();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click first shows the tool bar and restarts its 3000 ms hide timer.
        resetBottomBar();
        int id = v.getId();
        if (id == R.id.iv_hide) {
            hideActivity();
        } else if (id == R.id.chat_btn) {
            switchDrawer();
        } else if (id == R.id.iv_swith_cam) {
            ConferenceManager.changeCamera();
        } else if (id == R.id.iv_no_cam) {
            // The camera and microphone buttons toggle the state on the server; the button only
            // changes once the callback reports the new state.
            swtchVideo();
        } else if (id == R.id.iv_no_audio) {
            switchAudio();
        } else if (id == R.id.iv_info) {
            //弹出更多框
            showMorePopWindow(binding.ivInfo);
        } else if (id == R.id.iv_mem) {
            showBottomSheet();
        } else if (id == R.id.iv_quit) {
            //弹出退出会议框
            showQuitDialog();
        } else if (id == R.id.etContent || id == R.id.et_left_content) {
            // Guards against showing the input dialog twice when it is already open.
            if (!inputDialog.isShowing()) {
                inputDialog.show();
            }
        } else if (id == R.id.iv_to_screenshare) {
            toScreenShare();
        }

    }

    //刷新消息
    private void msgRefreshAndScroll(ChatBean bean) {
        // Both chat lists get the same message and scroll to it.
        chatAdapter.addData(bean);
        leftChatAdapter.addData(bean);
        RecyclerViewUtil.scrollToBottom(binding.chatMsgsRv);
        RecyclerViewUtil.scrollToBottom(binding.leftMenu.conferenceDiscussRv);
    }

    public void switchDrawer() {
        DrawerLayout drawer = binding.conferenceDrawer;
        // The chat drawer is attached on the left edge; this opens it when closed and closes it
        // when open.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            drawer.openDrawer(Gravity.LEFT);
        }
    }


    @Override
    protected void onDestroy() {
        // Stops sampling and drops every listener before super.onDestroy, so no callback touches
        // the binding after teardown.
        DeviceBandwidthSampler.getInstance().stopSampling();
        ConnectionClassManager.getInstance().remove(this);
        ConferenceManager.removeListener(this);
        if (null != inputDialog && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        dismissDialog(destroyDialog);
        dismissDialog(permissionDialog);
        dismissDialog(leftConferenceDialog);
        dismissDialog(kickDialog);
        dismissDialog(networkDialog);
        // 缓存状态
        ConferenceCache.cacheAudioVideoState(!binding.ivNoAudio.isSelected(), !binding.ivNoCam.isSelected());
        NetworkStateReceiver.getInstance().removeNetworkStateChangedListener(this);
        if (handler != null) {
            // A null token removes every pending runnable and message, including the tool bar
            // hide.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        LogUtil.i(TAG, "video 销毁");
    }

    private void dismissDialog(IOSAlertDialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void hideActivity() {
        // With overlay permission the screen goes straight to the floating window; otherwise a
        // dialog explains and its confirm button runs permitHide, which checks again.
        if (FloatPermissionUtil.hasPermission(this)) {
            permitHide();
        } else {
            permissionDialog = new IOSAlertDialog(this)
                    .setRatio(0.5)
                    .init()
                    .setMsg("您的手机没有授予悬浮窗权限，请开启后再试")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", view -> {
                        permitHide();
                    });
            permissionDialog.show();
        }
    }

    private void permitHide() {
        // Checks again because the user may have granted the permission while the dialog was open;
        // if still missing, the system settings page is opened.
        if (FloatPermissionUtil.hasPermission(this)) {
            showFloat();
        } else {
            requestAlertWindowPermission();
        }
    }

    void showFloat() {
        // Caches the stream list and conference bean for the floating window before finishing, and
        // onDestroy then caches the audio and video state.
        FloatWindow.showLater(false);
        ConferenceCache.setConferenceVideos(conferenceVideos);
        ConferenceCache.setConferenceBean(conference);
        finish();
    }

    private void requestAlertWindowPermission() {
        //申请悬浮窗权限
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI opens this app's own overlay settings page; request code 3 is matched in
        // onActivityResult.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the floating window is shown only if the permission is now
        // granted; otherwise the screen stays as it is.
        if (requestCode == 3) {
            if (FloatPermissionUtil.hasPermission(this)) {
                showFloat();
            }
        }
    }


    private void swtchVideo() {
        ConferenceManager.switchVideo(conferenceId, myCubeId, new SmartCallback() {
            @Override
            public void onSuccess(Object result, Object... args) {
                LogUtils.i(result);
                // The new state comes back as a SmartMemberControl in args[0]; the button takes
                // the inverse of its enabled flag and postMsg 3006 updates the local UI.
                if (null != args && args.length > 0 && args[0] instanceof SmartMemberControl) {
                    SmartMemberControl control = (SmartMemberControl) args[0];
                    binding.ivNoCam.setSelected(!control.enabled);
                    postMsg(3006, control);//本地刷新UI
                }

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void switchAudio() {
        ConferenceManager.switchAudio(conferenceId, myCubeId, new SmartCallback() {
            @Override
            public void onSuccess(Object result, Object... args) {
                LogUtils.i(result);
                // Same handling as the camera toggle, but without posting message 3006.
                if (null != args && args.length > 0 && args[0] instanceof SmartMemberControl) {
                    SmartMemberControl control = (SmartMemberControl) args[0];
                    binding.ivNoAudio.setSelected(!control.enabled);
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void showQuitDialog() {
        ConferenceManager.queryMember(conferenceId, myCubeId, new SmartCallback<SmartMember>() {
            @Override
            public void onSuccess(SmartMember smartMember, Object... args) {
                //如果是主持人，需要弹出提示框
                if (smartMember.memberIsPresenter()) {

                    List<String> contents = new ArrayList<>();
                    contents.add("如果不想中断会议，请选择离开会议");
                    contents.add("离开会议");
                    contents.add("结束会议");
                    contents.add("取消");
                    // Row 0 is an explanatory line, then leave, end and cancel.
                    CBottomPopupDialog mBottomPopupDialog = new CBottomPopupDialog(ConferenceVideoActivity.this,contents);
                    mBottomPopupDialog.setCancelable(true);
                    mBottomPopupDialog.showCancelBtn(false);
                    mBottomPopupDialog.setRedContent("结束会议");
                    // Row 0 gets its own colour and row 3 another.
                    mBottomPopupDialog.setPositionColor(0,0xff999999);
                    mBottomPopupDialog.setPositionColor(3, Color.parseColor("#3478f7"));
                    mBottomPopupDialog.setOnItemClickListener(new CBottomPopupDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, String content) {
                            mBottomPopupDialog.dismiss();
                            // Dispatches on the row text, so the explanatory row and cancel only
                            // close the dialog.
                            switch (content){
                                case "离开会议" :quiteConference();break;
                                case "结束会议" :destroyConference();break;
                            }
                        }
                    });
                    mBottomPopupDialog.show();


                } else {
                    showLeaveDialog();
                }
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG, "queryMember:" + i + s);
                ToastUtil.showToast(i + s);
                // Without the member its role is unknown, so the plain leave dialog is offered.
                showLeaveDialog();
            }

        });
    }

    private void showLeaveDialog() {
        // Confirming leaves through quiteConference; cancelling just closes the dialog.
        leftConferenceDialog = new IOSAlertDialog(ConferenceVideoActivity.this)
                .setRatio(0.5)
                .init()
                .setTitle("会议提醒")
                .setMsg("确定离开会议嘛")
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view -> {
                    quiteConference();
                });
        leftConferenceDialog.show();
    }

    private void quiteConference() {
        // Success releases fully; on failure the screen still finishes and the call history is
        // still added, but ConferenceCache is left as it was.
        ConferenceManager.quit(conferenceId, new SmartCallback() {
            @Override
            public void onSuccess(Object result, Object... args) {
                release();
            }

            @Override
            public void onError(int code, String error) {
                finish();
                ToastUtil.showToast("退出错误:" + code + error);
                LogUtil.e(TAG, "退出错误:" + code + error);
                addCallHistory();
            }
        });
    }

    private void destroyConference() {
        // Ends the conference for all members, with the same success and failure handling as
        // quitting.
        ConferenceManager.destroy(conferenceId, new SmartCallback() {
            @Override
            public void onSuccess(Object result, Object... args) {
                release();
            }

            @Override
            public void onError(int code, String error) {
                finish();
                ToastUtil.showToast("退出错误:" + code + error);
                LogUtil.e(TAG, "退出错误:" + code + error);
                addCallHistory();
            }
        });
    }

    /**
     * Finishing comes before adding the call history and clearing the cache.
     */
    private void release() {
        finish();
        addCallHistory();
        ConferenceCache.clear();
    }

    /**
     * 会议成员bottomSheet弹框
     */
    private void showBottomSheet() {
        // One bottom sheet is created lazily and reused; tapping the members button toggles it.
        if (null == bottomBehaviorFragment) {
            bottomBehaviorFragment = new BottomFragment();
        }
        if (bottomBehaviorFragment.isVisible()) {
            bottomBehaviorFragment.close();
        } else
            bottomBehaviorFragment.show(this, R.id.container);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back minimises to the floating window instead of leaving, so leaving needs the quit
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onBandwidthStateChange(ConnectionQuality bandwidthState) {
        LogUtil.i("onNetworkQualityChange --> bandwidthState:" + bandwidthState);
        // The label update is posted to the UI thread; it replaces the conference number shown in
        // the header with a quality text, and any quality outside the four listed cases leaves the
        // label unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (bandwidthState) {
                    case EXCELLENT:
                        binding.confereneNum.setText("网络极好~");
                        break;
                    case GOOD:
                        binding.confereneNum.setText("网络较好");
                        break;
                    case MODERATE:
                        binding.confereneNum.setText("网络较差");
                        break;
                    case POOR:
                        binding.confereneNum.setText("网络极差~");
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * 刷新邀约的流数据
     */
    private void initFragment() {
        // Pages are ceil(size / 4): for 6 streams, 6 / 4 = 1 and 6 % 4 = 2, so 2 pages, page 0
        // with indices 0–3 and page 1 with 4–5.
        fragments.clear();
        // Sorting uses ConferenceVideoBean's own ordering, so each rebuild lays out the tiles in
        // the same order.
        Collections.sort(conferenceVideos);
        int size = conferenceVideos.size();
        LogUtil.i("zzx_stream", "共有流：" + size);
        int pageCount = size / 4;
        if (size % 4 != 0) {
            pageCount += 1;
        }

        // 循环生成Fragment，一屏最多显示四路流
        for (int i = 0; i < pageCount; i++) {
            // Pages the adapter already has are reused after release; only extra pages get new
            // fragments.
            final ConferenceVideoFragment fragment = getFragment(i);

            List<ConferenceVideoBean> args = new ArrayList<>();

            for (int j = 0; j < 4; j++) {
                int index = i * 4 + j;

                if (index < size) {
                    ConferenceVideoBean bean = conferenceVideos.get(index);
                    args.add(bean);
                }
            }

            fragment.setDatas(args);

            // A reused fragment is not added twice because fragments was cleared first.
            if (!fragments.contains(fragment)) {
                fragments.add(fragment);
            }
        }
        // A new adapter is set on the pager so the rebuilt pages show.
        setupConferenceViewPager();
    }

    private ConferenceVideoFragment getFragment(int position) {
        // Positions below the adapter's count reuse its fragment after releasing what it showed;
        // higher positions get a new one.
        if (adapter.getCount() > position) {
            ConferenceVideoFragment fragment = (ConferenceVideoFragment) adapter.getItem(position);
            fragment.release();
            return fragment;
        } else {
            return new ConferenceVideoFragment();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Bandwidth quality events are registered on each resume and removed in onDestroy.
        ConnectionClassManager.getInstance().register(this);
    }


    @Override
    public void onDestroyed(SmartConference smartConference, SmartMember smartMember) {
        // Events for other conference ids are ignored; for this conference a dialog that cannot be
        // cancelled ends with release.
        if (TextUtils.equals(smartConference.getConferenceId(), conferenceId)) {
            destroyDialog = new IOSAlertDialog(this)
                    .setRatio(0.5)
                    .init()
                    .setTitle("会议提醒")
                    .setMsg("当前会议已结束")
                    .setCancelable(false)
                    .setPositiveButton("我知道了", view -> {
                        release();
                    });
            destroyDialog.show();
        }
    }

    @Override
    public void onCreated(SmartConference smartConference, SmartMember smartMember) {

    }

    @Override
    public void onInvited(SmartConference smartConference, SmartMember smartMember, List<SmartMember> list) {

    }

    @Override
    public void onCalled(SmartConference smartConference, SmartMember smartMember) {

    }

    @Override
    public void onJoined(SmartConference smartConference, SmartMember smartMember) {
        // Member lists elsewhere refresh through the "refresh_conference_member" event.
        EventBusUtil.post("refresh_conference_member");
    }

    @Override
    public void onQuited(SmartConference smartConference, SmartMember smartMember) {
        EventBusUtil.post("refresh_conference_member");
        // The tip is queried for any member who leaves; only this user leaving this conference
        // closes the screen.
        uiViewModel.queryTip(smartMember.getCubeId(), "离开会议室");
        if (TextUtils.equals(smartConference.getConferenceId(), conferenceId) && TextUtils.equals(smartMember.getCubeId(), CubeUI.getInstance().getCubeId())) {
            finish();
        }
    }

    @Override
    public void onControlled(SmartConference smartConference, SmartMemberControl smartMemberControl) {
        LogUtils.i(TAG, "onControlled：");
        // The conference is updated and the cache cleared before listeners refresh and before
        // controlMemberState may show a kick dialog.
        mSmartConference = smartConference;
        clearCache();
        EventBusUtil.post("refresh_conference_member");
        postMsg(3006, smartMemberControl);//本地刷新UI
        controlMemberState(smartMemberControl);
    }

    @Override
    public void onHandUp(SmartConference smartConference, SmartMember smartMember, String s) {
        LogUtils.i(TAG, "onHandUp：");
    }

    @Override
    public void onInviteResponded(SmartConference smartConference, SmartMember smartMember, boolean b, String s) {
        LogUtils.i(TAG, "onInviteResponded：");
        // Only a declined invitation with a non-empty reason produces a toast, named after the
        // member.
        if (!b) {
            if (!TextUtils.isEmpty(s)) {
                uiViewModel.showToast(smartMember.getCubeId(), s);
            }
        }
    }

    @Override
    public void onHandUpResponded(SmartConference smartConference, SmartMember smartMember, boolean b, String s) {
        LogUtils.i(TAG, "onHandUpResponded：");
    }

    @Override
    public void onMessageSend(MessageEntity entity) {
        if (entity instanceof TextMessage) {
            // Only text messages for this conference's chat group with non-empty content are
            // shown; sent messages are attributed to this user.
            if (TextUtils.equals(conference.getConCube(), entity.getGroupId())) {
                TextMessage textMessage = (TextMessage) entity;
                if (TextUtils.isEmpty(textMessage.getContent())) return;
                uiViewModel.queryMemberAndRefreshUi(CubeUI.getInstance().getCubeId(), textMessage);
            }
        }
    }

    @Override
    public void onMessageReceive(MessageEntity entity) {
        if (entity instanceof TextMessage) {
            if (TextUtils.equals(conference.getConCube(), entity.getGroupId())) {
                TextMessage textMessage = (TextMessage) entity;
                if (TextUtils.isEmpty(textMessage.getContent())) return;
                // Received messages are attributed to their sender's cube id.
                String sender = entity.getSender().getCubeId();
                uiViewModel.queryMemberAndRefreshUi(sender, textMessage);

            }
        }
    }

    /**
     * 添加回调
     *
     * @param smartConferenceStream
     */
    @Override
    public void onStreamAdded(SmartConferenceStream smartConferenceStream) {
        LogUtils.i(TAG, "onStreamAdded：" + smartConferenceStream);

        LogUtil.i("zzx_stream", "加入流，现有流 " + conferenceVideos.size() + "  cubeid:  " + smartConferenceStream.getCubeId());
        //有流进来了，清理一次缓存
        clearCache();
        EventBusUtil.post("refresh_conference_member");
        // Screen-share streams never become grid tiles: they show the share button and try to open
        // the share screen.
        if (smartConferenceStream.streamType == SmartStreamType.Screen) {
            //入会后有人开启分享，自己提示，自己进入分享
            binding.ivToScreenshare.setVisibility(View.VISIBLE);
            toScreenShare();
        } else {
            uiViewModel.queryTip(smartConferenceStream.getCubeId(), "进入会议室");
            processSmartConference(smartConferenceStream);
        }
    }

    private void processSmartConference(SmartConferenceStream smartConferenceStream) {

        // ConferenceHandle keeps a copy of the stream besides the tile list.
        ConferenceHandle.putStream(smartConferenceStream);
        // 将Stream封装进VideoBean
        ConferenceVideoBean bean = new ConferenceVideoBean();
        bean.setStream(smartConferenceStream);

        // 判断流是否已经存在
        int videoIndex = getVideoIndex(bean.getCubeId());
        if (videoIndex == -1) {
            // 不存在则添加流
            conferenceVideos.add(bean);
        } else {
            // 存在则替换流
            conferenceVideos.set(videoIndex, bean);
        }
        //重新绑定Fragment
        initFragment();
        //当流总数达到四个时，再处理。
        if (conferenceVideos.size() >= 4) {
            ConferenceManager.updateStreamVideo(smartConferenceStream.getStreamKey(), false,
                    new SmartCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean, Object... args) {
                            LogUtil.i("zzx_stream", "处理流成功，添加，现有： " + conferenceVideos.size() + "  cubeid:  " + smartConferenceStream.getCubeId());
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.i("zzx_stream", "处理流失败, " + code + desc + " 现有：  " + conferenceVideos.size() + "  cubeid:  " + smartConferenceStream.getCubeId());
                        }
                    });
        }
    }

    /**
     * 根据 CubeId取流的索引值
     *
     * @param cubeId
     * @return
     */
    private int getVideoIndex(String cubeId) {
        // Linear search over the tile list; returns -1 when no tile has that cube id.
        for (int i = 0; i < conferenceVideos.size(); i++) {
            if (conferenceVideos.get(i).getCubeId().equals(cubeId)) {
                return i;
            }
        }
        return -1;
    }

    private void toScreenShare() {
        // Navigates only when ConferenceCache holds a screen stream; otherwise nothing happens.
        if (ConferenceCache.getScreenStream() != null) {
            ToastUtil.showToast("即将进入共享...");
            Navigator.to("/conference/screenshare");
        }
    }

    @Override
    public void onStreamRemoved(SmartConferenceStream stream) {

        LogUtil.i("zzx_stream", "移除流");

        clearCache();
        // The share button stays visible while a screen stream is still cached.
        if (ConferenceCache.getScreenStream() == null) {
            binding.ivToScreenshare.setVisibility(View.GONE);
        }
        ConferenceVideoBean conferenceVideo = new ConferenceVideoBean(stream);
        // Removal relies on ConferenceVideoBean equality with a bean built from the removed
        // stream; the pages are rebuilt afterwards either way.
        conferenceVideos.remove(conferenceVideo);
        initFragment();
    }

    @Override
    public void onAllMuted(SmartConference smartConference, SmartMember smartMember, SmartMuteType smartMuteType, boolean muted) {
        EventBusUtil.post("refresh_conference_member");
        //提示全员禁麦
        MuteBean muteBean = new MuteBean(smartConference, smartMember, smartMuteType, muted);
        postMsg(3007, muteBean);
    }

    @Override
    public void onStreamUpdate(SmartConferenceStream smartConferenceStream) {
        LogUtils.i(TAG, "onStreamUpdate：" + smartConferenceStream);
    }

    @Override
    public void onFailed(int i, String s) {
        LogUtils.i(TAG, "onFailed：");
    }

    /**
     * 成员被控制
     *
     * @param smartMemberControl
     */
    private void controlMemberState(SmartMemberControl smartMemberControl) {
        LogUtil.i("onControlled " + smartMemberControl.toString() + " " + smartMemberControl.action.action);
        // Kick, audio and video controls act only when aimed at this user; a presenter change
        // shows a tip for its target.
        switch (smartMemberControl.action) {
            case KICK:
                // The kick dialog cannot be cancelled, so the only way out is release.
                if (TextUtils.equals(smartMemberControl.to, myCubeId)) {
                    kickDialog = new IOSAlertDialog(this)
                            .setRatio(0.5)
                            .init()
                            .setTitle("会议提醒")
                            .setMsg("你已被主持人移出会议")
                            .setCancelable(false)
                            .setPositiveButton("我知道了", view -> {
                                release();
                            });
                    kickDialog.show();
                }
                break;
            case AUDIO:
                if (TextUtils.equals(smartMemberControl.to, myCubeId))
                    binding.ivNoAudio.setSelected(!smartMemberControl.enabled);
                break;
            case VIDEO:
                if (TextUtils.equals(smartMemberControl.to, myCubeId))
                    binding.ivNoCam.setSelected(!smartMemberControl.enabled);
                break;
            case PRESENTER:
                uiViewModel.queryTip(smartMemberControl.to, "成为主持人");
                break;
            default:
                break;
        }
    }

    private PopupWindow popupWindow;

    private void showMorePopWindow(View view) {
        // A second tap while the popup is open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        binding.ivInfo.setSelected(true);
        LayoutInflater li = LayoutInflater.from(this);
        PopConferenceInfoBinding popBinding = DataBindingUtil.inflate(li, R.layout.pop_conference_info, null, false);
        View layout = popBinding.getRoot();
        popBinding.setPopInfo(uiViewModel);
        popupWindow = new PopupWindow(layout,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // The background drawable lets touches outside the focusable popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Measuring with unspecified sizes gives the content's natural size before it is shown.
        layout.measure(0, 0);
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Centres the popup over the button and puts it 30 px above: a 100 px button at x 500 with
        // a 200 px popup gives x = 500 + 50 - 100 = 450.
        int x = location[0] + view.getWidth() / 2 - width / 2;
        int y = location[1] - height - 30;

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivInfo.setSelected(false);
            }
        });
        Chronometer tvKeepTimeText = popBinding.tvKeepTimeText;
        // The chronometer counts from the conference's real start time, not from when the popup
        // opened.
        tvKeepTimeText.setBase(getCallTime());
        tvKeepTimeText.start();
        String conType = null;
        // Types 1, 2 and 3 have labels; any other type leaves the text null.
        if (conference.getType() == 1) {
            conType = "立即开会";
        } else if (conference.getType() == 2) {
            conType = "预约会议";
        } else if (conference.getType() == 3) {
            conType = "重复会议";
        }


        popBinding.tvConTypeText.setText(conType);
        popBinding.tvConShare.setOnClickListener(view1 -> {
            sharedialog = new SharePopDialog(this, conference);
            sharedialog.show();
            // The QR URL is requested only when the bean has none; the qrUrl observer fills it in.
            if (TextUtils.isEmpty(conference.getQrUrl()))
                uiViewModel.requestQRUrl(conference.getConid(), conference.getConNo());


        });
    }

    private long getCallTime() {
        // Returns an elapsedRealtime base that has already run for the meeting's duration: 90000
        // ms since the real start gives now - 90000, so the chronometer shows 01:30; a start time
        // in the future counts as 0.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (conference == null) {
            return elapsedRealtime;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long realBeginTime = conference.getRealBeginTime();
            long duration = currentTimeMillis - realBeginTime;
            long min = duration < 0 ? 0 : duration;
            return elapsedRealtime - min;
        }
    }

    //为true时，退出会议后添加通话记录
    boolean fromKeyboard = false;
    /**
     * Seconds since the epoch at initData, sent as the start of the call history entry.
     */
    private long createTime;

    private void addCallHistory() {
        // A history entry is added only when the screen was opened with fromKeyboard set.
        if (fromKeyboard) {
            uiViewModel.addCallHistory(conference.getConNo().toString(), createTime, 1, 0);
        }
    }

    private void observeAddCallHistoryResult() {
        // The add call history result is only logged, success or error.
        uiViewModel.getAddCallHistoryResult().observe(this, new UIObserver<AddCallResult>() {
            @Override
            public void success(AddCallResult addCallResult) {
                LogUtils.d(addCallResult.toString() + "...");
            }

            @Override
            public void error(NetError error) {
                LogUtils.d(error.getCode() + error.getDesc() + "...");
            }
        });
    }

    /**
     * 显示左上角提示信息
     *
     * @param tip
     */
    public void showLeftTip(String tip) {
        TextView tvLive = binding.tvLive;
        tvLive.setVisibility(View.VISIBLE);
        // Each tip is shown for 2000 ms and then the label is cleared and hidden.
        tvLive.setText(tip);

        tvLive.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvLive.setText("");
                tvLive.setVisibility(View.GONE);
            }
        }, 2000);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientation changes are only logged; no layout is rebuilt here.
        super.onConfigurationChanged(newConfig);

        //切换横竖屏处理
        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.i(TAG, "当前为横屏");

        } else if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            LogUtil.i(TAG, "当前为竖屏");

        }
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        //网络改变
        if (!isConnected) {
            networkDialog = new IOSAlertDialog(this)
                    .setRatio(0.5)
                    .init()
                    .setTitle("会议提醒")
                    .setMsg("当前网络状态不佳，会议中断")
                    .setCancelable(false)
                    .setNegativeButton("退出会议", view -> {
                        // Leaving from here uses release, so finishing, call history and cache
                        // clearing happen as on a normal quit.
                        release();
                    })
                    .setPositiveButton("重新入会", false, view -> {

                        // Retrying only checks connectivity: with no network the dialog stays and
                        // a toast is shown, otherwise it is dismissed.
                        if (!NetworkUtil.isNetAvailable()) {
                            ToastUtil.showToast("当前网络不可用，请稍后再试");
                        } else {
                            networkDialog.dismiss();
                        }


                    });
            networkDialog.show();
        }
    }

    public void clearCache() {
        uiViewModel.clearCache();
    }

    /**
     * Lets code holding only a Context clear the cache; any other context is ignored.
     */
    public static void clearCache(Context context) {
        if (context instanceof ConferenceVideoActivity) {
            ((ConferenceVideoActivity) context).clearCache();
        }

    }

    @Override
    public void onTimeOut() {
        // Applies only to type 2 conferences, and only a presenter is offered the extension.
        if (conference.getType() != 2) {
            return;
        }
        ConferenceManager.queryMember(conferenceId, CubeUI.getInstance().getCubeId(), new SmartCallback<SmartMember>() {
            @Override
            public void onSuccess(SmartMember smartMember, Object... args) {
                if (smartMember.memberIsPresenter()) {
                    new IOSAlertDialog(ConferenceVideoActivity.this)
                            .setRatio(0.5)
                            .init()
                            .setTitle("会议提醒")
                            .setMsg("会议将在15分钟后结束，是否需要进行延时会议")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", view -> {
                                showDelayPicker();
                            }).setCancelable(false).show();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void showDelayPicker() {
        // The picker's four options; setSelectOptions(1) below preselects "30分钟".
        List options = Arrays.asList("15分钟", "30分钟", "45分钟", "60分钟");
        OptionsPickerView delayPciker = new OptionsPickerBuilder(ConferenceVideoActivity.this,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String tx = (String) options.get(options1);
                    // The first two characters are the minutes: "45分钟" gives 45, which is sent
                    // with the conference number as a string.
                    long delayTime = Long.parseLong(tx.substring(0, 2));
                    uiViewModel.delayConference(conferenceId, conference.getConNo() + "", delayTime);


                })
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setSelectOptions(1)
                .build();
        delayPciker.setPicker(options);
        delayPciker.show();
    }
}
