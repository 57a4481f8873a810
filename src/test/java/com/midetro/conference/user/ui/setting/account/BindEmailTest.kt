package com.midetro.conference.user.ui.setting.account

import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.conference.user.ui.setting.AccountFragment
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Binding an e-mail from the account page sends the binding mail and says where to. */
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
    fun theBindingMailIsSent() {
        val screen = settingsRow("13800000138", "secret88", "账号与安全")
        screen.page<AccountFragment>().row("邮箱").performClick()
        val bind = screen.page<BindEmailFragment>()
        bind.binding.etEmail.setText("lilei@example.com")
        bind.binding.tvBtn.performClick()

        val sent = screen.page<ResetEmailFragment>()
        assertTrue(sent.binding.tvEmail.text.toString(), sent.binding.tvEmail.text.contains("lilei@example.com"))
    }
}
