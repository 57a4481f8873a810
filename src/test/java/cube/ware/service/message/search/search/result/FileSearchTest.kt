/*
 * Sends a file in a one-to-one chat and checks that the files page of SearchResultActivity lists
 * it. The chat's file button starts some activity, and the test answers it with a result for
 * TAKE_FILE_CODE carrying the file path under TAKE_FILE_LIST. After waiting for the message row,
 * the test opens the contactFiles search for "report" and checks the single row's title and its
 * tv_date text.
 */
package cube.ware.service.message.search.search.result

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import cube.ware.service.message.chat.activity.p2p.P2PChatActivity
import cube.ware.service.message.logInWithFriend
import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The files page of search, with a file sent in a chat. */
@RunWith(RobolectricTestRunner::class)
class FileSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aFileSentInAChatIsListedOnTheFilesPageWithItsSize() {
        val app = RuntimeEnvironment.getApplication()
        val friend = logInWithFriend("13800001603")
        CubeNavigator.P2PChatActivity(app, friend["cube"].asString, "Han Meimei")
        val chat = nextScreen() as P2PChatActivity
        // Storage permissions are granted before the file button is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.findViewById<TextView>(R.id.chat_file_iv).performClick()
        // The test waits only until the chat has started some activity. That intent is then passed
        // to receiveResult as the request being answered.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // "third quarter" is 13 characters, so the file holds 13 bytes. That is why the row's
        // tv_date text must start with "13".
        val file = File(app.filesDir, "report.pdf").apply { writeText("third quarter") }
        shadowOf(chat).receiveResult(shadowOf(app).nextStartedActivity, P2PChatActivity.TAKE_FILE_CODE,
            Intent().putStringArrayListExtra(P2PChatActivity.TAKE_FILE_LIST, arrayListOf(file.path)))
        val messages = chat.findViewById<RecyclerView>(R.id.message_rv)
        // One item in message_rv shows that the file message was added to the chat.
        idleUntil { messages.adapter!!.itemCount == 1 }

        CubeNavigator.toSingleResultSearch(chat, SearchResultActivity.contactFiles, "report")
        val search = nextScreen() as SearchResultActivity
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)
        // The query "report" matches only report.pdf, so exactly one row is expected.
        idleUntil { results.childCount == 1 }
        val row = results.getChildAt(0)
        assertEquals("report.pdf", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_date).text.toString().startsWith("13"))
    }
}
