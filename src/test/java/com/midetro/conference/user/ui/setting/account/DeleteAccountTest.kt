package com.midetro.conference.user.ui.setting.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.submit
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.conference.user.ui.login.LoginFragment
import com.midetro.conference.user.ui.setting.AccountFragment
import com.midetro.conference.withText
import com.midetro.conference.withoutCrash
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
 * Deleting the account with the code sent to its phone: leaving goes to the login screen, the
 * account's login is refused, and the number registered again logs in to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Searches the view tree depth-first, children in order, and returns the first EditText found,
     * or null if there is none. The code field of the second unregister page is reached this way
     * rather than through its binding.
     */
    private fun View.editText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }

    @Test
    fun aDeletedAccountCanNoLongerLogInButItsNumberRegistersAgain() {
        val screen = settingsRow("13800000139", "secret88", "账号与安全")
        screen.page<AccountFragment>().row("注销账号").performClick()
        screen.page<Unregister1Fragment>().binding.tvOk.performClick()
        // Unregistering asks for confirmation in a dialog whose confirm button reads "确认注销".
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确认注销")!!.performClick()

        val confirm = screen.page<Unregister2Fragment>()
        confirm.binding.tvCode.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        confirm.requireView().editText()!!.setText(StandInServer.lastCode("13800000139"))
        confirm.requireView().withText("确认注销")!!.performClick()
        // Reaching the third page is the sign that the deletion went through. Pressing back from
        // it leaves for the login screen.
        screen.page<Unregister3Fragment>()
        screen.onBackPressed()

        val login = nextScreen().page<LoginFragment>()
        login.submit("13800000139")
        idleUntil { ShadowToast.getTextOfLatestToast() == "账号输入有误，请重新输入" }
        assertEquals("账号输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        // After the refusal the login view model's step is still 1, so login did not move past the
        // account entry.
        assertEquals(1, login.uiViewModel.step.value)

        registerOnStandIn("13800000139", "secret99")
        assertEquals(MainActivity::class.java, withoutCrash { logIn("13800000139", "secret99"); nextScreen() }.javaClass)
    }
}
