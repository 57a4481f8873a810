/*
 * Shows a chat bubble for a message whose type has no dedicated view. It inflates one text view
 * and styles it as a sent or received bubble. It always shows the fixed unknown-message-type
 * string, never the message content, so the payload is never parsed. bindView relies on initView
 * having already looked up mContentTv.
 */
package cube.ware.service.message.chat.viewholder;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.ScreenUtil;

import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.widget.CubeEmoticonTextView;

import java.util.Map;

public class MsgViewHolderUnknown extends BaseMsgViewHolder {

    protected CubeEmoticonTextView mContentTv;

    public MsgViewHolderUnknown(ChatMessageAdapter adapter, BaseViewHolder helper, CubeMessage data, int position, Map<String, CubeMessage> msgCache) {
        super(adapter, helper, data, position, msgCache);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_message_unknown;
    }

    @Override
    protected void initView() {
        mContentTv = findViewById(R.id.chat_message_item_text_body);
    }

    @Override
    protected void bindView() {
        // Both branches use the same padding of 12dp horizontal and 8dp vertical, so only the
        // background selector depends on direction; the padding is set after the background so the
        // explicit values are the ones applied.
        if (isReceivedMessage()) {
            mContentTv.setBackgroundResource(R.drawable.selector_chat_receive_bg);
            mContentTv.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(8), ScreenUtil.dip2px(12), ScreenUtil.dip2px(8));
        } else {
            mContentTv.setBackgroundResource(R.drawable.selector_chat_send_bg);
            mContentTv.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(8), ScreenUtil.dip2px(12), ScreenUtil.dip2px(8));
        }

        // Received bubbles get black text and sent bubbles white text, to contrast with their
        // different backgrounds.
        mContentTv.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        // The text is a string resource rather than mData, so this works even when the message
        // content is null or in a format this app cannot read.
        mContentTv.setText(R.string.unknown_message_type);
        mContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the text are routed through onItemClick, so a subclass overriding it
                // receives the text view as the clicked view.
                onItemClick(mContentTv);
            }
        });
    }

    @Override
    protected void onItemClick(View v) {

    }

    @Override
    public void onDestroy() {

    }
}
