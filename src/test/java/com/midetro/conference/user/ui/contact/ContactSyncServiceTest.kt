package com.midetro.conference.user.ui.contact

import com.common.eventbus.EventBusUtil
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.ware.data.repository.ContactRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contact sync that runs from a login on, with no contacts page opened. */
@RunWith(RobolectricTestRunner::class)
class ContactSyncServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun contactNames() = ContactRepository.getInstance().allContact.toBlocking().first().map { it.name }

    @Test
    fun aLoginBringsTheFriendsMadeElsewhereIntoTheContacts() {
        val me = account("13800001401", "Li Lei")
        account("13800001402", "Han Meimei")
        val token = tokenOf("13800001402")
        standIn("/s40/contacts/add", "token" to token, "uid" to me["uid"].asString)

        logIn("13800001401", "secret88")
        // The main screen that the login opens starts the service, which the system then runs.
        nextScreen()
        val service = shadowOf(app).nextStartedService
        assertEquals(ContactSyncService::class.java.name, service.component!!.className)
        Robolectric.buildService(ContactSyncService::class.java, service).create().startCommand(0, 1)
        idleUntil { contactNames().isNotEmpty() }
        assertEquals(listOf("Han Meimei"), contactNames())

        // more friends than a page holds (50) by the next sync: the later page comes too
        for (n in 10..60) {
            account("138000014$n", "Friend $n")
            standIn("/s40/contacts/add", "token" to tokenOf("138000014$n"), "uid" to me["uid"].asString)
        }
        EventBusUtil.post("sync_contact")
        idleUntil { contactNames().size == 52 }
        assertEquals(52, contactNames().size)
    }
}
