/*
 * Checks that a search started from a team's file list finds a file in the signed-in user's team
 * that sits outside the listed folder. It must also leave out a similar name from a team the user
 * is not in. A second account creates the team Sales, with Budget 2026.xlsx at its root. The
 * signed-in user creates Finance, with Budget 2027.xlsx under parent id 77, while the list opens
 * at folder 0.
 */
package com.belmevia.conference.file.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belmevia.conference.file.R
import com.belmevia.conference.file.signIn
import com.belmevia.conference.file.standInEntry
import com.belmevia.conference.file.standInTeam
import com.belmevia.conference.file.standInUpload
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote team file search, reached from a team's file list. */
@RunWith(RobolectricTestRunner::class)
class FFileSearchActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theFileListsSearchKeyFindsAFileOfTheUsersTeamInAnotherFolderByNameAndNotAnotherTeams() {
        // The other account is created first and used only through its token. standInTeam creates
        // its team with an empty member list, so the signed-in user is not in it.
        account("13800001442", "Han Meimei")
        val token = tokenOf("13800001442")
        standIn("/s100/fileStorage/createFileOrDir", "token" to token, "owerId" to standInTeam("Sales", token), "parentId" to "0",
            "fileType" to "2", "name" to "Budget 2026.xlsx", "fileSize" to "12")
        signIn("13800001441")
        val team = standInTeam("Finance")
        // Parent id 77 is not the folder 0 that the list opens, so a match can only come from a
        // search that reaches beyond the current folder.
        standInEntry(team, "77", "Budget 2027.xlsx", standInUpload("Budget 2027.xlsx", "budget".toByteArray()), 6)

        Navigator.toFileList(team, "0", "Team files", 1)
        val list = nextScreen()
        // Sets the query and fires the keyboard's search action on the list's et_search field,
        // which is expected to open the search screen.
        list.findViewById<EditText>(R.id.et_search).apply { setText("Budget") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = nextScreen() as FFileSearchActivity
        idleUntil { search.fileList.isNotEmpty() }
        // Exactly one result is allowed, so the other team's Budget 2026.xlsx must not appear.
        assertEquals(listOf("Budget 2027.xlsx"), search.fileList.map { it.name })
    }
}
