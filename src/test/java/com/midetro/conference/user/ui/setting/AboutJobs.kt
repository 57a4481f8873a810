package com.midetro.conference.user.ui.setting

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.page
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.user.R
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.withText
import conference.server.StandInServer

/*
 * Set-up shared by the About page's update tests.
 */

/**
 * Logs in a new account with version 1 published and checked, publishes version 2 and opens About
 * from the drawer's settings: the main screen, the settings screen and About's 检查更新 row.
 */
internal fun openAboutWithNewerVersion(mobile: String): Triple<MainActivity, SettingActivity, View> {
    StandInServer.publishApp(1, "same".toByteArray(), false, "当前版本")
    registerOnStandIn(mobile, "secret88")
    logIn(mobile, "secret88")
    val main = nextScreen() as MainActivity
    idleUntil { main.uiViewModel.apkDownloadState.value != null }

    StandInServer.publishApp(2, "a newer app".toByteArray(), false, "新功能")
    main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first().toSetting()
    val settings = nextScreen() as SettingActivity
    val host = settings.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    host.page<SettingFragment>().about()
    val about = host.page<AboutFragment>()
    return Triple(main, settings, about.requireView().withText(about.getString(R.string.u_setting_check_update))!!.parent as View)
}
