/*
 * Books four conferences for a new user, loads the main screen's calendar, then drives the
 * conference search page. A search by one booking's number must list that booking. A search by the
 * shared topic prefix must show the list's "more" entry, and clicking it must move the navigation
 * host to a page listing the first and last bookings. The waits poll in 20 ms steps because
 * results arrive only after the text changes.
 */
package com.midetro.conference.meeting.ui.search

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.bookOnStandIn
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.meeting.ui.calendar.Calendar2Fragment
import com.midetro.conference.withText
import com.midetro.conference.page
import com.midetro.conference.ui.main.MainActivity
import com.midetro.lib_common.data.network.NetSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConferenceSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun searchByNumberAndByTopicListsRowsAndMoreListsTheRest() {
        logInAsNew("13800000162")
        // Topics run from 周会1 to 周会4, each a day (86_400_000 ms) ahead; numbers holds their
        // conference numbers in that order.
        val numbers = (1..4).map { bookOnStandIn("周会$it", System.currentTimeMillis() + 86_400_000) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calendar = main.supportFragmentManager.fragments.filterIsInstance<Calendar2Fragment>().first()
        // The search is opened only after the calendar's conference list has loaded successfully.
        idleUntil { calendar.uiViewModel.conferences.value is NetSuccess }

        val intent = Intent(RuntimeEnvironment.getApplication(), ConferenceSearchActivity::class.java).putExtra("teamId", "")
        val host = Robolectric.buildActivity(ConferenceSearchActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val search = host.page<ConferenceSearchFragment>()
        val rows = search.binding.rvResult
        // numbers[1] is the second booking, so its topic 周会2 is the row to wait for.
        search.binding.etContent.setText(numbers[1])
        idleUntil(step = Duration.ofMillis(20)) { rows.withText("周会2") != null }
        assertNotNull(rows.withText("周会2"))
        // Every topic starts with 周会, so all four bookings match this search.
        search.binding.etContent.setText("周会")
        idleUntil(step = Duration.ofMillis(20)) { rows.findViewById<android.view.View>(R.id.tv_more)?.isShown == true }
        assertEquals(4, rows.adapter!!.itemCount)

        rows.findViewById<android.view.View>(R.id.tv_more).performClick()
        // After the click the same host shows SingleStateFragment, and its list is searched for
        // the rows.
        val more = host.page<SingleStateFragment>().binding.reResultSingle
        idleUntil(step = Duration.ofMillis(20)) { more.withText("周会4") != null && more.withText("周会1") != null }
        assertNotNull(more.withText("周会4"))
    }
}
