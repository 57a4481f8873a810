/*
 * Builds the navigation action from the bind-email screen to the reset-email screen, with the
 * address as a string argument under the key "email".
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Bundle

import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class BindEmailFragmentDirections private constructor() {
    private data class ActionToResetEmail(val email:String) : NavDirections {
        override fun getActionId() = R.id.action_to_resetEmail

        /**
         * Builds a new Bundle on each call. The return inside apply exits getArguments with that
         * bundle.
         */
        override fun getArguments(): Bundle {
            Bundle().apply {
                putString("email", this@ActionToResetEmail.email)
                return this
            }
        }
    }


    companion object {
        /**
         * Only entry point: callers get a plain NavDirections, and the private data class stays
         * hidden.
         */
        fun actionToResetEmail(email: String): NavDirections
                = ActionToResetEmail(email)
    }
}
