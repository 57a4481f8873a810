/*
 * Loads and changes per-contact chat settings for ChatDetailActivity through repository and
 * session-manager singletons. queryContactInfo fetches the contact, keeps it in contactInfo, shows
 * it, and only then looks up its mute state, because that lookup needs the contact's uid.
 * updateContactDisturbState depends on the same stored contact, so it reports failure until a
 * contact query has succeeded. Subscriptions observe on the Android main thread before touching
 * the view.
 */
package cube.ware.service.message.info.chat;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.ToastUtil;
import com.midetro.conference.database.bean.ContactDB;

import cube.ware.data.model.ContactDisturbStateModel;
import cube.ware.data.repository.ContactRepository;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.service.message.recent.manager.RecentSessionManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

class ChatDetailPresenter extends ChatDetailContract.Presenter {

    /**
     * Set only by a successful queryContactInfo; its uid is the first argument sent when changing
     * the mute state.
     */
    private ContactDB contactInfo;

    ChatDetailPresenter(Context context, ChatDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void deleteChatHistory(String groupCube) {
        // The delete runs on an IO thread and the result comes back on the main thread, where only
        // a success toast is shown.
        CubeMessageRepository.getInstance().deleteLocalMsg(groupCube)
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new OnActionSubscriber<String>() {
                    @Override
                    public void call(String s) {
                        ToastUtil.showToast("删除成功");
                    }
                });
    }

    @Override
    public void updateRecentSessionTop(String sessionId, boolean oldValue) {
        // With ChatDetailActivity passing !isTop, the double negation stores isTop itself, e.g. a
        // switch turned on stores true.
        RecentSessionManager.getInstance().updateSessionIsTop(sessionId, !oldValue);
    }

    public void queryContactInfo(String userId) {
        ContactRepository.getInstance()
                .queryContactByUserId(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactDB -> {
                    contactInfo = contactDB;
                    mView.showContactInfo(contactDB);
                    // Chained here because the mute lookup needs the uid. If the contact query
                    // fails, a message is shown and this lookup never runs.
                    queryContactDisturbState(contactDB.getUid());
                }, throwable -> {
                    mView.showMessage("获取联系人信息失败");
                });
    }

    private void queryContactDisturbState(int accountId) {
        // The numeric uid is wrapped in square brackets, e.g. uid 42 becomes "[42]", before being
        // sent to the disturb-state query.
        String userId = "[" + accountId + "]";
        ContactRepository.getInstance()
                .queryContactDisturbState(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactDisturbStateModel -> {
                    List<ContactDisturbStateModel.NotificationBean> beans = contactDisturbStateModel.notification;
                    // A missing or empty list is reported with the same message as a failed
                    // request, and the view's switch keeps its preference-based state.
                    if (beans == null || beans.size() <= 0) {
                        mView.showMessage("获取免打扰状态失败");
                        return;
                    }
                    // Only the first entry is used; any further entries are ignored.
                    ContactDisturbStateModel.NotificationBean model = beans.get(0);
                    mView.updateDisturbState(model);
                }, throwable -> {
                    mView.showMessage("获取免打扰状态失败");
                });


    }

    public void updateContactDisturbState(String cubeId, boolean saveValue) {
        // Without a loaded contact there is no uid to send, so the change is refused with a
        // message.
        if (contactInfo == null) {
            mView.showMessage("修改失败");
            return;
        }
        ContactRepository.getInstance()
                .updateContactDisturbState(String.valueOf(contactInfo.getUid()), cubeId, saveValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponseModel -> {
                }, throwable -> {
                    mView.showMessage("修改失败");
                });
    }


}
