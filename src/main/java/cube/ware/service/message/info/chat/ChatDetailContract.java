/*
 * Declares both sides of the one-to-one chat settings screen: the view shows the contact and its
 * do-not-disturb state, and the presenter deletes history and changes the session's pin.
 */
package cube.ware.service.message.info.chat;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;
import com.midetro.conference.database.bean.ContactDB;

import cube.ware.data.model.ContactDisturbStateModel;

/**
 * Pairs the one-to-one chat settings screen with its presenter.
 */
interface ChatDetailContract {

    interface View extends BaseView {

        void showContactInfo(ContactDB contact);

        void updateDisturbState(ContactDisturbStateModel.NotificationBean model);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so presenters must live in this package.
         */
        Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void deleteChatHistory(String groupCube);

        public abstract void updateRecentSessionTop(String sessionId, boolean oldValue);
    }
}
