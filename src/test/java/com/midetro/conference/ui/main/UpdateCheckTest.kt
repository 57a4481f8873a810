package com.midetro.conference.ui.main

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.liulishuo.okdownload.OkDownloadProvider
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.user.ui.login.LoginFragment
import com.midetro.conference.user.ui.login.LoginTest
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
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The main screen offers the server's app version when it is newer than the running one. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        do {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun MainActivity.updateDialog() = supportFragmentManager.findFragmentByTag("updateDialog") as UpdateDialog?

    @Test
    fun aNewerVersionIsOfferedAndTheSameOneIsNot() {
        // Robolectric does not start the manifest's content providers, as a device would.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // The running app is version 1 (the manifest's versionCode).
        StandInServer.publishApp(1, "same".toByteArray(), false, "当前版本")
        LoginTest.register("13800000010", "secret88")
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = loginActivity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.autoEt.setText("13800000010")
        login.binding.tvBtn.performClick()
        idleUntil { login.uiViewModel.step.value == 2 }
        login.binding.autoEt.setText("secret88")
        login.binding.tvBtn.performClick()
        idleUntil { loginActivity.isFinishing }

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
