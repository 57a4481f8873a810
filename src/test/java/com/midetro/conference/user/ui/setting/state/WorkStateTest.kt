package com.midetro.conference.user.ui.setting.state

import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The work state chosen from the drawer is kept, and both the state screen and the drawer show it. */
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

    /** Opens the state screen from the drawer's state row, once it shows the state at [shown]. */
    private fun HomeDrawerFragment.openState(shown: Int): StateActivity {
        binding.stvState.performClick()
        val state = nextScreen() as StateActivity
        idleUntil(step = Duration.ofMillis(20)) { state.binding.recyclerView.childCount == 3 && state.items[shown].enable }
        assertTrue(state.items[shown].enable)
        return state
    }

    /** Taps the row at [index] and confirms it. */
    private fun StateActivity.choose(index: Int) {
        binding.recyclerView.getChildAt(index).performClick()
        tvRight1.performClick()
        idleUntil { isFinishing }
    }

    @Test
    fun aChosenWorkStateIsShownOnTheStateScreenAndInTheDrawer() {
        val (_, drawer) = drawerAfterLogin("13800000133", "secret88")
        idleUntil { drawer.binding.stvState.text.toString() == "在线" }
        drawer.openState(0).choose(2)
        idleUntil { drawer.binding.stvState.text.toString() == "忙碌" }
        assertEquals("忙碌", drawer.binding.stvState.text.toString())

        drawer.openState(2).choose(0)
        idleUntil { drawer.binding.stvState.text.toString() == "在线" }
        assertEquals("在线", drawer.binding.stvState.text.toString())
        drawer.openState(0)
    }
}
