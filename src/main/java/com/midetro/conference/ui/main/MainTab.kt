package com.midetro.conference.ui.main

import androidx.fragment.app.Fragment
import com.midetro.conference.R
import com.midetro.conference.user.ui.call.CallFragment

/**
 * The main screen's tabs, in bottom-bar order: the pages that no other screen hosts. The recent
 * chats (message module) and the calendar (meeting module) join as their modules come into the
 * build (README).
 */
enum class MainTab(override val tabTitle: String, val itemId: Int, val icon: Int) : ITabPage {

    CALL("通话", R.id.main_tab_call, R.drawable.ic_main_tab_call) {
        override val fragment: Fragment
            get() = CallFragment()
    }
}
