package cube.ware.service.message.info

import android.widget.TextView
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.ui.contact.ContactActivity
import com.midetro.conference.user.ui.contact.ContactFragment
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.verifyinfo.InputVerifyInfoActivity
import com.midetro.conference.withText
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import cube.ware.service.message.R
import cube.ware.service.message.verification.VerificationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A friend request from a stranger's profile, agreed on the other account's verification list. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Fetches the raw JSON with a plain HTTP GET; the uid sits under data, then user.
     */
    private fun uidOf(mobile: String): String = JsonParser.parseString(
        URL(StandInServer.baseUrl() + "/s20/user/search/summary?account=$mobile").readText()
    ).asJsonObject["data"].asJsonObject["user"].asJsonObject["uid"].asString

    @Test
    fun aRequestFromAProfileIsAgreedOnTheVerificationListAndTheContactsPageListsTheFriend() {
        registerOnStandIn("13800000021", "secret88")
        registerOnStandIn("13800000022", "secret88")
        logIn("13800000021", "secret88")
        val main = nextScreen() as MainActivity

        Navigator.toContactDetail(uidOf("13800000022"), "103", false)
        val profile = nextScreen() as ContactDetailActivity
        // The button is only read once the profile has loaded the user, which is when cubeId stops
        // being null.
        idleUntil { profile.cubeId != null }
        val call = profile.findViewById<TextView>(R.id.tv_call)
        // For a stranger, the button must read "添加好友" before it is tapped.
        assertEquals("添加好友", call.text.toString())
        call.performClick()
        val verify = nextScreen() as InputVerifyInfoActivity
        // The request counts as sent once the verification screen is finishing.
        verify.tvRight1.performClick()
        idleUntil { verify.isFinishing }

        val drawer = main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first()
        drawer.binding.tvLogout.performClick()
        // Logout asks for confirmation. The dialog button with the text "确定" is found by that text
        // and tapped.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        // Takes the screen that the logout started, before logging in as the second account.
        nextScreen()
        val login = logIn("13800000022", "secret88")
        idleUntil { login.activity!!.isFinishing }
        // Built with no intent extras, once the second account's login screen has finished.
        val list = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.verification_rv)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("请求添加你为好友", row.findViewById<TextView>(R.id.tv_content).text.toString())
        row.findViewById<TextView>(R.id.tv_agree).performClick()
        // The status is read from the same row view that was tapped, and it must turn to "已同意".
        idleUntil { row.findViewById<TextView>(R.id.tv_status).text.toString() == "已同意" }

        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val page = contacts.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first()
        val contactRows = page.binding.rvContact
        // Exactly one entry is expected: the first account, added by the agreement above.
        idleUntil { contactRows.adapter!!.itemCount == 1 }
        assertEquals(1, contactRows.adapter!!.itemCount)
    }
}
