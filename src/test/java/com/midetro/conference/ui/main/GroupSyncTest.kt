/*
 * Creates two accounts and has the second one create a group containing the first user through the
 * server, then logs in as the first. The main screen must then show the group's name somewhere in
 * its window, although the client never made the group.
 */
package com.midetro.conference.ui.main

import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.conference.withText
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Groups made elsewhere reach the main screen's recent chats after a login. */
@RunWith(RobolectricTestRunner::class)
class GroupSyncTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aGroupAnotherAccountMadeWithTheUserIsInTheRecentChatsAfterLogin() {
        val me = account("13800001421", "Li Lei")
        account("13800001422", "Han Meimei")
        val token = tokenOf("13800001422")
        // members is JSON array text holding the first user's uid; for example, uid 5 gives "[5]".
        // The token makes the second account the creator.
        standIn("/s40/group/create", "token" to token, "groupName" to "Weekend Hike", "members" to "[${me["uid"].asString}]")

        logIn("13800001421", "secret88")
        val main = nextScreen() as MainActivity
        // The name arrives only after the login's sync, so the whole window is searched until it
        // appears.
        idleUntil { main.window.decorView.withText("Weekend Hike") != null }
        assertNotNull(main.window.decorView.withText("Weekend Hike"))
    }
}
