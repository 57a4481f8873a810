/*
 * Fills the text bubble with a side-dependent background and text colour and with the content, its
 * @ tags replaced. Link taps go through LinkMovementClickMethod, plain taps go to onItemClick, and
 * a long press opens the copy menu.
 */
package cube.ware.service.message.chat.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.ScreenUtil;

import java.util.Map;

import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.chat.helper.AtHelper;
import cube.ware.service.message.manager.MessagePopupManager;
import cube.ware.widget.CubeEmoticonTextView;

/**
 * Text bubble: the message content with its @ tags shown as "@name".
 */
public class MsgViewHolderText extends BaseMsgViewHolder {

    protected CubeEmoticonTextView mContentTv;

    public MsgViewHolderText(ChatMessageAdapter adapter, BaseViewHolder helper, CubeMessage data, int position, Map<String, CubeMessage> msgCache) {
        super(adapter, helper, data, position, msgCache);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_message_text;
    }

    @Override
    protected void initView() {
        mContentTv = findViewById(R.id.chat_message_item_text_body);
    }

    @Override
    protected void bindView() {
        // Received and sent bubbles use different backgrounds, matching the black and white text
        // set below.
        if (isReceivedMessage()) {
            mContentTv.setBackgroundResource(R.drawable.selector_chat_receive_bg);
        } else {
            mContentTv.setBackgroundResource(R.drawable.selector_chat_send_bg);
        }
        // Set after the background, since setting a background can replace the view's padding with
        // the drawable's own.
        mContentTv.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(8), ScreenUtil.dip2px(12), ScreenUtil.dip2px(8));
        mContentTv.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        // A null content is shown as an empty string rather than being passed to AtHelper.
        String content = mData.getContent() == null ? "" : AtHelper.replaceAtTag(mData.getContent());
        mContentTv.setText(content, TextView.BufferType.SPANNABLE, !isReceivedMessage());
        mContentTv.setMovementMethod(LinkMovementClickMethod.getInstance());
        // The text view now handles its own clicks, so the container listener set in bind() would
        // not see taps on the text; this forwards them, with the text view as the source.
        mContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mContentTv);
            }
        });
        MessagePopupManager.showMessagePopup(this, mContentTv, this);
    }

    @Override
    public void onDestroy() {

    }
}
