/*
 * Pairs the view callback and the abstract presenter for the P2P call flow. The presenter looks up
 * users, reports call logs and searches contacts by cube id, and it hands a found contact back
 * through queryContactSuccess.
 */
package cube.ware.service.call.p2pcall;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;
import com.midetro.conference.database.bean.ContactDB;

public interface P2PCallContract {

    interface View extends BaseView {
        void queryContactSuccess(ContactDB db);

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void queryUser(String id);

        public abstract void addCallLog(String key, long callTime, int callType, int talkTime);

        public abstract void queryContactByCubeId(Context mContext, String cubeId);
    }

}
