/*
 * Pairs the group-invite presenter and view: the presenter must implement invite, and the view
 * receives contact rows through showContacts and a completion signal through inviteSuccess.
 */
package cube.ware.service.message.info.group.invite;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import java.util.List;

/**
 * @desc 邀请进群接口
 */
public interface GroupInviteContract {
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void invite(List<InviteGroupItemBean> data, String GroupId);
    }

    interface View extends BaseView {
        @Override
        void showLoading();
        @Override
        void hideLoading();
        void showContacts(List<InviteGroupItemBean> byGroupId);

        void inviteSuccess();
    }
}
