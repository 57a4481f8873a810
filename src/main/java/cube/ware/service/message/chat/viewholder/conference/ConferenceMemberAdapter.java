/*
 * Binds each conference member to an item_conference_member row and loads only the member's face
 * URL into a circular avatar.
 */
package cube.ware.service.message.chat.viewholder.conference;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.glide.GlideUtil;

import cube.ware.service.message.R;

public class ConferenceMemberAdapter extends BaseQuickAdapter<ConferenceMember, BaseViewHolder> {

    public ConferenceMemberAdapter() {
        super(R.layout.item_conference_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceMember item) {
        ImageView imageView = helper.getView(R.id.conference_member_head_iv);
        // Falls back to the default user head drawable; the member's id and name are not shown.
        GlideUtil.loadCircleImage(item.face, mContext, imageView, R.drawable.default_head_user, true);
    }

}
