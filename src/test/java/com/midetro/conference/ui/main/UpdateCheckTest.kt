package com.midetro.conference.ui.main

import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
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
import java.time.Duration

/** The main screen offers the server's app version when it is newer than the running one. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** Moves the looper's clock on too: the downloaded APK is checked after a delay. */
    private fun idleUntil(done: () -> Boolean) = idleUntil(15_000, Duration.ofSeconds(1), done)

    @Test
    fun aNewerVersionIsOfferedAndTheSameOneIsNot() {
        // Robolectric does not start the manifest's content providers, as a device would.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // The running app is version 1 (the manifest's versionCode).
        StandInServer.publishApp(1, "same".toByteArray(), false, "当前版本")
        registerOnStandIn("13800000010", "secret88")
        val login = logIn("13800000010", "secret88")
        idleUntil { login.requireActivity().isFinishing }

        val same = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { same.uiViewModel.apkDownloadState.value != null }
        assertTrue(same.uiViewModel.apkDownloadState.value!!.isNewest)
        assertNull(same.updateDialog())

        StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
        val newer = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { newer.updateDialog() != null }
        assertTrue(newer.updateDialog() != null)
    }
}
