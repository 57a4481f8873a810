/*
 * Shows a group's members and lets a manager choose some of them and remove them. onCreate injects
 * the group and the manager flag, builds the list, then asks the presenter for members.
 * onShowMembers wraps each member in a MemberRemoveBean, refreshes the adapter and requests online
 * states, which the adapter merges by uid. A tap either toggles a row in selection mode or opens a
 * profile. requestDeleteMember sends the chosen uids to the presenter, whose success callback
 * closes the screen.
 */
package cube.ware.service.message.info.group.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.data.CurrentUser;

import cube.ware.data.api.team.TeamApiFactory;
import cube.ware.data.model.reponse.group.DeleteGroupMembersData;
import cube.ware.data.model.reponse.group.MemberOnlineStatusListData;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.MsActivityGroupMemberBinding;
import cube.ware.service.message.info.group.invite.InviteGroupItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员管理
 */
public class GroupMemberActivity extends BaseActivity<GroupMemberPresenter>
        implements GroupMemberContract.View, OnMemberSelectedListener {
    private MsActivityGroupMemberBinding binding;
    // 由 ARouter 注入
    CubeGroup cubeGroup;
    // 由 ARouter 注入
    boolean isManager;
    GroupMemberAdapter memberAdapter;
    /**
     * The same list object is given to the adapter in initRc; onShowMembers refills it in place
     * instead of assigning a new list.
     */
    List<MemberRemoveBean> memberList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_group_member;
    }

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this, this);
    }

    /**
     * @Description 请在此处初始化页面数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so cubeGroup and isManager are set before anything
        // below reads them. The launch intent must carry a "cubeGroup" extra, since groupId is
        // read without a null check.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ms_activity_group_member);
        binding.setUi(this);
        LogUtils.e(cubeGroup.groupId + "...");
        initRc();
        // Only managers see the remove button; changeEditMode later swaps its label and click
        // handler.
        binding.tvClear.setVisibility(isManager ? View.VISIBLE : View.GONE);
        mPresenter.queryMemberByGroupId(cubeGroup.groupId);
    }

    private void initRc() {
        memberAdapter = new GroupMemberAdapter(GroupMemberActivity.this, R.layout.ms_item_invite_member, memberList);
        binding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnMemberSelectedListener(this);
        memberAdapter.setOnItemClickListener((view, viewHolder, position) -> {
            // In selection mode a tap toggles the row, though the adapter ignores row 0. The
            // confirm label is recounted here because updateMemberSelected does not notify the
            // listener itself.
            if (memberAdapter.getShowSelect()) {
                memberAdapter.updateMemberSelected(position);
                memberClicked(memberAdapter.getSelectedCount());
            } else {
                long uid = memberAdapter.getDatas().get(position).getGroupMember().uid;
                // User ids are compared as strings, so uid 42 matches a userId of "42". Tapping
                // yourself opens your own profile instead of a contact page.
                if (CurrentUser.INSTANCE.userId().equals("" + uid)) {
                    Navigator.to("/user/info");
                } else {
                    queryGroupManager(cubeGroup.groupId, uid + "");
                }
            }
        });
    }

    /**
     * Non-empty search text sets the highlight key and turns on the checkboxes; empty text clears
     * the key and hides them. setKey runs first because only setShowSelectWidget redraws the list,
     * so that redraw already uses the new key.
     */
    public void inputChanged(CharSequence searchContact) {
        if (searchContact == null) return;
        String s = searchContact.toString();
        if (TextUtils.isEmpty(s)) {
            memberAdapter.setKey("");
            memberAdapter.setShowSelectWidget(false);
        } else {
            memberAdapter.setKey(s);
            memberAdapter.setShowSelectWidget(true);
        }
    }

    @Override
    public void showDeleteResult(DeleteGroupMembersData deleteFriendData) {
        LogUtils.e("成员已删除。。。");
    }

    public void clear() {
        changeEditMode(true);
    }

    public void requestDeleteMember() {
        // Nothing is sent when no row is chosen; the user only gets a short toast.
        if (memberAdapter.getSelectedCount() > 0) {
            mPresenter.deleteSelectedMembers(cubeGroup, assembleDeleteIds());
        } else {
            ToastUtils.showShort("未选择成员");
        }
    }

    /**
     * Collects the uid of every chosen bean in list order; for example, chosen rows 2 and 5 give
     * their two uids in that order.
     */
    private List<Long> assembleDeleteIds() {
        List<Long> ids = new ArrayList<>();

        for (MemberRemoveBean bean : memberAdapter.getDatas()) {
            if (bean.isChoosed()) {
                ids.add(bean.getGroupMember().uid);
            }
        }
        return ids;

    }

    /**
     * Checkboxes and the confirm bar follow isEditMode. tvClear gets a new listener each time, so
     * its next tap flips to the opposite mode; it is labelled 取消 while editing and 移除 otherwise.
     */
    private void changeEditMode(boolean isEditMode) {
        memberAdapter.setShowSelectWidget(isEditMode);
        binding.llConfirm.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.tvClear.setText(isEditMode ? "取消" : "移除");
        if (isEditMode) {
            binding.tvClear.setOnClickListener(v -> changeEditMode(false));
        } else {
            binding.tvClear.setOnClickListener(v -> changeEditMode(true));
        }
    }

    @Override
    public void memberClicked(int selectedCount) {
        // A count of 3 shows 确定(3); zero drops the brackets and shows just 确定.
        String selectedCountTxt = selectedCount > 0 ? "(" + selectedCount + ")" : "";
        binding.tvConfirm.setText("确定" + selectedCountTxt);
    }

    @Override
    public void onShowMembers(List<GroupMember> members) {

        LogUtils.e(members.size() + "<<<");
        LogUtils.e(members.toString());
        // Clearing first makes a repeated query replace the shown members rather than append to
        // them. Each new bean starts with online state 4 until the status reply arrives.
        memberList.clear();
        ArrayList<MemberRemoveBean> removeBeans = new ArrayList<>();
        for (GroupMember member :
                members) {
            MemberRemoveBean memberRemoveBean = new MemberRemoveBean(
                    member
            );
            removeBeans.add(memberRemoveBean);
        }
        memberList.addAll(removeBeans);
        memberAdapter.notifyDataSetChanged();
        // Uids are collected in the same order as members and sent in one status request.
        long[] ids = new long[members.size()];
        for (int i = 0; i < members.size(); i++) {
            ids[i] = members.get(i).uid;
            LogUtils.e(members.get(i).toString());
        }
        queryOnlineStatus(ids);
    }

    @Override
    public void onMembersDeleted(List<GroupMember> groupMembers) {
        finish();
    }

    // 查询群内指定成员
    public void queryGroupManager(String groupId, String uid) {
        // Looks the uid up in the local group member store and tells the detail page, through the
        // non-null check, whether a row came back. Errors are only logged, so the tap then shows
        // nothing.
        GroupMemberRepository.getInstance()
                .queryMemberByUid(groupId, uid)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<GroupMember>() {
                    @Override
                    public void onNext(GroupMember groupMember) {
                        Navigator
                                .toContactDetail(uid,
                                        "100",
                                        groupMember != null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }


    /**
     * Left empty, because this screen loads members through queryMemberByGroupId and onShowMembers
     * instead.
     */
    @Override
    public void showMemberList(List<InviteGroupItemBean> memberList) {

    }


    /***
     * 查询群成员在线状态
     */
    public void queryOnlineStatus(long[] ids) {
        // The adapter matches the reply's user list to rows by uid. Rows missing from the reply
        // keep state 4 and show no indicator.
        TeamApiFactory
                .getInstance()
                .queryMemberOnlineStatus(ids)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<MemberOnlineStatusListData>() {
                    @Override
                    public void onNext(MemberOnlineStatusListData listData) {
                        LogUtils.e(listData.userList.toString());
                        memberAdapter.updateOnlineStatus(listData.userList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e(throwable.toString());
                    }
                });
    }
}
