/*
 * Renders a chat message as a conference card with topic, room number, state label, a running or
 * frozen duration timer, up to five overlapping avatars, and a send or receive background. Every
 * value is read from the message's string headers; state 1 and 2 count as live, 3 as ended and 4
 * as cancelled. The holder registers on the event bus and, while live, with ConferenceManager, and
 * a refresh_conference_card event carrying this message's serial number rebinds it. onDestroy
 * stops the timer and undoes both registrations.
 */
package cube.ware.service.message.chat.viewholder.conference;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.eventbus.Event;
import com.common.eventbus.EventBusUtil;
import com.common.utils.GsonUtil;
import com.midetro.lib_common.Navigator;

import cube.ware.data.model.reponse.conference.ConferenceCardData;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.chat.viewholder.BaseMsgViewHolder;
import cube.ware.service.message.manager.ConferenceManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgViewHolderConferenceCard extends BaseMsgViewHolder {
    /**
     * Size of the negative right inset, 12dp in pixels, that pulls each avatar under the next one.
     */
    private int avatarOffset = SizeUtils.dp2px(12);
    private LinearLayout root;
    private TextView conferenceNameTv;
    private TextView conferenceNumberTv;
    private TextView conferenceStateTv;
    private Chronometer conferenceTimeTv;
    private ConferenceMemberAdapter mAdapter;
    private RecyclerView memberRv;
    /**
     * Kept so the old overlap decoration can be removed before a new one is added.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public MsgViewHolderConferenceCard(ChatMessageAdapter adapter, BaseViewHolder holder, CubeMessage data,
                                       int position, Map<String, CubeMessage> messageCache) {
        super(adapter, holder, data, position, messageCache);
        init(data);
    }

    private void init(CubeMessage message) {
        // Undone in onDestroy; without it refresh events never reach this card.
        EventBusUtil.register(this);
        mAdapter = new ConferenceMemberAdapter();
        // The state header must hold an integer, because Integer.valueOf throws otherwise.
        int state = Integer.valueOf(message.getHeader("state"));
        if (state == 1 || state == 2) {
            // Only live conferences are handed to ConferenceManager, matching the removal in
            // onDestroy.
            ConferenceManager.getInstance().addData(message.getSessionId(), message);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_chat_message_conference_card;
    }

    @Override
    protected void initView() {
        root = (LinearLayout) findViewById(R.id.share_root_ll);
        conferenceNameTv = (TextView) findViewById(R.id.conference_name_tv);
        conferenceNumberTv = (TextView) findViewById(R.id.conference_number_tv);
        conferenceStateTv = (TextView) findViewById(R.id.conference_state_tv);
        conferenceTimeTv = (Chronometer) findViewById(R.id.conference_time_tv);
        memberRv = (RecyclerView) findViewById(R.id.conference_member_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberRv.setLayoutManager(layoutManager);
        memberRv.setAdapter(mAdapter);
        setAvatarOverlapping();
    }

    @Override
    protected void bindView() {
        // Runs on the first bind and again when a matching refresh event arrives.
        setConferenceName();
        setConferenceNumber();
        setConferenceState();
        setConferenceTime();
        setConferenceMember();
        setConferenceBackground();
    }

    /**
     * 会议卡片背景
     */
    private void setConferenceBackground() {
        if (isReceivedMessage()) {
            root.setBackgroundResource(R.drawable.cube_message_receive_conference_bg);
        } else {
            root.setBackgroundResource(R.drawable.cube_message_send_conference_bg);
        }
    }

    /**
     * 会议时间
     */
    private void setConferenceTime() {
        long sendTime = Long.valueOf(mData.getHeader("sendTime"));
        int state = Integer.valueOf(mData.getHeader("state"));
        if (state == 1 || state == 2) {
            String currentTime = mData.getHeader("currentTime");
            // Without a currentTime header, the timer and topic visibility keep their previous
            // state.
            if (currentTime != null) {
                long currentTimeStamp = Long.valueOf(currentTime);
                // Backdating the base by the elapsed span makes the timer count on from it:
                // sendTime 1000 and currentTime 61000 start it at 01:00, so timestamps are read as
                // milliseconds.
                conferenceTimeTv.setBase(SystemClock.elapsedRealtime() - (currentTimeStamp - sendTime));
                conferenceTimeTv.start();
                conferenceNameTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (state == 4) {
                // A cancelled conference hides the topic text and leaves the timer untouched.
                conferenceNameTv.setVisibility(View.GONE);
            } else {
                // Any state other than 1, 2 or 4 needs an endTime header and freezes the timer at
                // endTime minus sendTime.
                long endTimeStamp = Long.valueOf(mData.getHeader("endTime"));
                conferenceTimeTv.setBase(SystemClock.elapsedRealtime() - (endTimeStamp - sendTime));
                conferenceTimeTv.stop();
                conferenceNameTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 会议主题
     */
    private void setConferenceName() {
        String topic = mData.getHeader("topic");
        conferenceNameTv.setText(topic);
    }

    /**
     * 会议室号码
     */
    private void setConferenceNumber() {
        String conferenceNo = mData.getHeader("conNo");
        conferenceNumberTv.setText(conferenceNo);
    }

    /**
     * 会议状态
     */
    private void setConferenceState() {
        // Default for codes outside 1 to 4; the labels read join, joined, ended and cancelled.
        String state = "加入";
        int code = Integer.valueOf(mData.getHeader("state"));
        switch (code) {
            case 1:
                state = "加入";
                break;
            case 2:
                state = "已加入";
                break;
            case 3:
                state = "已结束";
                break;
            case 4:
                state = "已取消";
                break;
        }
        conferenceStateTv.setText(state);
    }

    /**
     * 会议成员
     */
    private void setConferenceMember() {
        // The members header holds a JSON list of member beans.
        String header = mData.getHeader("members");
        if (!TextUtils.isEmpty(header)) {
            List<ConferenceMember> members = ConferenceMember.convertTo(
                    GsonUtil.toList(header, ConferenceCardData.ConferenceBean.MembersBean.class));
            // If the parse is empty, the adapter keeps its previous list.
            if (!members.isEmpty()) {
                // Caps the row at five avatars: eight members show only the first five, through a
                // subList view.
                mAdapter.setNewData(members.size() > 5 ? members.subList(0, 5)
                        : members);
            }
        }
    }

    @Override
    protected void onItemClick(View v) {
        Integer.valueOf(mData.getHeader("state"));
        // Joining is attempted whatever the state is.
        Navigator.joinConference(mData.getHeader("conNo"), mData.getHeader("topic"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEventBusCome(Event<T> event) {
        if (event != null) {
            onMessageEvent(event.eventName, event.data);
        }
    }

    private <T> void onMessageEvent(String eventName, T data) {
        if (TextUtils.equals(eventName, "refresh_conference_card")) {
            // The payload must be a Long message serial number, or the cast throws.
            long messageSn = (Long) data;
            if (mData.getMessageSN() == messageSn) {
                bindView();
                // Replacing the decoration makes RecyclerView recompute the insets against the new
                // member count.
                setAvatarOverlapping();
            }
        }
    }

    /**
     * 头像重叠
     */
    private void setAvatarOverlapping() {
        if (itemDecoration != null) {
            // RecyclerView adds up the insets of every decoration, so without removal two
            // decorations would overlap the avatars by 24dp.
            memberRv.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int totalCount = mAdapter.getData().size();
                int itemPosition = parent.getChildPosition(view);
                // All avatars except the last get the negative inset: with five, positions 0 to 3
                // overlap and position 4 keeps its full width.
                if (itemPosition != totalCount - 1) {
                    outRect.right = -avatarOffset;
                }
            }
        };
        memberRv.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroy() {
        conferenceTimeTv.stop();
        EventBusUtil.unregister(this);
        ConferenceManager.getInstance().removeData(mData.getSessionId(), mData);
    }
}
