package com.midetro.conference.user.ui.setting.account

import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.submit
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.login.LoginFragment
import com.midetro.conference.user.ui.login.reset.ResetIdFragment
import com.midetro.conference.user.ui.setting.AccountFragment
import com.midetro.conference.withText
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import com.midetro.conference.user.ui.login.reset.ResetEmailFragment as ResetSentFragment

/**
 * Binding an e-mail from the account page sends the binding mail; once its link is followed, the
 * address resets the password from the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class BindEmailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theFollowedBindingLinkLetsTheAddressResetThePassword() {
        val drawer = drawerAfterLogin("13800000138", "secret88").second
        val screen = drawer.settingsRow("账号与安全")
        screen.page<AccountFragment>().row("邮箱").performClick()
        val bind = screen.page<BindEmailFragment>()
        bind.binding.etEmail.setText("lilei@example.com")
        bind.binding.tvBtn.performClick()
        // This is the ResetEmailFragment of this package, which shows the binding confirmation.
        // The login reset page with the same name is imported as ResetSentFragment.
        val sent = screen.page<ResetEmailFragment>()
        // The shown text is passed as the assertion message, so a failure prints what the page
        // actually showed.
        assertTrue(sent.binding.tvEmail.text.toString(), sent.binding.tvEmail.text.contains("lilei@example.com"))

        // Takes the first run of non-space text starting with http from the last mail to the
        // address and fetches it. This follows the binding link as a user would.
        URL(Regex("http\\S+").find(StandInServer.lastMail("lilei@example.com")!!)!!.value).readText()
        drawer.binding.tvLogout.performClick()
        // Logging out asks for confirmation in a dialog, and "确定" is the text of its confirm
        // button.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()

        val loginScreen = nextScreen()
        val login = loginScreen.page<LoginFragment>()
        login.submit("lilei@example.com")
        // The prompt turning to "忘记密码？" is the sign that login took the bound address as an
        // account.
        idleUntil { login.uiViewModel.prompt.value == "忘记密码？" }
        assertEquals("忘记密码？", login.uiViewModel.prompt.value)
        // With that prompt shown, this button leads to the reset page rather than to registration.
        login.binding.stvRegister.performClick()
        val reset = loginScreen.page<ResetIdFragment>()
        reset.binding.etId.setText("lilei@example.com")
        reset.requireView().withText("下一步")!!.performClick()
        val resetSent = loginScreen.page<ResetSentFragment>()
        assertTrue(resetSent.binding.tvEmail.text.contains("lilei@example.com"))
        // The newest mail to the address must now be the reset one, which shows the reset mail
        // went to the bound address.
        assertTrue(StandInServer.lastMail("lilei@example.com")!!.startsWith("password reset link"))
    }
}
