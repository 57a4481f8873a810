/*
 * Carries the one required "email" navigation argument to and from a Bundle, under the same key
 * that ResetEmailFragment reads and ResetIdFragmentDirections writes.
 */
package com.midetro.conference.user.ui.login.reset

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
      bundle.setClassLoader(ResetEmailFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ResetEmailFragmentArgs(__email)
    }
  }
}
