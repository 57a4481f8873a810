/*
 * Shows a compact group profile: avatar, name, member count, and an edit icon that is visible only
 * when the group reports the current user as its master. ARouter injects the group id before
 * super.onCreate. The layout is then bound with this activity as its ui variable, and the
 * presenter loads the group by id. A refresh_group event from the event bus repeats that load.
 */
package cube.ware.service.message.info.group;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.BaseActivity;
import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.Navigator;

import cube.ware.data.model.reponse.group.DNDResultData;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.ActivityGroupDetailSimpleBinding;

import java.util.List;

public class GroupDetailSimpleActivity extends BaseActivity<GroupDetailPresenter> implements GroupDetailContract.View {

@Autowired(name = "groupId")
String groupId;
private CubeGroup group;
private boolean isManager = false;
private ActivityGroupDetailSimpleBinding binding;

@Override
protected int getContentViewId() {
    return R.layout.activity_group_detail_simple;
}

@Override
protected GroupDetailPresenter createPresenter() {
    return new GroupDetailPresenter(this, this);
}

@Override
protected boolean openEventBus() {
    return true;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    // Fills in groupId, which the query at the end of onCreate reads.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil
            .setContentView(this, R.layout.activity_group_detail_simple);
    binding.setUi(this);
    mPresenter.queryGroupById(groupId);
}

@Override
public <T> void onMessageEvent(String tag, T data) {
    // Any event with this tag reloads the group; the data payload is ignored.
    if (TextUtils.equals(tag, "refresh_group")) {
        mPresenter.queryGroupById(groupId);
    }
}

@Override
public void showGroupDetail(CubeGroup group) {
    // A null result leaves the previous group and the views untouched.
    if (group == null) {
        return;
    }
    this.group = group;
    GlideUtil.loadImage(group.sFace, this, binding.ivAvatar, false);
    binding.tvName.setText(group.groupName);
    // Example: a total of 12 is shown as 12 followed by the suffix 人.
    binding.tvNum.setText(group.total + "人");
    // Recomputed on every load, so the edit icon can appear or disappear after a refresh_group
    // reload.
    isManager = group.isMasterToMe();
    binding.ivEdit.setVisibility(isManager ? View.VISIBLE : View.GONE);
}

public void toTeamQr() {
    // Does nothing until the first group has loaded.
    if (group == null) {
        return;
    }
    Navigator.toUserQr(group.groupName, group.lFace, group.qrUrl, "team");
}

@Override
public void onSessionIsTopUpdated(CubeRecentSession session) {

}

@Override
public void showIsSessionTop(boolean isTop) {

}

@Override
public void onQuit() {
    LogUtils.e("退出了");
    finishToMainActivity();
}

private void finishToMainActivity() {
    // Finishes activities back to the last entry in ActivityUtils' activity list, keeping that
    // entry itself open.
    List<Activity> list = ActivityUtils.getActivityList();
    ActivityUtils.finishToActivity(list.get(list.size() - 1), false);
}

@Override
public void onGroupDestroyed() {

}

@Override
public void onHistoryCleared() {

}

@Override
public void showIfManager(GroupMember groupMember) {

}

@Override
public void onShowMembers(List<GroupMember> memberList) {

}

@Override
public void onGroupInfoUpdated(CubeGroup group) {

}

public void toInputVerifyMsg() {
    // Uses the injected groupId rather than the loaded group, so it works before the first load
    // completes.
    Navigator.toInputGroupVerify(groupId);
}

@Override
public void onDNDSwitch(CubeGroup group) {

}

@Override
public void showDNDResult(DNDResultData resultData) {

}

@Override
public void onAvatarUpdated(CubeGroup group) {

}

@Override
public void onGroupInfoResponse(CubeGroup group) {

}

}
