/*
 * Shows the members already in a meeting, sorted with ContactSelectBean.compareTo, each row with
 * an avatar, the name plus a role suffix, and a muted icon. The "more" icon on every row appears
 * only when the current user is the presenter, which isIamPresenter works out by scanning all of
 * mData on each bind.
 */
package com.midetro.conference.meeting.bottomsheet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.utils.GlideUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamJoindAdapter extends BaseQuickAdapter<ContactSelectBean, BaseViewHolder> {

    /**
     * Sorts the caller's list in place before the base adapter takes it; the layout-only
     * constructor starts without data and does not sort.
     */
    public TeamJoindAdapter(int layoutResId, List<ContactSelectBean> data) {
        super(layoutResId, data);
        sortGroupMemberList(data);
    }

    public TeamJoindAdapter(List<ContactSelectBean> data) {
        super(data);
        sortGroupMemberList(data);
    }

    public TeamJoindAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Sorts in place first so the base adapter receives the list already ordered.
     */
    public void refreshAndSortData(List<ContactSelectBean> datas) {
        sortGroupMemberList(datas);
        setNewData(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSelectBean item) {
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.member_head_iv);
        TextView textView = helper.getView(R.id.member_name_tv);
        ImageView noAudioIcon = helper.getView(R.id.iv_no_audio);
        ImageView iv_more = helper.getView(R.id.iv_more);

        GlideUtil.loadCircleImage(mContext, item.getContactDB().getHeadShot(), imageView, R.drawable.default_head_user);

        String name = item.getContactDB().getName();
        boolean iamPresenter = isIamPresenter();

        if (iamPresenter) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
        // The presenter and self suffixes are combined when both hold; otherwise only the matching
        // one is appended.
        if (item.isPersenter() && item.isMy()) {
            name = name + "（主持人，我）";
        } else if (item.isPersenter()) {
            name = name + "（主持人）";
        } else if (item.isMy()) {
            name = name + "（我）";
        }
        textView.setText(name);
        // The muted icon shows whenever the member's speak flag is false.
        noAudioIcon.setVisibility(item.getSmartMember().speak ? View.GONE : View.VISIBLE);
    }

    private void sortGroupMemberList(List<ContactSelectBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Collections.sort(list, new Comparator<ContactSelectBean>() {
            public int compare(ContactSelectBean o1, ContactSelectBean o2) {
                return o1.compareTo(o2);
            }
        });
    }

    //我是否是主讲人
    public boolean isIamPresenter() {
        boolean isIamPresenter = false;
        // Stops at the first row that is both presenter and the current user; returns false for an
        // empty list.
        for (ContactSelectBean bean : mData) {
            if (bean.isPersenter() && bean.isMy()) {
                isIamPresenter = true;
                break;
            }
        }
        return isIamPresenter;
    }
}
