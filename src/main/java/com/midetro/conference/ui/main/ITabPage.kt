/*
 * Pairs a tab's title with the Fragment shown for that tab.
 */
package com.midetro.conference.ui.main

import androidx.fragment.app.Fragment

interface ITabPage {
    val tabTitle: String
    val fragment: Fragment
}
