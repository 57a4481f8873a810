package com.midetro.conference.meeting

import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.data.bean.ConferenceVideoBean
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.lib_common.data.CurrentUser
import cube.ware.utils.EncryptUtil

/*
 * What the meeting module's job tests share: a logged-in user and conferences on the stand-in.
 */

/** Registers [mobile] (password secret88) and logs in with it from the login screen. */
internal fun logInAsNew(mobile: String) {
    registerOnStandIn(mobile, "secret88")
    val login = logIn(mobile, "secret88")
    idleUntil { login.activity!!.isFinishing }
}

/** The cube of an account, as the stand-in's login answers it. */
internal fun cubeOf(mobile: String): String =
    standIn("/s10/login/by_pwd", "account" to mobile, "pwd" to EncryptUtil.md5("secret88"))["user"].asJsonObject["cube"].asString

/** Test set-up: the logged-in user books a conference on the stand-in; answers its number. */
internal fun bookOnStandIn(topic: String, begin: Long, minutes: Int = 60, code: String = ""): String =
    standIn("/s30/conference/book", "token" to CurrentUser.token(), "topic" to topic, "beginTime" to "$begin",
        "langTime" to "$minutes", "conCode" to code, "conferenceType" to "2")["list"].asJsonArray[0].asJsonObject["conNo"].asString

/** The video screen's tiles, the live list it keeps them in. */
@Suppress("UNCHECKED_CAST")
internal fun ConferenceVideoActivity.tiles(): List<ConferenceVideoBean> =
    ConferenceVideoActivity::class.java.getDeclaredField("conferenceVideos").apply { isAccessible = true }.get(this) as List<ConferenceVideoBean>
