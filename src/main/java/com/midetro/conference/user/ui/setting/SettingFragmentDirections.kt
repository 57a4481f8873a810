/*
 * Builds argument-free navigation actions from action ids for SettingFragment's about, privacy, id
 * and notify entries.
 */
package com.midetro.conference.user.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midetro.conference.user.R

/**
 * The private constructor leaves only the companion factories, each returning a new
 * ActionOnlyNavDirections.
 */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionToAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_to_about)

        fun actionToPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.action_to_privacy)

        fun actionToId(): NavDirections = ActionOnlyNavDirections(R.id.action_to_id)

        fun actionToNotify(): NavDirections = ActionOnlyNavDirections(R.id.action_to_notify)
    }
}
