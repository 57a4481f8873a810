/*
 * Logs in as a new user, opens the booking form with no team, fills in only the topic and submits
 * it. The test passes once the form finishes itself and the latest toast reads "预约成功"; every other
 * field is left as the form set it.
 */
package com.midetro.conference.meeting.ui.preorder

import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PreorderTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun bookingAConferenceSaysSoAndClosesTheForm() {
        logInAsNew("13800000160")
        // as the main screen's "+" opens it, with no team
        val form = Robolectric.buildActivity(PreorderActivity::class.java).setup().get()
        // The form lives in a navigation host, and page<PreorderFragment>() takes the page it
        // shows, whose binding is then filled.
        val page = form.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().page<PreorderFragment>()
        page.binding.etTopic.setText("周会")
        page.binding.tvSubmit.performClick()

        // Submitting talks to the server, so the looper is run until the form closes.
        idleUntil { form.isFinishing }
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }
}
