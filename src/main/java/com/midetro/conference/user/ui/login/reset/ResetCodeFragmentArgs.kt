/*
 * Converts the required phone argument between a Bundle and a typed object, using the key "phone".
 */
package com.midetro.conference.user.ui.login.reset

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetCodeFragmentArgs(
  val phone: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    this.putString("phone", this@ResetCodeFragmentArgs.phone)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetCodeFragmentArgs {
      // Sets the class loader before reading. A missing key or a null phone throws
      // IllegalArgumentException, so any ResetCodeFragmentArgs always holds a non-null phone.
      bundle.setClassLoader(ResetCodeFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return ResetCodeFragmentArgs(__phone)
    }
  }
}
