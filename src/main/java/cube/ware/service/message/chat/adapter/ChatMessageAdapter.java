package cube.ware.service.message.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.RegexUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cube.ware.data.model.CubeMessageViewModel;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.fragment.MessageFragment;
import cube.ware.service.message.chat.viewholder.BaseMsgViewHolder;
import cube.ware.service.message.chat.viewholder.MsgViewHolderReplyMessage;
import cube.ware.service.message.chat.viewholder.MsgViewHolderSystemNotify;
import cube.ware.service.message.chat.viewholder.MsgViewHolderText;
import cube.ware.service.message.chat.viewholder.MsgViewHolderUnknown;
import cube.ware.service.message.chat.viewholder.MsgViewHolderUrl;
import cube.ware.service.message.chat.viewholder.conference.MsgViewHolderConferenceCard;

/**
 * The chat list: each row is a bubble whose kind follows the message (text, link, reply, system
 * notice, conference card, or the unknown placeholder). mListPanel is the list's fragment, which
 * bubbles ask to jump to another message.
 */
public class ChatMessageAdapter extends BaseQuickAdapter<CubeMessageViewModel, BaseViewHolder> {

    public MessageFragment mListPanel;

    /** Messages already shown, by sn. */
    private final Map<String, CubeMessage> mMsgCache = new HashMap<>();

    private RecyclerView mRecyclerView;

    public ChatMessageAdapter(List<CubeMessageViewModel> data, MessageFragment listPanel) {
        super(R.layout.item_chat_message_base, data);
        mListPanel = listPanel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CubeMessageViewModel item) {
        Object old = helper.itemView.getTag(R.id.chat_item_content_fl);
        if (old instanceof BaseMsgViewHolder) {
            ((BaseMsgViewHolder) old).onDestroy();
        }
        CubeMessage message = item.mMessage;
        BaseMsgViewHolder holder = create(helper, message, helper.getAdapterPosition());
        helper.itemView.setTag(R.id.chat_item_content_fl, holder);
        holder.bind();
        mMsgCache.put(String.valueOf(message.getMessageSN()), message);
    }

    private BaseMsgViewHolder create(BaseViewHolder helper, CubeMessage message, int position) {
        CubeMessageType type = message.getMessageType();
        if (type == CubeMessageType.GroupConferenceCard) {
            return new MsgViewHolderConferenceCard(this, helper, message, position, mMsgCache);
        }
        if (type == CubeMessageType.CustomTips && !TextUtils.isEmpty(message.getHeader("noticeType"))) {
            return new MsgViewHolderSystemNotify(this, helper, message, position, mMsgCache);
        }
        if (type == CubeMessageType.Text || type == CubeMessageType.CustomTips) {
            if (!TextUtils.isEmpty(message.getReplyContentJson())) {
                return new MsgViewHolderReplyMessage(this, helper, message, position, mMsgCache);
            }
            if (message.getContent() != null && RegexUtil.isURL(message.getContent())) {
                return new MsgViewHolderUrl(this, helper, message, position, mMsgCache);
            }
            return new MsgViewHolderText(this, helper, message, position, mMsgCache);
        }
        return new MsgViewHolderUnknown(this, helper, message, position, mMsgCache);
    }

    /**
     * Ends every bubble still shown (the list goes away).
     */
    public void destroyHolders() {
        if (mRecyclerView == null) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            Object holder = mRecyclerView.getChildAt(i).getTag(R.id.chat_item_content_fl);
            if (holder instanceof BaseMsgViewHolder) {
                ((BaseMsgViewHolder) holder).onDestroy();
            }
        }
    }
}
