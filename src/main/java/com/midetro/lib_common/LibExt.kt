package com.midetro.lib_common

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
