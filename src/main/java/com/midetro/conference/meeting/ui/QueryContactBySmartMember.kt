/*
 * Resolves a smart member's cube id to a contact bean, serving joinedMemberMap hits directly and
 * otherwise querying the repository and attaching the member.
 */
package com.midetro.conference.meeting.ui

import com.common.utils.log.LogUtil
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import cube.service.smartconference.SmartMember

internal suspend fun ConferenceViewModel.lookUpSmartMemberContact(smartMember: SmartMember?) {
    // A null smartMember throws here, and a cached bean skips the query entirely.
    val cached = joinedMemberMap[smartMember!!.cubeId]
    if (cached != null) {
        joinedContact.value = cached
        return
    }
    joinedContact.addSource(conferenceRepository.queryContactByCube(smartMember.cubeId)) { contact ->
        if (contact != null) {
            ContactSelectBean(contact).apply { this.smartMember = smartMember }
                .run { joinedContact.value = this }
        } else {
            LogUtil.e(TAG, "查询用户信息失败")
        }
    }
}
