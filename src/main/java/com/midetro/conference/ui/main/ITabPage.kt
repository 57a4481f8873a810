package com.midetro.conference.ui.main

import androidx.fragment.app.Fragment

/**
 * A tab page gives the title for its tab and its fragment.
 */
interface ITabPage {
    fun getTabTitle(): String
    fun getFragment(): Fragment
}
