/*
 * Contract between the @-member screen and its presenter: the presenter loads members for a group
 * id and hands the converted list to the view through queryContactsSucceed.
 */
package cube.ware.service.message.chat.activity.at;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import java.util.List;

public interface AtContract {
    interface View extends BaseView {

        void queryContactsSucceed(List<AtTeamMember> contacts);
    }
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }
        /**
         * 查询所有的联系人
         */
        public abstract void queryContacts(String groupId);
    }
}
