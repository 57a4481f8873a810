/*
 * Binds the rows of the main invite list: the checkbox state, the name (highlighted by the search
 * key when one is set) and a circular avatar. setKey only stores the key and the next bind reads
 * it, so callers must refresh the list to apply it.
 */
package cube.ware.service.message.info.group.invite;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.service.message.R;
import cube.ware.utils.TextHighLightUtil;

import java.util.List;

public class MembersAdapter extends CommonAdapter<InviteGroupItemBean> {

    private String key;

    public MembersAdapter(Context context, int layoutId, List<InviteGroupItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InviteGroupItemBean item, int position) {
        if (item == null) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView checkbox = holder.getView(R.id.checkbox);
        ImageView ivTeam = holder.getView(R.id.iv_team);
        // Disabled takes priority over selected: a person already in the group shows the disabled
        // icon whatever isSelected holds.
        if(!item.enabled){
            checkbox.setImageResource(R.drawable.ic_contact_disabled);
        }else if (item.isSelected) {
            checkbox.setImageResource(R.drawable.ms_ic_checked);
        } else {
            checkbox.setImageResource(R.drawable.ic_contact_unselected);
        }
        // The team icon is always hidden in this list.
        ivTeam.setVisibility(View.GONE);
        if (TextUtils.isEmpty(key)) {
            tvName.setText(item.name);
            // The colour is set on every plain bind because rows are reused and one may have been
            // drawn by the highlight branch before.
            tvName.setTextColor(Color.parseColor("#333333"));
        } else {
            TextHighLightUtil.showHighlightTxt(tvName, item.name, key, null);
        }
        GlideUtil.loadCircleImage(item.avatar, mContext, ivAvatar, R.drawable.default_head_user);

    }

    public void setKey(String key) {
        // Does not refresh any rows by itself.
        this.key = key;
    }
}
