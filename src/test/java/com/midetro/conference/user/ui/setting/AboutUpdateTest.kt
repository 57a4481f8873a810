package com.midetro.conference.user.ui.setting

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.current
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.page
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.R
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.withText
import com.midetro.lib_common.view.UpdateDialog
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** About's update check: "后台更新" fetches the newer APK, then the main screen offers to install it. */
@RunWith(RobolectricTestRunner::class)
class AboutUpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private fun androidx.fragment.app.FragmentActivity.updateDialog() =
        supportFragmentManager.findFragmentByTag("updateDialog") as UpdateDialog?

    @Test
    fun aboutsButtonFetchesTheNewerVersionAndTheMainScreenInstallsIt() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        StandInServer.publishApp(1, "same".toByteArray(), false, "当前版本")
        registerOnStandIn("13800000011", "secret88")
        logIn("13800000011", "secret88")
        val main = nextScreen() as MainActivity
        idleUntil { main.uiViewModel.apkDownloadState.value != null }

        StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
        main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first().toSetting()
        val settings = nextScreen() as SettingActivity
        val host = settings.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.page<SettingFragment>().about()
        val about = host.page<AboutFragment>()
        (about.requireView().withText(about.getString(R.string.u_setting_check_update))!!.parent as View).performClick()
        idleUntil { settings.updateDialog()?.view != null }
        // Nothing is offered for installing before the APK is fetched.
        assertNull(main.updateDialog())

        settings.updateDialog()!!.requireView().findViewById<View>(com.midetro.lib_common.R.id.tv_ok).performClick()
        idleUntil(15_000, Duration.ofSeconds(1)) { main.updateDialog()?.view != null }
        main.updateDialog()!!.requireView().findViewById<View>(com.midetro.lib_common.R.id.tv_ok).performClick()

        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(install.type == "application/vnd.android.package-archive")
    }
}
