/*
 * Checks that a contact who set their online status to "2" on the server appears on the contacts
 * page with the busy icon. Two accounts are registered, and the second is added as the first one's
 * friend through contacts/add. The second then sets its status, the first logs in, and
 * ContactActivity is built. The test waits until the RecyclerView has bound its first row before
 * it reads that row's status image.
 */
package com.midetro.conference.user.ui.contact

import android.view.View
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.conference.user.R
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contacts page shows each contact's work state. */
@RunWith(RobolectricTestRunner::class)
class ContactOnlineStateTest {

    /**
     * JUnit calls these static methods once before the class's first test and once after its last,
     * so accounts registered on the server stay there for the whole class.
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
    fun aBusyFriendIsShownBusy() {
        registerOnStandIn("13800000071", "secret88")
        registerOnStandIn("13800000072", "secret88")
        // The friend's uid comes from the summary search by mobile number, because contacts/add
        // takes a uid rather than an account.
        val uid = standIn("/s20/user/search/summary", "account" to "13800000072")["user"].asJsonObject["uid"].asString
        standIn("/s40/contacts/add", "token" to tokenOf("13800000071"), "uid" to uid)
        // The status is set before the login, so the contact list loaded afterwards already
        // carries it.
        standIn("/s20/user/update/online", "token" to tokenOf("13800000072"), "status" to "2")
        val login = logIn("13800000071", "secret88")
        // The login screen finishing is the sign that the login went through.
        idleUntil { login.activity!!.isFinishing }

        val page = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<ContactFragment>().first()
        val rows = page.binding.rvContact
        // Contacts arrive asynchronously, so position 0 has no view holder until the list is
        // filled; with a single friend, that row is the busy one.
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val state = (rows.findViewHolderForAdapterPosition(0) as ContactViewHolder).binding.ivOnlineStatus
        assertEquals(View.VISIBLE, state.visibility)
        // createdFromResId shows which resource the image was inflated from, pinning the busy
        // drawable rather than just any image.
        assertEquals(R.drawable.u_ic_state_busy, shadowOf(state.drawable).createdFromResId)
    }
}
