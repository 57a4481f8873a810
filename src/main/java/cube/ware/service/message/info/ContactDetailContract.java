/*
 * Pairs the contact detail screen's view callbacks with the abstract presenter that drives them.
 * The presenter checks friendship, loads user details and deletes contacts, then reports through
 * showNotFriendView, showContactView and delSuccess. Presenter passes context and view on to
 * BasePresenter.
 */
package cube.ware.service.message.info;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.UserViewModel;

public interface ContactDetailContract {
    interface View extends BaseView {
        void delSuccess();

        @Override
        void hideLoading();

        void showContactView(UserViewModel pageModel);

        @Override
        void showLoading();

        void showNotFriendView(Boolean isFriend);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void checkUserId(String cubeId);
        public abstract void delContact(String userId,String cubeId);
        public abstract void queryUserInfoByUserId(String cubeId);
    }
}
