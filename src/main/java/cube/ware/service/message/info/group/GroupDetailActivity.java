/*
 * Runs the group settings screen: avatar, name, member count and a member grid, switches for
 * pinning, join confirmation, invitation and mute, and menus to quit, dissolve, clear history or
 * change the avatar. onCreate injects groupCube, then getTeamDetail shows any cached CubeGroup at
 * once and still requests fresh data; presenter callbacks keep teamDetail, isManager, dndEnabled
 * and isSessionTop in step with the views. Switch handlers send the opposite of the current state
 * and redraw only when a callback reports back. The avatar change runs picker, then crop, then
 * upload, chained through onActivityResult.
 */
package cube.ware.service.message.info.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.utils.ScreenUtil;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.soundcloud.android.crop.Crop;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.utils.GlideEngine;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.ware.data.cache.GroupCache;
import cube.ware.data.model.reponse.group.DNDResultData;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityGroupDetailBinding;
import cube.ware.utils.CubeSpUtil;
import cube.ware.utils.FileUtil;
import cube.ware.utils.MessageSpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 团队设置主界面
 */
public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter>
        implements GroupDetailContract.View, GroupDetailMemberAdapter2.OnInviteClickListener {

    private ActivityGroupDetailBinding binding;

    @Autowired(name = "groupCube")
    String groupCube;

    /**
     * Null until a cache hit or the first fetch response. onInviteClick reads it unchecked, so it
     * relies on it being loaded.
     */
    private CubeGroup teamDetail;

    private GroupDetailMemberAdapter2 memberAdapter;

    /**
     * Set from isMasterToMe on each group load or by showIfManager; it decides the visible manager
     * rows, whether the avatar menu opens, and which quit dialog appears.
     */
    private boolean isManager;

    /**
     * Seeded from preferences in onCreate and replaced by the presenter callbacks;
     * requestSwitchTop sends its negation.
     */
    private boolean isSessionTop;

    /**
     * One request code serves both the album and the camera picker, so onActivityResult handles
     * their results alike.
     */
    public static final int GROUP_TAKE_PHOTO = 108;

    /**
     * Mirrors the group's mute setting; changed only by loaded group info or a DND result, never
     * by the tap itself.
     */
    boolean dndEnabled = false;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so groupCube is filled before getTeamDetail and the pin lookup read
        // it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail);
        binding.setUi(this);
        // The adapter is created before any data is requested so member results always have a grid
        // to fill.
        initRCMembers();
        getTeamDetail();
        //会话置顶
        isSessionTop = MessageSpUtil.isSessionTop(groupCube);
        binding.switchTop.setImageResource(isSessionTop ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    @Override
    protected boolean openEventBus() {
        return true;
    }

    /**
     * 初始化群成员列表
     */
    private void initRCMembers() {
        memberAdapter = new GroupDetailMemberAdapter2(this);
        // Five columns match the cap of five cells used in onShowMembers.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnInviteClickListener(this);
    }

    /**
     * 先显示缓存的团队信息, 再发起网络请求 -> 获取团队信息
     */
    private void getTeamDetail() {
        // On a cache hit the screen and member query start immediately; the network fetch below
        // runs in both cases.
        teamDetail = GroupCache.getInstance().getGroup(groupCube);
        if (teamDetail != null) {
            isManager = teamDetail.isMasterToMe();
            showGroupInfo(teamDetail);
            mPresenter.queryMemberByGroupId(teamDetail.groupId);
        }
        mPresenter.fetchGroupInfoByCubeId(groupCube);
    }

    @Override
    public void onGroupInfoResponse(CubeGroup ccTeam) {
        //再次拉取成功, 对比数据是否有变更
        if (teamDetail != null) {
            // Only a changed face triggers reloading the avatar and passing the new lFace to
            // updateGroupAvatar.
            if (hasTeamInfoChanged(ccTeam)) {
                updateTeamAvatar(ccTeam);
            }
            showGroupInfo(ccTeam);
            return;
        }
        // First load: showGroupInfo stores ccTeam into teamDetail, so the next line reads the
        // fresh groupId; swapping the two lines would read a null field.
        showGroupInfo(ccTeam);
        mPresenter.queryMemberByGroupId(teamDetail.groupId);
    }

    private void showGroupInfo(CubeGroup ccTeam) {
        // Every later handler reads teamDetail, so they all act on the most recently shown data.
        this.teamDetail = ccTeam;
        isManager = ccTeam.isMasterToMe();
        showControlSwitches(isManager);
        GlideUtil.loadImage(ccTeam.lFace, this, binding.ivAvatar, false);
        binding.tvName.setText(ccTeam.groupName);
        binding.tvNum.setText(ccTeam.total + "人");
        // A value of 1 shows a switch on; any other value shows it off.
        binding.switchJoin.setImageResource(ccTeam.confirm == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        binding.switchInvite.setImageResource(ccTeam.invitation == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        // With no setting object, dndEnabled and the mute switch keep their previous values.
        if (ccTeam.setting != null) {
            dndEnabled = ccTeam.setting.muteNotifications == 1;
            binding.switchMdr.setImageResource(dndEnabled ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        }
    }

    private void showControlSwitches(boolean isManager) {
        binding.viewLine.setVisibility(isManager ? View.VISIBLE : View.GONE);
        binding.rlMgrVerify.setVisibility(isManager ? View.VISIBLE : View.GONE);
        binding.rlMgrInvite.setVisibility(isManager ? View.VISIBLE : View.GONE);
        binding.ivEdit.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    public void requestSwitchDND() {
        // The desired new state is sent; the switch image changes only when showDNDResult arrives.
        mPresenter.switchDND(teamDetail, !dndEnabled);
    }

    @Override
    public void showDNDResult(DNDResultData model) {
        LogUtils.e(model.toString());
        dndEnabled = model.getSetting().getMuteNotifications() == 1;
        binding.switchMdr.setImageResource(dndEnabled ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    @Override
    public void onShowMembers(List<GroupMember> top) {
        boolean canInvite = false;
        for (GroupMember member : top) {
            // An invitation value of 0 makes the test true on the first member regardless of who
            // it is; otherwise it is true only when the current user's own entry has role 2. An
            // empty list leaves canInvite false.
            if (teamDetail.invitation == 0 ||
                    (CurrentUser.INSTANCE.userId().equals("" + member.uid) && member.role == 2)) {
                canInvite = true;
                break;
            }
        }
        // When invites are allowed only four members are shown, leaving a cell of the five-column
        // grid; e.g. 8 members give 4 with canInvite and 5 without, while 3 members give 3 either
        // way.
        int size = Math.min(top.size(), canInvite ? 4 : 5);
        // subList is a view backed by top, so it is copied before being handed to the adapter.
        memberAdapter.updateMembers(new ArrayList<>(top.subList(0, size)), canInvite);
    }

    private boolean hasTeamInfoChanged(CubeGroup ccTeam) {
        // Only the face field is compared; other changes are displayed by showGroupInfo but never
        // trigger an avatar update.
        return !teamDetail.face.equals(ccTeam.face);
    }

    @Override
    public <T> void onMessageEvent(String action, T extra) {
        // Events arrive because openEventBus returns true; both branches assume teamDetail has
        // already loaded.
        if (TextUtils.equals(action, "sync_group")) {
            mPresenter.fetchGroupInfoByCubeId(teamDetail.cubeId);
        } else if (TextUtils.equals(action, "groupDetailMemberUpdated")) {
            mPresenter.queryMemberByGroupId(teamDetail.groupId);
        }
    }

    public void toMembers() {
        ARouter.getInstance()
                .build("/imm/group/detail/members")
                .withSerializable("cubeGroup", teamDetail)
                .withBoolean("isManager", isManager)
                .navigation();
    }

    public void toEditGroupName() {
        if (teamDetail == null) {
            return;
        }
        ARouter.getInstance()
                .build("/imm/group/detail/name/edit")
                .withSerializable("cubeGroup", teamDetail)
                .navigation();
    }

    public void toFile() {
        if (teamDetail == null) return;
        Navigator.toFileList(teamDetail.groupId, "0", "团队文件", 1);
    }

    public void toConference() {
        if (teamDetail == null) return;
        ARouter.getInstance()
                .build("/conference/list")
                .withString("teamId", teamDetail.groupId)
                .withString("teamCube", groupCube)
                .navigation();
    }

    public void toTeamQr() {
        if (teamDetail == null) return;
        Navigator.toUserQr(teamDetail.groupName, teamDetail.lFace, teamDetail.qrUrl, "team");
    }

    public void toTransfer() {
        if (teamDetail == null) return;
        ARouter.getInstance()
                .build("/imm/group/transfer")
                .withSerializable("cubeGroup", teamDetail)
                .navigation();
    }

    public void requestSwitchTop() {
        // isSessionTop is not changed here; showIsSessionTop or onSessionIsTopUpdated redraws the
        // switch when the presenter answers.
        mPresenter.updateRecentSessionTop(groupCube, !isSessionTop);
    }

    public void requestSwitchConfirm() {
        // Only the confirm value is flipped, 1 to 0 and anything else to 1; the invitation
        // argument is -1 and the last one empty.
        mPresenter.switchSetting(teamDetail, teamDetail.confirm == 1 ? 0 : 1, -1, "");
    }

    public void requestSwitchInvite() {
        // Mirror of requestSwitchConfirm: invitation is flipped while the confirm argument is -1.
        mPresenter.switchSetting(teamDetail, -1, teamDetail.invitation == 1 ? 0 : 1, "");
    }

    public void quitOrDestroyGroup() {
        // Managers get transfer and dissolve options; other members get the quit option.
        if (isManager) {
            new ManagerDialog(this).show();
        } else {
            new MemberDialog(this).show();
        }
    }

    public void showDestroyDialog() {
        new IOSAlertDialog(this).init()
                .setMsg("您确定要解散该团队吗")
                .setCancelable(false)
                .setNegativeButton("取消", (view) -> {
                })
                .setPositiveButton("确定", (view) -> {
                    mPresenter.destroyGroup(teamDetail);
                })
                .show();
    }

    @Override
    public void onQuit() {
        LogUtils.e("退出了团队");
        finishToMainActivity();
    }

    private void finishToMainActivity() {
        // Takes the first activity in ActivityUtils' list and, only when its class name contains
        // "MainActivity", finishes everything above it while keeping it; otherwise nothing happens
        // and this screen stays open.
        Activity activity = ActivityUtils.getActivityList().get(0);
        if (activity.getLocalClassName().contains("MainActivity")) {
            ActivityUtils.finishToActivity(activity, false);
        }
    }

    public void showClearDialog() {
        new ClearChatDialog(this).show();
        // The window is dimmed to 0.9 while the dialog shows; both dialog buttons restore it to
        // 1.0.
        ScreenUtil.setBackgroundAlpha(this, 0.9f);
    }

    public void showUpdateTeamPicDialog() {
        // Non-managers get no avatar menu.
        if (!isManager) return;
        new AvatarMoreDialog(this).show();
    }

    @Override
    public void onGroupInfoUpdated(CubeGroup ccTeam) {
        showGroupInfo(ccTeam);
    }

    @Override
    public void onGroupDestroyed() {
        ToastUtils.showShort("团队已解散");
        finishToMainActivity();
    }

    @Override
    public void onHistoryCleared() {
        LogUtils.e("聊天记录已被清除");
        finishToMainActivity();
    }

    @Override
    public void showIsSessionTop(boolean isTop) {
        isSessionTop = isTop;
        binding.switchTop.setImageResource(isTop ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    @Override
    public void onSessionIsTopUpdated(CubeRecentSession recentSession) {
        isSessionTop = recentSession.isTop();
        binding.switchTop.setImageResource(isSessionTop ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }


    private void updateTeamAvatar(CubeGroup ccTeam) {
        GlideUtil.loadImage(ccTeam.lFace, this, binding.ivAvatar, false);
        mPresenter.updateGroupAvatar(ccTeam, ccTeam.lFace);
    }


    @Override
    public void showGroupDetail(CubeGroup model) {
    }

    @Override
    public void showIfManager(GroupMember model) {
        // The member's uid is turned into a string so it can be compared with the current user's
        // id.
        isManager = (model.uid + "").equals(CurrentUser.INSTANCE.userId());
        showControlSwitches(isManager);
    }

    @Override
    public void onDNDSwitch(CubeGroup ccTeam) {
        binding.switchMdr.setImageResource(ccTeam.setting.muteNotifications == 1 ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: only the first returned photo is cropped; an empty or missing list shows
        // a toast.
        if (requestCode == GROUP_TAKE_PHOTO) {
            if (data == null) return;
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                cropImage(photos.get(0).uri);
            } else {
                ToastUtil.showToast("未发现图片");
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            //裁剪后的图片路径
            if (data == null) return;
            String path = FileUtil.getPathFromUri(this, Crop.getOutput(data));
            // An empty path from the crop output is treated as a failed save and nothing is
            // uploaded.
            if (!path.isEmpty()) {
                uploadImage(path);
            } else {
                ToastUtil.showToast("保存图片失败");
            }
        }
    }

    private void cropImage(Uri image) {
        // The output file name starts with the current millisecond time so each crop gets a new
        // file; the crop is square, at most 1024 by 1024, and its result returns as
        // Crop.REQUEST_CROP.
        Crop.of(image, Uri.fromFile(new File(CubeSpUtil.getImagePath(),
                        System.currentTimeMillis() + "_head.jpg")))
                .asSquare()
                .withMaxSize(1024, 1024)
                .start(this);
    }
    private void uploadImage(String path) {
        LogUtils.e("所选图片路径:" + path);
        // The local file path goes through the same presenter method that updateTeamAvatar feeds
        // with a remote lFace.
        mPresenter.updateGroupAvatar(teamDetail, path);
    }

    @Override
    public void onAvatarUpdated(CubeGroup ccTeam) {
        LogUtils.e("新的头像路径：" + ccTeam.sFace);
        // The view reloads lFace, while the log shows sFace.
        GlideUtil.loadImage(ccTeam.lFace, this, binding.ivAvatar, false);
    }

    @Override
    public void onInviteClick() {
        ARouter.getInstance()
                .build("/imm/group/detail/invite")
                .withString("groupId", teamDetail.groupId)
                .navigation();
    }

    /**
     * Bottom sheet for managers: transfer opens the transfer screen, dissolve first asks for
     * confirmation, cancel just closes.
     */
    class ManagerDialog extends BottomSheetDialog {
        ManagerDialog(@NonNull Context context) {
            super(context);
            setContentView(R.layout.dialog_group_detail_manager);
            findViewById(R.id.tvTransfer).setOnClickListener(view -> {
                dismiss();
                toTransfer();
            });
            findViewById(R.id.tvDelete).setOnClickListener(view -> {
                dismiss();
                showDestroyDialog();
            });
            findViewById(R.id.tvCancel).setOnClickListener(view -> dismiss());
        }
    }

    class MemberDialog extends BottomSheetDialog {
        MemberDialog(@NonNull Context context) {
            super(context);
            setContentView(R.layout.dialog_group_detail);
            // Quit calls the presenter without dismissing the sheet; leaving the screen happens
            // later in onQuit.
            findViewById(R.id.tvQuitGroup).setOnClickListener(view -> mPresenter.quitGroup(teamDetail));
            findViewById(R.id.tvCancel).setOnClickListener(view -> dismiss());
        }
    }

    class ClearChatDialog extends BottomSheetDialog {
        ClearChatDialog(@NonNull Context context) {
            super(context);
            setContentView(R.layout.dialog_clear_chat);
            findViewById(R.id.tvCancelClear).setOnClickListener(view -> {
                dismiss();
                ScreenUtil.setBackgroundAlpha(GroupDetailActivity.this, 1.0f);
            });
            findViewById(R.id.tvClearChatHistory).setOnClickListener(view -> {
                // The presenter deletes the history; onHistoryCleared then leaves the screen.
                mPresenter.deleteChatHistory(groupCube);
                dismiss();
                ScreenUtil.setBackgroundAlpha(GroupDetailActivity.this, 1.0f);
            });
        }
    }


    class AvatarMoreDialog extends BottomSheetDialog {
        AvatarMoreDialog(@NonNull Context context) {
            super(context);
            setContentView(R.layout.group_avatar_more);
            findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
            findViewById(R.id.tv_local).setOnClickListener(view -> {
                // Both entries request a single image under GROUP_TAKE_PHOTO, the album one
                // without GIFs, so onActivityResult crops whichever was chosen.
                EasyPhotos.createAlbum((Activity) mContext, false, GlideEngine.getInstance())
                        .setGif(false)
                        .setCount(1)
                        .start(GROUP_TAKE_PHOTO);
                dismiss();
            });
            findViewById(R.id.tv_camera).setOnClickListener(view -> {
                EasyPhotos.createCamera((Activity) mContext)
                        .setFileProviderAuthority(getPackageName() + ".provider")
                        .start(GROUP_TAKE_PHOTO);
                dismiss();
            });
        }
    }
}
