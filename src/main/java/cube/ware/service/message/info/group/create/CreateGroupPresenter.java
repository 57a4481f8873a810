/*
 * Uploads a cropped group avatar through CubeGroupRepository and reports the outcome to the view.
 * The loading dialog is shown before the request and hidden in both the success and error
 * callbacks.
 */
package cube.ware.service.message.info.group.create;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.common.utils.log.LogUtil;

import cube.ware.data.model.reponse.group.GroupAvatarData;
import cube.ware.data.repository.CubeGroupRepository;

public class CreateGroupPresenter extends CreateGroupContract.Presenter {

    public CreateGroupPresenter(Context context, CreateGroupContract.View view) {
        super(context, view);
    }

    @Override
    public void uploadGroupHead(String filePath) {
        // A null mView skips all UI calls, and the upload still runs.
        if (mView != null) {
            mView.showLoading();
        }
        CubeGroupRepository.getInstance().uploadGroupHead(filePath)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<GroupAvatarData>() {
                    @Override
                    public void onNext(GroupAvatarData groupAvatarData) {
                        if (mView != null) {
                            // The avatar is handed over before the dialog closes, so the view has
                            // the new URLs by the time the user can tap next.
                            mView.uploadSuccess(groupAvatarData.getAvatar());
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // On failure the view's avatar fields keep their previous values, and
                            // the user sees a toast and can pick again.
                            LogUtil.e("上传头像失败", e);
                            mView.showMessage("上传头像失败！");
                            mView.hideLoading();
                        }
                    }
                });
    }
}
