/*
 * Looks up a chat message's sender by cube id, then refreshes the conference's member list so the
 * sender's smart member can be attached, and publishes a ChatBean with the sender's name and text.
 * Both maps are updated along the way, so later lookups by cube id can reuse them. Nothing is
 * published when the contact is missing.
 */
package com.midetro.conference.meeting.ui

import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import com.midetro.conference.meeting.ui.conferenevideo.ChatBean
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager
import cube.service.message.TextMessage
import cube.service.smartconference.SmartCallback
import cube.service.smartconference.SmartMember

/**
 * 根据cubeId查询对应用户, 并且通知刷新界面
 */
internal suspend fun ConferenceViewModel.lookUpMemberAndRefreshUi(
    cube: String,
    msg: TextMessage
) {
    chatMessageResult.addSource(
        conferenceRepository.queryContactByCube(
            cube
        ),
    ) { contact: ContactDB? ->
        if (contact != null) {
            ConferenceManager.queryMembers(
                conferenceData.value?.sdkConid.toString(),
                object : SmartCallback<List<SmartMember?>> {
                    override fun onSuccess(
                        result: List<SmartMember?>,
                        vararg args: Any?,
                    ) {
                        val contactBean = ContactSelectBean(contact)
                        result.forEach { smartMember ->
                            smartMember?.let {
                                // Entries are added or replaced, never removed here.
                                joinedSmartMemberMap[it.cubeId] = it
                            }
                        }
                        // This is read after the merge, so a freshly returned member is found; it
                        // is null if the server list lacks this cube.
                        contactBean.smartMember = joinedSmartMemberMap[contactBean.cubeId]
                        joinedMemberMap[contactBean.cubeId] = contactBean
                        chatMessageResult.value =
                            ChatBean(
                                contactBean.name,
                                msg.content
                            ).apply {
                                // This carries the same member, possibly null.
                                member = contactBean.smartMember
                            }
                    }

                    override fun onError(
                        code: Int,
                        desc: String,
                    ) {
                    }
                },
            )
        }
    }
}
