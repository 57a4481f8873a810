/*
 * Binds each MemberViewModel to a ms_item_invite_member row. The row shows the name, a round
 * avatar with a default picture, a checked or unchecked icon taken from isSelected, and a badge
 * for role 2. The online view is hidden on every bind.
 */
package cube.ware.service.message.info.group.create.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.glide.GlideUtil;

import cube.ware.service.message.R;

public class SelectMemberAdapter extends BaseQuickAdapter<MemberViewModel, BaseViewHolder> {

    public SelectMemberAdapter() {
        super(R.layout.ms_item_invite_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberViewModel item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView imgTeam = helper.getView(R.id.iv_team);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView checkBox = helper.getView(R.id.checkbox);
        View viewOnline = helper.getView(R.id.viewOnline);
        viewOnline.setVisibility(View.GONE);
        // The checkbox is drawn only from isSelected, so a change in selection shows only after
        // the adapter is notified.
        int resId = item.isSelected ? R.drawable.ms_ic_checked : R.drawable.ms_ic_unchecked;
        checkBox.setImageResource(resId);
        tvName.setText(item.name);

        GlideUtil.loadCircleImage(item.avatar, mContext, ivAvatar, R.drawable.ms_ic_invite_contact_def, true);
        // 角色为 2 时显示群主标识
        imgTeam.setVisibility(item.role == 2 ? View.VISIBLE : View.GONE);
    }
}
