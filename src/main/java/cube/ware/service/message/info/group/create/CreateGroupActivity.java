/*
 * Collects a group name and an optional avatar, then hands both to the member picker. Tapping the
 * avatar opens a sheet with two choices: camera, after permission and only when no call is active,
 * or gallery. Both return under one request code, and the first photo is cropped to a square of at
 * most 1024 pixels. The cropped file is turned upright, shown, and uploaded through the presenter,
 * and uploadSuccess stores the three returned avatar URLs. The next-step button checks the trimmed
 * name and passes it with whatever avatar URLs are set to SelectMemberActivity through
 * CubeNavigator.
 */
package cube.ware.service.message.info.group.create;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.common.base.BaseActivity;
import com.common.rx.RxPermissionUtil;
import com.common.rx.subscriber.OnNextSubscriber;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.soundcloud.android.crop.Crop;
import com.midetro.lib_common.LibExtKt;
import com.midetro.lib_common.utils.BlockBlankFilter;
import com.midetro.lib_common.utils.GlideEngine;
import com.midetro.lib_common.view.BlockEmojiFilter;
import com.midetro.lib_common.view.IOSAlertDialog;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.model.reponse.group.GroupAvatarData;
import cube.ware.service.message.R;
import cube.ware.utils.CubeSpUtil;
import cube.ware.utils.FileUtil;
import cube.ware.utils.image.ImageUtil;
import cube.ware.widget.ClearEditText;
import cube.ware.widget.CustomLoadingDialog;
import cube.ware.widget.bottomPopupDialog.BottomPopDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建群组
 */

public class CreateGroupActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupContract.View {
    /**
     * Used for both the gallery and the camera launch, so onActivityResult handles a picked photo
     * and a taken photo in the same branch.
     */
    public static final int REQUEST_CODE_FROM_GALLERY = 301;
    /**
     * Largest width and height in pixels that the crop library may output; a 3000x4000 photo
     * yields a square of at most 1024x1024.
     */
    public static final int CROP_IMAGE_SIZE = 1024;

    /**
     * 返回按钮
     */
    private ImageView backIv;
    /**
     * Created in initView before any click can start an upload; showLoading and hideLoading both
     * check it for null.
     */
    private CustomLoadingDialog mLoadingDialog;
    private Button nextStepBtn;
    private ClearEditText teamNameEdt;
    private ImageView teamFaceIv;

    /**
     * 群头像
     */
    private String faceSrc;
    /**
     * Like faceSrc and smallSrc, this is written only by uploadSuccess and stays null until an
     * upload succeeds; nextStep forwards it as it is.
     */
    private String largeSrc;
    private String smallSrc;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected CreateGroupPresenter createPresenter() {
        return new CreateGroupPresenter(this, this);
    }

    @Override
    protected void initView() {
        initLoadingView();
        teamNameEdt = findViewById(R.id.team_name_edt);
        teamFaceIv = findViewById(R.id.team_face_iv);
        backIv = findViewById(R.id.back_iv);
        nextStepBtn = findViewById(R.id.next_step_btn);

        // setFilters replaces every filter on the field, including one that android:maxLength in
        // the layout would have added, so any length limit must be added to this array.
        InputFilter[] filters = {new BlockBlankFilter(), new BlockEmojiFilter()};
        teamNameEdt.setFilters(filters);
        inputListener();
    }

    private void inputListener() {
        teamNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's look changes; it stays clickable, so nextStep does its own
                // emptiness check on the trimmed text.
                if (!TextUtils.isEmpty(s.toString())) {
                    nextStepBtn.setBackgroundResource(R.drawable.selector_common_btn_babyblue);
                    nextStepBtn.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    nextStepBtn.setBackgroundResource(R.drawable.ms_shape_btn_disable);
                    nextStepBtn.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
    }

    /**
     * init dialog view
     */
    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener() {
        teamFaceIv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        nextStepBtn.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // The checks keep the dialog from being shown twice or attached to a destroyed activity's
        // window.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !CreateGroupActivity.this.isDestroyed()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !CreateGroupActivity.this.isDestroyed()) {
            mLoadingDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onNormalClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_iv) {
            finish();
        } else if (viewId == R.id.team_face_iv) {
            showBottomAction();
        } else if (viewId == R.id.next_step_btn) {
            nextStep();
        }
    }

    private void nextStep() {
        // An empty trimmed name makes the button do nothing; a name that fails isLegalName opens
        // the rules dialog instead of navigating.
        String groupName = teamNameEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(groupName)) {
            if (!LibExtKt.isLegalName(groupName)) {
                showNameDialog();
            } else {
                // If no upload has finished yet, or the last one failed, the three avatar values
                // passed here are null or left from the previous success.
                CubeNavigator.SelectMemberActivity(this, groupName, faceSrc, largeSrc, smallSrc);
            }
        }
    }

    private void showNameDialog() {
        new IOSAlertDialog(this)
                .init().setMsg("团队名称只能输入中文、英文、数字、下划线、中划线，最多20个字符")
                .setCancelable(false)
                .setPositiveButton("知道了", view -> {

                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and cancelled crops fail this check and are ignored without a message.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FROM_GALLERY:
                    if (data == null)
                        return;

                    // Only the first photo is used; setCount(1) already limits the gallery to one
                    // choice.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos != null && resultPhotos.size() > 0) {
                        Photo photo = resultPhotos.get(0);
                        cropImage(photo.uri);
                    } else {
                        ToastUtil.showToast("未发现图片");
                    }
                    break;
                // The crop library returns under its own request code after cropImage starts it.
                case Crop.REQUEST_CROP:
                    Uri cropUri = Crop.getOutput(data);
                    String path = FileUtil.getPathFromUri(this, cropUri);
                    // The file is rotated in place before Glide reads it and before the upload, so
                    // both the preview and the server get the upright image.
                    rotateImage(path);
                    GlideUtil.loadImage(new File(path), this, teamFaceIv, R.drawable.default_head_group);
                    // The upload runs asynchronously, and the avatar fields change only when
                    // uploadSuccess is called.
                    mPresenter.uploadGroupHead(path);
                    break;
            }
        }
    }

    /**
     * 从相册选择照片
     */
    public void selectImageFromLocal() {
        //开源库相册方式
        EasyPhotos.createAlbum(CreateGroupActivity.this, false, GlideEngine.getInstance())//参数说明：上下文，是否使用拍照，图片加载引擎
                .setCount(1)//设置最大选择图片数目
                .setGif(false)
                .start(REQUEST_CODE_FROM_GALLERY);
    }

    /**
     * 拍照
     */
    public void selectImageFromCamera() {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest. The shared request code routes the photo through the gallery
        // branch and into cropping.
        EasyPhotos.createCamera(this)
                .setFileProviderAuthority(getPackageName() + ".provider")
                .start(REQUEST_CODE_FROM_GALLERY);
    }

    private void cropImage(Uri imageUri) {
        // 第三方裁剪
        Uri destinationUri = Uri.fromFile(new File(CubeSpUtil.getImagePath(), System.currentTimeMillis() + "_head.jpg"));
        // Each crop writes a new file named with the current milliseconds plus "_head.jpg" in the
        // CubeSpUtil image folder, so earlier crops are not overwritten.
        Crop.of(imageUri, destinationUri).asSquare().withMaxSize(CROP_IMAGE_SIZE, CROP_IMAGE_SIZE).start(CreateGroupActivity.this);
    }

    private void rotateImage(String imagePath) {
        // A degree of 0 leaves the file untouched. Otherwise the image is decoded, rotated by that
        // many degrees and saved over the same path at quality 100.
        int degree = ImageUtil.readImageDegree(imagePath);
        if (degree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            Bitmap rotateBitmap = ImageUtil.rotateImage(bitmap, degree);
            ImageUtil.saveImage(imagePath, rotateBitmap, 100);
            // The rotated bitmap is freed once it has been written to disk.
            rotateBitmap.recycle();
        }
    }

    private void showBottomAction() {
        // The order of the items sets the positions the listener checks: 0 is the camera and 1 is
        // the gallery.
        List<String> items = new ArrayList<String>();
        items.add(getString(R.string.take_photo));
        items.add(getString(R.string.select_from_gallery));
        BottomPopDialog dialog = new BottomPopDialog(this, items);
        dialog.setCancelable(true);
        dialog.showCancelBtn(true);
        dialog.show();
        dialog.setOnItemClickListener((dialogView, position) -> {
            if (position == 0) {
                // A denied permission does nothing. With permission granted, an active call shows
                // a toast instead of opening the camera.
                RxPermissionUtil.requestCameraPermission(CreateGroupActivity.this)
                        .subscribe(new OnNextSubscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    if (CubeUI.getInstance().isCalling()) {
                                        ToastUtil.showToast(R.string.scan_when_calling);
                                        return;
                                    }
                                    selectImageFromCamera();
                                }
                            }
                        });
            } else if (position == 1) {
                selectImageFromLocal();
            }
        });
    }

    @Override
    public void uploadSuccess(GroupAvatarData.AvatarBean avatar) {
        // Each successful upload overwrites all three values, so the most recent success is what
        // nextStep forwards.
        faceSrc = avatar.getFaceSrc();
        largeSrc = avatar.getLargeSrc();
        smallSrc = avatar.getSmallSrc();
    }
}
