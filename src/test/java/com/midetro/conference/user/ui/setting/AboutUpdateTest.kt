package com.midetro.conference.user.ui.setting

import android.view.View
import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import com.midetro.conference.updateDialog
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

    @Test
    fun aboutsButtonFetchesTheNewerVersionAndTheMainScreenInstallsIt() {
        // Sets up OkDownload's content provider before the check is tapped, so the library the APK
        // is fetched through is set up first.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // From their use below, the three values are the main screen, the settings screen and the
        // About check button.
        val (main, settings, check) = openAboutWithNewerVersion("13800000011")
        check.performClick()
        idleUntil { settings.updateDialog()?.view != null }
        // Nothing is offered for installing before the APK is fetched.
        assertNull(main.updateDialog())

        settings.updateDialog()!!.requireView().findViewById<View>(com.midetro.lib_common.R.id.tv_ok).performClick()
        // The longer wait, stepped by one second, leaves time for the whole APK to be fetched
        // before the main screen's dialog can appear.
        idleUntil(15_000, Duration.ofSeconds(1)) { main.updateDialog()?.view != null }
        main.updateDialog()!!.requireView().findViewById<View>(com.midetro.lib_common.R.id.tv_ok).performClick()

        // The install is recognised by the MIME type of the next started intent, which is the
        // Android package archive type.
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(install.type == "application/vnd.android.package-archive")
    }
}
