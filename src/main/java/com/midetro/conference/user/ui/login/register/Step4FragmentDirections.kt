/*
 * Supplies the argument-free navigation action from the confirmation step to step 5, and the class
 * cannot be instantiated.
 */
package com.midetro.conference.user.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class Step4FragmentDirections private constructor() {
  companion object {
    fun actionToStep5(): NavDirections = ActionOnlyNavDirections(R.id.action_to_step5)
  }
}
