/*
 * Drives a profile-picture update in two steps. First, photos returned under request code
 * takePhoto go to a square crop. Then the crop result comes back under Crop.REQUEST_CROP, and its
 * file path is uploaded through InfoViewModel. Both steps arrive in onActivityResult and are told
 * apart only by request code. A successful upload posts an update_user_info event. The view model
 * comes from the factory in UserInsContainer.INST, which must be set before infoViewModel is first
 * used.
 */
package com.midetro.conference.user.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.common.eventbus.Event
import com.common.utils.ToastUtil
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.soundcloud.android.crop.Crop
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UActivityInfoBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.FileCreator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.getPathFromUri
import cube.ware.utils.CubeSpUtil
import java.io.File

class InfoActivity : BaseActivity<UActivityInfoBinding, BaseViewModel>() {

    private var photoUri: Uri? = null
    private var cropUri: Uri? = null
    private val imageName: String = "headShot.png"

    companion object {
        const val takePhoto = 109
        const val tag = "InfoActivity"
    }

    override fun layoutId() = R.layout.u_activity_info

    override fun initData() {
        setStatusVisible(View.GONE)
        // Both files sit in FileCreator's image directory under fixed names, so every run reuses
        // the same two paths.
        val filePath = FileCreator.getImagePath() + File.separator + imageName
        val cropPath = FileCreator.getImagePath() + File.separator + "crop.png"
        photoUri = getFileUri(filePath)
        cropUri = getFileUri(cropPath)
    }

    /**
     * On API 24 and above, returns a FileProvider content Uri with authority packageName.provider,
     * since file Uris cannot be shared with other apps there. Below that, returns a plain file
     * Uri.
     */
    private fun getFileUri(path: String): Uri {
        val file = File(path)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == takePhoto) { // 判断请求码（请求时自己传入的那个请求码）
            // A cancelled picker can return null data; the method then returns with no message.
            if (data == null) return
            val resultPhotos: ArrayList<Photo>? =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult")

            if (resultPhotos == null || resultPhotos.isEmpty()) {
                ToastUtil.showToast("未发现图片")
            } else {
                // Only the first selected photo is cropped, and its uri is asserted non-null.
                val photo = resultPhotos[0]
                val path = photo.uri
                cropImage(path!!)
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            if (data == null) return
            val output: Uri? = Crop.getOutput(data)
            if (output != null) {
                // uploadAvatar takes a filesystem path, so the cropped Uri is resolved first; if
                // it can't be resolved, a toast is shown instead.
                val path = getPathFromUri(output, this)
                if (path != null) {
                    uploadImage(path)
                } else {
                    showToast("未发现图片")
                }
            }
        }
    }

    //剪裁图片
    private fun cropImage(inputUri: Uri) {
        // Each crop writes a new JPEG named with the current milliseconds into CubeSpUtil's image
        // path, square and at most 1024 by 1024.
        Crop.of(
            inputUri,
            Uri.fromFile(File(CubeSpUtil.getImagePath(), "${System.currentTimeMillis()}_head.jpg"))
        )
            .asSquare()
            .withMaxSize(1024, 1024)
            .start(this)
    }

    private fun uploadImage(imagePath: String) {
        // The result is observed with this activity as lifecycle owner.
        infoViewModel.uploadAvatar(imagePath).observe(this, object: UIObserver<UserResult>(this) {
            override fun success(result: UserResult?) {
                showToast("上传成功")
                postMsg(Event<Any>("update_user_info"))
            }

            override fun error(error: NetError) {
                showToast("上传失败")
            }
        })
    }
    private val infoViewModel: InfoViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    override val uiViewModel: InfoViewModel
        get() = infoViewModel

    override fun showToolbar(): Boolean {
        return false
    }

}
