/*
 * Extends Repository and holds a ConferenceApiService, with no members of its own.
 */
package com.midetro.conference.meeting.data

import com.midetro.lib_common.data.network.Repository

class ConferenceRemoteRepository(private val conApiService: ConferenceApiService) : Repository() {

}
