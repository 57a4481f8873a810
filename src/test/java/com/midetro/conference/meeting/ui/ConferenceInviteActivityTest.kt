package com.midetro.conference.meeting.ui

import android.view.View
import com.midetro.conference.R
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.lib_common.data.CurrentUser
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.smartconference.SmartConfig
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An invitation to a meeting that another account sends, heard from the engine. */
@RunWith(RobolectricTestRunner::class)
class ConferenceInviteActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anInvitationOpensTheInvitationScreenAndAcceptingOpensTheVideoScreen() {
        registerOnStandIn("13800001452", "secret88")
        val host = standIn("/s10/login/by_pwd", "account" to "13800001452", "pwd" to EncryptUtil.md5("secret88"))
        val conNo = standIn("/s30/conference/create", "token" to host["tokenInfo"].asJsonObject["token"].asString, "topic" to "Roadmap")
            .getAsJsonObject("conference")["conNo"].asString
        registerOnStandIn("13800001451", "secret88")
        logIn("13800001451", "secret88")
        idleUntil { CurrentUser.cubeId().isNotEmpty() }
        shadowOf(app).clearNextStartedActivities()

        // The other account's app, on the engine: it opens the meeting and invites this user.
        val me = CurrentUser.cubeId()
        CubeEngine.getInstance().login(host["user"].asJsonObject["cube"].asString, "", "Li Lei")
        CubeEngine.getInstance().smartConferenceService.create(SmartConfig().apply {
            custom = hashMapOf("conNo" to conNo, "topic" to "Roadmap")
            cubeIds = listOf(me)
        }, null)
        CubeEngine.getInstance().login(me, "", "Li Lei")

        val invitation = nextScreen() as ConferenceInviteActivity
        invitation.findViewById<View>(R.id.tv_accept).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ConferenceVideoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
