/*
 * Carries the phone number that the password-reset screen is opened with, stored in a Bundle under
 * the key "phone". fromBundle rejects a bundle that lacks the key or holds null there, so every
 * instance it builds has a non-null phone.
 */
package com.midetro.conference.user.ui.login.reset

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPwdFragmentArgs(val phone: String) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("phone", phone)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPwdFragmentArgs {
            bundle.classLoader = ResetPwdFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            } else {
                val phone = bundle.getString("phone")
                // Bundle.getString returns null both for a stored null and for a non-String value
                // under "phone", so both cases are rejected here.
                if (phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
                return ResetPwdFragmentArgs(phone)
            }
        }
    }
}
