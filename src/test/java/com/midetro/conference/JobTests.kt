package com.midetro.conference

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midetro.conference.user.ui.login.LoginActivity
import com.midetro.conference.user.ui.contact.ContactSyncService
import com.midetro.conference.user.ui.login.LoginFragment
import conference.server.StandInServer
import cube.ware.data.repository.ContactRepository
import cube.ware.utils.EncryptUtil
import com.midetro.lib_common.view.UpdateDialog
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/*
 * What the job tests share: the backend stand-in, waiting for the app's own threads, and the
 * login screen.
 */

/** Starts the stand-in on a free port and points the app at it; call before the Application starts. */
fun startStandIn() {
    StandInServer.start(0)
    System.setProperty("conference.server", StandInServer.baseUrl())
}

/** Test set-up: an account made on the stand-in the way the register screens make one. */
fun registerOnStandIn(mobile: String, pwd: String) {
    account(mobile, "Li Lei", pwd)
}

/** Test set-up: registers an account of that name on the stand-in; answers its user. */
fun account(mobile: String, name: String, pwd: String = "secret88"): JsonObject {
    standIn("/s20/common/send_code", "mobile" to mobile, "scene" to "1")
    return standIn("/s20/user/register", "name" to name, "registerMobile" to mobile,
        "pwd" to EncryptUtil.md5(pwd), "code" to StandInServer.lastCode(mobile))["user"].asJsonObject
}

/** Test set-up: posts the form to the stand-in, which must accept it; answers the reply's data (empty when it is none or no object). */
fun standIn(path: String, vararg form: Pair<String, String>): JsonObject {
    val reply = JsonParser.parseString(post(path, *form)).asJsonObject
    assertEquals(reply.toString(), 200, reply["code"].asInt)
    return reply["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}

/** Test set-up: the token of a session the stand-in opens for that account, as the login screen opens one. */
fun tokenOf(mobile: String, pwd: String = "secret88"): String =
    standIn("/s10/login/by_pwd", "account" to mobile, "pwd" to EncryptUtil.md5(pwd))["tokenInfo"].asJsonObject["token"].asString

/** Posts the form to the stand-in as the app does; returns the answer's body. */
fun post(path: String, vararg form: Pair<String, String>): String {
    val connection = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { out ->
        out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
    }
    assertEquals(200, connection.responseCode)
    return connection.inputStream.use { String(it.readBytes()) }
}

/**
 * Runs the main looper until [done] (or [timeoutMs] have passed), while Room, ARouter and the
 * network answer on their own threads; a [step] also moves the looper's clock on each round.
 */
fun idleUntil(timeoutMs: Long = 10_000, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    do {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (done()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
}

/**
 * Runs [steps] and fails with what the app's code threw meanwhile that nothing caught: coroutines
 * hand it to the thread's handler, which on a device ends the app.
 */
fun <T> withoutCrash(steps: () -> T): T {
    val thrown = mutableListOf<Throwable>()
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
    try {
        return steps().also { thrown.firstOrNull()?.let { throw it } }
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
}

/** Runs the contacts' sync that the main screen started, as the system runs a started service, until [count] contacts are kept. */
fun runStartedContactSync(count: Int = 1) {
    Robolectric.buildService(ContactSyncService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        .create().startCommand(0, 1)
    idleUntil { ContactRepository.getInstance().allContact.toBlocking().first().size >= count }
}

/** The activity that the screens started last, opened as the system would; its controller, to pause or end it. */
fun openNextScreen(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup()
}

/** The activity that the screens started last, opened as the system would. */
fun nextScreen(): Activity = openNextScreen().get()

/** The view under this one that shows the text. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The navigation host of a LoginActivity opened as the app opens it. */
fun loginHost(): NavHostFragment {
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
}

fun NavHostFragment.current(): Fragment? = childFragmentManager.primaryNavigationFragment

/** The page after waiting for it to be shown. */
inline fun <reified T : Fragment> NavHostFragment.page(): T {
    idleUntil { current() is T }
    return current() as T
}

/** Types into the login page's field and presses its button. */
fun LoginFragment.submit(text: String) {
    binding.autoEt.setText(text)
    binding.tvBtn.performClick()
}

/** Logs in from the login screen with an account the stand-in knows; returns its page. */
fun logIn(mobile: String, pwd: String): LoginFragment {
    val login = loginHost().page<LoginFragment>()
    login.submit(mobile)
    idleUntil { login.uiViewModel.step.value == 2 }
    login.submit(pwd)
    return login
}

/** The update dialog that the screen shows, under the tag "updateDialog"; null when none is up. */
fun FragmentActivity.updateDialog() = supportFragmentManager.findFragmentByTag("updateDialog") as UpdateDialog?
