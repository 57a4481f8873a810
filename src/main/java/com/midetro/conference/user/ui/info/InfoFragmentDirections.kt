/*
 * Builds the NavDirections for the info screen's four actions. Only the edit action carries
 * arguments, packed in a Bundle. The avatar, job and QR actions carry just their action ids. The
 * private constructor leaves the companion factory methods as the only entry points.
 */
package com.midetro.conference.user.ui.info

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.user.R

class InfoFragmentDirections private constructor() {
    private data class ActionToEdit(
        val arg: String,
        val defTxt: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_edit

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination reads these values back under the same key names, "arg" and
            // "defTxt".
            result.putString("arg", this.arg)
            result.putString("defTxt", this.defTxt)
            return result
        }
    }

    companion object {
        fun actionToEdit(arg: String, defTxt: String): NavDirections = ActionToEdit(arg, defTxt)

        fun actionToAvatar(): NavDirections = ActionOnlyNavDirections(R.id.action_to_avatar)

        fun actionToJob(): NavDirections = ActionOnlyNavDirections(R.id.action_to_job)

        fun actionToQr(): NavDirections = ActionOnlyNavDirections(R.id.action_to_qr)
    }
}
