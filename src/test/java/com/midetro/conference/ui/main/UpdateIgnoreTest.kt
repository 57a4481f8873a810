/*
 * Publishes a version 2 app, logs in and waits for the main screen's update dialog. Clicking iv_no
 * and then tv_delay dismisses the dialog. A second main screen must then settle on isNewest with
 * no dialog, so the choice outlasts the first screen.
 */
package com.midetro.conference.ui.main

import android.view.View
import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.updateDialog
import com.midetro.lib_common.R
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** A version the user chose to ignore on the main screen's update dialog isn't offered again. */
@RunWith(RobolectricTestRunner::class)
class UpdateIgnoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun anIgnoredVersionIsNotOfferedAgain() {
        // The download library's provider is set up by hand so the update check can download.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // Version 2 is newer than the running app's version 1, so the first screen offers it.
        StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
        registerOnStandIn("13800000012", "secret88")
        val login = logIn("13800000012", "secret88")
        idleUntil { login.requireActivity().isFinishing }

        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait allows up to 15_000 with one-second steps, because the dialog waits on the
        // download. Its view must exist before its buttons are looked up.
        idleUntil(15_000, Duration.ofSeconds(1)) { first.updateDialog()?.view != null }
        val dialog = first.updateDialog()!!.requireView()
        // iv_no is clicked first, so the dialog is dismissed with that option already set.
        dialog.findViewById<View>(R.id.iv_no).performClick()
        dialog.findViewById<View>(R.id.tv_delay).performClick()

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting on the state, rather than on the dialog being absent, keeps the test from
        // passing before the check has run.
        idleUntil(15_000, Duration.ofSeconds(1)) { next.uiViewModel.apkDownloadState.value?.isNewest == true }
        assertTrue(next.uiViewModel.apkDownloadState.value!!.isNewest)
        assertNull(next.updateDialog())
    }
}
