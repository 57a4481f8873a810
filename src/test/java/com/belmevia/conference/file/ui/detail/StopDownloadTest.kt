/*
 * Checks stopping a download from a team file's detail page while a second file waits behind it. A
 * raw socket host answers every request with headers for 4 MB but sends only 8 KB of body, so
 * big.bin's download stays in progress. While big.bin downloads, notes.txt is queued. Then
 * big.bin's page is reopened and its download stopped. The test expects notes.txt to finish,
 * big.bin's page to offer its download button again, and a fresh tap to reach the host a second
 * time.
 */
package com.belmevia.conference.file.ui.detail

import android.view.View
import com.belmevia.conference.file.signIn
import com.belmevia.conference.file.standInEntry
import com.belmevia.conference.file.standInTeam
import com.belmevia.conference.file.standInUpload
import com.belmevia.conference.file.openPage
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
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** Stopping a team file's download on its page. */
@RunWith(RobolectricTestRunner::class)
class StopDownloadTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** A file host that answers each download with its first 8 KB of 4 MB, so a download lasts until stopped. */
    private val slowHost = ServerSocket(0)
    /**
     * Every accepted connection is added here, and none is closed by the test, so the size of this
     * list counts the download requests the host has received.
     */
    private val requests = CopyOnWriteArrayList<Socket>()

    @Test
    fun aDownloadReopensStopsStartsTheTeamsFileQueuedBehindItAndStartsAgain() {
        // A daemon thread, so the endless accept loop does not keep the JVM running after the
        // tests end.
        thread(isDaemon = true) {
            // 4 shl 20 is 4 × 2^20 = 4,194,304 bytes promised in Content-Length, but only 8,192
            // are written and the socket stays open, so the client keeps waiting for the rest.
            while (true) slowHost.accept().also { requests.add(it) }.getOutputStream()
                .run { write("HTTP/1.1 200 OK\r\nContent-Length: ${4 shl 20}\r\n\r\n".toByteArray() + ByteArray(8192)); flush() }
        }
        signIn("13800000183")
        val team = standInTeam("Team 18")
        // The entry's size matches the Content-Length the host advertises.
        standInEntry(team, "0", "big.bin", "http://127.0.0.1:${slowHost.localPort}/big.bin", 4 shl 20)
        standInEntry(team, "0", "notes.txt", standInUpload("notes.txt", "minutes".toByteArray()), 7)
        Navigator.toFileList(team, "0", "Team 18", 0)
        val list = nextScreen() as FTeamFileActivity
        idleUntil { list.fileList.size == 2 }

        val first = list.openPage("big.bin")
        first.binding.tvDownload.performClick()
        // Waits until big.bin's prompt shows its in-progress text, so big.bin is already
        // downloading when notes.txt is tapped.
        idleUntil { first.binding.tvDownloadPrompt.text.startsWith("正在下载") }
        val notes = list.openPage("notes.txt")
        notes.binding.tvDownload.performClick()
        // notes.txt's prompt must reach the text it shows while queued behind big.bin.
        idleUntil { notes.binding.tvDownloadPrompt.text == "等待下载..." }
        // While it waits, its page shows the progress area, not the download button that would queue it again.
        assertEquals(View.VISIBLE to View.GONE, notes.binding.rlDownload.visibility to notes.binding.tvDownload.visibility)
        // Opening big.bin again gives a new page, which must still show the progress area of the
        // running download.
        val big = list.openPage("big.bin")
        assertEquals(View.VISIBLE, big.binding.rlDownload.visibility)
        // Stopping big.bin is what lets the queued notes.txt start; the next wait depends on that.
        big.binding.ivStop.performClick()

        idleUntil { notes.binding.tvDownload.text == "使用其他应用打开" }
        assertEquals("使用其他应用打开", notes.binding.tvDownload.text)
        val again = list.openPage("big.bin")
        // The stopped file is back to not downloaded: its button is visible again with the initial
        // label.
        assertEquals(View.VISIBLE to "下载", again.binding.tvDownload.run { visibility to text.toString() })
        again.binding.tvDownload.performClick()
        // A second accepted connection proves that the new tap sent a fresh request to the host.
        idleUntil { requests.size == 2 }
        assertEquals(2, requests.size)
    }
}
