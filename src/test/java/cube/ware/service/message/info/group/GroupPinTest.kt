package cube.ware.service.message.info.group

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.message.Receiver
import cube.service.message.TextMessage
import cube.ware.api.CubeUI
import cube.ware.service.message.R
import cube.ware.service.message.logInWithFriend
import cube.ware.service.message.recent.RecentFragment
import com.midetro.lib_common.data.CurrentUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pinning a group that is not on the recent list, from the group settings. */
@RunWith(RobolectricTestRunner::class)
class GroupPinTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun pinningAGroupKeepsTheSwitchOnAndPutsTheGroupBackFirstOnTheRecentList() {
        val friend = logInWithFriend("13800001608")
        // The friend's uid is read as an int and written into the members string, so uid 7 becomes
        // "[7]".
        val group = standIn("/s40/group/create", "token" to CurrentUser.token(), "groupName" to "Team",
            "members" to "[${friend["uid"].asInt}]")["group"].asJsonObject
        val cube = group["cube"].asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The team must be known locally before the recent list is read, or its row could be
        // missing.
        idleUntil { CubeUI.getInstance().teamProvider.getTeamById(cube) != null }
        val list = main.supportFragmentManager.fragments.filterIsInstance<RecentFragment>().single().requireView().findViewById<RecyclerView>(R.id.recent_rv)
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.recent_name_tv).text.toString() } }
        CubeEngine.getInstance().messageService.sendMessage(TextMessage("hi").apply { setReceiver(Receiver(friend["cube"].asString, "Han Meimei")) })
        // The new message puts the friend above the group, so the group is row 1.
        idleUntil { names() == listOf("Han Meimei", "Team") }
        // a long press takes the group off the recent list
        list.getChildAt(1).performLongClick()
        // Only the friend remains on the list once the long press has taken effect.
        idleUntil { names() == listOf("Han Meimei") }

        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupCube", cube)).setup().get()
        val switch = detail.findViewById<ImageView>(R.id.switch_top)
        switch.performClick()
        // The switch's state shows only in its drawable, so the resource that drawable was created
        // from is compared.
        idleUntil { shadowOf(switch.drawable).createdFromResId == R.drawable.ic_switch_on }
        assertEquals(R.drawable.ic_switch_on, shadowOf(switch.drawable).createdFromResId)
        // Pinning brings the group back onto the list, ahead of the friend's newer chat.
        assertEquals(listOf("Team", "Han Meimei"), names())

        // Renamed from another device: the settings open on the kept name, then show the fetched one.
        standIn("/s40/group/info/update", "token" to CurrentUser.token(), "groupId" to group["groupId"].asString, "groupName" to "Roadmap")
        val name = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupCube", cube)).setup().get()
            .findViewById<TextView>(R.id.tv_name)
        idleUntil { name.text.toString() == "Roadmap" }
        assertEquals("Roadmap", name.text.toString())
    }
}
