/*
 * Checks that nine team files, each downloaded in turn from its detail page, all finish. The test
 * signs in and uploads nine 120,000-byte files into a new team's root folder. It then opens the
 * file list and, for each name, opens the file's page, taps the download button and waits for the
 * label the button shows once the file is downloaded. Finally it asserts that every page kept that
 * label and every list entry reports downloadComplete.
 */
package com.belmevia.conference.file.ui.detail

import com.belmevia.conference.file.openPage
import com.belmevia.conference.file.signIn
import com.belmevia.conference.file.standInEntry
import com.belmevia.conference.file.standInTeam
import com.belmevia.conference.file.standInUpload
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

/** A team's files downloaded one after another each end complete, and the file after them still downloads. */
@RunWith(RobolectricTestRunner::class)
class DownloadQueueTest {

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
    fun eachDownloadEndsCompleteAndTheNextStarts() {
        signIn("13800000184")
        val team = standInTeam("Team 18")
        val names = (1..9).map { "file$it.bin" }
        names.forEach { standInEntry(team, "0", it, standInUpload(it, ByteArray(120_000)), 120_000) }
        Navigator.toFileList(team, "0", "Team 18", 0)
        val list = nextScreen() as FTeamFileActivity
        // Waits for all nine rows, because openPage looks each name up by its index in fileList.
        idleUntil { list.fileList.size == names.size }

        val pages = names.map { name ->
            list.openPage(name).also {
                it.binding.tvDownload.performClick()
                // idleUntil is given a bound of 3_000 here instead of the one it uses when none is
                // passed.
                idleUntil(3_000) { it.binding.tvDownload.text == "使用其他应用打开" }
            }
        }
        assertEquals(names.map { "使用其他应用打开" }, pages.map { it.binding.tvDownload.text.toString() })
        // The states are read from the list's own entries, so the list itself must hold the
        // finished state, not just the detail pages.
        assertEquals(names.map { "downloadComplete" }, names.map { n -> list.fileList.first { it.fileName == n }.downloadState })
    }
}
