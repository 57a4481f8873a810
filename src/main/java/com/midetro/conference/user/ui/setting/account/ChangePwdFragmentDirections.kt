/*
 * Builds navigation directions out of the change-password screen: actionToForget wraps the phone
 * number, and getArguments puts it in a Bundle under the key "phone" for action_to_forget.
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Bundle

import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class ChangePwdFragmentDirections private constructor() {
  companion object {
    fun actionToForget(phone: String): NavDirections = ActionToForget(phone)
  }

  /**
   * As a data class, two actions with the same phone compare equal.
   */
  private data class ActionToForget(
    val phone: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_forget

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }
}
