package com.midetro.conference.user.ui.drawer

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.openNextScreen
import com.midetro.conference.post
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.ui.setting.SettingFragment
import com.midetro.conference.withText
import com.midetro.lib_common.data.CurrentUser
import org.robolectric.android.controller.ActivityController

/*
 * What the tests of the drawer's screens (profile, work state, settings, account) share: a new
 * account logged in on the main screen, the screens the app starts, finding a row by its text, and
 * asking the stand-in what it now holds.
 */

/** Registers the account, logs in with it and answers the main screen with its drawer shown. */
internal fun drawerAfterLogin(mobile: String, pwd: String): Pair<ActivityController<out Activity>, HomeDrawerFragment> {
    registerOnStandIn(mobile, pwd)
    logIn(mobile, pwd)
    val main = openNextScreen()
    val drawer = (main.get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first()
    idleUntil { drawer.binding.tvName.text.isNotEmpty() }
    return main to drawer
}

/** The page of the screen's navigation host after waiting for it to be shown. */
internal inline fun <reified T> Activity.page(): T {
    val host = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    idleUntil { host.childFragmentManager.primaryNavigationFragment is T }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** The page's row (the clickable parent) whose title shows the text. */
internal fun Fragment.row(title: String) = requireView().withText(title)!!.parent as View

/** The data the stand-in answers on path to the logged-in user's token and the form. */
internal fun askStandIn(path: String, vararg form: Pair<String, String>): JsonObject =
    JsonParser.parseString(post(path, *form, "token" to CurrentUser.token())).asJsonObject

/** Logs in as a new account, opens the drawer's settings and there the row titled [row]. */
internal fun settingsRow(mobile: String, pwd: String, row: String): Activity =
    drawerAfterLogin(mobile, pwd).second.settingsRow(row)

/** Opens the drawer's settings and there the row titled [row]. */
internal fun HomeDrawerFragment.settingsRow(row: String): Activity {
    binding.stvSetting.performClick()
    val screen = nextScreen()
    screen.page<SettingFragment>().row(row).performClick()
    return screen
}
