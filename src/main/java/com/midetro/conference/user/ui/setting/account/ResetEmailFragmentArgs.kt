/*
 * Carries the one required email argument for ResetEmailFragment and converts it to and from a
 * Bundle under the "email" key.
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetEmailFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetEmailFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel values using this
            // module's classes.
            bundle.classLoader = ResetEmailFragmentArgs::class.java.classLoader
            val __email : String
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ResetEmailFragmentArgs(__email)
        }
    }
}
