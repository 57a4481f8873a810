package cube.ware.service.message

import com.google.gson.JsonObject
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.lib_common.data.CurrentUser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * Set-up shared by the chat and group job tests: accounts and a group made on the stand-in the way
 * their screens make them.
 */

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
