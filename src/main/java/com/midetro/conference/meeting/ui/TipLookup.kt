/*
 * Builds a short tip from a contact's name and an event string once the contact query returns.
 */
package com.midetro.conference.meeting.ui

import com.midetro.conference.meeting.data.bean.TipBean

internal suspend fun ConferenceViewModel.lookUpTip(cube: String, tipEvent: String) {
    tipData.addSource(conferenceRepository.queryContactByCube(cube))
    { contact ->
        if (contact != null) {
            val tipBean = TipBean()
            // Names over four characters keep three plus dots, so "Alexander" becomes "Ale..."; a
            // null name stays null.
            if ((contact.name?:"").length > 4) {
                tipBean.name = "${(contact.name ?: "").substring(0, 3)}..."
            } else {
                tipBean.name = contact.name
            }
            tipBean.event = tipEvent
            tipData.value = tipBean
        }

    }

}
