/*
 * Shows a one-to-one chat's settings screen: the contact's name and avatar, pin and mute switches,
 * and actions to clear history or open the contact's profile. initData fills the route extras,
 * binds the layout with this activity as its handler, asks the presenter to load the contact, and
 * sets both switches from locally stored preferences. The presenter then calls showContactInfo and
 * afterwards updateDisturbState, which can replace the mute switch with the server's value. Button
 * and switch handlers forward sessionId or userId to the presenter or the navigator.
 */
package cube.ware.service.message.info.chat;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;
import com.midetro.conference.database.bean.ContactDB;
import com.midetro.lib_common.LibExtKt;

import cube.ware.core.CubeNavigator;
import cube.ware.data.model.ContactDisturbStateModel;
import cube.ware.service.message.R;
import cube.ware.service.message.databinding.MsActivityChatDetailBinding;
import cube.ware.utils.MessageSpUtil;

public class ChatDetailActivity extends BaseActivity<ChatDetailPresenter> implements ChatDetailContract.View {

    MsActivityChatDetailBinding binding;

    @Autowired(name = "userId")
    String userId;
    @Autowired(name = "sessionId")
    String sessionId;

    @Override
    protected int getContentViewId() {
        return R.layout.ms_activity_chat_detail;
    }

    @Override
    protected ChatDetailPresenter createPresenter() {
        return new ChatDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Injection runs first so userId and sessionId are filled before the query and the
        // preference lookups below read them.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.ms_activity_chat_detail);
        binding.setUi(this);
        mPresenter.queryContactInfo(userId);

        // Both switches start from preferences keyed by sessionId; the disturb switch may be
        // overwritten once the server lookup answers.
        binding.switchMic.setChecked(MessageSpUtil.isSessionTop(sessionId));
        binding.switchDisturb.setChecked(MessageSpUtil.isNoDisturb(sessionId));
    }

    @Override
    public void showContactInfo(ContactDB contact) {
        binding.tvName.setText(contact.getName());
        LibExtKt.loadCircle(binding.ivAvatar, contact.getHeadShot(), R.drawable.l_ic_avatar_user);
    }

    @Override
    public void updateDisturbState(ContactDisturbStateModel.NotificationBean model) {
        int notifications = model.notifications;
        // Only a value of exactly 1 turns the switch on; any other number shows it off.
        binding.switchDisturb.setChecked(notifications == 1);
    }

    public void switchTop(boolean isTop) {
        // The presenter takes the previous state and stores its negation.
        mPresenter.updateRecentSessionTop(sessionId, !isTop);
    }

    public void switchDisturb(boolean isTop) {
        // The switch value is passed unchanged; the presenter pairs it with the loaded contact's
        // uid and refuses the change if no contact has loaded yet.
        mPresenter.updateContactDisturbState(sessionId, isTop);
    }

    public void clearChatHistory() {
        mPresenter.deleteChatHistory(sessionId);
    }

    public void toDetail() {
        CubeNavigator.FriendDetailsActivity(userId);
    }

    public void close(){
        finish();
    }
}
