/*
 * Holds the argument-free navigation action from Step5Fragment to the email-binding step.
 */
package com.midetro.conference.user.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class Step5FragmentDirections private constructor() {
    companion object {
        fun actionToStepEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_stepEmail)
    }
}
