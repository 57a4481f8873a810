/*
 * Shows chat messages in a RecyclerView through BaseQuickAdapter, with the sender name and the
 * message text in separate views. The constructors only pass the layout and list to the base
 * class.
 */
package com.midetro.conference.meeting.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.conferenevideo.ChatBean;

import java.util.List;

public class LeftChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

  public LeftChatAdapter(int layoutResId,
      List<ChatBean> data) {
    super(layoutResId, data);
  }

  public LeftChatAdapter(List<ChatBean> data) {
    super(data);
  }

  public LeftChatAdapter(int layoutResId) {
    super(layoutResId);
  }

  /**
   * The row layout must contain both ids. getView looks each one up in the bound row, and a
   * missing view comes back null, so the setText call that follows would throw.
   */
  @Override protected void convert(BaseViewHolder helper, ChatBean item) {
    TextView content = helper.getView(R.id.tv_chat_content_left);
    TextView name = helper.getView(R.id.tv_chat_name_left);


    content.setText(item.getContent());
    name.setText(item.getLeftDisplayName());
  }
}
