/*
 * Logs in, fills the server with a conference and a call to it, then walks the call page: the
 * history row, the dial pad, joining from it and clearing the history. Robolectric queues activity
 * starts; nextIntent() waits for one and takes it, and open() builds the next screen from it. Each
 * open therefore consumes one start, in the order the screens made them. The main screen is kept
 * as a controller so it can be paused and resumed later to reload the history.
 */
package com.midetro.conference.user.ui.callhistory

import android.app.Activity
import android.os.Looper
import android.view.View
import com.midetro.conference.R
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.ui.ConferenceAddActivity
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.ui.calldetail.CallDetailActivity
import com.midetro.conference.user.ui.call.CallFragment
import com.midetro.conference.user.ui.keyboard.KeyboardFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.formatAs344
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The call page's history and dial pad against the calls and conferences of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * The application whose started activities are queued and read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The intent of the activity that the screens started last. */
    private fun nextIntent() = idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        .let { shadowOf(app).nextStartedActivity }

    /**
     * Fails the test if no start arrives, since nextIntent() waits for one before building.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type, nextIntent()).setup()

    @Test
    fun aConferenceCallMadeEarlierIsListedTheDialPadJoinsItsNumberAndTheHistoryClears() {
        registerOnStandIn("13800000021", "secret88")
        val login = logIn("13800000021", "secret88")
        idleUntil { login.activity!!.isFinishing }
        // Consumes the start the login made.
        val main = open(MainActivity::class.java)
        // earlier: a conference of this user, joined from the dial pad, logged as its screen logs it
        val conNo = standIn("/s30/conference/create", "token" to CurrentUser.token(), "topic" to "Weekly")
            .getAsJsonObject("conference")["conNo"].asString
        // The call is logged with the conference number as its key, so the history row shows that
        // number.
        standIn("/s40/call/add", "token" to CurrentUser.token(), "key" to conNo,
            "callTime" to "1700000000", "callType" to "1", "talkTime" to "0")

        main.get().binding.bottomNavigation.selectedItemId = R.id.main_tab_call
        val call = main.get().supportFragmentManager.fragments.filterIsInstance<CallFragment>().first()
        val history = call.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().first()
        val rows = history.binding.rvCallHistory
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = (rows.findViewHolderForAdapterPosition(0) as CallHistoryViewHolder).binding
        // The row shows the number as formatAs344 formats it, the same form the dial pad shows
        // below.
        assertEquals(conNo.formatAs344(), row.tvName.text.toString())

        call.binding.viewpager.currentItem = 1
        val dialPad = call.childFragmentManager.fragments.filterIsInstance<KeyboardFragment>().first()
        val keys = dialPad.binding.run { listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9) }
        // a wrong last digit, deleted and typed again: the next key goes after the digits kept
        conNo.dropLast(1).forEach { keys[it - '0'].performClick() }
        // Adds one modulo ten, so the wrong key always differs from the right one; for example, a
        // last digit of 9 types 0.
        keys[(conNo.last() - '0' + 1) % 10].performClick()
        dialPad.binding.ivDelete.performClick()
        keys[conNo.last() - '0'].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the delete and retype the field must hold the whole number, grouped as formatAs344
        // groups it.
        assertEquals(conNo.formatAs344(), dialPad.binding.etNumber.text.toString())
        dialPad.binding.ivCall.performClick()
        // The call key is expected to start the join screen.
        val join = open(ConferenceAddActivity::class.java).get()
        join.binding.tvJoinConference.performClick()
        val video = nextIntent()
        assertEquals(ConferenceVideoActivity::class.java.name, video.component!!.className)
        // The bean's number is turned into text with toString before it is compared with conNo.
        assertEquals(conNo, (video.getSerializableExtra("conference") as ConferenceBean).conNo.toString())

        call.binding.viewpager.currentItem = 0
        row.ivInfo.performClick()
        val detail = open(CallDetailActivity::class.java).get()
        // Clicking tvRight1 must clear the history and close the detail screen, as the waits below
        // check.
        detail.tvRight1.performClick()
        idleUntil { detail.isFinishing }
        // Pausing and resuming the main screen is expected to make the history page load again and
        // show its empty view.
        main.pause().resume()
        idleUntil { history.binding.ivEmpty.visibility == View.VISIBLE }
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
