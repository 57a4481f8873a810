/*
 * Hosts a chat screen for system notifications. buildFragment first installs a
 * SystemNotifyCustomization, then creates a P2P MessageFragment inside the message container. No
 * presenter is created, and avatar taps and long presses do nothing.
 */
package cube.ware.service.message.chat.activity.notify;

import com.common.base.BasePresenter;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.BaseChatActivity;
import cube.ware.service.message.chat.fragment.MessageFragment;

public class SystemNotifyActivity extends BaseChatActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_chat;
    }

    @Override
    protected MessageFragment buildFragment() {
        // The customization must be assigned to the shared field before newInstance reads it, so
        // the fragment receives these notification settings.
        mChatCustomization = new SystemNotifyCustomization();
        MessageFragment fragment = MessageFragment.newInstance(mChatId, mChatName, CubeSessionType.P2P, mChatCustomization,
                mChatMessageSn);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onAvatarClicked(CubeMessage cubeMessage) {

    }

    @Override
    public void onAvatarLongClicked(CubeMessage cubeMessage) {

    }

}
