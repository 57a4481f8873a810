package cube.ware.service.message.chat.activity.group

import android.app.Activity
import android.widget.EditText
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.ware.core.CubeNavigator
import cube.ware.data.repository.CubeMessageRepository
import cube.ware.data.room.model.message.CubeMessage
import cube.ware.service.message.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A message typed in a group chat. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Set-up: a group that the first account made with the second; its cube. */
    private fun groupOf(mobile: String, pwd: String, memberMobile: String): String {
        val token = tokenOf(mobile, pwd)
        val uid = standIn("/s20/user/search/summary", "account" to memberMobile)["user"].asJsonObject["uid"].asString
        // "members" is sent as an array written as a string, so uid 42 becomes "[42]". The cube is
        // read from the group object in the reply.
        return standIn("/s40/group/create", "token" to token, "groupName" to "Team", "members" to "[$uid]")["group"].asJsonObject["cube"].asString
    }

    @Test
    fun aMessageSentInAGroupChatIsStoredAsAGroupMessage() {
        registerOnStandIn("13800000051", "secret88")
        registerOnStandIn("13800000052", "secret88")
        val group = groupOf("13800000051", "secret88", "13800000052")
        val login = logIn("13800000051", "secret88")
        // The login screen must be finishing before the queue is cleared, so its own launch does
        // not get mistaken for the chat's.
        idleUntil { login.activity!!.isFinishing }
        shadowOf(app).clearNextStartedActivities()

        CubeNavigator.GroupChatActivity(app, group, "Team")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The intent that CubeNavigator started is turned into a real activity here, carrying the
        // group's extras.
        val chat: Activity = Robolectric.buildActivity(GroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { chat.findViewById<EditText>(R.id.chat_input_et) != null }
        chat.findViewById<EditText>(R.id.chat_input_et).setText("hello team")
        chat.findViewById<android.view.View>(R.id.chat_send_btn).performClick()

        var stored: List<CubeMessage> = emptyList()
        idleUntil { stored = CubeMessageRepository.getInstance().queryMessage(group, 0, 10).toBlocking().first(); stored.isNotEmpty() }
        // Exactly one message must be stored, and its groupId must equal the group's cube.
        assertEquals(listOf(group), stored.map { it.groupId })
    }
}
