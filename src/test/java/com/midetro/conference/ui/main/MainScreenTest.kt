/*
 * Registers and logs in, checks the user's name in the main screen's drawer, then logs out through
 * the drawer's confirm dialog. Afterwards the login screen must come next and the server must
 * refuse the old token. The stored user id and the current user's cube id must both be cleared to
 * empty strings.
 */
package com.midetro.conference.ui.main

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.withText
import com.midetro.conference.post
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From a login to the main screen, its drawer and back out. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aLoginOpensTheMainScreenWithTheUserInTheDrawerAndLogoutReturnsToLogin() {
        registerOnStandIn("13800000009", "secret88")
        logIn("13800000009", "secret88")

        // nextScreen() gives the activity the login started, and the cast fails if it is not the
        // main screen.
        val main = nextScreen() as MainActivity
        val drawer = main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first()
        idleUntil { drawer.binding.tvName.text.toString() == "Li Lei" }
        assertEquals("Li Lei", drawer.binding.tvName.text.toString())

        // The token is read before the logout, since logging out clears the current user.
        val token = CurrentUser.token()
        drawer.binding.tvLogout.performClick()
        // The dialog's confirm button is found by its text; the !! fails the test when no view has
        // it.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        assertEquals(LoginActivity::class.java, nextScreen().javaClass)
        // The session has ended on the server: its token is refused.
        idleUntil { !post("/s10/refresh/token", "token" to token).contains("\"code\":200") }
        assertTrue(!post("/s10/refresh/token", "token" to token).contains("\"code\":200"))
        assertEquals("", BaseApp.instance.libInsContainer.tinyDB.getString("logedUserId"))
        assertEquals("", CurrentUser.cubeId())
    }
}
