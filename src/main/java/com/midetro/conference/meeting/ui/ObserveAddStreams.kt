/*
 * Builds video entries for newly added conference streams. It first looks up contacts for the
 * given cube IDs. It then asks ConferenceManager for the conference's current members, and creates
 * one ConferenceVideoBean for each stream of a member that also has a contact. Matched members are
 * recorded in joinedSmartMemberMap and joinedMemberMap. The caller's list is appended to and
 * published through addStreamsResult, while a failed query is only logged.
 */
package com.midetro.conference.meeting.ui

import com.common.utils.log.LogUtil
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager

import cube.service.smartconference.SmartCallback
import cube.service.smartconference.SmartConferenceStream
import cube.service.smartconference.SmartMember

internal suspend fun ConferenceViewModel.observeAddStreams(
        cubes: List<String>,
        streams: List<SmartConferenceStream>,
        conferenceVideoBeans: MutableList<ConferenceVideoBean>
) {
    val confContacts = conferenceRepository.queryContactsByCubes(cubes)
    addStreamsResult.addSource(confContacts) { contacts ->
        if (contacts != null) {
            ConferenceManager.queryMembers(conferenceData.value?.sdkConid.toString(), object : SmartCallback<List<SmartMember>> {
                override fun onSuccess(members: List<SmartMember>?, vararg param: Any?) {
                    for (smartMember in members!!) {
                        if (smartMember != null) {
                            // Every non-null member goes into this map by cube ID, even one with
                            // no matching contact or stream.
                            joinedSmartMemberMap[smartMember.cubeId] = smartMember
                        }
                        // Pair each joined member with its contact and matching streams
                        for (contactBean in contacts) {
                            if (contactBean.cube == smartMember.cubeId) {
                                // Example: a member with one contact and two streams yields two
                                // video beans, each with its own ContactSelectBean, and
                                // joinedMemberMap keeps the second.
                                for (stream in streams) {
                                    if (stream.cubeId == contactBean.cube) {
                                        val videoBean = ConferenceVideoBean(stream)
                                        val contact = ContactSelectBean(contactBean)
                                        contact.smartMember = smartMember
                                        joinedMemberMap[contact.cubeId] = contact
                                        videoBean.contact = contact
                                        conferenceVideoBeans.add(videoBean)
                                    }
                                }
                            }
                        }
                    }
                    // Published once after all members are processed; the list still holds
                    // whatever the caller passed in.
                    addStreamsResult.value = conferenceVideoBeans
                }

                override fun onError(
                        netCode: Int,
                        netDesc: String
                ) {
                    LogUtil.i("zzx_stream", "查询失败, $netCode$netDesc")
                }
            })
        }
    }
}
