/*
 * Binds one member row: circular avatar with a default image, checked or unchecked icon from
 * isSelected, the name with the current search key highlighted, and an owner badge for role 2. The
 * online indicator is always hidden here.
 */
package cube.ware.service.message.chat.activity.at;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.glide.GlideUtil;
import com.tuyenmonkey.textdecorator.TextDecorator;

import cube.ware.service.message.R;

public class AtTeamMemberAdapter extends BaseQuickAdapter<AtTeamMember, BaseViewHolder> {
    /**
     * Starts empty, so names are shown plain until a search key is set.
     */
    private String searchKey = "";

    AtTeamMemberAdapter() {
        super(R.layout.ms_item_invite_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtTeamMember item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivTeam = helper.getView(R.id.iv_team);

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView checkboxView = helper.getView(R.id.checkbox);
        View viewOnline = helper.getView(R.id.viewOnline);
        viewOnline.setVisibility(View.GONE);
        GlideUtil.loadCircleImage(item.avatar, mContext, ivAvatar, R.drawable.ms_ic_invite_contact_def, true);
        int res;
        if (item.isSelected) {
            res = R.drawable.ms_ic_checked;
        } else {
            res = R.drawable.ms_ic_unchecked;
        }
        checkboxView.setImageResource(res);

        // With no key the name is set plainly; otherwise occurrences of the key in the name are
        // colored with tips_text.
        if (searchKey.isEmpty()) {
            tvName.setText(item.name);
        } else {
            // When a member matched only through pinyin initials, the key may not occur in the
            // name, and nothing is colored.
            TextDecorator.decorate(tvName, item.name)
                    .setTextColor(R.color.tips_text, searchKey)
                    .build();
        }

        // Only the group owner (role 2) shows the team badge.
        ivTeam.setVisibility(item.role == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Must be called before the data is reset; searchContacts does this so rows rebind with the
     * new key.
     */
    void setSearchKey(String key) {
        searchKey = key;
    }
}
