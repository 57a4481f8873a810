/*
 * Shows member avatar addresses in a RecyclerView, with one image row per entry. Each address is
 * loaded as a circular image with a default head placeholder. The list is held by reference, and
 * refreshDataList swaps it out and redraws every row.
 */
package cube.ware.service.call.p2pcall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.glide.GlideUtil;

import cube.ware.service.message.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 存放电话会议成员头像Adapter
 */
@Deprecated
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private List<String> membersList;
    private Context mContext;

    /**
     * membersList must not be null here, because getItemCount reads its size directly; only
     * refreshDataList turns null into an empty list.
     */
    public MemberAdapter(List<String> membersList, Context context) {
        this.membersList = membersList;
        this.mContext = context;
    }

    public void refreshDataList(List<String> membersList) {
        this.membersList = membersList != null ? membersList : new ArrayList();
        // Redraws every row, since swapping the list reference gives the adapter no finer change
        // information.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_members_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //按成员地址加载圆形头像
        GlideUtil.loadCircleImage(membersList.get(position), mContext, holder.item_head, R.drawable.default_head_user);
    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_head;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_head = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }


}
