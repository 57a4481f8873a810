package com.midetro.conference.meeting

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
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/*
 * What the meeting module's job tests share: a logged-in user, conferences on the stand-in, and
 * finding what a screen shows.
 */

/** Registers [mobile] (password secret88) and logs in with it from the login screen. */
internal fun logInAsNew(mobile: String) {
    registerOnStandIn(mobile, "secret88")
    val login = logIn(mobile, "secret88")
    idleUntil { login.activity!!.isFinishing }
}

/** Test set-up: posts a form to the stand-in; answers the reply's data. */
internal fun standIn(path: String, vararg form: Pair<String, String>): JsonObject {
    val connection = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
    connection.doOutput = true
    connection.outputStream.use { out ->
        out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
    }
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
}

/** The cube of an account, as the stand-in's login answers it. */
internal fun cubeOf(mobile: String): String =
    standIn("/s10/login/by_pwd", "account" to mobile, "pwd" to EncryptUtil.md5("secret88"))["user"].asJsonObject["cube"].asString

/** Test set-up: the logged-in user books a conference on the stand-in; answers its number. */
internal fun bookOnStandIn(topic: String, begin: Long, minutes: Int = 60, code: String = ""): String =
    standIn("/s30/conference/book", "token" to CurrentUser.token(), "topic" to topic, "beginTime" to "$begin",
        "langTime" to "$minutes", "conCode" to code, "conferenceType" to "2")["list"].asJsonArray[0].asJsonObject["conNo"].asString

/** The view under this one that shows [text]. */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
