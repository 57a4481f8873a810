package com.belmevia.conference.file

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmevia.conference.file.ui.FTeamFileActivity
import com.belmevia.conference.file.ui.detail.FFileDetailActivity
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * What the team file job tests share: a signed-in user, a team's folders and files put on the
 * stand-in as another member's app would, and tapping the rows of the lists the app shows.
 */

private val client = OkHttpClient()

/** Registers and logs in from the login screen; the screens it opened are left unopened. */
fun signIn(mobile: String) {
    registerOnStandIn(mobile, "secret88")
    val login = logIn(mobile, "secret88")
    idleUntil { login.requireActivity().isFinishing }
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
}

/** A team made on the stand-in by the account of [token] (the signed-in user's by default), as the create-group screen makes one; its id. */
fun standInTeam(name: String, token: String = CurrentUser.token()): String =
    standIn("/s40/group/create", "token" to token, "groupName" to name, "members" to "[]")["group"].asJsonObject["groupId"].asString

private fun call(request: Request) = client.newCall(request).execute().body()!!.string()
    .let { JsonParser.parseString(it).asJsonObject.getAsJsonObject("data") }

/** A folder (no url) or a file of [url] in a team's folder on the stand-in; returns its id. */
fun standInEntry(teamId: String, parentId: String, name: String, url: String? = null, size: Int = 0): String {
    val form = mutableListOf("token" to CurrentUser.token(), "owerId" to teamId, "parentId" to parentId,
        "name" to name, "fileType" to if (url == null) "1" else "2", "fileSize" to size.toString())
    if (url != null) form += listOf("downloadUrl" to url, "fileKey" to name)
    val page = standIn("/s100/fileStorage/createFileOrDir", *form.toTypedArray())
    return page.getAsJsonArray("list").map { it.asJsonObject }.last { it.get("name").asString == name }.get("id").asString
}

/** Uploads bytes to the stand-in's file server; returns their download url. */
fun standInUpload(name: String, bytes: ByteArray): String {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", name, RequestBody.create(null, bytes)).build()
    return call(Request.Builder().url(StandInServer.baseUrl() + "/s100/fileStorage/upload").post(body).build()).get("url").asString
}

/** Taps a list's row as laid out on a phone's screen. */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Opens the page of the list's file of that name, as tapping its row does. */
fun FTeamFileActivity.openPage(name: String): FFileDetailActivity {
    binding.recyclerView.tapRow(fileList.indexOfFirst { it.fileName == name })
    val page = nextScreen() as FFileDetailActivity
    idleUntil { page.binding.tvName.text == name }
    return page
}
