/*
 * Two data binding adapters let layout XML give an ImageView an image URL; the second also takes
 * an error drawable.
 */
package com.midetro.conference.meeting.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.midetro.lib_common.loadCircle

@BindingAdapter(value = ["bind:loadPic"]) fun ImageView.loadPic(
    url: String?
) {
    // A null URL loads nothing and leaves the view's current image in place.
    url?.let {
        GlideUtil.loadCircleImage(context, url, this)
    }
}

@BindingAdapter(value = ["imageUrl", "error"]) fun loadAvatar(
    iv: ImageView,
    imageUrl: String,
    error: Drawable
) {
    iv.loadCircle(imageUrl, error)
}
