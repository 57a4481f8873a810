/*
 * Feeds a RecyclerView with group member tiles, optionally followed by one invite tile.
 * updateMembers replaces the whole backing list, and when inviting is allowed it appends an empty
 * GroupMember as the final entry. getItemViewType then maps that last position to the invite
 * layout, so the list contents and the canInvite flag must be changed together. Member taps are
 * reported through an AdapterView.OnItemClickListener with a null parent and the adapter position
 * as both position and id. A tap on the invite avatar goes to OnInviteClickListener.
 */
package cube.ware.service.message.info.group;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.common.utils.glide.GlideUtil;

import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.R;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailMemberAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the real members plus, when canInvite is true, one placeholder at the end;
     * getItemCount counts that placeholder as an item.
     */
    private final List<GroupMember> memebers = new ArrayList<>();

    private final LayoutInflater layoutInflater;

    private Activity activity;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int ITEM_TYPE_MEMBER = 0;
    private int ITEM_TYPE_INVITE = 1;

    /**
     * Only meaningful together with the placeholder appended in updateMembers; getItemViewType
     * reads it to decide whether the last position is the invite tile.
     */
    private boolean canInvite = false;

    private AdapterView.OnItemClickListener itemClickListener;

    private OnInviteClickListener onInviteClickListener;

    GroupDetailMemberAdapter2(Activity activity) {
        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();
    }

    /**
     * Example: three members with ifCanInvite true give four items, positions 0 to 2 as members
     * and position 3 as the invite tile. The elements are copied into the adapter's own list, so
     * later changes to the caller's list are not seen until the next call. A null list makes
     * addAll throw after the old contents have already been cleared.
     */
    public void updateMembers(List<GroupMember> list, boolean ifCanInvite) {
        LogUtils.e(ifCanInvite + " ifCanInvite");
        this.canInvite = ifCanInvite;
        memebers.clear();
        memebers.addAll(list);
        if (ifCanInvite) {
            // Placeholder entry for the trailing invite item
            GroupMember groupMember = new GroupMember();
            memebers.add(groupMember);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With canInvite false every position, including the last, is a member. With an empty
        // member list and canInvite true, the single item at position 0 is the invite tile.
        if (canInvite && (position == (memebers.size() - 1))) {
            return ITEM_TYPE_INVITE;
        }
        return ITEM_TYPE_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_MEMBER) {
            View view = layoutInflater.inflate(R.layout.ms_item_group_member, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == ITEM_TYPE_INVITE) {
            View view = layoutInflater.inflate(R.layout.ms_item_group_invite, parent, false);
            return new InviteViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            GroupMember groupMember = memebers.get(position);
            final MemberViewHolder viewHolder = (MemberViewHolder) holder;
            viewHolder.setView(groupMember);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of capturing the bind-time
                    // position, so the reported index stays right after items move; NO_POSITION,
                    // seen while a layout is pending, is skipped.
                    int pos = viewHolder.getAdapterPosition();
                    if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(null, v, pos, pos);
                    }
                }
            });
        } else if (holder instanceof InviteViewHolder) {
            InviteViewHolder viewHolder = (InviteViewHolder) holder;
            viewHolder.setInviteView();
            // Only the avatar image listens for invite taps, not the whole row.
            viewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onInviteClickListener != null) {
                        onInviteClickListener.onInviteClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return memebers.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
        this.onInviteClickListener = onInviteClickListener;
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivAvatar;

        MemberViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }

        /**
         * Shows the nickname in a fixed dark colour and loads the face URL as a circular image,
         * with the default user head as the fallback drawable.
         */
        public void setView(GroupMember member) {
            tvName.setText(member.nickname);
            tvName.setTextColor(Color.parseColor("#26242A"));
            GlideUtil.loadCircleImage(member.sFace, itemView.getContext(), ivAvatar, R.drawable.default_head_user);
        }
    }

    static class InviteViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivAvatar;

        InviteViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }

        void setInviteView() {
            // Sets only the label; the avatar image is not touched here.
            tvName.setText("邀请");
        }

    }

    /**
     * Callback for the invite tile, registered through setOnInviteClickListener.
     */
    interface OnInviteClickListener {
        void onInviteClick();
    }
}
