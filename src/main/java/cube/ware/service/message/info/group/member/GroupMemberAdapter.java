/*
 * Renders each MemberRemoveBean as a row with an avatar, name, online indicator and optional
 * checkbox, and keeps selection and online state on the beans themselves. showSelect controls the
 * checkboxes and key controls the name highlight; convert reads both on every redraw. Row 0 is
 * treated specially: it shows the iv_team badge, never shows a checkbox and cannot be toggled by
 * updateMemberSelected.
 */
package cube.ware.service.message.info.group.member;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.glide.GlideUtil;
import com.midetro.lib_common.adapter.CommonAdapter;
import com.midetro.lib_common.adapter.ViewHolder;

import cube.ware.data.model.reponse.group.MemberOnlineStatusListData;
import cube.ware.service.message.R;
import cube.ware.utils.TextHighLightUtil;

import java.util.List;

/**
 * 邀请或查看群成员列表adapter
 */
public class GroupMemberAdapter extends CommonAdapter<MemberRemoveBean> {
    private OnMemberSelectedListener onMemberSelectedListener;
    private boolean showSelect = false;
    /**
     * Must stay non-null, since convert calls isEmpty on it.
     */
    private String key = "";

    public GroupMemberAdapter(Context context, int layoutResId, List<MemberRemoveBean> datas) {
        super(context, layoutResId, datas);
    }


    /**
     * @Description 设置是否显示checkbox
     * @Param [showSelect]
     */
    public void setShowSelectWidget(boolean showSelect) {
        this.showSelect = showSelect;
        notifyDataSetChanged();
    }

    public boolean getShowSelect() {
        return showSelect;
    }

    /**
     * Does not redraw; the new key shows only at the next notifyDataSetChanged, such as the one in
     * setShowSelectWidget.
     */
    public void setKey(String key) {
        this.key = key;
    }


    @Override
    protected void convert(ViewHolder holder, MemberRemoveBean memberRemoveBean, int position) {
        if (memberRemoveBean == null) {
            return;
        }
        ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
        View viewOnline = holder.getView(R.id.viewOnline);
        ImageView ivTeam = (ImageView) holder.getView(R.id.iv_team);
        ivTeam.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        // State 1 uses the online drawable, 2 uses the busy one, and any other value uses the away
        // drawable.
        switch (memberRemoveBean.getOnlineState()) {
            case 1:
                viewOnline.setBackground(mContext.getResources().getDrawable(R.drawable.m_ic_state_online));
                break;
            case 2:
                viewOnline.setBackground(mContext.getResources().getDrawable(R.drawable.m_ic_state_busy));
                break;
            default:
                viewOnline.setBackground(mContext.getResources().getDrawable(R.drawable.m_ic_state_leaved));
        }
        // State 4, the bean's starting value before any status reply, hides the indicator
        // altogether.
        if (memberRemoveBean.getOnlineState()==4)
            viewOnline.setVisibility(View.GONE);
        else
            viewOnline.setVisibility(View.VISIBLE);
        if (showSelect && position != 0) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        // The checkbox image follows the chosen flag even while the checkbox is hidden.
        if (memberRemoveBean.isChoosed()) {
            checkbox.setImageResource(R.drawable.ms_ic_checked);
        } else {
            checkbox.setImageResource(R.drawable.shape_round_grey);
        }

        if (key.isEmpty()) {
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setText(memberRemoveBean.getGroupMember().nickname);
        } else {
            TextHighLightUtil.showHighlightTxt(tvName, memberRemoveBean.getGroupMember().nickname, key, null);
        }
        GlideUtil.loadCircleImage(memberRemoveBean.getGroupMember().sFace, mContext, avatar, R.drawable.default_head_user);
        // Tapping the checkbox flips the bean, redraws the list and reports the new total so the
        // activity's confirm label updates.
        checkbox.setOnClickListener(v -> {
            memberRemoveBean.setChoosed(!memberRemoveBean.isChoosed());
            notifyDataSetChanged();
            if (onMemberSelectedListener != null) {
                onMemberSelectedListener.memberClicked(getSelectedCount());
            }
        });

    }

    /**
     * Position 0 is skipped. Callers must report the new count themselves, because no listener is
     * called here.
     */
    public void updateMemberSelected(int pos) {
        if (pos == 0) {
            return;
        }
        MemberRemoveBean member = mDatas.get(pos);
        member.setChoosed(!member.isChoosed());
        notifyDataSetChanged();
    }

    /**
     * Each bean is checked against every status entry by uid, so the cost is rows times entries.
     * With duplicate uids in the reply the last one wins, and beans with no match keep their old
     * state.
     */
    public void updateOnlineStatus(List<MemberOnlineStatusListData.UserStatus> userList) {

        List<MemberRemoveBean> members = getDatas();
        for (MemberRemoveBean member :
                members) {
            for (MemberOnlineStatusListData.UserStatus userStatus :
                    userList) {
                if (member.getGroupMember().uid == userStatus.uid)
                    member.setOnline(userStatus.online);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @return int
     * @Description 返回被选中的数量
     */
    public int getSelectedCount() {
        // Scans every bean, so the count includes chosen rows whatever the search key is.
        int count = 0;
        for (MemberRemoveBean member : getDatas()) {
            if (member.isChoosed()) {
                count++;
            }
        }
        return count;
    }

    public void setOnMemberSelectedListener(OnMemberSelectedListener onMemberSelectedListener) {
        this.onMemberSelectedListener = onMemberSelectedListener;
    }
}
