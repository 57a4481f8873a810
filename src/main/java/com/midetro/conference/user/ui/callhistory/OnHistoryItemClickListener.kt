/*
 * Declares the callbacks for taps on a contact or a conference in the call-history list.
 */
package com.midetro.conference.user.ui.callhistory

import com.midetro.conference.database.bean.CallHistoryDB

interface OnHistoryItemClickListener {
    fun contactClicked(callBean: CallHistoryDB)

    fun conferenceClicked(key: String)
}
