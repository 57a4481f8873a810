/*
 * Gives navigation directions from the preorder destination: one action, with no arguments, for
 * the id action_nav_preorder_to_nav_repeat2.
 */
package com.midetro.conference.meeting.ui.preorder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.midetro.conference.meeting.R

/**
 * The private constructor leaves the companion function as the only way to get directions.
 */
class PreorderFragmentDirections private constructor(){
    companion object{
        fun actionNavPreorderToNavRepeat2(): NavDirections = ActionOnlyNavDirections(
            R.id.action_nav_preorder_to_nav_repeat2)
    }
}
