/*
 * Resets a registered account's password through the login host. The login page first gets the
 * mobile number, which turns its button into the "忘记密码？" prompt that leads to ResetIdFragment.
 * ResetCodeFragment then takes the code read from the server, and ResetPwdFragment takes the new
 * password. Back on the login page, the old password must fail with the app's message, and the new
 * one must log in as that mobile.
 */
package com.midetro.conference.user.ui.login

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.idleUntil
import com.midetro.conference.loginHost
import com.midetro.conference.page
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.submit
import com.midetro.conference.user.ui.login.reset.ResetCodeFragment
import com.midetro.conference.user.ui.login.reset.ResetIdFragment
import com.midetro.conference.user.ui.login.reset.ResetPwdFragment
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Resetting a password by mobile from the login screen's "忘记密码？" against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private lateinit var host: NavHostFragment

    private inline fun <reified T : Fragment> page(): T = host.page()

    /** The page's own button: the last view of its layout. */
    private fun ViewDataBinding.clickButton() {
        val root = root as ViewGroup
        root.getChildAt(root.childCount - 1).performClick()
    }

    @Test
    fun theNewPasswordLogsInAndTheOldOneNoLonger() {
        registerOnStandIn("13700000001", "secret88")
        host = loginHost()
        // The activity is kept because navigation replaces the fragments, but its finishing marks
        // the final login.
        val activity = host.requireActivity()
        val login = host.page<LoginFragment>()
        login.submit("13700000001")
        // The prompt changes only after the mobile number is entered; tapping before that would
        // start registration instead.
        idleUntil { login.uiViewModel.prompt.value == "忘记密码？" }
        login.binding.stvRegister.performClick()

        page<ResetIdFragment>().apply {
            binding.etId.setText("13700000001")
            binding.clickButton()
        }
        // Entering the code alone moves on to the password page, just like registration's step 2.
        page<ResetCodeFragment>().binding.ivCode.setText(StandInServer.lastCode("13700000001"))
        page<ResetPwdFragment>().apply {
            binding.etPwd.setText("fresh123")
            binding.clickButton()
        }
        // Saving the new password returns to the login page and shows the toast checked next.
        val back = page<LoginFragment>()
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())

        // The old password is now refused with the same message as any wrong password.
        back.submit("secret88")
        idleUntil { ShadowToast.getTextOfLatestToast() == "密码输入有误，请重新输入" }
        assertEquals("密码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())

        back.submit("fresh123")
        // The activity finishing marks a successful login with the new password.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13700000001", CurrentUser.mobile())
    }
}
