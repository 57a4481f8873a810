/*
 * Relays each repository result for cancelling the conference identified by conid and conNo into
 * cancelResult.
 */
package com.midetro.conference.meeting.ui

internal fun ConferenceViewModel.observeCancelConference(
        conid: String,
        conNo: String
) {
    cancelResult.addSource(
            conferenceRepository.cancelConference(
                    conid, conNo
            )
    ) {
        cancelResult.value = it
    }
}
