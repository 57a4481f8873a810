/*
 * Checks pinning a one-to-one chat. The test logs in with a friend and creates a second account,
 * Wang Tao. It sends "hi" to each through the engine, friend first, so Wang Tao starts at the top
 * of the recent list. The friend's chat settings are then opened through CubeNavigator and the
 * switch_mic switch is tapped. The friend must move to the top, and the switch must stay checked.
 * names reads the recent rows currently laid out, in order.
 */
package cube.ware.service.message.info.chat

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.message.Receiver
import cube.service.message.TextMessage
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import cube.ware.service.message.logInWithFriend
import cube.ware.service.message.recent.RecentFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pinning a one-to-one chat from its settings page. */
@RunWith(RobolectricTestRunner::class)
class ChatPinTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun pinningAChatKeepsTheSwitchOnAndPutsTheChatFirstOnTheRecentList() {
        val friend = logInWithFriend("13800001605")
        val other = account("138000016052", "Wang Tao")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recent = main.supportFragmentManager.fragments.filterIsInstance<RecentFragment>().single()
        val list = recent.requireView().findViewById<RecyclerView>(R.id.recent_rv)
        for (user in listOf(friend, other)) {
            CubeEngine.getInstance().messageService.sendMessage(TextMessage("hi").apply { setReceiver(Receiver(user["cube"].asString, user["name"].asString)) })
            // Keeps the two sends apart in time, so the message to Wang Tao is the newer one.
            Thread.sleep(5)
        }
        // Reads only the rows currently laid out as children, top to bottom.
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.recent_name_tv).text.toString() } }
        idleUntil { names() == listOf("Wang Tao", "Han Meimei") }

        CubeNavigator.chatDetail(friend["uid"].asString, friend["cube"].asString)
        val switch = nextScreen().findViewById<CompoundButton>(R.id.switch_mic)
        switch.performClick()
        idleUntil { names() == listOf("Han Meimei", "Wang Tao") }
        // The switch must still be checked after the list has reordered.
        assertTrue(switch.isChecked)
        assertEquals(listOf("Han Meimei", "Wang Tao"), names())
    }
}
