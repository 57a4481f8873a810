package com.midetro.lib_common

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midetro.lib_common.view.CommonToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Callers use both forms, isPhone(text) and text.isPhone(); the extension forms carry another JVM
 * name so that Java keeps calling LibExtKt.isPhone(text).
 */

/** A mainland mobile number: 11 digits starting with 1. */
fun isPhone(text: String?): Boolean = text != null && text.matches(Regex("^1\\d{10}$"))

@JvmName("isPhoneOf")
fun String.isPhone(): Boolean = isPhone(this)

fun isEmail(text: String?): Boolean = text != null && text.matches(Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"))

@JvmName("isEmailOf")
fun String.isEmail(): Boolean = isEmail(this)

/**
 * A password of 6 to 20 characters without blanks, Chinese or other characters outside printable
 * ASCII, mixing at least two of digits, letters and symbols.
 */
fun isLegalPsd(text: String?): Boolean {
    if (text == null || !text.matches(Regex("^[\\x21-\\x7E]{6,20}$"))) return false
    val kinds = listOf(Regex("[0-9]"), Regex("[A-Za-z]"), Regex("[^0-9A-Za-z]"))
    return kinds.count { it.containsMatchIn(text) } >= 2
}

@JvmName("isLegalPsdOf")
fun String.isLegalPsd(): Boolean = isLegalPsd(this)

/** A name of 1 to 20 characters: Chinese, letters, digits, underscores and hyphens. */
fun isLegalName(text: String?): Boolean = text != null && text.matches(Regex("^[\\u4e00-\\u9fa5A-Za-z0-9_-]{1,20}$"))

@JvmName("isLegalNameOf")
fun String.isLegalName(): Boolean = isLegalName(this)

/** Loads the image at url cut to a circle; placeholder shows while loading and when it fails. */
fun loadCircle(imageView: ImageView, url: String?, placeholder: Int) {
    Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
}

@JvmName("loadCircleOf")
fun ImageView.loadCircle(url: String?, placeholder: Int) = loadCircle(this, url, placeholder)

/** Loads the image at url as it is; placeholder shows while loading and when it fails. */
fun ImageView.loadUrl(url: String?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/** Digits grouped 3-4-4 with hyphens, e.g. "123456789" gives "123-4567-89"; a longer tail is a fourth group. */
fun formatAs344(text: String): String {
    val groups = ArrayList<String>()
    var rest = text
    for (size in intArrayOf(3, 4, 4)) {
        if (rest.isEmpty()) break
        groups.add(rest.take(size))
        rest = rest.drop(size)
    }
    if (rest.isNotEmpty()) groups.add(rest)
    return groups.joinToString("-")
}

@JvmName("formatAs344Of")
fun String.formatAs344(): String = formatAs344(this)

/** A byte count for people: 512B, 1.50KB, 2.00MB, 1.20GB. */
fun formatFileSize(size: Long): String {
    val kb = 1024.0
    return when {
        size < kb -> "${size}B"
        size < kb * kb -> String.format(Locale.getDefault(), "%.2fKB", size / kb)
        size < kb * kb * kb -> String.format(Locale.getDefault(), "%.2fMB", size / (kb * kb))
        else -> String.format(Locale.getDefault(), "%.2fGB", size / (kb * kb * kb))
    }
}

/** An http(s) address rather than a local path. */
fun String.isUrl(): Boolean = matches(Regex("^(?i)https?://\\S+$"))

private fun String.extension(): String =
    substringBefore('?').substringBefore('#').substringAfterLast('/').substringAfterLast('.', "")
        .lowercase(Locale.ROOT)

/** Judged by the file extension of the path or address. */
fun String.isImage(): Boolean = extension() in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

fun String.isVideo(): Boolean =
    extension() in setOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "webm", "m4v")

/** The file path of a file: or content: uri, or null when it has none. */
fun getPathFromUri(uri: Uri, context: Context): String? {
    if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
    return context.contentResolver
        .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
}

/** As loadCircle, with a drawable for the placeholder. */
fun ImageView.loadCircle(url: String?, error: Drawable?) {
    Glide.with(this).load(url).placeholder(error).error(error).circleCrop().into(this)
}

/**
 * Downloads the image at url, writes it as a JPEG named after name and the time to
 * FileCreator.imagePath, adds it to the phone's pictures and tells the user how it went.
 */
@JvmOverloads
fun saveImage(url: String?, activity: Activity?, name: String = "image") {
    if (activity == null || url.isNullOrBlank()) return
    Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            val file = File(FileCreator.getImagePath(), "${name}_$time.jpg")
            try {
                FileOutputStream(file).use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, file.name, null)
                CommonToast.show(activity.getString(R.string.l_image_saved))
            } catch (e: IOException) {
                CommonToast.show(activity.getString(R.string.l_image_save_failed))
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            CommonToast.show(activity.getString(R.string.l_image_save_failed))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

@JvmName("saveImageOf")
fun String.saveImage(activity: Activity?) = saveImage(this, activity)
