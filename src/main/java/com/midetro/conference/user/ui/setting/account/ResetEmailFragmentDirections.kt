/*
 * Provides the navigation action that returns from the email result screen to idFragment. The
 * action carries no arguments.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

class ResetEmailFragmentDirections private constructor() {
    companion object {
        fun actionBackToIdFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_idFragment)
    }
}
