/*
 * Binds the chips in the horizontal strip of picked invitees, each showing a name and a circular
 * avatar, with default_head_user as the fallback image. Null items are left unbound.
 */
package cube.ware.service.message.info.group.invite;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.service.message.R;

import java.util.List;

public class InviteAdapter extends CommonAdapter<InviteGroupItemBean> {

    public InviteAdapter(Context context, int layoutId, List<InviteGroupItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InviteGroupItemBean item, int position) {
        if (item == null) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.name);
        GlideUtil.loadCircleImage(item.avatar, mContext, ivAvatar, R.drawable.default_head_user);
    }

}
