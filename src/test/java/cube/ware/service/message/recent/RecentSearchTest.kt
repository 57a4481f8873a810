/*
 * Checks the live search opened from the recent chats page. A friend is added as a contact and
 * sends the user a text and a file that both contain the query word. Typing that word into
 * RealSearchActivity must then produce three type-0 rows whose hints are 联系人, 聊天记录 and 文件, in that
 * order. The receive helper sends each message through CubeEngine's message service with the
 * friend set as sender. The server runs once around the class.
 */
package cube.ware.service.message.recent

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.message.FileMessage
import cube.service.message.MessageEntity
import cube.service.message.TextMessage
import cube.ware.service.message.R
import cube.ware.service.message.search.search.RealSearchActivity
import cube.ware.service.message.search.search.RealSearchAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration

/** The live search that the recent chats page opens. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Used for its cache directory, where the sent file is written.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The friend sends [message] to the user. */
    private fun receive(message: MessageEntity, from: String, to: String) {
        // Sender and receiver are set on the message before sending, so it is addressed from the
        // friend's cube to the user's.
        message.setSender(from)
        message.setReceiver(to)
        CubeEngine.getInstance().messageService.sendMessage(message)
    }

    @Test
    fun theRecentPagesSearchFindsAContactAMessageAndAFile() {
        val me = account("13800001431", "Li Lei")
        val friend = account("13800001432", "Lake Wang")
        val token = tokenOf("13800001432")
        standIn("/s40/contacts/add", "token" to token, "uid" to me["uid"].asString)
        logIn("13800001431", "secret88")
        val main = nextScreen()
        runStartedContactSync()
        // The friend's name, this text and the file name all contain "Lake", so each of the three
        // expected sections has a match.
        receive(TextMessage("Lake trip on Sunday"), friend["cube"].asString, me["cube"].asString)
        // The file is written with content in the cache directory before sending, so FileMessage
        // refers to a file that exists.
        receive(FileMessage(File(app.cacheDir, "Lake map.pdf").apply { writeText("map") }), friend["cube"].asString, me["cube"].asString)

        main.findViewById<android.view.View>(R.id.recent_search_tv).performClick()
        val search = nextScreen() as RealSearchActivity
        search.findViewById<EditText>(R.id.search_edt).setText("Lake")
        val results = search.findViewById<RecyclerView>(R.id.search_rv).adapter as RealSearchAdapter
        // Only rows with type 0 are counted, and the condition is given a step of 200 ms. Once
        // three such rows exist, their hint texts must come in the listed order.
        idleUntil(step = Duration.ofMillis(200)) { results.data.count { it.type == 0 } == 3 }
        assertEquals(listOf("联系人", "聊天记录", "文件"), results.data.filter { it.type == 0 }.map { it.hint })
    }
}
