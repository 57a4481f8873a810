package com.midetro.conference.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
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

/** Groups made elsewhere reach the main screen's recent chats after a login. */
@RunWith(RobolectricTestRunner::class)
class GroupSyncTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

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

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun aGroupAnotherAccountMadeWithTheUserIsInTheRecentChatsAfterLogin() {
        val me = account("13800001421", "Li Lei")
        account("13800001422", "Han Meimei")
        val token = call("/s10/login/by_pwd", "account" to "13800001422", "pwd" to EncryptUtil.md5("secret88")).asJsonObject["tokenInfo"]
            .asJsonObject["token"].asString
        call("/s40/group/create", "token" to token, "groupName" to "Weekend Hike", "members" to "[${me["uid"].asString}]")

        logIn("13800001421", "secret88")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { main.window.decorView.withText("Weekend Hike") != null }
        assertNotNull(main.window.decorView.withText("Weekend Hike"))
    }
}
