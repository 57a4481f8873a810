package cube.ware.service.message.info

import android.widget.TextView
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import cube.ware.service.message.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A friend's profile, from the contacts the app keeps, and its Message button. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aFriendsProfileShowsTheFriendAndMessageOpensTheirChat() {
        val me = account("13800001411", "Li Lei")
        val friend = account("13800001412", "Han Meimei")
        val token = tokenOf("13800001412")
        // The contact is added with the friend's token, so the link between the two accounts is
        // made from the friend's side.
        standIn("/s40/contacts/add", "token" to token, "uid" to me["uid"].asString)
        logIn("13800001411", "secret88")
        nextScreen()
        // The profile is built from the contacts the app keeps, so the sync runs before the
        // profile is opened.
        runStartedContactSync()

        Navigator.toContactDetail(friend["uid"].asString, "100", true)
        val profile = nextScreen()
        // The name can arrive after the screen opens, so the text is awaited before it is
        // asserted.
        idleUntil { profile.findViewById<TextView>(R.id.display_name_tv).text.toString() == "Han Meimei" }
        assertEquals("Han Meimei", profile.findViewById<TextView>(R.id.display_name_tv).text.toString())

        profile.findViewById<TextView>(R.id.tv_msg).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chat = shadowOf(app).nextStartedActivity.getBundleExtra("bundle")!!
        assertEquals(friend["cube"].asString, chat.getString("chat_id"))
        assertEquals("Han Meimei", chat.getString("chat_name"))
    }
}
