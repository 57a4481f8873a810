package cube.ware.service.message.chat.activity.at

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.withText
import conference.server.StandInServer
import cube.ware.api.CubeUI
import cube.ware.core.CubeNavigator
import cube.ware.data.repository.CubeMessageRepository
import cube.ware.service.message.R
import cube.ware.service.message.logInWithGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Mentioning a member in a group chat with "@". */
@RunWith(RobolectricTestRunner::class)
class AtMentionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aPickedMemberGoesIntoTheInputAndTheSentMessageCarriesTheMention() {
        val app = RuntimeEnvironment.getApplication()
        val cube = logInWithGroup("13800001607")
        // the main screen brings the group in
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { CubeUI.getInstance().teamProvider.getTeamById(cube) != null }
        // Empties the started-activity queue so that it holds only what the group chat flow
        // launches from here on.
        shadowOf(app).clearNextStartedActivities()

        CubeNavigator.GroupChatActivity(app, cube, "Team")
        val chat = nextScreen()
        val input = chat.findViewById<EditText>(R.id.chat_input_et)
        input.setText("hi ")
        input.append("@")
        // Peeked, not taken, so the picker's intent stays queued for nextScreen and can still be
        // paired with the picker's result further down.
        val pick = shadowOf(app).peekNextStartedActivity()
        val at = nextScreen() as AtActivity
        val members = at.findViewById<RecyclerView>(R.id.conference_member_rv)
        idleUntil { members.withText("Han Meimei") != null }
        members.findContainingItemView(members.withText("Han Meimei")!!)!!.performClick()
        at.findViewById<View>(R.id.tv_ok).performClick()
        // Robolectric does not route the picker's result back by itself. The original request
        // intent, the picker's result code and its result intent are therefore delivered to the
        // chat here.
        shadowOf(chat).receiveResult(pick, shadowOf(at).resultCode, shadowOf(at).resultIntent)
        assertEquals("hi @Han Meimei ", input.text.toString())

        chat.findViewById<View>(R.id.chat_send_btn).performClick()
        var sent = ""
        // Reads the first of up to 10 stored messages in the group. It falls back to an empty
        // string until one is stored, which keeps the wait going.
        idleUntil { sent = CubeMessageRepository.getInstance().queryMessage(cube, 0, 10).toBlocking().first().firstOrNull()?.content ?: ""; sent.isNotEmpty() }
        // \w+ matches any cube id, e.g. "hi @{cube:abc123,name:Han Meimei} ". The sent text itself
        // serves as the failure message.
        assertTrue(sent, sent.matches(Regex("hi @\\{cube:\\w+,name:Han Meimei\\} ")))
    }
}
