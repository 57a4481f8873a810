/*
 * Builds the two navigation actions leaving the id page, each packing its single string into the
 * Bundle under the key the target reads. The class has a private constructor and is reached
 * through the companion's factories.
 */
package com.midetro.conference.user.ui.login.reset

import android.os.Bundle

import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class ResetIdFragmentDirections private constructor() {
  /**
   * Private, so callers see only the NavDirections interface.
   */
  private data class ActionToCode(
    val phone: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_code

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  private data class ActionToEmail(
    val email: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_email

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    fun actionToCode(phone: String): NavDirections = ActionToCode(phone)

    fun actionToEmail(email: String): NavDirections = ActionToEmail(email)
  }
}
