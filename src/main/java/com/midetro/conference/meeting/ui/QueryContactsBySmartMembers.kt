/*
 * Turns a list of cube ids into contact beans for joinedContacts, preferring the cache and
 * otherwise querying the repository and pairing each contact with its smart member.
 */
package com.midetro.conference.meeting.ui

import com.midetro.conference.meeting.data.bean.ContactSelectBean
import cube.service.smartconference.SmartMember

internal suspend fun ConferenceViewModel.lookUpSmartMembersContacts(
    cubes: List<String>,
    smartMembers: List<SmartMember>
) {
    //缓存
    val cache = getContactsFromCache(cubes)
    if (cache != null) {
        joinedContacts.value = cache.toMutableList()
        return
    }
    joinedContacts.addSource(conferenceRepository.queryContactsByCubes(cubes)) { contacts ->
        val result = mutableListOf<ContactSelectBean>()
        // Builds one bean per returned contact, so an empty result publishes an empty list.
        contacts.forEach {
            result.add(
                ContactSelectBean(it).apply {
                    smartMember = findSmartMember(it.cube, smartMembers)
                }
            )

        }
        joinedContacts.value = result
    }
}
