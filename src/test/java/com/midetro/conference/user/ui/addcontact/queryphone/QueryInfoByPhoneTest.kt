/*
 * Registers three accounts, makes the second a contact of the first through the server, then logs
 * in as the first and types numbers into the add-friend search. The friend's number must show
 * "已添加" and the third account's number "加好友". Only the text is changed, so the page is expected to
 * search as the text changes.
 */
package com.midetro.conference.user.ui.addcontact.queryphone

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Finding people by their phone number on the add-friend search. */
@RunWith(RobolectricTestRunner::class)
class QueryInfoByPhoneTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** Set-up: the two accounts are already each other's contacts. */
    private fun befriend(mobile: String, pwd: String, friendMobile: String) {
        // Gets a token for the first account, looks up the friend's uid by account number, then
        // adds that uid as a contact; nothing goes through the screens.
        val token = tokenOf(mobile, pwd)
        val uid = standIn("/s20/user/search/summary", "account" to friendMobile)["user"].asJsonObject["uid"].asString
        standIn("/s40/contacts/add", "token" to token, "uid" to uid)
    }

    @Test
    fun aFriendsNumberShowsAddedAndAStrangersOffersToAdd() {
        registerOnStandIn("13800000031", "secret88")
        registerOnStandIn("13800000032", "secret88")
        registerOnStandIn("13800000033", "secret88")
        befriend("13800000031", "secret88", "13800000032")
        val login = logIn("13800000031", "secret88")
        // Waits until the login screen closes, so the current user is set before the search opens.
        idleUntil { login.activity!!.isFinishing }

        val search = Robolectric.buildActivity(QueryInfoByPhoneActivity::class.java).setup().get()
        search.binding.etContent.setText("13800000032")
        idleUntil { search.binding.tvStatus.text.toString() == "已添加" }
        assertEquals("已添加", search.binding.tvStatus.text.toString())

        // The same status view is reused, and its text must change for the new number.
        search.binding.etContent.setText("13800000033")
        idleUntil { search.binding.tvStatus.text.toString() == "加好友" }
        assertEquals("加好友", search.binding.tvStatus.text.toString())
    }
}
