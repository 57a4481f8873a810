/*
 * Shows the welcome pages in a pager with no toolbar, passing the three WelcomePage entries in
 * order to SimpleViewPagerAdapter along with the activity's fragment manager.
 */
package com.midetro.conference.ui.welcome

import com.midetro.conference.R
import com.midetro.conference.databinding.ActivityWelcomeBinding
import com.midetro.conference.ui.main.SimpleViewPagerAdapter
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, BaseViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_welcome
    }

    override val uiViewModel: BaseViewModel = BaseViewModel()

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initData() {
        // List order sets page order, and each entry's argument tells WelcomeFragment which of the
        // three layouts to show.
        val list = listOf(WelcomePage.PAGE_1, WelcomePage.PAGE_2, WelcomePage.PAGE_3)
        binding.viewPager.adapter = SimpleViewPagerAdapter(supportFragmentManager, list)
    }
}
