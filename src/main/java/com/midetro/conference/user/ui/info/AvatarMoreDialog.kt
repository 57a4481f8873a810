/*
 * Bottom sheet offering avatar actions: pick from the album, take a photo, save the current avatar
 * or cancel. The layout is set in init, so findViewAndConfig must be called after construction and
 * before show for the buttons to respond.
 */
package com.midetro.conference.user.ui.info

import android.app.Activity
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.lib_common.saveImage
import com.midetro.lib_common.utils.GlideEngine

class AvatarMoreDialog(
    val context: Activity,
) : BottomSheetDialog(context) {

    init {
        setContentView(R.layout.u_avatar_more)
    }

    fun findViewAndConfig(user: UserDB?) {
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { this@AvatarMoreDialog.dismiss() }
        findViewById<TextView>(R.id.tv_local)?.setOnClickListener { choosePhoto() }
        findViewById<TextView>(R.id.tv_camera)?.setOnClickListener { toCamera() }
        findViewById<TextView>(R.id.tv_save)?.setOnClickListener { savePhoto(user?.avatar) }
    }

    private fun toCamera() {
        // Album and camera both start with request code 109, so their results come back under the
        // same code.
        EasyPhotos.createCamera(context)
            .setFileProviderAuthority("${context.packageName}.provider")
            .start(109)
        this.dismiss()
    }

    private fun choosePhoto() {
        EasyPhotos.createAlbum(context, false, GlideEngine.getInstance())
            .setGif(false)
            .start(109)
        this.dismiss()

    }

    private fun savePhoto(avatar: String?) {
        // A null or blank avatar, as when no user was passed, makes saving a no-op.
        if (avatar.isNullOrBlank()) return
        avatar.saveImage(context)

    }
}
