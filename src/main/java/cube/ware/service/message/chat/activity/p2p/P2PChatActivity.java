/*
 * Drives a one-to-one chat screen. It builds the P2P MessageFragment and registers itself as the
 * input panel's bottom navigation listener, so the camera, image and file buttons call back here.
 * Each handler checks permissions and launches a recorder or picker under its own request code.
 * onActivityResult then routes the returned paths to MessageManager, addressed to a Receiver built
 * from mChatId and mChatName. Picked photos first pass a size check that may show a confirmation
 * dialog before anything is sent.
 */
package cube.ware.service.message.chat.activity.p2p;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.base.BasePresenter;
import com.common.rx.RxPermissionUtil;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.ToastUtil;
import com.common.utils.log.LogUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.imagepicker.ImagePicker;
import com.gallevel.file_picker.FilePicker;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.utils.GlideEngine;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.service.message.Receiver;
import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.cache.UserCache;
import cube.ware.data.judge.MessageJudge;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.BaseChatActivity;
import cube.ware.service.message.chat.fragment.MessageFragment;
import cube.ware.service.message.chat.panel.input.InputPanel;
import cube.ware.service.message.manager.MessageManager;
import cube.ware.utils.image.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class P2PChatActivity extends BaseChatActivity implements InputPanel.OnBottomNavigationListener {

    /**
     * These request codes tell the three launchers apart in onActivityResult, so each value must
     * stay distinct from the other two.
     */
    private static final int REQUEST_CODE_CAMERA_IMAGE = 1;
    private static final int REQUEST_CODE_LOCAL_IMAGE = 2;
    private static final int REQUEST_CODE_LOCAL_FILE = 3;

    /**
     * 文件选择返回的结果码
     */
    public static final int TAKE_FILE_CODE = 1002;

    /**
     * Intent extra key under which the file picker returns its list of strings, each of which is
     * sent as a separate message.
     */
    public static final String TAKE_FILE_LIST = "FILE_LIST";

    private ImagePicker mImagePicker;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_chat;
    }

    @Override
    protected MessageFragment buildFragment() {
        MessageFragment fragment = MessageFragment.newInstance(mChatId, mChatName, CubeSessionType.P2P, mChatCustomization, mChatMessageSn);
        fragment.setContainerId(R.id.message_fragment_container);
        //添加底部导航栏监听
        fragment.setBottomNavigationListener(this);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_IMAGE:
                //拍照返回
                if (resultCode == 1001) {
                    String takePhotoPath = data.getStringExtra("TAKE_PHOTO_PATH");
                    boolean isOriginalPic = data.getBooleanExtra("PHOTO_IS_ORIGIN", false);
                    if (!TextUtils.isEmpty(takePhotoPath)) {
                        MessageManager.getInstance().sendFileMessage(CubeSessionType.P2P, new Receiver(mChatId, mChatName), takePhotoPath, isAnonymous, isOriginalPic);
                    }
                } else if (resultCode == 1000) {
                    String takeVideoPath = data.getStringExtra("TAKE_VIDEO_PATH");
                    if (!TextUtils.isEmpty(takeVideoPath)) {
                        // Recorded videos always go with the original flag set to true, whereas
                        // photos use the PHOTO_IS_ORIGIN extra, which defaults to false.
                        MessageManager.getInstance().sendFileMessage(CubeSessionType.P2P, new Receiver(mChatId, mChatName), takeVideoPath, isAnonymous, true);
                    }
                }
                break;
            //相册返回
            case REQUEST_CODE_LOCAL_IMAGE: {
                // The gallery result is handled whatever the resultCode is; only a null intent is
                // skipped.
                if (data != null) {
                    List<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    checkResultImages(photoList);
                }
                break;
            }
            //文件列表回调
            case REQUEST_CODE_LOCAL_FILE:
                // Each returned string becomes its own sendImageFileMessage call, in list order; a
                // null or empty list sends nothing.
                if (resultCode == TAKE_FILE_CODE) {
                    if (data != null) {
                        ArrayList<String> resultData = data.getStringArrayListExtra(TAKE_FILE_LIST);
                        if (resultData != null && !resultData.isEmpty()) {
                            Observable.from(resultData).subscribe(new OnActionSubscriber<String>() {
                                @Override
                                public void call(String s) {
                                    MessageManager.getInstance().sendImageFileMessage(CubeSessionType.P2P, new Receiver(mChatId, mChatName), s);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Picks a warning from the first oversized photo only, testing the byte size before the
     * dimensions. For example, a 12 MB photo at 5000x5000 gets the 10M message. If no photo is
     * oversized, first() fails on the empty stream and the error handler sends the whole list
     * without a prompt. A null or empty list sends nothing.
     */
    private void checkResultImages(List<Photo> photoList) {
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        Observable<Photo> photoObservable = Observable.from(photoList);
        photoObservable.filter(photo -> imageOversize(photo))
                .first()
                .map(photo -> {
                    if (checkImageSize(photo.size)) {
                        return "图片超过10M，将转为发文件方式发送";
                    }
                    if (checkImageDimension(photo.width, photo.height)) {
                        return "图片尺寸过大，将转为发文件方式发送";
                    }
                    return null;
                }).subscribe(tip -> {
                    if (tip != null) {
                        showImageOverSizeDialog(tip, photoList);
                    } else {
                        sendImageMessage(photoList);
                    }
                }, e -> {
                    // This path is reached when no photo is oversized, so every photo is sent
                    // directly.
                    sendImageMessage(photoList);
                });
    }

    //图片过大时显示提示框
    private void showImageOverSizeDialog(String tip, List<Photo> photoList) {
        // The dialog cannot be dismissed without a choice. Cancel drops the whole selection, while
        // confirm sends every photo, including the normal-sized ones.
        IOSAlertDialog dialog = new IOSAlertDialog(this)
                .init()
                .setTitle("提示")
                .setMsg(tip)
                .setCancelable(false)
                .setNegativeButton("取消", (v) -> {
                })
                .setPositiveButton("确定", (v) -> {
                    sendImageMessage(photoList);
                });
        dialog.show();
    }


    /**
     * Sends each photo as its own message and runs imageOversize again for every photo. Oversized
     * photos go through sendImageFileMessage; the rest go through sendFileMessage with isAnonymous
     * and the user's original-image choice. An exception thrown while sending ends the loop and is
     * passed to the empty error handler.
     */
    private void sendImageMessage(List<Photo> photoList) {
        MessageManager messageManager = MessageManager.getInstance();
        Observable.from(photoList).subscribe(photo -> {
            LogUtil.i("选中图片的路径：" + photo.path);

            Receiver receiver = new Receiver(mChatId, mChatName);
            if (imageOversize(photo)) {
                messageManager.sendImageFileMessage(CubeSessionType.P2P, receiver, photo.path);
            } else {
                messageManager.sendFileMessage(CubeSessionType.P2P, receiver, photo.path, isAnonymous, photo.selectedOriginal);
            }
        }, (throwable -> {

        }));
    }

    public String getChatId() {
        return mChatId;
    }

    @Override
    public void onCameraListener() {
        // 如果正在视频通话则不能拍照
        if (CubeUI.getInstance().isCalling() && CubeUI.getInstance().isVideoEnabled()) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.in_calling_tips));
        } else {
            selectImageFromCamera();
        }
    }

    public void selectImageFromCamera() {
        if (CubeUI.getInstance().isCalling()) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.calling_please_try_again_later));
            return;
        }
        // The recorder opens only once basic permissions are granted, and its result comes back
        // under REQUEST_CODE_CAMERA_IMAGE.
        RxPermissionUtil.requestBasicPermission(this).subscribe(new OnActionSubscriber<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                if (hasPermission) {
                    CubeNavigator.RecordVideoActivity(P2PChatActivity.this, REQUEST_CODE_CAMERA_IMAGE);
                    // The recorder slides in from the bottom, and this screen gets no exit
                    // animation.
                    overridePendingTransition(R.anim.bottom_in, 0);
                } else {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.request_camera_permission));
                }
            }
        });
    }

    @Override
    public void onSendFileListener() {
        RxPermissionUtil.requestStoragePermission(this).subscribe(new OnActionSubscriber<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                if (hasPermission) {
                    // The picker allows up to 9 files and must answer with TAKE_FILE_CODE, because
                    // onActivityResult checks for that code.
                    FilePicker.from(P2PChatActivity.this)
                            .maxNum(9)
                            .requestCode(REQUEST_CODE_LOCAL_FILE)
                            .resultCode(TAKE_FILE_CODE)
                            .build();
                } else {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.request_storage_permission));
                }
            }
        });
    }

    @Override
    public void onSendImageListener() {
        // The shared ImagePicker instance is set for multi-select of up to 9 images, with the
        // camera shown and no cropping, before storage permission is requested.
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());
        mImagePicker.setMultiMode(true);
        mImagePicker.setShowCamera(true);
        mImagePicker.setSelectLimit(9);
        mImagePicker.setCrop(false);
        RxPermissionUtil.requestStoragePermission(this).subscribe(new OnActionSubscriber<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                if (hasPermission) {
                    showImagePicker();
                } else {
                    ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.request_storage_permission));
                }
            }
        });
    }

    private void showImagePicker() {
        // Opens an EasyPhotos album without its camera entry, limited to 9 photos. The selection
        // returns under REQUEST_CODE_LOCAL_IMAGE as the keyOfEasyPhotosResult extra.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setCount(9)
                .start(REQUEST_CODE_LOCAL_IMAGE);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onAvatarClicked(CubeMessage message) {
        // The user's own avatar opens the user info route. Other senders must be found in
        // UserCache; otherwise a toast says there is no such user.
        String formId = message.getSenderId();
        if (MessageJudge.isMyself(formId)) {
            Navigator.to("/user/info");
        } else {
            CubeUser user = UserCache.getInstance().getUser(formId);
            if (user != null) {
                CubeNavigator.FriendDetailsActivity(user.getUserId());
            } else {
                ToastUtil.showToast("无此用户信息");
            }
        }
    }

    @Override
    public void onAvatarLongClicked(CubeMessage message) {

    }

    //图片大小或尺寸是否超限
    private boolean imageOversize(Photo photo) {
        // A photo is oversized if either rule holds. Example: 3 MB at 5000x3000 is not oversized,
        // because only the width exceeds 4096, while 3 MB at 5000x5000 is.
        return checkImageSize(photo.size) || checkImageDimension(photo.width, photo.height);
    }

    //图片尺寸长宽都超过4096
    private boolean checkImageDimension(int width, int height) {
        // Both sides must exceed 4096 pixels; a side of exactly 4096 does not count.
        return width > 1024 * 4 && height > 1024 * 4;
    }

    //图片是否超过10M
    private boolean checkImageSize(long size) {
        // 10 MB is 10485760 bytes, and the bound is inclusive, so a file of exactly that size
        // counts as oversized.
        return (size >= 10 * 1024 * 1024);
    }
}
