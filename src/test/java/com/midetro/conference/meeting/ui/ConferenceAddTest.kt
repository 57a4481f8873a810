/*
 * Checks the join screen's password field for a meeting that has a code. A new account logs in,
 * books a meeting one hour ahead with code "123456", and opens ConferenceAddActivity on its
 * number. The password input must start hidden, appear after the join button is pressed, and the
 * error text must stay hidden.
 */
package com.midetro.conference.meeting.ui

import android.content.Intent
import android.view.View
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
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConferenceAddTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theJoinScreenAsksForThePasswordOnlyWhenTheMeetingWantsOne() {
        logInAsNew("13800000164")
        val conNo = bookOnStandIn("周会", System.currentTimeMillis() + 3_600_000, code = "123456")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConferenceAddActivity::class.java).putExtra("conNo", conNo)
        val join = Robolectric.buildActivity(ConferenceAddActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, join.binding.conferencePwdInput.visibility)

        join.binding.tvJoinConference.performClick()
        idleUntil { join.binding.conferencePwdInput.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, join.binding.conferencePwdInput.visibility)
        assertEquals(View.GONE, join.binding.tvError.visibility)
    }
}
