package com.midetro.conference.user.ui.setting

import android.view.View
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** About's "以后再说" with "忽略此版本" ticked: that version is offered neither there nor on the main screen, a newer one is. */
@RunWith(RobolectricTestRunner::class)
class AboutIgnoreTest {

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
    fun anIgnoredVersionIsNotOfferedAgainButANewerOneIs() {
        StandInServer.publishApp(1, "same".toByteArray(), false, "当前版本")
        registerOnStandIn("13800000013", "secret88")
        logIn("13800000013", "secret88")
        val main = nextScreen() as MainActivity
        idleUntil { main.uiViewModel.apkDownloadState.value != null }

        StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
        main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first().toSetting()
        val settings = nextScreen() as SettingActivity
        val host = settings.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.page<SettingFragment>().about()
        val about = host.page<AboutFragment>()
        val check = about.requireView().withText(about.getString(R.string.u_setting_check_update))!!.parent as View
        check.performClick()
        idleUntil { settings.updateDialog()?.view != null }
        val dialog = settings.updateDialog()!!.requireView()
        dialog.findViewById<View>(com.midetro.lib_common.R.id.iv_no).performClick()
        dialog.findViewById<View>(com.midetro.lib_common.R.id.tv_delay).performClick()
        idleUntil { settings.updateDialog() == null }
        assertNull(settings.updateDialog())

        check.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        val held = main.uiViewModel.apkDownloadState.value
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { next.uiViewModel.apkDownloadState.value !== held }
        assertTrue(next.uiViewModel.apkDownloadState.value!!.isNewest)
        assertNull(next.updateDialog())

        StandInServer.publishApp(3, "the next app".toByteArray(), false, "更多功能")
        check.performClick()
        idleUntil { settings.updateDialog()?.view != null }
        assertTrue(settings.updateDialog() != null)
    }
}
