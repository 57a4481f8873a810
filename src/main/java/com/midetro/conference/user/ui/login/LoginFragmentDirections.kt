/*
 * Builds argument-free NavDirections for the login graph's actions; the private constructor leaves
 * the companion factories as the only way in.
 */
package com.midetro.conference.user.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionToRegiste(): NavDirections = ActionOnlyNavDirections(R.id.action_to_registe)

    fun actionToReset(): NavDirections = ActionOnlyNavDirections(R.id.action_to_reset)

    fun actionToStep1(): NavDirections = ActionOnlyNavDirections(R.id.action_to_step1)
  }
}
