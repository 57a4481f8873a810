/*
 * Checks moving a file into a folder through the move screens. The team's root holds the folder
 * Docs and the file plan.txt. plan.txt's URL is never fetched by the test. The test turns on
 * multi-select from the toolbar menu, selects plan.txt, taps move, picks Docs on the first move
 * screen and confirms on the second. Both move screens must then finish, and the list must show
 * only Docs, now counting one file.
 */
package com.belmevia.conference.file.ui.move

import com.belmevia.conference.file.R
import com.belmevia.conference.file.signIn
import com.belmevia.conference.file.standInEntry
import com.belmevia.conference.file.standInTeam
import com.belmevia.conference.file.tapRow
import com.belmevia.conference.file.ui.FTeamFileActivity
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import com.midetro.conference.startStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Moving a team file into a folder from the team's file list. */
@RunWith(RobolectricTestRunner::class)
class MoveFileTest {

    /**
     * One server is started before this class's tests and stopped after all of them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theMoveScreensOfferFoldersAndCloseAfterTheMoveAndTheListShowsTheFileInItsFolder() {
        signIn("13800000181")
        val team = standInTeam("Team 18")
        val folder = standInEntry(team, "0", "Docs")
        standInEntry(team, "0", "plan.txt", "http://127.0.0.1:1/plan.txt", 10)

        Navigator.toFileList(team, "0", "Team 18", 0)
        val list = nextScreen() as FTeamFileActivity
        idleUntil { list.fileList.size == 2 }
        // Multi-select must be on before the row tap; otherwise the tap would open the file's
        // page, which is what openPage relies on.
        list.toolbar.menu.performIdentifierAction(R.id.menu_multi, 0)
        // Finds the row by name rather than by assuming an order for the two entries.
        list.binding.recyclerView.tapRow(list.fileList.indexOfFirst { it.fileName == "plan.txt" })
        list.binding.tvMove.performClick()

        val top = nextScreen() as FMoveActivity
        idleUntil { top.folderAdapter.itemCount > 0 }
        // Only folders are offered as move targets, so plan.txt is not in this list.
        assertEquals(listOf("Docs"), top.folderAdapter.datas.map { it.name })
        top.binding.recyclerView.tapRow(0)
        val docs = nextScreen() as FMoveActivity
        docs.binding.tvMove.performClick()

        // One condition covers both move screens closing and the list reloading down to one entry.
        idleUntil { docs.isFinishing && top.isFinishing && list.fileList.size == 1 }
        assertTrue(docs.isFinishing && top.isFinishing)
        // A fileNum of "1" shows that the folder now counts the moved file.
        assertEquals(listOf("Docs" to "1"), list.fileList.map { it.fileName to it.fileNum })
        // The remaining entry is the folder created during setup, identified by the same id.
        assertEquals(folder, list.fileList[0].fileId)
    }
}
