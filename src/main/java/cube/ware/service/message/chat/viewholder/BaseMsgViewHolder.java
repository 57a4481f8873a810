/*
 * Base for one chat row's bubble. bind() looks up the row's shared views, clears the content
 * container and inflates the subclass layout into it. It then runs initView(), the shared head,
 * name and time binding, and bindView(), in that order. The subclass supplies the layout id and
 * fills its own views, while the base keeps the message, position and adapter for it and routes
 * avatar taps to the hosting chat activity.
 */
package cube.ware.service.message.chat.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.glide.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.BaseChatActivity;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.helper.UserHelper;

/**
 * One chat bubble row: the sender's avatar on the left (received: mUserHeadSend) or on the right
 * (sent: mUserHeadReceive), the sides the link bubble shows them on; the sender's name and time,
 * and the content inflated from getContentResId() into the row's content container. The adapter
 * builds one per bind and calls bind(); a tap on the content goes to onItemClick; onDestroy is
 * called when the row is bound again or the list goes away.
 */
public abstract class BaseMsgViewHolder {

    protected ChatMessageAdapter mAdapter;
    protected BaseViewHolder mViewHolder;
    protected CubeMessage mData;
    protected int mPosition;
    protected Map<String, CubeMessage> mMsgCache;
    protected Context mContext;

    protected ImageView mUserHeadSend;
    protected ImageView mUserHeadReceive;
    protected ViewGroup mContentContainer;
    protected TextView mNameTv;
    protected TextView mTimeTv;

    public BaseMsgViewHolder(ChatMessageAdapter adapter, BaseViewHolder holder, CubeMessage data, int position, Map<String, CubeMessage> msgCache) {
        mAdapter = adapter;
        mViewHolder = holder;
        mData = data;
        mPosition = position;
        mMsgCache = msgCache;
        // Taken from the row's own view, so it is whatever context inflated the list; the avatar
        // handlers check that it is a BaseChatActivity before using it.
        mContext = holder.itemView.getContext();
    }

    public void bind() {
        mUserHeadSend = mViewHolder.getView(R.id.chat_item_head_send_iv);
        mUserHeadReceive = mViewHolder.getView(R.id.chat_item_head_receive_iv);
        mContentContainer = mViewHolder.getView(R.id.chat_item_content_fl);
        mNameTv = mViewHolder.getView(R.id.chat_item_name_tv);
        mTimeTv = mViewHolder.getView(R.id.chat_item_time_tv);
        // Cleared first because the same row view is bound again for other messages; without it
        // each bind would stack another content layout.
        mContentContainer.removeAllViews();
        LayoutInflater.from(mContext).inflate(getContentResId(), mContentContainer, true);
        mContentContainer.setOnClickListener(this::onItemClick);
        // Runs after the inflate so the subclass can find its content views; bindView() runs last,
        // after the shared header is set.
        initView();
        bindHead();
        bindView();
    }

    private void bindHead() {
        boolean received = isReceivedMessage();
        mUserHeadSend.setVisibility(received ? View.VISIBLE : View.GONE);
        mUserHeadReceive.setVisibility(received ? View.GONE : View.VISIBLE);
        ImageView head = received ? mUserHeadSend : mUserHeadReceive;
        GlideUtil.loadCircleImage(UserHelper.getAvatar(mData.getSenderId()), mContext, head, R.drawable.default_head_user);
        mNameTv.setText(UserHelper.getDisplayName(mData.getSenderId()));
        // Month-day and 24-hour time of the message timestamp, read as epoch milliseconds; the
        // year is not shown.
        mTimeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(mData.getTimestamp())));
        head.setOnClickListener(v -> {
            if (mContext instanceof BaseChatActivity) {
                ((BaseChatActivity) mContext).onAvatarClicked(mData);
            }
        });
        head.setOnLongClickListener(v -> {
            if (mContext instanceof BaseChatActivity) {
                ((BaseChatActivity) mContext).onAvatarLongClicked(mData);
            }
            // Returning true consumes the long press, so the plain click does not also fire.
            return true;
        });
    }

    /**
     * The result type comes from the assignment, so a view of another type fails with
     * ClassCastException where the result is assigned; the search covers the whole row, not only
     * the content container.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) mViewHolder.itemView.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return mData.isReceivedMessage();
    }

    public CubeMessage getMessage() {
        return mData;
    }

    /**
     * Empty by default; subclasses override it to react to a tap on the content.
     */
    protected void onItemClick(View v) {
    }

    protected abstract int getContentResId();

    protected abstract void initView();

    protected abstract void bindView();

    public abstract void onDestroy();
}
