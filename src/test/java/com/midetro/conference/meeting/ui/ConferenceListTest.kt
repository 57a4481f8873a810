package com.midetro.conference.meeting.ui

import android.content.Intent
import com.midetro.conference.idleUntil
import com.midetro.conference.meeting.bookOnStandIn
import com.midetro.conference.meeting.fragment.ConferenceAdapter
import com.midetro.conference.meeting.fragment.ConferenceListFragment
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A team's meetings, in the 进行中 and 未开始 tabs that the group settings' 团队会议 row opens. */
@RunWith(RobolectricTestRunner::class)
class ConferenceListTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun eachTabKeepsItsTeamsMeetingsWhenTheSystemRebuildsTheScreen() {
        logInAsNew("13800000170")
        val teamId = standIn("/s40/group/create", "token" to CurrentUser.token(), "groupName" to "Team",
            "members" to "[]")["group"].asJsonObject["groupId"].asString
        val later = System.currentTimeMillis() + 86_400_000
        standIn("/s30/conference/book", "token" to CurrentUser.token(), "topic" to "团队周会", "beginTime" to "$later",
            "langTime" to "60", "conCode" to "", "conferenceType" to "2", "teamId" to teamId)
        bookOnStandIn("私人会议", later)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConferenceListActivity::class.java).putExtra("teamId", teamId)
        val screen = Robolectric.buildActivity(ConferenceListActivity::class.java, intent).setup()

        // as after a rotation, or a return to a process that the system had ended
        screen.recreate()
        val tabs = screen.get().supportFragmentManager.fragments.filterIsInstance<ConferenceListFragment>()
        fun topics() = tabs.map { tab -> (tab.binding.conferenceRv.adapter as ConferenceAdapter).data.map { it.topic } }
        idleUntil { topics().flatten().isNotEmpty() }
        assertEquals(listOf(emptyList(), listOf("团队周会")), topics())
    }
}
