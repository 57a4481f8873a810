/*
 * Checks that once a team file is downloaded from its detail page, a second tap on the same button
 * starts a chooser that wraps an ACTION_VIEW intent for that file. The test signs in, uploads a
 * small text file into a new team's root folder, opens the file list and taps its only row. It
 * then drives the page's button from its initial label, through the downloaded label, to the open
 * action.
 */
package com.belmevia.conference.file.ui.detail

import android.content.Intent
import com.belmevia.conference.file.signIn
import com.belmevia.conference.file.standInEntry
import com.belmevia.conference.file.standInTeam
import com.belmevia.conference.file.standInUpload
import com.belmevia.conference.file.tapRow
import com.belmevia.conference.file.ui.FTeamFileActivity
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A team file downloaded on its page opens from that page at once. */
@RunWith(RobolectricTestRunner::class)
class OpenAfterDownloadTest {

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
    fun aFileDownloadedOnItsPageOpensWithAnotherApp() {
        signIn("13800000182")
        val team = standInTeam("Team 18")
        // 22 is the byte length of the uploaded text, "minutes of the meeting", passed as the
        // entry's size.
        standInEntry(team, "0", "notes.txt", standInUpload("notes.txt", "minutes of the meeting".toByteArray()), 22)
        Navigator.toFileList(team, "0", "Team 18", 0)
        val list = nextScreen() as FTeamFileActivity
        idleUntil { list.fileList.isNotEmpty() }
        list.binding.recyclerView.tapRow(0)
        val page = nextScreen() as FFileDetailActivity
        idleUntil { page.binding.tvDownload.text == "下载" }

        page.binding.tvDownload.performClick()
        idleUntil { page.binding.tvDownload.text == "使用其他应用打开" }
        page.binding.tvDownload.performClick()

        // The chooser is the next activity the app asked to start. Its EXTRA_INTENT extra holds
        // the intent that an app would be picked for.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Only the file name at the end of the data URI is checked, not its folder or its scheme.
        assertEquals("notes.txt", view.data!!.lastPathSegment)
    }
}
