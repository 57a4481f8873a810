/*
 * Runs the contact detail requests and pushes each result to the view: a friendship check that
 * then triggers the detail query, a detail fetch from the contact API, and a delete through the
 * repository. Every callback first checks that a view is still attached.
 */
package cube.ware.service.message.info;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;

import cube.ware.data.api.contact.ContactApiFactory;
import cube.ware.data.model.UserViewModel;
import cube.ware.data.repository.ContactRepository;

public class ContactDetailPresenter extends ContactDetailContract.Presenter {
    public ContactDetailPresenter(Context context, ContactDetailContract.View view) {
        super(context, view);
    }

    @Override
    public void checkUserId(String userId) {
        // Unlike the other two requests, this one is subscribed without the io_main transformer.
        ContactRepository.getInstance().checkIsFriend(userId).subscribe(new OnActionSubscriber<Boolean>() {
            @Override
            public void call(Boolean isFriend) {
                if (mView != null) {
                    mView.showNotFriendView(isFriend);
                    // The detail query starts only after the friend flag reaches the view, so
                    // showContactView sees the right isFriend; if the view is gone, no query is
                    // made.
                    queryUserInfoByUserId(userId);
                }
            }
        });
    }

    @Override
    public void delContact(String userId, String cubeId) {
        // Any emitted value counts as success; its content is ignored.
        ContactRepository.getInstance().delContact(userId,cubeId).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<UserViewModel>() {
            @Override
            public void call(UserViewModel userViewModel) {
                if (mView != null) {
                    mView.delSuccess();
                }
            }
        });
    }

    @Override
    public void queryUserInfoByUserId(String userId) {
        ContactApiFactory.getInstance().queryUserDetailByUid(userId).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<UserViewModel>() {
            @Override
            public void call(UserViewModel userViewModel) {
                if (mView != null) {
                    mView.showContactView(userViewModel);
                }
            }
        });
    }
}
