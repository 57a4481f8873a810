package cube.ware.service.message.chat.viewholder.conference

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.idleUntil
import com.midetro.conference.meeting.ui.ConferenceAddActivity
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.message.CustomMessage
import cube.service.message.Receiver
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import cube.ware.service.message.logInWithGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A group chat's conference cards follow their conferences; a tap on one joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a screen tall enough to show both cards and the messages around them
class ConferenceCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aCardWhoseConferenceEndsShowsItEndedAfterTheNextPollAndTappingALiveCardJoinsIt() {
        val cube = logInWithGroup("13800001606")
        val topics = listOf("Weekly", "Daily")
        // One conNo per topic, kept in the same order, so conNos[0] belongs to Weekly and
        // conNos[1] to Daily.
        val conNos = topics.map {
            standIn("/s30/conference/create", "token" to CurrentUser.token(), "topic" to it,
                "teamCube" to cube)["conference"].asJsonObject["conNo"].asString
        }
        CubeNavigator.GroupChatActivity(RuntimeEnvironment.getApplication(), cube, "Team")
        val chat = nextScreen()
        val list = chat.findViewById<RecyclerView>(R.id.message_rv)
        // Fills the input and taps send. It is used for the plain messages before and after the
        // cards.
        val send = { text: String ->
            chat.findViewById<EditText>(R.id.chat_input_et).setText(text)
            chat.findViewById<View>(R.id.chat_send_btn).performClick()
        }
        send("hi")
        // the cards the group gets when its conferences start
        conNos.zip(topics).forEach { (conNo, topic) ->
            val card = CustomMessage("")
            // Every header value is a string, with sendTime being the current time in
            // milliseconds.
            mapOf("operate" to "conference_card", "conNo" to conNo, "state" to "1", "topic" to topic,
                "sendTime" to System.currentTimeMillis().toString()).forEach { card.setHeader(it.key, it.value) }
            card.setReceiver(Receiver(cube, "Team"))
            CubeEngine.getInstance().messageService.sendMessage(card)
        }
        // Reads only the child views laid out right now, not the adapter's data, so a card
        // scrolled out of view would not be counted.
        val cards = { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.conference_state_tv) != null } }
        val states = { cards().map { it.findViewById<TextView>(R.id.conference_state_tv).text.toString() } }
        // Both cards must first show the state text "加入".
        idleUntil { states() == listOf("加入", "加入") }
        // each message redraws the list, the cards with it
        send("all")
        // Four items are expected: "hi", the two cards, and "all". The cards must keep their text
        // after the list is redrawn.
        idleUntil { list.adapter!!.itemCount == 4 && states() == listOf("加入", "加入") }
        standIn("/s30/conference/close", "token" to CurrentUser.token(), "conNo" to conNos[0])
        // The first card only changes after the app's next poll, as the test name says, so this
        // wait is given 20_000 as its first argument.
        idleUntil(20_000) { states() == listOf("已结束", "加入") }
        assertEquals(listOf("已结束", "加入"), states())

        // The second card still reads "加入", and tapping its content area opens the join screen.
        cards()[1].findViewById<View>(R.id.chat_item_content_fl).performClick()
        val join = nextScreen() as ConferenceAddActivity
        // the join screen shows the card's topic and joins by its number
        assertEquals("Daily", join.binding.etConferenceNo.text.toString())
        join.binding.tvJoinConference.performClick()
        val app = RuntimeEnvironment.getApplication()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val video = shadowOf(app).nextStartedActivity
        assertEquals(ConferenceVideoActivity::class.java.name, video.component!!.className)
        // The "conference" extra is a ConferenceBean. Its conNo, turned into a string, must match
        // the second created conference.
        assertEquals(conNos[1], (video.getSerializableExtra("conference") as ConferenceBean).conNo.toString())
    }
}
