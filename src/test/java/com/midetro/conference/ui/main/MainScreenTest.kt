package com.midetro.conference.ui.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.user.ui.login.LoginFragment
import com.midetro.conference.user.ui.login.LoginTest
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From a login to the main screen, its drawer and back out. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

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
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** The activity that the screens started last, opened as the system would. */
    private fun nextScreen(): Activity {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun aLoginOpensTheMainScreenWithTheUserInTheDrawerAndLogoutReturnsToLogin() {
        LoginTest.register("13800000009", "secret88")
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = loginActivity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.autoEt.setText("13800000009")
        login.binding.tvBtn.performClick()
        idleUntil { login.uiViewModel.step.value == 2 }
        login.binding.autoEt.setText("secret88")
        login.binding.tvBtn.performClick()

        val main = nextScreen() as MainActivity
        val drawer = main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first()
        idleUntil { drawer.binding.tvName.text.toString() == "Li Lei" }
        assertEquals("Li Lei", drawer.binding.tvName.text.toString())

        drawer.binding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        assertEquals(LoginActivity::class.java, nextScreen().javaClass)
        assertEquals("", BaseApp.instance.libInsContainer.tinyDB.getString("logedUserId"))
        assertEquals("", CurrentUser.cubeId())
    }
}
