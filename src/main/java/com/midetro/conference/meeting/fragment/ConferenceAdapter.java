/*
 * Fills each row of a conference list from a ConferenceBean: start time, topic, creator name and
 * round avatar, a horizontal strip of member heads, and one action button. The button's label and
 * its click target both depend on the bean's state. State 2 gets one label and routes clicks to
 * onItemJoin, and any other state gets the other label and routes clicks to onItemCancel. The
 * listener must be set before rows are bound, because convert attaches click handlers only when it
 * is non-null.
 */
package com.midetro.conference.meeting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConferenceAdapter extends BaseQuickAdapter<ConferenceBean, BaseViewHolder> {

    /**
     * Shared by every row and used only in convert; the pattern has two spaces between the date
     * and the time.
     */
    SimpleDateFormat sdf;
    OnItemCancelListener onItemCancelListener;

    public ConferenceAdapter(int layoutResId) {
        super(layoutResId);
        sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
    }

    public ConferenceAdapter(int layoutResId, @Nullable List<ConferenceBean> data) {
        super(layoutResId, data);
        sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
    }

    public ConferenceAdapter(@Nullable List<ConferenceBean> data) {
        super(data);
        sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
    }

    public void setOnItemCancelListener(OnItemCancelListener onItemCancelListener) {
        this.onItemCancelListener = onItemCancelListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ConferenceBean  item) {

        TextView tvTime = baseViewHolder.getView(R.id.conference_time_tv);
        TextView tvTitle = baseViewHolder.getView(R.id.conference_title_tv);
        RecyclerView conferenceHeadRv = baseViewHolder.getView(R.id.conference_head_rv);
        ImageView createUserFace = baseViewHolder.getView(R.id.create_user_face);
        TextView createUserName = baseViewHolder.getView(R.id.create_user_name);
        TextView cancelTv = baseViewHolder.getView(R.id.tv_conference_cancel);

        // The label chosen here and the click handler below test the same condition, so they stay
        // paired. The handler rereads getState at tap time rather than using the value seen at
        // bind time.
        if(item.getState() == 2){
            cancelTv.setText("加入");
        }else {
            cancelTv.setText("取消");
        }


        // A fresh layout manager and MemberAdatper are created on every bind, so a recycled row
        // shows this conference's members.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        conferenceHeadRv.setLayoutManager(linearLayoutManager);
        conferenceHeadRv.setAdapter(new MemberAdatper(R.layout.item_conference_member_head,item.getMembers()));

        // Date treats getBeginTime as milliseconds since the epoch, and the formatter shows it in
        // the device's default time zone.
        tvTime.setText(sdf.format(new Date(item.getBeginTime())));
        createUserName.setText(item.getMasterUname());
        GlideUtil.loadCircleImage(mContext, item.getMasterFace(), createUserFace, R.drawable.ic_head);
        tvTitle.setText(item.getTopic());

        // With no listener set, no new click handler is attached to the button.
        if (onItemCancelListener != null) {
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getState() == 2){
                        onItemCancelListener.onItemJoin(item);
                    }else {
                        onItemCancelListener.onItemCancel(item);
                    }
                }
            });
        }

    }

    public interface OnItemCancelListener {
        void onItemCancel(ConferenceBean conferenceBean);
        void onItemJoin(ConferenceBean conferenceBean);
    }
    @Override
    public ConferenceBean getItem(int position) {
        return super.getItem(position);
    }
}
