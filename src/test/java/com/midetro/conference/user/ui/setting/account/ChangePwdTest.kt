/*
 * Logs in and opens change password under account and security. Giving a wrong old password must
 * bring the "原密码错误" toast and keep the screen open. With the right old password the screen
 * finishes and the login screen follows. Logging in with the new password must then reach the main
 * screen with the "登录成功" toast.
 */
package com.midetro.conference.user.ui.setting.account

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.withoutCrash
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.user.ui.setting.AccountFragment
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Changing the password: a wrong old one is refused; with the right one the session ends at the
 * login screen, and the new one logs in again to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePwdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theOldPasswordMustMatchAndTheNewOneLogsInAgain() {
        val screen = settingsRow("13800000137", "secret88", "账号与安全")
        screen.page<AccountFragment>().row("修改密码").performClick()
        val change = screen.page<ChangePwdFragment>()
        // "secret77" differs from the account's "secret88", so this attempt must be refused.
        change.binding.etOld.setText("secret77")
        change.binding.etNew.setText("newpass99")
        change.binding.tvBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        // A refused change must leave the user on this screen with the entered values, ready to
        // retry.
        assertFalse(screen.isFinishing)
        change.binding.etOld.setText("secret88")
        change.binding.tvBtn.performClick()
        // The screen finishing is the sign that the change was accepted and the session ended.
        idleUntil { screen.isFinishing }
        assertEquals(LoginActivity::class.java, nextScreen().javaClass)

        // Logging in with the new password must open MainActivity, which shows the change reached
        // the backend.
        assertEquals(MainActivity::class.java, withoutCrash { logIn("13800000137", "newpass99"); nextScreen() }.javaClass)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }
}
