/*
 * Defines the three welcome pages as tab entries with titles. Each entry's fragment getter builds
 * a WelcomeFragment whose "image" argument (1, 2 or 3) selects that page's picture, texts,
 * highlighted dot and enter-button visibility.
 */
package com.midetro.conference.ui.welcome

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.midetro.conference.ui.main.ITabPage

enum class WelcomePage(override val tabTitle: String) : ITabPage {

    PAGE_1("第一页") {
        // This is a getter, not a stored value, so every read returns a new fragment instance.
        override val fragment: Fragment
            get() = WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("image", 1)
                }
            }
    },

    PAGE_2("第二页") {
        override val fragment: Fragment
            get() = WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("image", 2)
                }
            }
    },

    PAGE_3("第三页") {
        override val fragment: Fragment
            get() = WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("image", 3)
                }
            }
    }
}
