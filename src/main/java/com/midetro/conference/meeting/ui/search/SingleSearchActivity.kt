/*
 * Declares the single-search screen by giving BaseActivity its layout and a plain BaseViewModel;
 * initData adds no setup of its own.
 */
package com.midetro.conference.meeting.ui.search

import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.ActivitySingleSearchBinding
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class SingleSearchActivity : BaseActivity<ActivitySingleSearchBinding, BaseViewModel>() {
    override val uiViewModel: BaseViewModel = BaseViewModel()

    override fun layoutId(): Int = R.layout.activity_single_search

    override fun initData() {

    }

}
