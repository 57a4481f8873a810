package com.midetro.conference.meeting.ui.conferenevideo

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.meeting.ui.ConferenceAddActivity
import com.midetro.conference.idleUntil
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.cubeOf
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.withText
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.smartconference.SmartCallback
import cube.service.smartconference.SmartMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import com.midetro.lib_common.view.floatwindow.FloatWindow
import org.robolectric.shadows.ShadowDialog
import com.midetro.conference.meeting.bottomsheet.adapter.TeamJoindAdapter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.meeting.ui.calendar.Calendar2Fragment
import com.midetro.conference.meeting.ui.search.ConferenceSearchActivity
import com.midetro.conference.meeting.ui.search.ConferenceSearchFragment
import com.midetro.conference.nextScreen
import com.midetro.conference.page
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.ui.main.MainActivity
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.conference.meeting.tiles

/**
 * The getter calls CubeEngine.getInstance on each access rather than keeping a service.
 */
private val engine get() = CubeEngine.getInstance().smartConferenceService

/* In a meeting started from the create screen, with two other accounts whose apps join its engine conference. */

/** The cubes of the two other accounts in the meeting. */
private var others = listOf<String>()

/**
 * first sets three consecutive numbers: 51 gives 13800000151, 13800000152 and 13800000153. The
 * first becomes the logged-in host; the other two are only registered.
 */
private fun meetingWithTwoOthers(first: Int): ConferenceVideoActivity {
    val mobiles = (first..first + 2).map { "138000001$it" }
    mobiles.drop(1).forEach { registerOnStandIn(it, "secret88") }
    others = mobiles.drop(1).map { cubeOf(it) }
    logInAsNew(mobiles[0])
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, ConferenceAddActivity::class.java).putExtra("addType", 1)
    val create = Robolectric.buildActivity(ConferenceAddActivity::class.java, intent).setup().get()
    // Here the number field receives the topic 周会, since the screen was opened with addType 1.
    create.binding.etConferenceNo.setText("周会")
    create.binding.tvJoinConference.performClick()
    // Waits until the next started activity is the video screen, then builds that screen from its
    // intent.
    idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ConferenceVideoActivity::class.java.name }
    val video = Robolectric.buildActivity(ConferenceVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // conferenceId stays null until the screen has its engine conference, and the others' joins
    // need it.
    idleUntil { video.conferenceId != null }
    for (cube in others) {
        engine.join(video.conferenceId, SmartMember.newInstance().also { it.cubeId = cube; it.audio = true; it.video = true }, null)
    }
    return video
}

/** Taps the row or button of the dialog shown last that reads [text]. */
private fun tapInDialog(text: String) {
    // Waits for the latest dialog to show the text, then climbs from that view to the child just
    // under a ListView. A list row found this way is clicked through performItemClick at its
    // position; otherwise the view itself is clicked.
    idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(text) != null }
    val view = ShadowDialog.getLatestDialog().window!!.decorView.withText(text)!!
    var row = view
    while (row.parent is View && row.parent !is ListView) row = row.parent as View
    val list = row.parent as? ListView
    if (list == null) view.performClick() else list.performItemClick(row, list.getPositionForView(row), 0)
    // A condition that is already true idles the main looper once, so the click's queued work runs
    // before returning.
    idleUntil { true }
}

/** The engine's member [cube] of the conference, null once it has left. */
private fun member(conferenceId: String, cube: String): SmartMember? {
    var found: SmartMember? = null
    // found is returned right after queryMembers, so it counts on the callback having run by then.
    // found stays null on error or when the cube is absent.
    engine.queryMembers(conferenceId, object : SmartCallback<List<SmartMember>> {
        override fun onSuccess(members: List<SmartMember>, vararg args: Any?) { found = members.find { it.cubeId == cube } }
        override fun onError(code: Int, desc: String) {}
    })
    return found
}

@RunWith(RobolectricTestRunner::class)
class MemberPanelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theHostSeesEveryoneInThePanelAndMutesTransfersAndKicksThroughIt() {
        val video = meetingWithTwoOthers(51)
        val (b, c) = others
        video.findViewById<View>(R.id.iv_mem).performClick()
        val list = { video.findViewById<RecyclerView>(R.id.team_members_rv) }
        // Three rows are the host plus the two others.
        idleUntil { list()?.adapter?.itemCount == 3 }
        assertEquals(3, list()!!.adapter!!.itemCount)
        val rows = list()!!.adapter as TeamJoindAdapter
        // tap waits until every adapter item has a laid-out child, moving the clock 20 ms per
        // round. It then clicks the row whose data carries the cube. Without the wait,
        // findViewHolderForAdapterPosition could be null for a row not yet laid out.
        val tap = { cube: String ->
            idleUntil(step = Duration.ofMillis(20)) { list()!!.childCount == rows.itemCount }
            list()!!.findViewHolderForAdapterPosition(rows.data.indexOfFirst { it.cubeId == cube })!!.itemView.performClick() }

        tap(b)
        tapInDialog("静音")
        assertEquals(false, member(video.conferenceId, b)!!.speak)
        // The all-audio button is checked on c, whom no dialog muted, so c's audio flag shows that
        // button's effect.
        video.findViewById<View>(R.id.tv_all_audio_disable).performClick()
        idleUntil { true }
        assertEquals(false, member(video.conferenceId, c)!!.audio)
        tap(b)
        tapInDialog("移出会议")
        tapInDialog("确定")
        // Once b is kicked the engine no longer lists b. The panel must drop to two rows before c
        // is tapped, so positions match the new data.
        assertEquals(null, member(video.conferenceId, b))
        idleUntil { rows.itemCount == 2 }
        tap(c)
        tapInDialog("转让主持权限")
        tapInDialog("确定")
        assertTrue(member(video.conferenceId, c)!!.memberIsPresenter())
    }
}

@RunWith(RobolectricTestRunner::class)
class MeetingChatTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aMessageSentInTheMeetingShowsInItsChat() {
        val video = meetingWithTwoOthers(54)
        // Tapping the content field brings up the dialog whose text is typed and sent. The chat
        // button then shows the discussion list that must contain the message.
        video.findViewById<View>(R.id.etContent).performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.edit_chat).setText("大家好")
        input.findViewById<View>(R.id.btn_sendChat).performClick()
        video.findViewById<View>(R.id.chat_btn).performClick()

        val chat = video.findViewById<RecyclerView>(R.id.conference_discuss_rv)
        idleUntil(step = Duration.ofMillis(20)) { chat.withText("大家好") != null }
        assertNotNull(chat.withText("大家好"))
    }
}

@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun tappingTheFloatWindowReturnsToTheMeeting() {
        val video = meetingWithTwoOthers(57)
        // The shadow grants overlay permission before iv_hide is pressed. After that, the float
        // window must be showing and the video screen finishing.
        ShadowSettings.setCanDrawOverlays(true)
        video.findViewById<View>(R.id.iv_hide).performClick()
        idleUntil { FloatWindow.get().isShowing }
        assertTrue(video.isFinishing)

        FloatWindow.get().view.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The float window's click starts a video activity, which is built here from the started
        // intent.
        val back = Robolectric.buildActivity(ConferenceVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits up to 30 s, moving the clock 100 ms per round, for the host's own label. The host
        // was registered under the name Li Lei.
        idleUntil(30_000, Duration.ofMillis(100)) { back.window.decorView.withText("Li Lei（主持人，我）") != null }
        assertNotNull(back.window.decorView.withText("Li Lei（主持人，我）"))
    }
}

@RunWith(RobolectricTestRunner::class)
class LateJoinTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun joiningARunningMeetingByNumberShowsEveryoneAlreadyInIt() {
        val mobiles = listOf("13800000171", "13800000172")
        mobiles.forEach { registerOnStandIn(it, "secret88") }
        logInAsNew("13800000173")
        val main = nextScreen() as MainActivity
        // B's app creates the meeting and joins its engine conference; A's app joins it by number.
        val meeting = standIn("/s30/conference/create", "token" to tokenOf(mobiles[0]), "topic" to "周会")["conference"].asJsonObject
        val (b, a) = mobiles.map { cubeOf(it) }
        for (cube in listOf(b, a)) {
            engine.join(meeting["sdkConid"].asString, SmartMember.newInstance().also { it.cubeId = cube; it.video = true }, null)
        }

        main.ivRight1.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("more") != null }
        (main.supportFragmentManager.findFragmentByTag("more") as DialogFragment).requireView().findViewById<View>(R.id.ll_join).performClick()
        val join = nextScreen() as ConferenceAddActivity
        join.binding.etConferenceNo.setText(meeting["conNo"].asString)
        join.binding.tvJoinConference.performClick()
        val video = nextScreen() as ConferenceVideoActivity
        val tiles = video.tiles()
        // Three tiles are the two cubes already in and the logged-in 13800000173, who joined
        // through the "more" dialog by number.
        idleUntil { tiles.size == 3 }
        assertEquals(setOf(b, a, cubeOf("13800000173")), tiles.map { it.cubeId }.toSet())
    }
}

@RunWith(RobolectricTestRunner::class)
class EndMeetingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aMeetingItsPresenterEndsShowsEndedInTheConferenceSearch() {
        val video = meetingWithTwoOthers(74)
        video.findViewById<View>(R.id.iv_quit).performClick()
        tapInDialog("结束会议")
        // Ending through the quit dialog's 结束会议 row must finish the video screen.
        idleUntil { video.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calendar = main.supportFragmentManager.fragments.filterIsInstance<Calendar2Fragment>().first()
        // The search screen opens only after the calendar fragment's conferences hold a
        // NetSuccess.
        idleUntil { calendar.uiViewModel.conferences.value is NetSuccess }
        val intent = Intent(RuntimeEnvironment.getApplication(), ConferenceSearchActivity::class.java).putExtra("teamId", "")
        val search = Robolectric.buildActivity(ConferenceSearchActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().page<ConferenceSearchFragment>()
        search.binding.etContent.setText("周会")
        val rows = search.binding.rvResult
        // The wait is for a row with the topic. After that, the list must show 已结束 and no view
        // anywhere in it may read 进行中.
        idleUntil(step = Duration.ofMillis(20)) { rows.withText("周会") != null }
        assertNotNull(rows.withText("已结束"))
        assertEquals(null, rows.withText("进行中"))
    }
}
