/*
 * Books a two-hour meeting for a new account, starting at 23:00 today so that it runs past
 * midnight. It then opens MainActivity and waits for the Calendar2Fragment's rvCrossDay list to
 * show the meeting's topic.
 */
package com.midetro.conference.meeting.ui.calendar

import java.time.Duration
import java.util.Calendar
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.midetro.conference.meeting.bookOnStandIn
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.withText
import com.midetro.conference.ui.main.MainActivity
import org.junit.Assert.assertNotNull

@RunWith(RobolectricTestRunner::class)
class CrossDayTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aMeetingSpanningMidnightShowsInTheCrossDayList() {
        logInAsNew("13800000163")
        // Only hour and minute are set; seconds and milliseconds keep the current time's values.
        // With 120 minutes, a 23:00 start ends at 01:00 the next day.
        val lateToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 0) }
        bookOnStandIn("跨天会", lateToday.timeInMillis, minutes = 120)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<Calendar2Fragment>().first().binding.rvCrossDay

        // withText searches the list's views depth-first. The 20 ms clock step per round lets the
        // list lay out its rows.
        idleUntil(step = Duration.ofMillis(20)) { list.withText("跨天会") != null }
        assertNotNull(list.withText("跨天会"))
    }
}
