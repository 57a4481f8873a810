/*
 * Follows a meeting from the main screen's "+" menu to the video screen. A new account logs in,
 * and the "more" dialog's ll_join_now row opens ConferenceAddActivity. A topic is typed there and
 * the join button pressed. The ConferenceVideoActivity that opens must be joined to its own engine
 * conference and show that id in its header. Each screen is taken from the last started activity
 * and checked by class before use.
 */
package com.midetro.conference.meeting.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.midetro.conference.R
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import conference.server.StandInServer
import cube.service.CubeEngine
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A meeting started from the main screen's "+" menu. */
@RunWith(RobolectricTestRunner::class)
class CreateConferenceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** The activity that the screens started last, opened as the system would; it must be a [type]. */
    private fun <T : Activity> open(type: Class<T>): T = type.cast(nextScreen().also { assertEquals(type.name, it.javaClass.name) })

    @Test
    fun aMeetingCreatedFromPlusOpensTheVideoScreenJoinedToItsEngineConference() {
        registerOnStandIn("13800000031", "secret88")
        val login = logIn("13800000031", "secret88")
        // Waiting for the login screen to finish lets its work settle before the main screen is
        // taken from the started activities.
        idleUntil { login.activity!!.isFinishing }
        val main = open(MainActivity::class.java)

        main.ivRight1.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("more") != null }
        (main.supportFragmentManager.findFragmentByTag("more") as DialogFragment)
            .requireView().findViewById<View>(R.id.ll_join_now).performClick()
        val create = open(ConferenceAddActivity::class.java)
        create.binding.etConferenceNo.setText("Weekly")
        create.binding.tvJoinConference.performClick()

        val video = open(ConferenceVideoActivity::class.java)
        val engineId = video.conference.sdkConid.toString()
        // The video screen's sdkConid is polled against the shared engine session until they
        // agree. The header confereneNum must then show the same id.
        idleUntil { CubeEngine.getInstance().session.callConferenceId == engineId }
        assertEquals(engineId, CubeEngine.getInstance().session.callConferenceId)
        assertEquals(engineId, video.binding.confereneNum.text.toString())
    }
}
