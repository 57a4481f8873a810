package cube.ware.service.message.info.group.name;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

/**
 * Pairs the group rename screen with its presenter. Neither side adds anything to the base
 * view and presenter yet.
 */
public interface GroupNameContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context, View view) {
            super(context, view);
        }
    }
}
