package cube.ware.service.message.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.message.Receiver
import cube.service.message.TextMessage
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import cube.ware.service.message.logInWithFriend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which side of a chat row shows the avatar, for text and link bubbles sent and received. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LinkBubbleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** "left" or "right": where the row's shown avatar sits. */
    private fun RecyclerView.avatarSide(position: Int): String {
        // Throws if the row has no holder yet, which is why the test waits for all four positions
        // first.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        // single throws unless exactly one of the send and receive avatar views is visible in the
        // row.
        val head = listOf(R.id.chat_item_head_send_iv, R.id.chat_item_head_receive_iv).map { row.findViewById<View>(it) }.single { it.visibility == View.VISIBLE }
        // The side comes from layout order: index 0 in its parent counts as left, and any other
        // index counts as right.
        return if ((head.parent as ViewGroup).indexOfChild(head) == 0) "left" else "right"
    }

    @Test
    fun sentAndReceivedLinksShowTheirAvatarsOnTheSidesTextDoes() {
        val friend = logInWithFriend("13800001604")
        CubeNavigator.P2PChatActivity(RuntimeEnvironment.getApplication(), friend["cube"].asString, "Han Meimei")
        val chat = nextScreen()
        val link = StandInServer.baseUrl() + "/page"
        for (text in listOf("hi", link)) {
            chat.findViewById<EditText>(R.id.chat_input_et).setText(text)
            chat.findViewById<View>(R.id.chat_send_btn).performClick()
        }
        // the friend's answers, as the engine hands them to this account
        for (text in listOf("hello", link)) {
            val answer = TextMessage(text)
            answer.setReceiver(Receiver(CubeEngine.getInstance().session.cubeId))
            answer.setSender(friend["cube"].asString)
            CubeEngine.getInstance().messageService.sendMessage(answer)
        }
        val list = chat.findViewById<RecyclerView>(R.id.message_rv)
        // Positions 0 to 3 are expected to be the two sent messages followed by the two received
        // ones, matching the list asserted below.
        idleUntil { (0 until 4).all { list.findViewHolderForAdapterPosition(it) != null } }

        assertEquals(listOf("right", "right", "left", "left"), (0 until 4).map { list.avatarSide(it) })
    }
}
