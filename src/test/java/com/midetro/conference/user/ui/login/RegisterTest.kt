/*
 * Drives the registration wizard inside the login screen's navigation host. Step 1 takes the
 * phone, step 2 the code, steps 3 and 4 the password twice and step 5 a name, and an optional
 * email step follows. Each page() call waits until the host shows that fragment, so a step that
 * fails to advance times out there. Codes are read back from the server by phone with
 * StandInServer.lastCode. After each test the CubeUI user is logged out, so the next test starts
 * without a session.
 */
package com.midetro.conference.user.ui.login

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.current
import com.midetro.conference.idleUntil
import com.midetro.conference.loginHost
import com.midetro.conference.page
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.login.register.Step1Fragment
import com.midetro.conference.user.ui.login.register.Step2Fragment
import com.midetro.conference.user.ui.login.register.Step3Fragment
import com.midetro.conference.user.ui.login.register.Step4Fragment
import com.midetro.conference.user.ui.login.register.Step5Fragment
import com.midetro.conference.user.ui.login.register.StepEmailFragment
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.ware.api.CubeUI
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Registering from the login screen's "新用户注册" against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** The engine's listeners outlive a test's Application in this JVM: log out as the app does. */
    @After
    fun logOut() = CubeUI.getInstance().logout()

    /**
     * step1 sets this field in every test; calling current() or page() earlier throws, because the
     * field is lateinit.
     */
    private lateinit var host: NavHostFragment

    private fun current(): Fragment? = host.current()

    private inline fun <reified T : Fragment> page(): T = host.page()

    /** Step 1 of registering, reached from the login screen's "新用户注册". */
    private fun step1(): Step1Fragment {
        host = loginHost()
        val login = current() as LoginFragment
        // The button below the form leads to registration only while the prompt reads "新用户注册"; the
        // reset test sees the same button read "忘记密码？" and lead to the reset pages.
        assertEquals("新用户注册", login.uiViewModel.prompt.value)
        login.binding.stvRegister.performClick()
        return page()
    }

    /**
     * Types the phone and taps step 1's button; callers then wait for whichever page should
     * follow.
     */
    private fun Step1Fragment.submit(phone: String) {
        binding.etInput.setText(phone)
        binding.stvBt.performClick()
    }

    @Test
    fun aNewPhoneBecomesAnAccountAndSkippingTheEmailLogsIn() {
        step1().submit("13900000001")
        // No button is tapped on step 2: entering the code alone is expected to move on to step 3.
        page<Step2Fragment>().binding.ivCode.setText(StandInServer.lastCode("13900000001"))
        page<Step3Fragment>().binding.apply {
            etInput.setText("secret88")
            tvNext.performClick()
        }
        page<Step4Fragment>().binding.apply {
            etInput.setText("secret88")
            tvNext.performClick()
        }
        page<Step5Fragment>().binding.apply {
            etInput.setText("韩梅梅")
            stvBt.performClick()
        }
        val email = page<StepEmailFragment>()
        email.binding.tvSkip.performClick()
        // Tapping skip on the email step finishes the wizard and logs in with the new account, so
        // the activity finishing is awaited before the login is checked.
        idleUntil { email.activity!!.isFinishing }

        assertTrue(email.activity!!.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(CurrentUser.cubeId().isNotEmpty())
        assertEquals("13900000001", CurrentUser.mobile())
    }

    @Test
    fun resendOnStep2SendsOnlyAfterTheCountdownANewCodeThatRegisters() {
        step1().submit("13900000004")
        val step2 = page<Step2Fragment>()
        // The first code is kept so the test can tell whether a resend issued a new one.
        val first = StandInServer.lastCode("13900000004")
        // This tap falls inside the countdown that started when step 2 opened, so it should send
        // nothing.
        step2.binding.tvResend.performClick()
        // Polls once a second until the label reads "重新发送"; how long this waits depends on the
        // length of the countdown.
        idleUntil(step = Duration.ofSeconds(1)) { step2.binding.tvResend.text.toString() == "重新发送" }
        // The tap during the countdown sent nothing; the one after it sends a new code.
        assertEquals(first, StandInServer.lastCode("13900000004"))
        step2.binding.tvResend.performClick()
        idleUntil { StandInServer.lastCode("13900000004") != first }

        step2.binding.ivCode.setText(StandInServer.lastCode("13900000004"))
        // page() already fails if step 3 never shows up; the check records that the second code
        // was accepted.
        assertTrue(page<Step3Fragment>() is Step3Fragment)
    }

    @Test
    fun aTakenPhoneStaysOnStep1WithTheAppsMessageAndAFreeOneGetsACode() {
        registerOnStandIn("13900000002", "secret88")
        val step1 = step1()
        step1.submit("13900000002")
        // Waits for the server's answer that the phone is taken.
        idleUntil { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }

        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
        // A rejected phone leaves the same step 1 fragment on screen, and that instance is reused
        // for the next submit.
        assertTrue(current() is Step1Fragment)

        step1.submit("13900000003")
        page<Step2Fragment>()

        assertTrue(current() is Step2Fragment)
        // The code issued for the free phone is 4 characters long.
        assertEquals(4, StandInServer.lastCode("13900000003")!!.length)
    }
}
