package com.midetro.conference.user.ui.setting.account

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.user.ui.setting.AccountFragment
import com.midetro.conference.withText
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Changing the phone number: a wrong code for the new number is refused, with the right one the
 * account moves to the new number, the forced logout returns to login, and the new number logs in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theAccountMovesToTheNewNumber() {
        val screen = settingsRow("13800000136", "secret88", "账号与安全")
        screen.page<AccountFragment>().row("手机号").performClick()
        val phone = screen.page<PhoneFragment>()
        phone.requireView().withText("发送验证码")!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        phone.binding.etCode.setText(StandInServer.lastCode("13800000136"))
        phone.binding.tvBtn.performClick()

        val modify = screen.page<ModifyFragment>()
        modify.binding.etPhone.setText("13900000136")
        modify.requireView().withText("发送验证码")!!.performClick()
        idleUntil { StandInServer.lastCode("13900000136") != null }
        val code = StandInServer.lastCode("13900000136")!!
        // Makes a wrong code by adding one, wrapping at 10000 and padding to four digits. For
        // example, 4821 becomes 4822 and 9999 becomes 0000, so for any code of up to four digits
        // the result differs from it.
        modify.binding.etCode.setText("%04d".format((code.toInt() + 1) % 10000))
        modify.binding.tvBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码不正确" }
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast())
        // Sending the real code after the refusal shows that one wrong attempt does not make the
        // code unusable.
        modify.binding.etCode.setText(code)
        modify.binding.tvBtn.performClick()
        // Each step is null-safe because the dialog may not exist yet while the change request is
        // still running.
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("知道了") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.withText("知道了")!!.performClick()
        // The forced logout ends the session and returns to the login screen.
        assertEquals(LoginActivity::class.java, nextScreen().javaClass)

        val login = logIn("13900000136", "secret88")
        // The login screen finishing marks the login as done, and only then is CurrentUser read.
        idleUntil { login.activity!!.isFinishing }
        assertEquals("13900000136", CurrentUser.mobile())
    }
}
