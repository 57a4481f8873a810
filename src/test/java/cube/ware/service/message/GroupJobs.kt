package cube.ware.service.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.ware.utils.EncryptUtil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/*
 * Set-up shared by the chat and group job tests: accounts and a group made on the stand-in the way
 * their screens make them, and the screens the app opens.
 */

/** Posts a form to the stand-in; the answer's data. */
internal fun standIn(path: String, vararg form: Pair<String, String>): JsonObject {
    val connection = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { out ->
        out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
    }
    val reply = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    assertEquals(reply.toString(), 200, reply["code"].asInt)
    return reply["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}

/** A registered account named [name]; its user info (uid, cube, name). */
internal fun account(mobile: String, name: String): JsonObject {
    standIn("/s20/common/send_code", "mobile" to mobile, "scene" to "1")
    return standIn("/s20/user/register", "name" to name, "registerMobile" to mobile,
        "pwd" to EncryptUtil.md5("secret88"), "code" to StandInServer.lastCode(mobile))["user"].asJsonObject
}

/** Logs in a new account (Li Lei) from the login screen, with a second account to talk to; that one's user info. */
internal fun logInWithFriend(mobile: String): JsonObject {
    registerOnStandIn(mobile, "secret88")
    val friend = account(mobile + "1", "Han Meimei")
    val login = logIn(mobile, "secret88")
    idleUntil { login.activity!!.isFinishing }
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    return friend
}

/** Logs in as logInWithFriend does; the account makes a group with the friend and a third account. Its cube. */
internal fun logInWithGroup(mobile: String): String {
    val members = listOf(logInWithFriend(mobile), account(mobile + "2", "Wang Tao"))
    return standIn("/s40/group/create", "token" to CurrentUser.token(), "groupName" to "Team",
        "members" to members.map { it["uid"].asInt }.toString())["group"].asJsonObject["cube"].asString
}

/** The activity that the screens started last, opened as the system would. */
internal fun nextScreen(): Activity {
    val app = RuntimeEnvironment.getApplication()
    idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
