/*
 * Supplies the argument-free navigation action from the password step to step 4, and the class
 * cannot be instantiated.
 */
package com.midetro.conference.user.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class Step3FragmentDirections private constructor() {
  companion object {
    fun actionToStep4(): NavDirections = ActionOnlyNavDirections(R.id.action_to_step4)
  }
}
