package cube.ware.service.message.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.eventbus.Event;
import com.common.eventbus.EventBusUtil;
import com.common.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cube.service.message.Receiver;
import cube.ware.data.model.CubeMessageViewModel;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.at.AtActivity;
import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;
import cube.ware.service.message.chat.helper.AtHelper;
import cube.ware.service.message.chat.panel.input.InputPanel;
import cube.ware.service.message.manager.MessageManager;

/**
 * The message list of one chat with its input bar. Arguments: chat_id, chat_name, chat_type
 * (CubeSessionType), chat_customization, chat_message (the sn to scroll to, 0 for the newest).
 * It reloads when "refresh_one_session" names its chat.
 */
public class MessageFragment extends Fragment implements MessageContract.View {

    private static final int PAGE_SIZE = 20;
    private static final int REQUEST_CODE_AT = 1006;

    protected String mChatId;
    protected String mChatName;
    protected CubeSessionType mSessionType;
    protected ChatCustomization mChatCustomization;
    protected long mAnchorSn;
    protected Activity mActivity;
    protected InputPanel mInputPanel;

    private int mContainerId;
    private InputPanel.OnBottomNavigationListener mBottomNavigationListener;
    private MessageContract.Presenter mPresenter;
    private RecyclerView mRecyclerView;
    private ChatMessageAdapter mAdapter;
    private final List<CubeMessageViewModel> mMessages = new ArrayList<>();
    /** Shown "@name" of each member picked with @, to its stored tag. */
    private final Map<String, String> mAtTags = new LinkedHashMap<>();

    public static MessageFragment newInstance(String id, String chatName, CubeSessionType sessionType, ChatCustomization customization, long anchor) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("chat_id", id);
        args.putString("chat_name", chatName);
        args.putSerializable("chat_type", sessionType);
        args.putSerializable("chat_customization", customization);
        args.putLong("chat_message", anchor);
        fragment.setArguments(args);
        return fragment;
    }

    public void setContainerId(int containerId) {
        mContainerId = containerId;
    }

    public int getContainerId() {
        return mContainerId;
    }

    public void setBottomNavigationListener(InputPanel.OnBottomNavigationListener listener) {
        mBottomNavigationListener = listener;
        if (mInputPanel != null) {
            mInputPanel.setBottomNavigationListener(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        Bundle args = getArguments();
        mChatId = args.getString("chat_id");
        mChatName = args.getString("chat_name");
        mSessionType = (CubeSessionType) args.getSerializable("chat_type");
        mChatCustomization = (ChatCustomization) args.getSerializable("chat_customization");
        mAnchorSn = args.getLong("chat_message", 0);

        mPresenter = new MessagePresenter(mActivity, this);
        mRecyclerView = view.findViewById(R.id.message_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ChatMessageAdapter(mMessages, this);
        mRecyclerView.setAdapter(mAdapter);

        mInputPanel = new InputPanel(view, this::sendText);
        mInputPanel.setBottomNavigationListener(mBottomNavigationListener);
        initData();
    }

    protected void initData() {
        EventBusUtil.register(this);
        if (mAnchorSn > 0) {
            mPresenter.queryMessagesFromSn(mChatId, mAnchorSn, true);
        } else {
            mPresenter.queryMessages(true, mChatId, PAGE_SIZE, 0);
        }
    }

    private void sendText(String text) {
        List<Map.Entry<String, String>> entries = new ArrayList<>(mAtTags.entrySet());
        Collections.sort(entries, (a, b) -> b.getKey().length() - a.getKey().length());
        for (Map.Entry<String, String> entry : entries) {
            text = text.replace(entry.getKey(), entry.getValue());
        }
        mAtTags.clear();
        MessageManager.getInstance().sendTextMessage(mSessionType, new Receiver(mChatId, mChatName), text);
    }

    /**
     * Shows the stored messages of this chat from sn on, with sn's bubble at the top.
     */
    public void skipToMessage(long sn, boolean showBackground) {
        mPresenter.queryMessagesFromSn(mChatId, sn, showBackground);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<?> event) {
        if ("refresh_one_session".equals(event.eventName) && mChatId != null && mChatId.equals(event.data)) {
            mPresenter.queryMessages(true, mChatId, PAGE_SIZE, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_AT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> tags = new ArrayList<>();
        if (data.getIntExtra(AtActivity.AT_TYPE, 0) == AtActivity.TYPE_AT_ALL) {
            tags.add(data.getStringExtra(AtActivity.AT_GROUP_DATA));
        } else if (data.getStringArrayListExtra(AtActivity.AT_MEMBER_DATA) != null) {
            tags.addAll(data.getStringArrayListExtra(AtActivity.AT_MEMBER_DATA));
        }
        // index is just after the typed @, which the picked names replace
        EditText input = mInputPanel.getInputEditText();
        Editable editable = input.getText();
        int index = Math.min(data.getIntExtra(AtActivity.GROUP_INDEX, editable.length()), editable.length());
        StringBuilder shown = new StringBuilder();
        for (String tag : tags) {
            String name = "@" + AtHelper.getAtName(tag);
            mAtTags.put(name, tag);
            shown.append(name).append(' ');
        }
        if (shown.length() == 0) {
            return;
        }
        int start = index > 0 && editable.charAt(index - 1) == '@' ? index - 1 : index;
        editable.replace(start, index, shown);
    }

    @Override
    public void queryMessagesSuccess(List<CubeMessageViewModel> viewModelList) {
        for (CubeMessageViewModel model : viewModelList) {
            mMessages.remove(model);
            mMessages.add(model);
        }
        Collections.sort(mMessages, (a, b) -> Long.compare(a.mMessage.getTimestamp(), b.mMessage.getTimestamp()));
        mAdapter.notifyDataSetChanged();
        if (!mMessages.isEmpty() && mAnchorSn <= 0) {
            mRecyclerView.scrollToPosition(mMessages.size() - 1);
        }
    }

    @Override
    public void queryFirstUnreadMessageSuccess(CubeMessage message) {
    }

    @Override
    public void queryAtMessageSuccess(List<CubeMessage> list) {
    }

    @Override
    public void queryReplyMessageSuccess(List<CubeMessage> list) {
    }

    @Override
    public void scrollToSn(long previousSn, boolean forward) {
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).mMessage.getMessageSN() == previousSn) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onError(int code, String message) {
        showMessage(message);
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        mAdapter.destroyHolders();
        super.onDestroyView();
    }
}
