/*
 * Forwards each result the repository emits for adding a call-history entry into
 * addCallHistoryResult, so observers of the view model receive it.
 */
package com.midetro.conference.meeting.ui

internal fun ConferenceViewModel.observeAddCallHistory(
        key: String,
        callTime: Long,
        callType: Int,
        talkTime: Int
) {
    addCallHistoryResult.addSource(
            conferenceRepository.addCallHistory(
                    key,
                    callTime,
                    callType,
                    talkTime
            )
    ) {
        addCallHistoryResult.value = it
    }
}
