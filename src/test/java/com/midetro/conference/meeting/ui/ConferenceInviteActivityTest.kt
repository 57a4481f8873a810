package com.midetro.conference.meeting.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.bottomsheet.BottomFragment
import com.midetro.conference.meeting.bottomsheet.SelectFragment
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.service.CubeEngine
import cube.service.smartconference.SmartCallback
import cube.service.smartconference.SmartMember
import cube.service.smartconference.SmartMemberStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import com.midetro.conference.meeting.tiles

/**
 * B's meeting invites A, whose app runs here: B's app makes the meeting and sends the invitations
 * as its "+" and invite screens do (the backend's call, then the engine's), on the engine this
 * device shares.
 */
@RunWith(RobolectricTestRunner::class)
class ConferenceInviteActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun anInvitationNamesTheMeetingAndAcceptingJoinsItsEngineConference() {
        // Each registration answers its user object. The test keeps B's user for the cube and A's
        // uid; Wei Hua only serves as a second contact.
        val b = account("13800001452", "Han Meimei")
        account("13800001453", "Wei Hua")
        val aUid = account("13800001451", "Li Lei")["uid"].asString
        val aToken = tokenOf("13800001451")
        val bToken = tokenOf("13800001452")
        for (friend in listOf("13800001452", "13800001453")) {
            val uid = standIn("/s20/user/search/summary", "account" to friend)["user"].asJsonObject["uid"].asString
            standIn("/s40/contacts/add", "token" to aToken, "uid" to uid)
        }
        logIn("13800001451", "secret88")
        // The main screen that the login opens starts the contacts' sync, which the system runs.
        nextScreen()
        // Runs the started sync until at least two contacts are kept locally. A's cube id is read
        // from CurrentUser only after the login has set it.
        runStartedContactSync(2)
        val a = CurrentUser.cubeId()

        // B's app: the meeting made from "+" (the backend's, then joining its engine conference).
        val meeting = standIn("/s30/conference/create", "token" to bToken, "topic" to "Roadmap").getAsJsonObject("conference")
        val engineId = meeting["sdkConid"].asString
        // B joins the engine conference with audio and video on before any invitation, so B is
        // already a member when A accepts.
        ConferenceManager.join(engineId, SmartMember.newInstance().also { it.cubeId = b["cube"].asString; it.name = "Han Meimei"; it.audio = true; it.video = true }, null)
        // B's app inviting A (ObserveInviteConference): the backend's invite, then the engine's as B.
        val invite = {
            standIn("/s30/conference/invite", "token" to bToken, "conNo" to meeting["conNo"].asString, "uids" to "[$aUid]")
            CubeEngine.getInstance().login(b["cube"].asString, "", "Han Meimei")
            ConferenceManager.invite(engineId, listOf(a), null)
            CubeEngine.getInstance().login(a, "", "Li Lei")
        }

        // Each call of invite first switches the shared engine's login to B, so the engine
        // invitation goes out as B. It then logs A back in before A's screens react.
        invite()
        val first = nextScreen() as ConferenceInviteActivity
        val topic = first.findViewById<TextView>(R.id.tv_topic)
        idleUntil { topic.text.toString() == "Roadmap" }
        assertEquals("Roadmap", topic.text.toString())
        first.findViewById<View>(R.id.tv_refuse).performClick()
        // Refusing is asserted right after the click, with no idling, so finishing must happen
        // within the click itself.
        assertTrue(first.isFinishing)

        invite()
        (nextScreen() as ConferenceInviteActivity).findViewById<View>(R.id.tv_accept).performClick()
        val video = nextScreen() as ConferenceVideoActivity
        // The accept is complete once the shared engine session reports this conference as its
        // call conference.
        idleUntil { CubeEngine.getInstance().session.callConferenceId == engineId }
        assertEquals(engineId, video.conferenceId)
        var joined = listOf<String>()
        // joined is read right after queryMembers returns, so the check counts on the callback
        // having run by then. If onError runs instead, joined stays empty and the set comparison
        // fails.
        ConferenceManager.queryMembers(engineId, object : SmartCallback<List<SmartMember>> {
            override fun onSuccess(members: List<SmartMember>, vararg args: Any?) {
                joined = members.filter { it.status == SmartMemberStatus.Joined }.map { it.cubeId }
            }
            override fun onError(code: Int, desc: String) {}
        })
        assertEquals(setOf(a, b["cube"].asString), joined.toSet())
        // A's screen shows B's tile beside A's own.
        val tiles = video.tiles()
        // tiles is the activity's own live list, so polling its size sees tiles added later.
        idleUntil { tiles.size == 2 }
        assertEquals(setOf(a, b["cube"].asString), tiles.map { it.cubeId }.toSet())

        // The member panel's invite list shows A and both contacts, one row each.
        video.findViewById<View>(R.id.iv_mem).performClick()
        idleUntil { video.findViewById<View>(R.id.tv_add_mem) != null }
        video.findViewById<View>(R.id.tv_add_mem).performClick()
        val select = { (video.supportFragmentManager.findFragmentByTag(BottomFragment::class.java.name) as BottomFragment)
            .childFragmentManager.fragments.filterIsInstance<SelectFragment>().firstOrNull() }
        idleUntil { select() != null }
        val contacts = { select()!!.adapter.getItem(1).view?.findViewById<RecyclerView>(R.id.team_members_rv) }
        // Rows of the contacts list are laid out only as frames pass, so each round also moves the
        // looper clock 20 ms. The three rows expected are A and the two contacts, shown on page 1
        // of the SelectFragment's adapter.
        idleUntil(step = Duration.ofMillis(20)) { (contacts()?.childCount ?: 0) >= 3 }
        assertEquals(3, contacts()!!.childCount)
    }
}
