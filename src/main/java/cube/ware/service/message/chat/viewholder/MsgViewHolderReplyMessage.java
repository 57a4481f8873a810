/*
 * Renders a chat message that quotes and replies to an earlier message. bindView parses the reply
 * JSON in the message data into a source entity and a reply entity. It fills a title with the
 * source sender's display name and time, then hands the quoted text to processMessageUrl and the
 * reply body to processMessageReply. processMessageUrl sets the quoted text and its link target.
 * processMessageReply styles the reply area by direction, renders the reply, and wires the icon to
 * jump back to the source. Parsing failures are logged and stop binding at that point.
 */
package cube.ware.service.message.chat.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.DateUtil;
import com.common.utils.RegexUtil;
import com.common.utils.StringUtil;
import com.common.utils.log.LogUtil;

import cube.service.message.CustomMessage;
import cube.service.message.MessageEntity;
import cube.service.message.RichContentMessage;
import cube.ware.core.CubeNavigator;
import cube.ware.data.mapper.MessageMapper;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.chat.helper.RichTextHelper;
import cube.ware.service.message.helper.TeamHelper;
import cube.ware.widget.CubeEmoticonTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgViewHolderReplyMessage extends BaseMsgViewHolder{
    /**
     * reply area
     */
    private LinearLayout mReplyLl;
    /**
     * Icon in the reply area; clicking it scrolls the list to the quoted source message.
     */
    private ImageView mReplyIv;
    /**
     * Shows the quoted source text, with a link prefix and click target when the text is a URL.
     */
    private CubeEmoticonTextView mSourceTextView;
    private TextView mTitleView;

    /**
     * Reply container whose background drawable is chosen by message direction in
     * processMessageReply.
     */
    private RelativeLayout rlReplay;

    public MsgViewHolderReplyMessage(ChatMessageAdapter adapter, BaseViewHolder holder, CubeMessage message, int position, Map<String, CubeMessage> hasRead) {
        super(adapter,holder,message,position,hasRead);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_message_reply;
    }

    @Override
    protected void initView() {
        mReplyLl = findViewById(R.id.reply_ll);
        mReplyIv = findViewById(R.id.reply_iv);
        // This view's setText takes an extra boolean flag, passed below as !isReceivedMessage().
        mSourceTextView = (CubeEmoticonTextView) findViewById(R.id.chat_message_source);
        mTitleView = findViewById(R.id.chat_message_title);
        rlReplay = findViewById(R.id.rl_replay);
    }

    @Override
    protected void bindView() {
        mSourceTextView.setTextColor(isReceivedMessage() ? StringUtil.getColor(R.color.C2) : Color.WHITE);
        String json = mData.getReplyContentJson();
        // A null or empty reply JSON shows the unknown-type string and leaves the title and reply
        // area unbound.
        if (TextUtils.isEmpty(json)) {
            mSourceTextView.setText(StringUtil.getString(R.string.unknown_message_type), TextView.BufferType.SPANNABLE,!isReceivedMessage());
        } else {
            try {
                mTitleView.setTextColor(isReceivedMessage() ? StringUtil.getColor(R.color.C2) : Color.WHITE);
                // The JSON must hold "source", "group" and "reply" keys; getString throws
                // JSONException when one is missing, which the catch below logs.
                JSONObject root = new JSONObject(json);
                MessageEntity sourceMessage = MessageMapper.convertTo(root.getString("source"));
                String memberDisplayName = TeamHelper.getMemberDisplayName(root.getString("group"), sourceMessage.getSender().getCubeId());
                // Title reads as the display name, two spaces, then the source timestamp formatted
                // by DateUtil.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(memberDisplayName);
                stringBuilder.append("  ");
                stringBuilder.append(DateUtil.getTimeShowString(sourceMessage.getTimestamp()));

                mTitleView.setText(stringBuilder);

                // A "replyCont" header overrides the quoted text; otherwise it is derived from the
                // source entity.
                String content = mData.getHeader("replyCont");

                if(TextUtils.isEmpty(content))content=MessageMapper.getMessageContent(sourceMessage);
                //链接以[链接]处理
                processMessageUrl(sourceMessage, content);

                processMessageReply(root, sourceMessage);
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Picks the grey or white icon and matching background by direction, renders the reply, and
     * wires the jump-to-source click.
     */
    private void processMessageReply(JSONObject root, MessageEntity sourceMessage) throws JSONException {

        if(isReceivedMessage()){
            mReplyIv.setImageResource(R.drawable.img_grey_ceiling);
            rlReplay.setBackgroundResource(R.drawable.ms_item_chat_reply_source_bg1);
        }else {
            mReplyIv.setImageResource(R.drawable.img_white_ceiling);
            rlReplay.setBackgroundResource(R.drawable.ms_item_chat_reply_source_bg);
        }
        List<MessageEntity> messageEntityList = new ArrayList<>();
        MessageEntity replyMessage = MessageMapper.convertTo(root.getString("reply"));
        // Rich content is flattened into its child messages so showRichMessage lays out each part;
        // any other type becomes a one-element list.
        if (replyMessage instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) replyMessage;
            messageEntityList.addAll(richContentMessage.getMessages());
        } else {
            messageEntityList.add(replyMessage);
        }
        RichTextHelper.showRichMessage(mContext, mReplyLl, messageEntityList,isReceivedMessage());

        // The listener captures sourceMessage and passes its serial number to the list panel's
        // skipToMessage.
        mReplyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long sn = sourceMessage.getSerialNumber();
                mAdapter.mListPanel.skipToMessage(sn,true);

            }
        });

    }


    /**
     * Shows content as the quoted text and sets a click target URL, taken either from the content
     * itself or from a notify custom message.
     */
    private void processMessageUrl(MessageEntity message, String content) throws JSONException {
        String url = null;
        boolean isUrl = RegexUtil.isURL(content);
        if (isUrl) {
            mSourceTextView.setText("[链接]"+content, TextView.BufferType.SPANNABLE,!isReceivedMessage());
        } else {
            mSourceTextView.setText(content, TextView.BufferType.SPANNABLE,!isReceivedMessage());
        }

        if (isUrl) {
            url = content;
            if (!url.contains("://")) {
                url = "http://" + url;
            }
        } else if (message instanceof CustomMessage) {
            CustomMessage customMessage = (CustomMessage) message;

            String type = customMessage.getHeader("type");
            if (type != null && type.equals("notify")) {
                String json = customMessage.getHeader("content");
                if (!TextUtils.isEmpty(json)) {
                    JSONObject notify = new JSONObject(json);
                    // optString returns an empty string when "url" is absent, which the click
                    // handler treats as no link.
                    url = notify.optString("url");
                }
            }
        }

        // An effectively final copy is needed for the anonymous listener to capture the URL.
        String finalUrl = url;
        mSourceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL, a click does nothing.
                if (TextUtils.isEmpty(finalUrl)) return;
                CubeNavigator.toWebView(finalUrl, "");
            }
        });
    }
}
