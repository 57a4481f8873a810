/*
 * Lets the user invite people into an existing group. Contacts arrive from GroupInvitePresenter
 * through showContacts into contactList, which is shown as a vertical indexed list where people
 * already in the group are disabled. Tapping a row moves that same bean object into inviteList,
 * which is shown as a horizontal strip and counted on the confirm button. Typing narrows the list
 * through a keyword search, and an empty result for an email or phone entry becomes a single row
 * for that address. Confirming hands inviteList and groupId to the presenter, and a successful
 * invite closes the screen a second later.
 */
package cube.ware.service.message.info.group.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.BaseActivity;
import com.midetro.lib_common.LibExtKt;

import cube.ware.service.message.R;
import cube.ware.service.message.databinding.MsActivityGroupInviteBinding;
import cube.ware.widget.indexbar.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 邀请进群
 */
public class GroupInviteActivity extends BaseActivity<GroupInvitePresenter>
        implements GroupInviteContract.View {

    /**
     * This is the list given to MembersAdapter, and it is only ever changed in place (clear,
     * addAll), never reassigned.
     */
    private List<InviteGroupItemBean> contactList = new ArrayList<>();
    /**
     * Picked rows in pick order; it holds the same objects as contactList, so a change to
     * isSelected shows in both lists.
     */
    private List<InviteGroupItemBean> inviteList = new ArrayList<>();
    private MembersAdapter membersAdapter;
    private SuspensionDecoration mDecoration;
    private InviteAdapter inviteAdapter;

    private MsActivityGroupInviteBinding binding;

    String groupId;


    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_group_invite;
    }

    @Override
    protected GroupInvitePresenter createPresenter() {
        return new GroupInvitePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that groupId, read from the intent extra, is set before the
        // contact query at the end of onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ms_activity_group_invite);
        binding.setUi(this);
        // Both adapters and the decoration must exist before getContact, because showContacts
        // notifies them and feeds the decoration when results come back.
        iniRV();
        initInviteRc();
        mPresenter.getContact(groupId);

    }

    private void initInviteRc() {
        inviteAdapter = new InviteAdapter(this, R.layout.ms_item_invite_member2, inviteList);
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvInvite.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener((view, holder, position) -> {
            // Tapping a chip in the strip unselects it; the bean is shared with contactList, so
            // notifying the main adapter redraws its checkbox as unchecked.
            InviteGroupItemBean bean = inviteList.get(position);
            bean.isSelected = false;
            inviteList.remove(bean);
            membersAdapter.notifyDataSetChanged();
            inviteAdapter.notifyDataSetChanged();
            // Example: with three picks, removing one sets the button text to 确定(2).
            binding.tvOk.setText("确定(" + inviteList.size() + ")");
            setRvWidth();

        });
    }

    private void iniRV() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Section headers get a #f9f9f9 background and a left margin of 20.
        mDecoration = new SuspensionDecoration(this, null).setColorTitleBg(Color.parseColor(
                "#f9f9f9")).setMarginLeft(20);
        binding.recyclerView.addItemDecoration(mDecoration);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        for (InviteGroupItemBean bean : contactList) {
            LogUtils.e(bean.toString());
        }

        membersAdapter = new MembersAdapter(this, R.layout.ms_item_invite_member, contactList);
        binding.recyclerView.setAdapter(membersAdapter);
        // The index bar is given the same layout manager as the member list.
        binding.indexBar.setNeedRealIndex(true).setLayoutManager(mLayoutManager);
        membersAdapter.setOnItemClickListener((view, holder, position) -> clickAllMember(contactList.get(position)));
    }

    private void clickAllMember(InviteGroupItemBean item) {
        // Rows for people already in the group have enabled set to false and ignore taps.
        if (!item.enabled) {
            return;
        }
        // Selection toggles: the first tap adds the bean to inviteList and a second tap removes
        // it.
        item.isSelected = !item.isSelected;
        if (item.isSelected) {
            inviteList.add(item);
        } else {
            inviteList.remove(item);
        }
        membersAdapter.notifyDataSetChanged();
        inviteAdapter.notifyDataSetChanged();
        binding.tvOk.setText("确定(" + inviteList.size() + ")");
        setRvWidth();
    }

    private void setRvWidth() {
        // From the fourth pick on, the strip is fixed at 180dp wide and scrolls to the newest
        // chip; with three or fewer picks it wraps its content. Example: dropping from 4 picks to
        // 3 switches it back to WRAP_CONTENT.
        if (inviteList.size() >= 4) {
            binding.rvInvite.getLayoutParams().width = SizeUtils.dp2px(180);
            binding.rvInvite.smoothScrollToPosition(inviteList.size() - 1);
        } else {
            binding.rvInvite.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void showContacts(List<InviteGroupItemBean> byGroupId) {
        // Each call replaces the whole list, whether the rows come from the full load or from a
        // search.
        contactList.clear();
        for (InviteGroupItemBean item : byGroupId) {
            LogUtils.e(item.toString());

        }
        contactList.addAll(byGroupId);

        membersAdapter.notifyDataSetChanged();

        //设置数据
        binding.indexBar.sortData(byGroupId);
        mDecoration.setmDatas(byGroupId);

        // The index bar gets the list as its source, marked as already sorted, only when there is
        // at least one row.
        if (byGroupId.size() > 0) {
            binding.indexBar.setSourceDataAlreadySorted(true)
                    .setSourceData(byGroupId);
        }
        // With no match, the typed search text may stand in as a row (see addOthers).
        if (byGroupId.isEmpty()) {
            addOthers(binding.etSearch.getText(), byGroupId);
        }

    }

    private void addOthers(Editable etSearch, List<InviteGroupItemBean> byGroupId) {
        String key = etSearch.toString();
        // Only text that LibExtKt accepts as an email or phone becomes a row, built by
        // InviteGroupItemBean.convert(String) with enabled left true; other text leaves the list
        // empty. Example: typing an email address that matches no contact shows one row named
        // after it with its email field set, so the presenter invites it by email.
        if (byGroupId.size() <= 0) {
            if (LibExtKt.isEmail(key) || LibExtKt.isPhone(key)) {
                // The row is added to the passed list itself before that list is copied into
                // contactList.
                byGroupId.add(InviteGroupItemBean.convert(key));
            }
            contactList.addAll(byGroupId);
            membersAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void inviteSuccess() {
        showMessage("邀请成功");
        // Closing waits 1000 ms, so the success message stays on screen briefly before finish.
        new Handler().postDelayed(() -> {
            finish();
        }, 1000);
    }

    public void invite() {
        // Returns early when contactList has no rows; otherwise the current inviteList and groupId
        // go to the presenter.
        if (contactList.size() <= 0) {
            return;
        }
        for (int i = 0; i < inviteList.size(); i++) {
            LogUtils.e(inviteList.get(i));
        }
        mPresenter.invite(inviteList, groupId);
    }

    public void inputChanged(CharSequence charSequence) {
        if (charSequence == null) {
            return;
        }

        String text = charSequence.toString();
        // Non-empty text sets the highlight key and runs a keyword search, while empty text clears
        // the key and reloads all contacts. The key is set before the request so that the rows
        // drawn when results arrive are highlighted.
        if (!TextUtils.isEmpty(text)) {
            membersAdapter.setKey(text);
            mPresenter.searchContact(groupId, text);
        } else {
            membersAdapter.setKey("");
            mPresenter.getContact(groupId);
        }
    }

}
