/*
 * Builds the navigation action to the password step, putting the phone under the "phone" key. The
 * class itself cannot be instantiated, so only its companion factory is used.
 */
package com.midetro.conference.user.ui.login.reset

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

class ResetCodeFragmentDirections private constructor() {
  private data class ActionToPwd(
    val phone: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_pwd

    override fun getArguments(): Bundle = Bundle().apply {
      this.putString("phone", this@ActionToPwd.phone)
    }
  }

  companion object {
    fun actionToPwd(phone: String): NavDirections = ActionToPwd(phone)
  }
}
