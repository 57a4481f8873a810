/*
 * Links the create-group screen to its presenter: the presenter takes a local image path to upload
 * and reports the returned avatar back to the view through uploadSuccess.
 */
package cube.ware.service.message.info.group.create;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.reponse.group.GroupAvatarData;

public interface CreateGroupContract {
    interface View extends BaseView {
        void uploadSuccess(GroupAvatarData.AvatarBean avatar);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void uploadGroupHead(String filePath);
    }
}
