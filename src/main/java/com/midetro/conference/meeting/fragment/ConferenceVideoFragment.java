/*
 * Shows up to four conference video streams in a fixed grid of cells and keeps each cell's name,
 * avatar, mute icon and video/audio panel in step with member state. setupLayout picks the grid
 * shape from the size of datas and calls addView per item; addView wraps the stream's view in an
 * inflated tile and records the tile in viewMap under the stream's cube id. Contact data arrives
 * later: onResume and onMessageEvent ask the view model for each member's contact, and the
 * getJoinedContact observer feeds results back through refreshView to setupInfo. onResume and
 * onPause switch remote stream video on and off, and release empties the cells and both
 * collections.
 */
package com.midetro.conference.meeting.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.common.utils.log.LogUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.CFragmentConferenceVideoBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;
import com.midetro.conference.meeting.utils.GlideUtil;
import com.midetro.lib_common.MsgEvent;
import com.midetro.lib_common.base.BaseFragment;

import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartMemberControl;
import cube.ware.service.conference.ConferenceHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *Description: 会议视频UI
 */
public class ConferenceVideoFragment extends BaseFragment<CFragmentConferenceVideoBinding, ConferenceViewModel> {
    public static final String TAG = "ConferenceVideoFragment";

    /**
     * The list passed to the constructor or setDatas is kept as is, not copied, so addData,
     * clearData and release change the caller's list too.
     */
    private List<ConferenceVideoBean> datas = new ArrayList<>();
    private ConferenceViewModel uiViewModel;
    /**
     * Maps a stream's cube id to the tile inflated for it, so events and contact updates can find
     * the views for one member without walking the layout.
     */
    private Map<String, ViewGroup> viewMap = new HashMap<>();

    public ConferenceVideoFragment(List<ConferenceVideoBean> datas) {
        this.datas = datas;
    }

    public ConferenceVideoFragment() {
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public ConferenceViewModel getUiViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same ConferenceViewModel for
        // every call on this fragment, so the view model stored in initData is the one the
        // observer watches.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.c_fragment_conference_video;
    }

    @Override
    public void initData() {
        // The view model must be stored before initListener and the later lifecycle callbacks use
        // it, and the observer is registered before any tiles exist; refreshView simply skips
        // members whose tile is not built yet.
        uiViewModel = getUiViewModel();
        initListener();
        setStatusVisible(View.GONE);
        setupLayout();
    }

    private void initListener() {
        // Every item whose cube id matches the returned contact gets that contact attached and its
        // tile redrawn; a null result is ignored.
        uiViewModel.getJoinedContact().observe(this, contactSelect -> {
            if (contactSelect == null)
                return;
            for (ConferenceVideoBean data : datas) {
                if (data.getCubeId().equals(contactSelect.getCubeId())) {
                    data.setContact(contactSelect);
                    refreshView(data);
                }
            }
        });

    }


    /**
     * 根据视频数量（1~4）布局视频窗口
     */
    public void setupLayout() {
        // Each call first resets all four cells and both rows to visible, with weight sums of 2
        // and cell 1 aligned right, and then shrinks the grid for smaller counts; this reset is
        // what lets addData grow the grid without leftover hidden cells.
        if (datas == null || datas.size() == 0) {
            return;
        }

        LinearLayout conference_video_item_1_ll = binding.conferenceVideoItem1Ll;
        LinearLayout conference_video_item_2_ll = binding.conferenceVideoItem2Ll;
        LinearLayout conference_video_item_3_ll = binding.conferenceVideoItem3Ll;
        LinearLayout conference_video_item_4_ll = binding.conferenceVideoItem4Ll;
        conference_video_item_1_ll.setVisibility(View.VISIBLE);
        conference_video_item_2_ll.setVisibility(View.VISIBLE);
        conference_video_item_3_ll.setVisibility(View.VISIBLE);
        conference_video_item_4_ll.setVisibility(View.VISIBLE);
        binding.conferenceVideoBottomLl.setVisibility(View.VISIBLE);

        binding.conferenceVideoTopLl.setWeightSum(2);
        binding.conferenceVideoLl.setWeightSum(2);
        conference_video_item_1_ll.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        // A list of more than four items matches no case, so only the reset above runs and no tile
        // is added.
        switch (datas.size()) {
            case 1: {
                // With one stream the bottom row and cell 2 are hidden and both weight sums drop
                // to 1, so cell 1, now centred, takes the whole area.
                binding.conferenceVideoBottomLl.setVisibility(View.GONE);
                binding.conferenceVideoTopLl.setWeightSum(1);
                binding.conferenceVideoLl.setWeightSum(1);
                conference_video_item_2_ll.setVisibility(View.GONE);
                conference_video_item_1_ll.setGravity(Gravity.CENTER);
                addView(conference_video_item_1_ll, datas.get(0));
                break;
            }
            case 2: {
                // With two streams the bottom row is hidden and the outer weight sum becomes 1,
                // leaving cells 1 and 2 to share the remaining row.
                binding.conferenceVideoLl.setWeightSum(1);
                binding.conferenceVideoBottomLl.setVisibility(View.GONE);
                addView(conference_video_item_1_ll, datas.get(0));
                addView(conference_video_item_2_ll, datas.get(1));
                break;
            }
            case 3: {
                // With three streams cell 4 is hidden, so cell 3 is the only cell left in its row.
                conference_video_item_4_ll.setVisibility(View.GONE);
                conference_video_item_1_ll.removeAllViews();
                addView(conference_video_item_1_ll, datas.get(0));
                addView(conference_video_item_2_ll, datas.get(1));
                addView(conference_video_item_3_ll, datas.get(2));
                break;
            }
            case 4: {
                conference_video_item_1_ll.removeAllViews();
                addView(conference_video_item_1_ll, datas.get(0));
                addView(conference_video_item_2_ll, datas.get(1));
                addView(conference_video_item_3_ll, datas.get(2));
                addView(conference_video_item_4_ll, datas.get(3));
                break;
            }
        }
    }

    private void addView(ViewGroup parentView, ConferenceVideoBean data) {
        SmartConferenceStream stream = data.getStream();
        View view = stream.getView();
        view.setTag("video");
        // A view can have only one parent, so the stream view's current parent is emptied before
        // it is added here; removeAllViews also drops any other children of that old parent.
        ViewGroup vg = (ViewGroup) view.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }
        parentView.removeAllViews();
        ViewGroup viewContainer = (ViewGroup) View.inflate(getContext(), R.layout.c_item_conference_video_bottom, null);
        LinearLayout ll_video_container = viewContainer.findViewById(R.id.ll_video_container);
        ll_video_container.setTag("video_container");
        ll_video_container.addView(view);
        // The video container copies the stream view's visibility, using INVISIBLE rather than
        // GONE so the tile keeps its space; setupInfo may override this once a contact is known.
        if (view.getVisibility() != View.VISIBLE) {
            ll_video_container.setVisibility(View.INVISIBLE);
        } else {
            ll_video_container.setVisibility(View.VISIBLE);
        }
        parentView.addView(viewContainer);
        // The tile size is only known after layout, so this listener waits for a pass with nonzero
        // width and height, then runs once and unregisters itself; passes with a zero size leave
        // it registered.
        viewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float viewW = viewContainer.getWidth();
                float viewH = viewContainer.getHeight();
                if (viewH == 0 || viewW == 0) {
                    return;
                }
                // Tiles narrower than 16:9 get their height cut to match the width, e.g. 640 by
                // 480 gives 1.33, below 1.78, so the height becomes 640 * 9 / 16 = 360; wider
                // tiles are left as measured.
                if ((viewW / viewH) < (((float) 16) / ((float) 9))) {
                    setWidthHeightWithRatio(viewContainer, viewContainer.getWidth(), 16, 9);
                }
                viewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewMap.put(stream.getCubeId(), viewContainer);
        setupInfo(data, viewContainer);

    }

    private void setupInfo(ConferenceVideoBean item, ViewGroup vg) {
        ContactSelectBean contact = item.getContact();
        // Without a contact the tile keeps its inflated defaults; the observer in initListener
        // calls this again once the contact is loaded.
        if (contact == null) {
            return;
        }
        LinearLayout ll_video_container = vg.findViewById(R.id.ll_video_container);
        TextView tv_name = vg.findViewById(R.id.tv_name);
        ImageView iv_audio_state = vg.findViewById(R.id.iv_audio_state);
        ImageView iv_audio_head = vg.findViewById(R.id.iv_audio_head);
        GlideUtil.loadCircleImage(getContext(), contact.getHeadUrl(), iv_audio_head, R.drawable.default_head_user);
        tv_name.setTag("name");
        tv_name.setText(contact.getDisplayName());
        // The audio icon is drawn in its selected state when the member is not speaking.
        iv_audio_state.setSelected(!contact.getSmartMember().speak);
        iv_audio_state.setTag("audio");
        View ll_audio = vg.findViewById(R.id.ll_audio_state);
        // Video is shown only when the member's watch and video flags are both true; otherwise the
        // video area becomes INVISIBLE and the audio panel with the avatar is shown.
        if (item.getContact().getSmartMember().watch && item.getContact().getSmartMember().video) {
            ll_video_container.setVisibility(View.VISIBLE);
            ll_audio.setVisibility(View.GONE);
        } else {
            ll_video_container.setVisibility(View.INVISIBLE);
            ll_audio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据宽度调整视图比例
     *
     * @param view          要调整的视图
     * @param width         宽度，小于等于0时取视图当前宽度
     * @param aspectRatio   宽高比例中的宽
     * @param p_aspectRatio 宽高比例中的高
     */
    public static void setWidthHeightWithRatio(View view, int width, int aspectRatio, int p_aspectRatio) {
        if (width <= 0) {
            width = view.getWidth();
        }
        // Multiplying before dividing keeps precision under integer division, e.g. width 1000 at
        // 16:9 gives 9000 / 16 = 562, the .5 truncated; a view with no layout params is left
        // unchanged.
        int height = (p_aspectRatio * width) / aspectRatio;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    public void setDatas(List<ConferenceVideoBean> datas) {
        this.datas = datas;
    }

    public boolean addData(ConferenceVideoBean data) {
        // Four is the grid's capacity, matching isFull; a rejected item is not added and the
        // layout is not rebuilt.
        if (datas.size() >= 4) {
            return false;
        }
        datas.add(data);
        setupLayout();
        return true;
    }

    public void clearData() {
        // Only empties the list; tiles and viewMap stay until setupLayout or release runs.
        datas.clear();
    }

    public boolean isFull() {
        return datas.size() >= 4;
    }

    public boolean isEmpty() {
        return datas.size() == 0;
    }

    @Override
    public void onMessageEvent(MsgEvent event) {
        // Only a VIDEO control aimed at a member who has a tile changes the views here, swapping
        // the video area and audio panel as setupInfo does; all other actions and event types skip
        // this block.
        if ((event.getMsgData() instanceof SmartMemberControl)) {
            SmartMemberControl memberControl = (SmartMemberControl) event.getMsgData();
            ViewGroup vg = viewMap.get(memberControl.to);
            if (vg != null) {
                switch (memberControl.action) {
                    case VIDEO: {
                        View ll_video_container = vg.findViewById(R.id.ll_video_container);
                        View ll_audio_state = vg.findViewById(R.id.ll_audio_state);
                        if (memberControl.enabled) {
                            ll_video_container.setVisibility(View.VISIBLE);
                            ll_audio_state.setVisibility(View.GONE);
                        } else {
                            ll_video_container.setVisibility(View.INVISIBLE);
                            ll_audio_state.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // For every event, whatever its type, each member's contact is queried again, so setupInfo
        // later reapplies the watch and video flags through the observer.
        for (ConferenceVideoBean data : datas) {
            uiViewModel.queryContactByCube(ConferenceHandle.getJoinedConId(), data.getCubeId());
        }
    }

    /**
     * 释放
     */
    public void release() {
        LinearLayout conference_video_item_1_ll = binding.conferenceVideoItem1Ll;
        LinearLayout conference_video_item_2_ll = binding.conferenceVideoItem2Ll;
        LinearLayout conference_video_item_3_ll = binding.conferenceVideoItem3Ll;
        LinearLayout conference_video_item_4_ll = binding.conferenceVideoItem4Ll;
        // Emptying the cells and then each tile's video container detaches the stream views from
        // this fragment's tiles, so addView can attach them elsewhere later.
        conference_video_item_1_ll.removeAllViews();
        conference_video_item_2_ll.removeAllViews();
        conference_video_item_3_ll.removeAllViews();
        conference_video_item_4_ll.removeAllViews();
        for (Map.Entry<String, ViewGroup> viewEntry : viewMap.entrySet()) {
            ViewGroup vg = viewEntry.getValue();
            LinearLayout ll_video_container = vg.findViewById(R.id.ll_video_container);
            ll_video_container.removeAllViews();
        }
        datas.clear();
        viewMap.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and clears datas and viewMap as well as the views.
        release();
    }

    //查询索引
    private int findPosition(String cubeId) {
        // Returns the index of the first item with the given cube id, or -1 when the list is null
        // or nothing matches.
        if (datas == null) {
            return -1;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getCubeId().equals(cubeId)) {
                return i;
            }
        }
        return -1;
    }

    //获取演讲者
    private ConferenceVideoBean getPresenter() {
        // Returns the first item whose contact is flagged as presenter, or null when none is.
        for (ConferenceVideoBean data : datas) {
            if (data.getContact().isPersenter()) {
                return data;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        // Each stream view and its parent are raised to the top of their parents' drawing order,
        // contacts are re-queried, and video is switched back on for streams that are not the
        // local user's; the callbacks are empty, so the outcome is not acted on.
        for (ConferenceVideoBean item : datas) {
            ((View) (item.getStream().getView().getParent())).bringToFront();
            item.getStream().getView().bringToFront();
            uiViewModel.queryContactByCube(ConferenceHandle.getJoinedConId(), item.getCubeId());
            if (!item.isMy()) {
                ConferenceManager.updateStreamVideo(item.getStream().getStreamKey(), true, new SmartCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean, Object... objects) {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }
    }

    public ConferenceVideoBean findData(String cubeId) {
        for (ConferenceVideoBean datum : datas) {
            // TextUtils.equals tolerates a null cube id on either side, and the first match wins.
            if (TextUtils.equals(datum.getCubeId(), cubeId)) {
                return datum;
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause");
        // Switches video off for the same remote streams that onResume switches on, skipping the
        // local user's stream.
        for (ConferenceVideoBean item : datas) {
            if (item.isMy()) {
                continue;
            }
            ConferenceManager.updateStreamVideo(item.getStream().getStreamKey(), false, new SmartCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean, Object... objects) {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * 刷新视图
     */
    private void refreshView(ConferenceVideoBean data) {
        if (data == null) {
            return;
        }
        // Does nothing for a null item or one without a tile, which covers contacts that arrive
        // before setupLayout has run.
        ViewGroup group = viewMap.get(data.getCubeId());
        if (group == null) {
            return;
        }
        setupInfo(data, group);
    }
}
