/*
 * Navigation directions from the second account-deletion page. actionToUnregister3 wraps the type
 * in a private data class whose action id is action_to_unregister3.
 */
package com.midetro.conference.user.ui.setting.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

class Unregister2FragmentDirections private constructor() {
    /**
     * Puts the value in the Bundle under the key "type" for action_to_unregister3.
     */
    private data class ActionToUnregister3(val type: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_unregister3

        /**
         * A new Bundle is built on each call, so a caller that changes it does not change the
         * directions object.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }
    }

    companion object {
        fun actionToUnregister3(type: String): NavDirections = ActionToUnregister3(type)
    }
}
