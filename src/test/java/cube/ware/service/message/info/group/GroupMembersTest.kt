/*
 * Checks the group members page. With a three-member group, the settings page must show the count
 * "3人". Tapping the count opens GroupMemberActivity, whose list must hold three items and show Han
 * Meimei. After tv_clear is tapped, Han Meimei's checkbox must appear; it is ticked and confirmed.
 * Once the page finishes, the server's group info must list only Li Lei and Wang Tao.
 */
package cube.ware.service.message.info.group

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.withText
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.ware.service.message.R
import cube.ware.service.message.info.group.member.GroupMemberActivity
import cube.ware.service.message.logInWithGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The group's members page, opened from the group settings. */
@RunWith(RobolectricTestRunner::class)
class GroupMembersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theMembersPageListsTheMembersAndTheMasterRemovesOne() {
        val cube = logInWithGroup("13800001601")
        // The group reaches the settings page only through the "groupCube" extra.
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupCube", cube)).setup().get()
        val count = detail.findViewById<TextView>(R.id.tv_num)
        idleUntil { count.text.toString() == "3人" }
        count.performClick()

        val members = nextScreen() as GroupMemberActivity
        val list = members.findViewById<RecyclerView>(R.id.recycler_view)
        // Besides the item count, more than one child must be laid out before rows are searched by
        // text.
        idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 1 }
        assertNotNull(list.withText("Han Meimei"))

        members.findViewById<View>(R.id.tv_clear).performClick()
        // Finds the row again on each call instead of holding it, so each check reads the row as
        // it is laid out at that moment.
        val tick = { list.findContainingItemView(list.withText("Han Meimei")!!)!!.findViewById<View>(R.id.checkbox) }
        // Polled with a 20 ms step until Han Meimei's checkbox is shown.
        idleUntil(step = Duration.ofMillis(20)) { tick().isShown }
        tick().performClick()
        members.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { members.isFinishing }
        val group = standIn("/s40/group/info/by_cube", "token" to CurrentUser.token(), "cube" to cube)
        // The removal is checked on the server, not on the page: member nicknames must come back
        // in this order, with Han Meimei gone.
        assertEquals(listOf("Li Lei", "Wang Tao"), group["members"].asJsonArray.map { it.asJsonObject["nickname"].asString })
    }
}
