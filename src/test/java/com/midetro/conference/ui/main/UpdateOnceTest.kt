/*
 * Publishes a newer app, logs in and waits for the first main screen's update dialog, then logs
 * out through the drawer and logs in again. The second main screen gets both the update held from
 * before and the result of its own check. It must still show exactly one update dialog, counted
 * among the activity's fragments, so a duplicate would make the count two.
 */
package com.midetro.conference.ui.main

import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.withText
import com.midetro.lib_common.view.UpdateDialog
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A main screen opened again while a fetched update waits (log out, log in) offers it in one dialog. */
@RunWith(RobolectricTestRunner::class)
class UpdateOnceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Each UpdateDialog is a fragment of the activity, so filtering the fragments counts the
     * dialogs on show.
     */
    private fun MainActivity.updateDialogs() = supportFragmentManager.fragments.filterIsInstance<UpdateDialog>()

    @Test
    fun loggingInAgainShowsOneUpdateDialog() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
        registerOnStandIn("13800000014", "secret88")
        logIn("13800000014", "secret88")
        val first = nextScreen() as MainActivity
        // The long timeout covers the download that comes before the dialog.
        idleUntil(15_000, Duration.ofSeconds(1)) { first.updateDialogs().isNotEmpty() }

        // This object is kept from before the logout and is compared by reference below.
        val held = first.uiViewModel.apkDownloadState.value
        first.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first().binding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        assertEquals(LoginActivity::class.java, nextScreen().javaClass)
        logIn("13800000014", "secret88")
        val next = nextScreen() as MainActivity
        // The held update is shown at once; the main screen's own check then sets it again.
        idleUntil { next.uiViewModel.apkDownloadState.value !== held }
        // A count of two here would mean the held update and the new check were each shown.
        assertEquals(1, next.updateDialogs().size)
    }
}
