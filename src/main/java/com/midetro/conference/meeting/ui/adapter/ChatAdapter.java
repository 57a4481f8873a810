/*
 * Shows chat messages in a RecyclerView through BaseQuickAdapter. The constructors pass the row
 * layout and list to the base class, and convert puts each message's combined name-and-text string
 * into one text view.
 */
package com.midetro.conference.meeting.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.log.LogUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.ui.conferenevideo.ChatBean;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

  public ChatAdapter(int layoutResId,
      List<ChatBean> data) {
    super(layoutResId, data);
  }

  public ChatAdapter(List<ChatBean> data) {
    super(data);
  }

  public ChatAdapter(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Runs for each row as it is bound. It logs the whole bean first, so every scroll that rebinds a
   * row writes another log line.
   */
  @Override protected void convert(BaseViewHolder helper, ChatBean item) {
    LogUtil.i("zzzz", item.toString());

    ((TextView)helper.getView(R.id.conference_chat_content_tv)).setText(item.getDisplayNameAndMsg());
  }
}
