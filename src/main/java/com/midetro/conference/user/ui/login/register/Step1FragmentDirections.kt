/*
 * Supplies the navigation action from the first registration step to the code step as
 * argument-free NavDirections, and the class itself cannot be instantiated.
 */
package com.midetro.conference.user.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class Step1FragmentDirections private constructor() {
  companion object {
    fun actionToStepCode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_step_code)
  }
}
