package com.midetro.conference.user.ui.setting.state

import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The work state chosen from the drawer is kept on the backend and shown in the drawer. */
@RunWith(RobolectricTestRunner::class)
class WorkStateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aChosenWorkStateIsKeptAndShownInTheDrawer() {
        val (main, drawer) = drawerAfterLogin("13800000133", "secret88")
        idleUntil { drawer.binding.stvState.text.toString() == "在线" }
        drawer.binding.stvState.performClick()
        val state = nextScreen() as StateActivity
        idleUntil(step = Duration.ofMillis(20)) { state.binding.recyclerView.childCount == 3 }
        state.binding.recyclerView.getChildAt(2).performClick()
        state.tvRight1.performClick()
        idleUntil { state.isFinishing }

        main.pause().resume()
        idleUntil { drawer.binding.stvState.text.toString() == "忙碌" }
        assertEquals("忙碌", drawer.binding.stvState.text.toString())
    }
}
