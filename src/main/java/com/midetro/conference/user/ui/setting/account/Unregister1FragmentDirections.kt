/*
 * Provides the navigation action, with no arguments, from the first deletion screen to the second.
 */
package com.midetro.conference.user.ui.setting.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

class Unregister1FragmentDirections private constructor() {
    companion object {
        fun actionToUnregister2(): NavDirections = ActionOnlyNavDirections(R.id.action_to_unregister2)
    }
}
