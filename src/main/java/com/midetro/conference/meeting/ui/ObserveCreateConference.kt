/*
 * Relays each repository result for creating a conference for the given team and topic into
 * createResult.
 */
package com.midetro.conference.meeting.ui

internal fun ConferenceViewModel.observeCreateConference(
        teamId: String,
        teamCube: String,
        topic: String
) {
    createResult.addSource(
            conferenceRepository.createConference(
                    teamId, teamCube, topic
            )
    ) {
        createResult.value = it
    }
}
