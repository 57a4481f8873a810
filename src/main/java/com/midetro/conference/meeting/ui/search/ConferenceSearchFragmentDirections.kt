/*
 * Supplies the navigation action from the conference search screen to the single-result screen as
 * argument-free NavDirections. The private constructor leaves the companion factory as the only
 * entry point.
 */
package com.midetro.conference.meeting.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.midetro.conference.meeting.R

class ConferenceSearchFragmentDirections private constructor() {
  companion object {
    fun actionNavConferenceSearchToNavConferenceSingleResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_conference_search_to_nav_conference_single_result)
  }
}
