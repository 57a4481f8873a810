/*
 * Lets the user hand a group over to another member. onCreate injects cubeGroup, attaches the
 * adapter to the shared memberList, and loads the group's members on an IO thread. showMembers
 * drops the current user, refills memberList and toggles the empty view. Tapping a row asks for
 * confirmation, and confirming calls CubeGroupRepository.transferGroup. Success closes the screen;
 * failure logs and toasts the error.
 */
package cube.ware.service.message.info.group.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityGroupTransBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupTransActivity extends AppCompatActivity implements GroupTransAdapter.OnClickedListener {
    ActivityGroupTransBinding binding;

    CubeGroup cubeGroup;

    GroupTransAdapter memberAdapter;
    /**
     * Shared with memberAdapter by reference, so it is refilled in place rather than replaced.
     */
    List<GroupMember> memberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_trans);
        binding.setUi(this);

        // initRc runs before the query so memberAdapter exists when showMembers notifies it.
        initRc();
        // Reads cubeGroup.groupId, so a missing cubeGroup extra throws here.
        queryMemberByGroupId(cubeGroup.groupId);

        LogUtils.e(cubeGroup.toString());
    }

    private void initRc() {
        memberAdapter = new GroupTransAdapter(this, R.layout.ms_item_invite_member, memberList);
        memberAdapter.setOnClickedListener(this);
        binding.recyclerView.setAdapter(memberAdapter);
    }

    @Override
    public void clicked(GroupMember member) {
        LogUtils.e(member.nickname + " selected");

        IOSAlertDialog iosAlertDialog = new IOSAlertDialog(this);
        // The message says the team will be managed by the chosen member. Only the confirm button
        // acts, calling transferGroupTo with that member's uid.
        iosAlertDialog.init()
                .setMsg("确认后团队会由" + member.nickname + "管理")
                .setCancelable(false)
                .setNegativeButton("取消", view -> {
                })
                .setPositiveButton("确定", view -> transferGroupTo(cubeGroup, member.uid))
                .show();
    }

    public void queryMemberByGroupId(String groupId) {
        GroupMemberRepository.getInstance().queryGroupMembers(groupId)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
                    @Override
                    public void onNext(List<GroupMember> members) {
                        showMembers(members);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures are only logged, so the list keeps its previous contents.
                        LogUtils.e(e.toString());
                    }
                });
    }

    public void showMembers(List<GroupMember> members) {
        LogUtils.e(members.size() + "<<<");
        LogUtils.e(members.toString());
        memberList.clear();

        //排除当前用户自己
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            GroupMember member = (GroupMember) iterator.next();
            // Prefixing "" turns the numeric uid into a string for comparison, e.g. uid 1001
            // becomes "1001". Removing through the iterator avoids ConcurrentModificationException
            // but alters the list passed in.
            if (CurrentUser.INSTANCE.userId().equals("" + member.uid)) {
                iterator.remove();
            }
        }

        memberList.addAll(members);
        memberAdapter.notifyDataSetChanged();
        // The empty view shows when no one but the current user remains, e.g. a group whose only
        // member is the user.
        if (memberList.isEmpty()) {
            binding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
        }
    }

    public void transferGroupTo(CubeGroup group, long uid) {
        CubeGroupRepository.getInstance()
                .transferGroup(group, uid)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup group) {
                        // Success only closes the screen; no refresh event is posted here.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showShort(e.toString());
                    }
                });
    }
}
