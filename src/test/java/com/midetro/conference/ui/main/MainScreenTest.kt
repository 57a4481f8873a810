package com.midetro.conference.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.login.LoginActivity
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
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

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
        registerOnStandIn("13800000009", "secret88")
        logIn("13800000009", "secret88")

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
