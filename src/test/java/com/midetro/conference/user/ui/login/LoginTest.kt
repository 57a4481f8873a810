package com.midetro.conference.user.ui.login

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Logging in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
            System.setProperty("conference.server", StandInServer.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()

        /** Test set-up: an account made on the stand-in the way the register screens make one. */
        fun register(mobile: String, pwd: String) {
            post("/s20/common/send_code", "mobile" to mobile, "scene" to "1")
            post("/s20/user/register", "name" to "Li Lei", "registerMobile" to mobile,
                "pwd" to EncryptUtil.md5(pwd), "code" to StandInServer.lastCode(mobile))
        }

        private fun post(path: String, vararg form: Pair<String, String>) {
            val connection = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { out ->
                out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
            }
            assertEquals(200, connection.responseCode)
            connection.inputStream.close()
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun loginScreen(): LoginFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return host.childFragmentManager.primaryNavigationFragment as LoginFragment
    }

    private fun LoginFragment.submit(text: String) {
        binding.autoEt.setText(text)
        binding.tvBtn.performClick()
    }

    @Test
    fun loginSavesTheUserAndHandsTheCubeIdToTheEngine() {
        register("13800000001", "secret88")
        val login = loginScreen()
        login.submit("13800000001")
        idleUntil { login.uiViewModel.step.value == 2 }
        login.submit("secret88")
        idleUntil { login.activity!!.isFinishing }

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val cube = CurrentUser.cubeId()
        assertTrue(cube.isNotEmpty())
        assertEquals(cube, BaseApp.instance.libInsContainer.tinyDB.getString("logedUserId"))
        assertEquals(cube, CubeEngine.getInstance().session.cubeId)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        register("13800000002", "secret88")
        val login = loginScreen()
        login.submit("13800000002")
        idleUntil { login.uiViewModel.step.value == 2 }
        login.submit("wrong-one")
        idleUntil { ShadowToast.getTextOfLatestToast() == "密码输入有误，请重新输入" }

        assertEquals("密码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(!login.activity!!.isFinishing)
        assertEquals("", CurrentUser.cubeId())
    }
}
