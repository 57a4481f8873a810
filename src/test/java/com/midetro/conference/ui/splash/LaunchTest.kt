/*
 * Starts the splash screen on a fresh install and follows the screens it opens: first the welcome
 * screen, then the login screen after the skip button. Each start is waited for, taken from the
 * application's queue and checked by class name. Each screen left behind must be finishing.
 */
package com.midetro.conference.ui.splash

import android.os.Looper
import com.midetro.conference.idleUntil
import com.midetro.conference.ui.welcome.WelcomeActivity
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.ui.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Runs the main looper's queued tasks once, without polling.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun freshInstallShowsWelcomeThenRoutesToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // ARouter runs its interceptors on its own threads before it starts the activity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes this start from the queue, so the later peek sees only the
        // start made by the skip.
        val toWelcome = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, toWelcome.component!!.className)
        assertTrue(splash.isFinishing)

        // The welcome screen is built from the captured intent, so it gets whatever extras the
        // splash sent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, toWelcome).setup().get()
        // Lets the fragment attach before it is looked up.
        idle()
        val page = welcome.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().first()
        page.binding.tvSkip.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("/user/login", page.uiViewModel.getNextPageRoute().value)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }
}
