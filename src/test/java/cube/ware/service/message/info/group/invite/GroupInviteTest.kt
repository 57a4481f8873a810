/*
 * Follows the group owner's settings screen. A group with no extra members is created on the
 * server for the logged-in account, and GroupDetailActivity shows it as two cells: the owner's own
 * and the 邀请 cell. The test checks that the second cell is visible and that the 团队文件 and 团队会议 rows
 * start FTeamFileActivity and ConferenceListActivity. It then uses the 邀请 cell to add the contact
 * made before login, and the members read back from the server must be the owner and that contact.
 */
package cube.ware.service.message.info.group.invite

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmevia.conference.file.ui.FTeamFileActivity
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.ui.ConferenceListActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.tokenOf
import com.midetro.conference.withText
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.ware.service.message.R
import cube.ware.service.message.info.group.GroupDetailActivity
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
import java.time.Duration

/** The group settings of its master: the member cells, the 邀请 cell and the rows that open the team's files and meetings. */
@RunWith(RobolectricTestRunner::class)
class GroupInviteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theMasterInvitesAContactFromTheInviteCell() {
        val me = account("13800002801", "Li Lei")
        account("13800002802", "Lake Wang")
        // The second account adds the first as a contact before the first logs in, so contact sync
        // can list it on the invite screen.
        standIn("/s40/contacts/add", "token" to tokenOf("13800002802"), "uid" to me["uid"].asString)
        logIn("13800002801", "secret88")
        nextScreen()
        runStartedContactSync()
        // The group is made directly through the server with an empty JSON member list. The owner
        // is therefore its only member, and the detail screen starts with just the owner's cell.
        val cube = standIn("/s40/group/create", "token" to CurrentUser.token(), "groupName" to "Team",
            "members" to "[]")["group"].asJsonObject["cube"].asString

        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupCube", cube)).setup().get()
        val app = RuntimeEnvironment.getApplication()
        // the master's cell, then 邀请, on screen
        val cells = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Two items are expected: the owner's cell and, after it, the 邀请 cell.
        idleUntil { cells.adapter!!.itemCount == 2 }
        // The main looper runs one more second of queued work before the check.
        // getGlobalVisibleRect returns false if none of the view is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(cells.getChildAt(1).getGlobalVisibleRect(Rect()))
        for ((label, screen) in listOf("团队文件" to FTeamFileActivity::class.java, "团队会议" to ConferenceListActivity::class.java)) {
            (detail.findViewById<View>(R.id.scrollView).withText(label)!!.parent as View).performClick()
            // Each started intent is peeked until present, then taken with nextStartedActivity.
            // Taking it removes it, so the next label's check sees only its own intent.
            idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // The avatar inside the second cell, the 邀请 cell, is what opens the invite screen.
        cells.getChildAt(1).findViewById<View>(R.id.iv_avatar).performClick()

        val invite = nextScreen()
        val contacts = invite.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { contacts.withText("Lake Wang") != null }
        // The contact's row is found from its text view and clicked to pick it, then tv_ok
        // confirms. The screen finishing is taken as the end of the invite before the server is
        // asked.
        contacts.findContainingItemView(contacts.withText("Lake Wang")!!)!!.performClick()
        invite.findViewById<View>(R.id.tv_ok).performClick()
        idleUntil { invite.isFinishing }
        val group = standIn("/s40/group/info/by_cube", "token" to CurrentUser.token(), "cube" to cube)
        assertEquals(listOf("Li Lei", "Lake Wang"), group["members"].asJsonArray.map { it.asJsonObject["nickname"].asString })
    }
}
