package com.midetro.lib_common

import android.widget.ImageView
import com.bumptech.glide.Glide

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
