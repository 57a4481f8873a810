/*
 * Provides the single navigation action from the phone-verification screen to the modify screen,
 * with no arguments.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class PhoneFragmentDirections private constructor() {
  companion object {
    fun actionToModify(): NavDirections = ActionOnlyNavDirections(R.id.action_to_modify)
  }
}
