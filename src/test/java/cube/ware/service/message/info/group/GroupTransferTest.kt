/*
 * Drives a group owner handing the group over through the real screens, then checks the result on
 * the server. GroupDetailActivity is built for the group cube that logInWithGroup returns. Its
 * 退出团队 dialog offers 转让群主, which opens GroupTransActivity, and a pick there confirmed with 确定
 * should finish that screen. The companion starts the server once before the class and stops it
 * after, so the test shares one server.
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
import cube.ware.service.message.info.group.transfer.GroupTransActivity
import cube.ware.service.message.logInWithGroup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Handing the group to another member, from the group settings. */
@RunWith(RobolectricTestRunner::class)
class GroupTransferTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theTransferPageListsTheOtherMembersAndHandsTheGroupToThePickedOne() {
        val cube = logInWithGroup("13800001602")
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupCube", cube)).setup().get()
        // The count must read "3人" before anything is clicked. Three members minus the current
        // user is why the transfer list later waits for exactly two rows.
        idleUntil { detail.findViewById<TextView>(R.id.tv_num).text.toString() == "3人" }
        detail.window.decorView.withText("退出团队")!!.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("转让群主")!!.performClick()

        val transfer = nextScreen() as GroupTransActivity
        val list = transfer.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.childCount == 2 }
        // The click goes to the llTransBox view inside the row that holds the picked name, not to
        // the name's text view.
        list.findContainingItemView(list.withText("Wang Tao")!!)!!.findViewById<View>(R.id.llTransBox).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        idleUntil { transfer.isFinishing }
        // The check reads the group back from the server with the current token instead of
        // trusting the screen. single fails unless exactly one member has role 2, and that
        // member's nickname must be the picked one.
        val members = standIn("/s40/group/info/by_cube", "token" to CurrentUser.token(), "cube" to cube)["members"].asJsonArray
        assertEquals("Wang Tao", members.map { it.asJsonObject }.single { it["role"].asInt == 2 }["nickname"].asString)
    }
}
