/*
 * Invites people to a conference in two stages. The repository call sends uids, mobiles and emails
 * by conNo. Only after it reports NetSuccess does ConferenceManager invite the cube IDs into the
 * SDK conference. The SDK outcome is shown as a toast and logged but does not change inviteResult.
 */
package com.midetro.conference.meeting.ui

import com.common.utils.ToastUtil
import com.common.utils.log.LogUtil
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager
import com.midetro.lib_common.data.network.NetSuccess

import cube.service.smartconference.SmartCallback

internal fun ConferenceViewModel.observeInviteConference(
        conference: ConferenceBean,
        uids: List<Long>,
        mobiles: List<String>,
        emails: List<String>,
        cubes: List<String>
) {
    inviteResult.addSource(
            conferenceRepository.inviteConference(
                    conference.conNo,
                    uids,
                    mobiles,
                    emails
            )
    ) {
        // Results other than NetSuccess are neither published nor followed by the SDK invite.
        if (it !is NetSuccess) return@addSource
        inviteResult.value = it
        ConferenceManager.invite(conference.sdkConid!!.toString(), cubes, object : SmartCallback<Any> {
            override fun onSuccess(conf: Any?, vararg param: Any?) {
                ToastUtil.showToast("邀请成功")
                LogUtil.i("ConferenceViewModel", "邀请成功：$conf")
            }

            override fun onError(netCode: Int, netDesc: String) {
                ToastUtil.showToast("邀请失败")
                LogUtil.e("ConferenceViewModel", "邀请失败：$netCode$netDesc")
            }
        })
    }
}
