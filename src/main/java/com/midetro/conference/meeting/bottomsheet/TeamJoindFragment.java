/*
 * Shows the members already in a conference as a bottom-sheet list and lets the presenter mute or
 * unmute everyone or act on one member. initData wires a RecyclerView to TeamJoindAdapter and
 * observes the view model's joined-contacts LiveData. Every refreshData call asks the view model
 * to query by the conference id taken from the host ConferenceVideoActivity, and the observer then
 * re-sorts the list, updates the count and shows or hides the bulk buttons. Taps on a member build
 * a popup whose chosen label is mapped to a ConferenceManager or SmartMember call. Successful
 * calls reload the list, and some also post a message code.
 */
package com.midetro.conference.meeting.bottomsheet;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.eventbus.Event;
import com.common.utils.ToastUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.adapter.TeamJoindAdapter;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentBottomJoindBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity;
import com.midetro.conference.meeting.ui.conferenevideo.MuteBean;
import com.midetro.conference.meeting.widgit.cBottomPopupDialog.CBottomPopupDialog;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartControlAction;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamJoindFragment
        extends BaseFragment<FragmentBottomJoindBinding, ConferenceViewModel> {
    public static final String TAG = TeamJoindFragment.class.getSimpleName();

    /**
     * Assigned in initData; refreshData and getJoinedMemerBeans read it, so they need initData to
     * have run first.
     */
    ConferenceViewModel uiViewModel;
    private TeamJoindAdapter joindAdapter;
    private OnJoindFragmentListener onJoindFragmentListener;
    /**
     * Rebuilt by initPopupDialog on each member tap, and dismissed from inside the action
     * callbacks.
     */
    CBottomPopupDialog mBottomPopupDialog;

    public static TeamJoindFragment newInstance() {
        return new TeamJoindFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_bottom_joind;
    }

    @Override
    public ConferenceViewModel getUiViewModel() {
        // ViewModelProvider keyed to this fragment returns the same ConferenceViewModel instance
        // on repeated calls, so building a new provider each time does not create a new model.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        uiViewModel = getUiViewModel();
        getConferenceId();
        setStatusVisible(View.GONE);
        RecyclerView teamMembersRv = binding.teamMembersRv;
        teamMembersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        joindAdapter = new TeamJoindAdapter(R.layout.item_joind_team_member);
        teamMembersRv.setAdapter(joindAdapter);
        // The add-member button passes a null list; the listener decides what to add, and the tap
        // does nothing when no listener is set.
        binding.tvAddMem.setOnClickListener(v -> {
            if (onJoindFragmentListener != null)
                onJoindFragmentListener.onConfirmClick(null);
        });
        joindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContactSelectBean item = joindAdapter.getItem(position);
                // Only a presenter gets the per-member popup; taps from other users are ignored.
                if (isIamPresenter()) {
                    initPopupDialog(item);
                    mBottomPopupDialog.show();
                }
            }
        });
        // The observer is bound to this fragment's lifecycle. Presenter status is read from the
        // adapter after it has been refreshed, so the bulk buttons follow the newly loaded data.
        // For example, three contacts give a count of 3 in the header.
        uiViewModel.getJoinedContacts().observe(this, contacts -> {
            joindAdapter.refreshAndSortData(contacts);
            binding.tvJoinedCount.setText("已在会议中（" + joindAdapter.getItemCount() + "）");
            if (isIamPresenter()) {
                binding.tvAllAudioAble
                        .setVisibility(View.VISIBLE);
                binding.tvAllAudioDisable
                        .setVisibility(View.VISIBLE);
            } else {
                binding.tvAllAudioAble
                        .setVisibility(View.GONE);
                binding.tvAllAudioDisable.setVisibility(View.GONE);
            }
        });

        // The "able" button passes mute=false (unmute all), and the "disable" button passes true.
        binding.tvAllAudioAble.setOnClickListener(v -> {
            setAudioAll(false);
        });
        binding.tvAllAudioDisable.setOnClickListener(v -> {
            setAudioAll(true);
        });
        refreshData();
    }

    private void setAudioAll(boolean mute) {
        // On success the callback expects objects[0..2] to be the member, mute type and enabled
        // flag. It reloads the list, then posts code 3007 with a MuteBean built from them, and
        // picks the toast text from the mute flag.
        ConferenceManager.setAll(getConferenceId(),
                SmartMuteType.Audio,
                mute,
                new SmartCallback() {
                    @Override
                    public void onSuccess(Object o, Object... objects) {
                        refreshData();
                        SmartConference conference = (SmartConference) o;
                        SmartMember self = (SmartMember) objects[0];
                        SmartMuteType type = (SmartMuteType) objects[1];
                        boolean enable = (boolean) objects[2];

                        postMsg(3007, new MuteBean(conference, self, type, enable));
                        ToastUtil.showToast(mute ? "全员静音成功" : "全员解静音成功");
                    }

                    // On error a toast is shown and the list is reloaded to reflect the actual
                    // state.
                    @Override
                    public void onError(int code, String s) {
                        ToastUtil.showToast(mute ? "全员静音失败" : "全员解静音失败");
                        refreshData();
                    }
                });
    }

    final String getConferenceId() {
        // The host activity must be a ConferenceVideoActivity, or the cast throws
        // ClassCastException. It must also still be attached, because getActivity() is otherwise
        // null.
        return ((ConferenceVideoActivity) getActivity()).getConferenceId();
    }

    public void refreshData() {
        // Nothing is returned here; the result arrives through the LiveData observer registered in
        // initData.
        uiViewModel.queryContactsByCid(getConferenceId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(Event event) {
        if (TextUtils.equals(event.eventName, "refresh_conference_member")) {
            refreshData();
        }
    }

    /**
     * 添加成员回调
     */
    public void setOnJoindFragmentListener(OnJoindFragmentListener listener) {
        this.onJoindFragmentListener = listener;
    }


    interface OnJoindFragmentListener {
        /**
         * 添加所选成员
         */
        void onConfirmClick(List<ContactSelectBean> contacts);
    }

    public TeamJoindAdapter getJoindAdapter() {
        return joindAdapter;
    }

    /**
     * Rows are the member's name (greyed at position 0), a mute toggle, and, only for other
     * members, transfer-presenter and kick. The member's own entry therefore has two rows, and
     * others have four.
     */
    public void initPopupDialog(final ContactSelectBean bean) {

        List<String> list = new ArrayList<>();
        list.add(bean.getContactDB().getName());
        SmartMember smartMember = bean.getSmartMember();
        // speak is true when the member can currently talk, so the row offers muting; otherwise it
        // offers unmuting.
        list.add(smartMember.speak ? "静音" : "解除静音");
        if (!bean.isMy()) {
            list.add("转让主持权限");
            list.add("移出会议");
        }
        mBottomPopupDialog =
                new CBottomPopupDialog(getActivity(), list);
        mBottomPopupDialog.setCancelable(true);
        mBottomPopupDialog.showCancelBtn(true);
        mBottomPopupDialog.setRedContent("移出会议");
        mBottomPopupDialog.setPositionColor(0, 0xff999999);

        mBottomPopupDialog.setOnItemClickListener(new CBottomPopupDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String textStr) {
                // Actions are matched by label text rather than position because the row count
                // differs between one's own entry and others'. Tapping the name row leaves -1 and
                // does nothing.
                int action = -1;
                switch (textStr) {
                    case "解除静音":
                        action = 0;
                        break;
                    case "静音":
                        action = 1;
                        break;
                    case "转让主持权限":
                        action = 2;
                        break;
                    case "移出会议":
                        action = 3;
                        break;
                }
                switch (action) {
                    case 0:
                    case 1:
                        // Both toggle labels share this call because the target state is derived
                        // from the member (!speak), not from the label. On success the toast
                        // wording follows control.enabled, and the code posts 3006 and reloads. On
                        // error it only toasts and dismisses.
                        ConferenceManager.control(getConferenceId(),
                                smartMember.getCubeId(),
                                SmartControlAction.SPEAK,
                                !smartMember.speak,
                                new SmartCallback() {
                                    @Override
                                    public void onSuccess(Object o, Object... objects) {
                                        SmartMemberControl control = (SmartMemberControl) objects[0];
                                        ToastUtil.showToast("你已将" + bean.getName() + (control.enabled ? "解除静音" : "静音"));
                                        mBottomPopupDialog.dismiss();
                                        postMsg(3006, control);
                                        refreshData();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        ToastUtil.showToast("禁言失败");
                                        mBottomPopupDialog.dismiss();
                                    }
                                });
                        break;
                    case 2:
                        new IOSAlertDialog(getContext())
                                .setRatio(0.5)
                                .init()
                                .setTitle("转让主持权限")
                                .setMsg("确定转让主持人权限至" + bean.getName() + "吗？")
                                .setCancelable(false)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", v -> {
                                    // The target flag is the negation of the member's current
                                    // presenter status, so a non-presenter target receives true.
                                    // On success both the static and the activity cache are
                                    // cleared, a tip is shown, the list is reloaded and 3006 is
                                    // posted. getContext() is cast to ConferenceVideoActivity
                                    // here.
                                    smartMember.presenter(!smartMember.memberIsPresenter(),
                                            new SmartCallback() {
                                                @Override
                                                public void onSuccess(Object o, Object... objects) {
                                                    ConferenceVideoActivity.clearCache(getContext());
                                                    SmartMemberControl control = (SmartMemberControl) objects[0];
                                                    ToastUtil.showToast("转让成功");
                                                    ConferenceVideoActivity activity = (ConferenceVideoActivity) getContext();
                                                    activity.showLeftTip(bean.getName() + "成为主持人");
                                                    activity.clearCache();
                                                    mBottomPopupDialog.dismiss();
                                                    refreshData();
                                                    postMsg(3006, control);
                                                }

                                                @Override
                                                public void onError(int code, String msg) {
                                                    ToastUtil.showToast("转让失败");
                                                    mBottomPopupDialog.dismiss();
                                                    refreshData();
                                                }
                                            });
                                })
                                .show();
                        break;
                    case 3:
                        new IOSAlertDialog(getContext())
                                .setRatio(0.5)
                                .init()
                                .setTitle("移出会议")
                                .setMsg("确定要将" + bean.getName() + "移出会议吗？")
                                .setCancelable(false)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", v -> {
                                    // The kick runs only after the confirm dialog. Success reloads
                                    // the list, and failure only dismisses the popup and shows a
                                    // toast.
                                    smartMember.kick(new SmartCallback() {
                                        @Override
                                        public void onSuccess(Object o, Object... objects) {
                                            ToastUtil.showToast("你已将" + bean.getName() + "移出了会议");
                                            mBottomPopupDialog.dismiss();
                                            refreshData();
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            mBottomPopupDialog.dismiss();
                                            ToastUtil.showToast("移出失败");
                                        }
                                    });
                                })
                                .show();
                        break;
                }

            }
        });

    }

    private boolean isIamPresenter() {

        // Presenter status comes from the adapter's current data, so it is only as fresh as the
        // last refresh.
        return joindAdapter.isIamPresenter();
    }

    /**
     * 获取已在会议中的成员
     */
    public List<ContactSelectBean> getJoinedMemerBeans() {
        // Copies the current LiveData value into a new list, returning an empty list when there is
        // no value or it is empty. Callers can add or remove entries without touching the observed
        // list, though the elements are shared.
        List<ContactSelectBean> datas = uiViewModel.getJoinedContacts().getValue();
        List<ContactSelectBean> newDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (ContactSelectBean data : datas) {
                newDatas.add(data);
            }
        }

        return newDatas;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            refreshData();
        }
    }
}
