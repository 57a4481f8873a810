/*
 * Contract for the member picker. The presenter loads contacts and creates the group, and reports
 * back through queryContactsSucceed and createGroupSuccess.
 */
package cube.ware.service.message.info.group.create.member;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.room.model.group.CubeGroup;

import java.util.List;

public interface SelectMemberContract {
    interface View extends BaseView {
        void queryContactsSucceed(List<MemberViewModel> mList);

        void createGroupSuccess(CubeGroup group);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void queryContacts();

        /**
         * members holds the userIds of known contacts; externalCubeIds holds the cubeIds of
         * entries whose userId is 0.
         */
        public abstract void createGroup(String name, String faceSrc, String largeSrc, String smallSrc, List<Long> members, List<String> externalCubeIds);
    }
}
