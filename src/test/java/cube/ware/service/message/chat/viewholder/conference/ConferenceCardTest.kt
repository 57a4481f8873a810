package cube.ware.service.message.chat.viewholder.conference

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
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

/** A group chat's conference card follows its conference. */
@RunWith(RobolectricTestRunner::class)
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
    fun aCardWhoseConferenceEndsShowsItEndedAfterTheNextPoll() {
        val cube = logInWithGroup("13800001606")
        val conNo = standIn("/s30/conference/create", "token" to CurrentUser.token(), "topic" to "Weekly",
            "teamCube" to cube)["conference"].asJsonObject["conNo"].asString
        CubeNavigator.GroupChatActivity(RuntimeEnvironment.getApplication(), cube, "Team")
        val chat = nextScreen()
        val list = chat.findViewById<RecyclerView>(R.id.message_rv)
        val send = { text: String ->
            chat.findViewById<EditText>(R.id.chat_input_et).setText(text)
            chat.findViewById<View>(R.id.chat_send_btn).performClick()
        }
        send("hi")
        // the card the group gets when its conference starts
        val card = CustomMessage("")
        mapOf("operate" to "conference_card", "conNo" to conNo, "state" to "1", "topic" to "Weekly",
            "sendTime" to System.currentTimeMillis().toString()).forEach { card.setHeader(it.key, it.value) }
        card.setReceiver(Receiver(cube, "Team"))
        CubeEngine.getInstance().messageService.sendMessage(card)
        val state = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.conference_state_tv) }.singleOrNull()?.text.toString() }
        idleUntil { state() == "加入" }
        // each message redraws the list, the card with it
        send("all")
        idleUntil { list.adapter!!.itemCount == 3 && state() == "加入" }
        standIn("/s30/conference/close", "token" to CurrentUser.token(), "conNo" to conNo)
        idleUntil(20_000) { state() == "已结束" }
        assertEquals("已结束", state())
    }
}
