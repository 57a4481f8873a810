/*
 * A meeting-booking screen built from activity_conference_book, with no toolbar. Its view model
 * comes from the factory held by IMInsContainer.INST. teamId and teamCube are filled from intent
 * extras by the ARouter injector for this activity. initData only logs the view model.
 */
package com.midetro.conference.meeting.ui.preorder

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.databinding.ActivityConferenceBookBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.lib_common.base.BaseActivity

class PreorderActivity :BaseActivity<ActivityConferenceBookBinding,PreorderViewModel>() {

    private var conDuration:Int = 30

    var beginTime:Long = 0

    @Autowired
    @JvmField
    var teamId:String? = null

    @Autowired
    @JvmField
    var teamCube:String? = null
    override fun layoutId(): Int {
        return R.layout.activity_conference_book
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initData() {
        LogUtils.d(uiViewModel)
    }

    override fun onBackPressed() {
        finish()
    }

    override val uiViewModel: PreorderViewModel by viewModels {
        // INST must be set before the view model is first read; otherwise !! throws a
        // NullPointerException.
        IMInsContainer.INST!!.viewModelFactory
    }
}
