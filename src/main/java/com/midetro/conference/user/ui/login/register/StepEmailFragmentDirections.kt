/*
 * Holds the argument-free navigation action from the email-binding step to the email-result
 * screen.
 */
package com.midetro.conference.user.ui.login.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class StepEmailFragmentDirections private constructor() {
    companion object {
        fun actionToStepEmailResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_stepEmailResult)
    }
}
