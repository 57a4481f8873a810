/*
 * Binds conference member rows in a BaseQuickAdapter list, filling only the avatar of each row.
 * Each member's image address is loaded through GlideUtil as a circular image into the row's head
 * view, with R.drawable.ic_head given as the default picture. The constructors only forward the
 * layout id and data list to the base adapter.
 */
package com.midetro.conference.meeting.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.utils.GlideUtil;

import java.util.List;

/*
 *Description: 会议成员布局
 */
public class MemberAdatper extends BaseQuickAdapter<ConferenceBean.MembersBean, BaseViewHolder> {
    public MemberAdatper(int layoutResId, List<ConferenceBean.MembersBean> data) {
        super(layoutResId, data);
    }

    public MemberAdatper(List<ConferenceBean.MembersBean> data) {
        super(data);
    }

    public MemberAdatper(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceBean.MembersBean item) {
        ImageView iv_member_head = helper.getView(R.id.iv_member_head);
        GlideUtil.loadCircleImage(mContext,item.getUface(),iv_member_head, R.drawable.ic_head);
    }
}
