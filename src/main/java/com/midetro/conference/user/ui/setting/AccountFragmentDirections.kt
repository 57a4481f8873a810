/*
 * Wraps navigation action ids from R into argument-free NavDirections, one function per action,
 * for AccountFragment's navigate calls.
 */
package com.midetro.conference.user.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    fun actionToPhone(): NavDirections = ActionOnlyNavDirections(R.id.action_to_phone)

    fun actionToBindEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_bindEmail)

    fun actionToChangePwd(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_changePwd)

    fun actionToUnregister1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_unregister1)
  }
}
