/*
 * Asks the repository to extend a conference. Only on NetSuccess does delayResult receive the
 * requested langTime, not the network result, and failures are dropped.
 */
package com.midetro.conference.meeting.ui

import com.midetro.lib_common.data.network.NetSuccess

internal fun ConferenceViewModel.observeDelayConference(
        conid: String, conNo: String,
        langTime: Long?
) {
    delayResult.addSource(
            conferenceRepository.delayConference(
                    conid,
                    conNo,
                    langTime
            )
    ) {
        if (it is NetSuccess) delayResult.value = langTime
    }
}
