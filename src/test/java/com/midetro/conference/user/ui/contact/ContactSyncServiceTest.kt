package com.midetro.conference.user.ui.contact

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import conference.server.StandInServer
import cube.ware.data.repository.ContactRepository
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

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

    /** The data of the stand-in's answer. */
    private fun call(path: String, vararg form: Pair<String, String>): JsonElement {
        val connection = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
        }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"]
    }

    /** Registers an account on the stand-in; its user. */
    private fun account(mobile: String, name: String): JsonObject {
        call("/s20/common/send_code", "mobile" to mobile, "scene" to "1")
        return call("/s20/user/register", "name" to name, "registerMobile" to mobile,
            "pwd" to EncryptUtil.md5("secret88"), "code" to StandInServer.lastCode(mobile)).asJsonObject["user"].asJsonObject
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun contactNames() = ContactRepository.getInstance().allContact.toBlocking().first().map { it.name }

    @Test
    fun aLoginBringsTheFriendsMadeElsewhereIntoTheContacts() {
        val me = account("13800001401", "Li Lei")
        account("13800001402", "Han Meimei")
        val token = call("/s10/login/by_pwd", "account" to "13800001402", "pwd" to EncryptUtil.md5("secret88")).asJsonObject["tokenInfo"]
            .asJsonObject["token"].asString
        call("/s40/contacts/add", "token" to token, "uid" to me["uid"].asString)

        logIn("13800001401", "secret88")
        // The main screen that the login opens starts the service, which the system then runs.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val service = shadowOf(app).nextStartedService
        assertEquals(ContactSyncService::class.java.name, service.component!!.className)
        Robolectric.buildService(ContactSyncService::class.java, service).create().startCommand(0, 1)
        idleUntil { contactNames().isNotEmpty() }
        assertEquals(listOf("Han Meimei"), contactNames())
    }
}
