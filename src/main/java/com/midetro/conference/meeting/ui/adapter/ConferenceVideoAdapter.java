/*
 * Declares a BaseQuickAdapter for ConferenceBean rows. Its three constructors pass the row layout
 * id, the backing list, or both straight to the base class, which holds the list and creates the
 * view holders.
 */
package com.midetro.conference.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.database.bean.ConferenceBean;

import java.util.List;

public class ConferenceVideoAdapter extends BaseQuickAdapter<ConferenceBean, BaseViewHolder> {

  public ConferenceVideoAdapter(int layoutResId,
      List<ConferenceBean> data) {
    super(layoutResId, data);
  }

  public ConferenceVideoAdapter(List<ConferenceBean> data) {
    super(data);
  }

  public ConferenceVideoAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override protected void convert(BaseViewHolder helper, ConferenceBean item) {

  }
}
