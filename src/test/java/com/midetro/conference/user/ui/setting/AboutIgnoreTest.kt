/*
 * Checks the update dialog's ignore option. openAboutWithNewerVersion leaves version 2 newer than
 * the app. Ticking iv_no and then tapping tv_delay closes the dialog, and from then on About
 * answers "已是最新版本" and a freshly built MainActivity reports isNewest without a dialog. Publishing
 * version 3 brings the dialog back, so only the ignored version is held back.
 */
package com.midetro.conference.user.ui.setting

import android.view.View
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import com.midetro.conference.updateDialog
import com.midetro.conference.ui.main.MainActivity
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

    @Test
    fun anIgnoredVersionIsNotOfferedAgainButANewerOneIs() {
        val (main, settings, check) = openAboutWithNewerVersion("13800000013")
        check.performClick()
        // The dialog fragment exists before its view does; waiting for the view makes sure its
        // buttons can be found.
        idleUntil { settings.updateDialog()?.view != null }
        val dialog = settings.updateDialog()!!.requireView()
        // The tick is set before tv_delay closes the dialog, so the choice is already made when it
        // closes.
        dialog.findViewById<View>(com.midetro.lib_common.R.id.iv_no).performClick()
        dialog.findViewById<View>(com.midetro.lib_common.R.id.tv_delay).performClick()
        idleUntil { settings.updateDialog() == null }
        assertNull(settings.updateDialog())

        check.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        // The wait compares by identity: it ends once the new main screen holds a state object
        // other than the one the first main screen got.
        val held = main.uiViewModel.apkDownloadState.value
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { next.uiViewModel.apkDownloadState.value !== held }
        assertTrue(next.uiViewModel.apkDownloadState.value!!.isNewest)
        assertNull(next.updateDialog())

        // Version 3 is newer than the ignored version 2, so About offers it.
        StandInServer.publishApp(3, "the next app".toByteArray(), false, "更多功能")
        check.performClick()
        idleUntil { settings.updateDialog()?.view != null }
        assertTrue(settings.updateDialog() != null)
    }
}
