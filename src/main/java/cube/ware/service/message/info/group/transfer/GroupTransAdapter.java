/*
 * Binds GroupMember rows for the transfer list. Each row shows a circular avatar and the nickname,
 * highlighting the search key when one is set. Taps on the row container go to an
 * OnClickedListener. The selection checkbox in the item layout is hidden in every bound row.
 */
package cube.ware.service.message.info.group.transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.R;
import cube.ware.utils.TextHighLightUtil;

import java.util.List;

public class GroupTransAdapter extends CommonAdapter<GroupMember> {

    /**
     * An empty key means plain text; setKey does not redraw rows, so visible rows change only when
     * rebound.
     */
    private String key = "";//关键字
    private OnClickedListener onClickedListener;

    public GroupTransAdapter(Context context, int layoutId, List<GroupMember> datas) {
        super(context, layoutId, datas);
    }

    public void setShowSelectWidget(boolean isSelected) {
        notifyDataSetChanged();
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(ViewHolder holder, final GroupMember groupUser, final int position) {
        // A null entry returns early, leaving the reused row's views as they were.
        if (null == groupUser) return;
        ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        ImageView checkbox = (ImageView) holder.getView(R.id.checkbox); //checkbox是否被选中
        LinearLayout llTransBox = (LinearLayout) holder.getView(R.id.llTransBox);

        checkbox.setVisibility(View.GONE);

        if (key.isEmpty()) {
            // The color is set explicitly because row views are reused.
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_name.setText(groupUser.nickname);
        } else {
            TextHighLightUtil.showHighlightTxt(tv_name, groupUser.nickname, key, null);
        }

        GlideUtil.loadCircleImage(groupUser.sFace, mContext, iv_avatar, R.drawable.default_head_user);

        llTransBox.setOnClickListener(v -> {
            if (onClickedListener != null) {
                // Looks up mDatas by the bound position when tapped, so the listener gets whatever
                // member sits at that index at click time.
                onClickedListener.clicked(mDatas.get(position));
            }
        });
    }

    /**
     * Implemented by GroupTransActivity, which receives the member of the tapped row.
     */
    interface OnClickedListener {
        void clicked(GroupMember member);
    }

    public void setOnClickedListener(OnClickedListener listener) {
        this.onClickedListener = listener;
    }
}
