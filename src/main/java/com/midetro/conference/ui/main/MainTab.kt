/*
 * Each constant carries its bottom-bar title, menu item id and icon, and overrides fragment with a
 * getter. MainActivity adds the menu items in declaration order and maps a selected item back to
 * its page by itemId.
 */
package com.midetro.conference.ui.main

import androidx.fragment.app.Fragment
import com.midetro.conference.R
import com.midetro.conference.meeting.ui.calendar.Calendar2Fragment
import com.midetro.conference.user.ui.call.CallFragment
import cube.ware.service.message.recent.RecentFragment

/**
 * The main screen's tabs, in bottom-bar order: the pages that no other screen hosts.
 */
enum class MainTab(override val tabTitle: String, val itemId: Int, val icon: Int) : ITabPage {

    RECENT("消息", R.id.main_tab_recent, R.drawable.ic_main_tab_recent) {
        // A getter rather than a stored value: each read builds a new fragment, so two reads give
        // two distinct instances.
        override val fragment: Fragment
            get() = RecentFragment()
    },

    CALENDAR("会议", R.id.main_tab_calendar, R.drawable.ic_main_tab_calendar) {
        override val fragment: Fragment
            get() = Calendar2Fragment()
    },

    CALL("通话", R.id.main_tab_call, R.drawable.ic_main_tab_call) {
        override val fragment: Fragment
            get() = CallFragment()
    }
}
