package cube.ware.service.message.chat.activity.group;

import android.content.Intent;

import com.common.base.BasePresenter;
import com.midetro.lib_common.Navigator;

import cube.ware.core.CubeNavigator;
import cube.ware.data.cache.UserCache;
import cube.ware.data.judge.MessageJudge;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.BaseChatActivity;
import cube.ware.service.message.chat.fragment.MessageFragment;

/**
 * Group chat screen (/message/GroupChatActivity): the group's messages in a GroupMessageFragment,
 * with the conference and group-detail buttons of GroupChatCustomization.
 */
public class GroupChatActivity extends BaseChatActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_chat;
    }

    @Override
    protected MessageFragment buildFragment() {
        MessageFragment fragment = GroupMessageFragment.newInstance(mChatId, mChatName, CubeSessionType.Group, mChatCustomization, mChatMessageSn);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /** The @ picker (AtActivity) answers this activity; its pick goes on to the message fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMessageFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAvatarClicked(CubeMessage message) {
        String formId = message.getSenderId();
        if (MessageJudge.isMyself(formId)) {
            Navigator.to("/user/info");
        } else {
            CubeUser user = UserCache.getInstance().getUser(formId);
            if (user != null) {
                CubeNavigator.FriendDetailsActivity(user.getUserId());
            }
        }
    }

    @Override
    public void onAvatarLongClicked(CubeMessage message) {

    }
}
