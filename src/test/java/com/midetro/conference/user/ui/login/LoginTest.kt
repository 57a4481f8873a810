/*
 * Covers a good and a bad login against the server. On success the login screen finishes, and one
 * cube id must appear in three places: CurrentUser, the tinyDB key "logedUserId" and the
 * CubeEngine session. On a wrong password the app's message is toasted, the screen stays open and
 * CurrentUser keeps an empty cube id.
 */
package com.midetro.conference.user.ui.login

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.service.CubeEngine
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun loginSavesTheUserAndHandsTheCubeIdToTheEngine() {
        registerOnStandIn("13800000001", "secret88")
        val login = logIn("13800000001", "secret88")
        // The login activity finishing is the sign of a completed login.
        idleUntil { login.activity!!.isFinishing }

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val cube = CurrentUser.cubeId()
        assertTrue(cube.isNotEmpty())
        // The stored id and the engine's session must equal CurrentUser's id, not merely be set.
        assertEquals(cube, BaseApp.instance.libInsContainer.tinyDB.getString("logedUserId"))
        assertEquals(cube, CubeEngine.getInstance().session.cubeId)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        registerOnStandIn("13800000002", "secret88")
        val login = logIn("13800000002", "wrong-one")
        // The wait ends on the exact message, so a different failure toast times out here instead
        // of passing.
        idleUntil { ShadowToast.getTextOfLatestToast() == "密码输入有误，请重新输入" }

        assertEquals("密码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(!login.activity!!.isFinishing)
        // Nothing is saved on a failed login: the cube id stays empty.
        assertEquals("", CurrentUser.cubeId())
    }
}
