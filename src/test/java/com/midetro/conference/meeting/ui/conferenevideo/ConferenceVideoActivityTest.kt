package com.midetro.conference.meeting.ui.conferenevideo

import com.google.gson.Gson
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.data.CurrentUser
import com.midetro.conference.database.bean.ConferenceBean
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.smartconference.SmartMember
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.midetro.conference.meeting.tiles

/** The meeting's video screen hears who joins from the engine. */
@RunWith(RobolectricTestRunner::class)
class ConferenceVideoActivityTest {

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
    fun aSecondAccountJoiningShowsASecondTile() {
        registerOnStandIn("13800001462", "secret88")
        val guest = standIn("/s10/login/by_pwd", "account" to "13800001462", "pwd" to EncryptUtil.md5("secret88"))["user"].asJsonObject
        registerOnStandIn("13800001461", "secret88")
        // the login screen closes once the app has logged the engine in too
        val login = logIn("13800001461", "secret88")
        idleUntil { login.activity!!.isFinishing }
        // Clears the activities started so far, so the next started one is the screen that
        // Navigator opens.
        shadowOf(app).clearNextStartedActivities()
        val conference = standIn("/s30/conference/create", "token" to CurrentUser.token(), "topic" to "Roadmap")["conference"]
        Navigator.toConferenceVideo(Gson().fromJson(conference, ConferenceBean::class.java), true, true)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val video = Robolectric.buildActivity(ConferenceVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tiles = video.tiles()
        // The host's own tile must be there before the guest joins, so that the later count of two
        // comes from the join.
        idleUntil { tiles.size == 1 }

        // The other account's app joins the same engine conference.
        CubeEngine.getInstance().smartConferenceService.join(conference.asJsonObject["sdkConid"].asString,
            SmartMember.newInstance().apply { cubeId = guest["cube"].asString }, null)
        idleUntil { tiles.size == 2 }
        assertEquals(2, tiles.size)
    }
}
