/*
 * Creates a group through CreateGroupActivity and its member picker, then checks the members the
 * server stores. Three accounts are made, and the second adds the first as a contact using its own
 * token. After login and contact sync, the first account names the group, picks once by searching
 * a contact's name and once by a typed number, and confirms. The server is then asked, with the
 * second account's token, for its group list and that group's members.
 */
package cube.ware.service.message.info.group.create

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.withText
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import cube.ware.service.message.info.group.create.member.SelectMemberAdapter
import cube.ware.widget.searchview.IconSearchView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Creating a group: picking its members by search, a contact by name and an account by its typed number. */
@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Robolectric's application, used as the context that CubeNavigator starts screens from.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theMemberSearchFindsAContactWithNoEmailByNameAndATypedNumberJoinsTheGroup() {
        val me = account("13800002401", "Li Lei")
        account("13800002402", "Lake Wang")
        account("13800002403", "Wang Tao")
        // This account adds the logged-in user as a contact and is later picked, so it must also
        // see the new group in its own list.
        val token = tokenOf("13800002402")
        standIn("/s40/contacts/add", "token" to token, "uid" to me["uid"].asString)
        logIn("13800002401", "secret88")
        nextScreen()
        // Contact sync has to run before the picker opens, so the added contact is among the rows
        // it loads.
        runStartedContactSync()

        CubeNavigator.CreateGroupActivity(app)
        val create = nextScreen()
        create.findViewById<EditText>(R.id.team_name_edt).setText("Trip")
        create.findViewById<View>(R.id.next_step_btn).performClick()
        val select = nextScreen()
        val list = select.findViewById<RecyclerView>(R.id.members_rv)
        val members = list.adapter as SelectMemberAdapter
        // members.data holds the adapter's rows, and searching before it fills would match
        // nothing.
        idleUntil { members.data.isNotEmpty() }
        val search = select.findViewById<IconSearchView>(R.id.search_view).searchEditText
        // each pick: the only row the search shows
        for ((typed, shown) in listOf("Lake" to "Lake Wang", "13800002403" to "13800002403")) {
            // The assertion reads members.data right after setText, before waiting for the
            // RecyclerView to lay out the single row and clicking it. The typed number shows as
            // itself because that account was never added as a contact.
            search.setText(typed)
            assertEquals(listOf(shown), members.data.map { it.name })
            idleUntil { list.childCount == 1 && list.withText(shown) != null }
            list.getChildAt(0).performClick()
        }
        select.findViewById<View>(R.id.confirm_tv).performClick()
        // The new group must appear in the second account's list. Its first entry's cube is then
        // used to read the members, which must be the creator followed by the two picks, in that
        // order.
        idleUntil { standIn("/s40/group/summary/list", "token" to token)["list"].asJsonArray.size() == 1 }
        val cube = standIn("/s40/group/summary/list", "token" to token)["list"].asJsonArray[0].asJsonObject["cube"].asString
        val group = standIn("/s40/group/info/by_cube", "token" to token, "cube" to cube)
        assertEquals(listOf("Li Lei", "Lake Wang", "Wang Tao"), group["members"].asJsonArray.map { it.asJsonObject["nickname"].asString })
    }
}
