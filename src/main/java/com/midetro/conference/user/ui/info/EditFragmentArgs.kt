/*
 * Carries two required string arguments, arg and defTxt, for a navigation destination and converts
 * them to and from a Bundle. The Bundle keys match the property names. toBundle writes both
 * values. fromBundle reads them back and rejects any bundle where either key is absent or holds
 * null, so a bundle made by toBundle always gives back an equal instance.
 */
package com.midetro.conference.user.ui.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditFragmentArgs (
    val arg: String,
    val defTxt: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg", this.arg)
        result.putString("defTxt", this.defTxt)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            // Points the bundle at this class's class loader before any value is read.
            bundle.classLoader = EditFragmentArgs::class.java.classLoader
            val __arg : String?
            if (bundle.containsKey("arg")) {
                __arg = bundle.getString("arg")
                if (__arg == null) {
                    throw IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue")
            }
            val __defTxt : String?
            if (bundle.containsKey("defTxt")) {
                __defTxt = bundle.getString("defTxt")
                if (__defTxt == null) {
                    throw IllegalArgumentException("Argument \"defTxt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defTxt\" is missing and does not have an android:defaultValue")
            }
            return EditFragmentArgs(__arg, __defTxt)
        }
    }
}
