/*
 * Hosts video playback after injection has set path and fileName. initData shows fileName as the
 * title and adds an FVideoViewFragment to the fl_container view, passing path to it through the
 * fragment's arguments.
 */
package com.belmevia.conference.file.ui.detail.video

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FActivityVideoViewBinding

class FVideoViewActivity : BaseActivity<FActivityVideoViewBinding, BaseViewModel>() {

    // Filled in by FVideoViewActivity$$ARouter$$Autowired from the intent extras
    @Autowired
    lateinit var path: String

    @Autowired
    lateinit var fileName: String

    override val uiViewModel = BaseViewModel()

    override fun layoutId(): Int = R.layout.f_activity_video_view

    override fun initData() {
        tvCenterInTitle.text = fileName

        val videoFragment = createVideoFragment()
        // The fragment is added, not replaced, so each call of initData puts another fragment into
        // the container.
        supportFragmentManager.beginTransaction().let { transaction ->
            transaction.add(R.id.fl_container, videoFragment)
            transaction.commit()
        }
    }

    private fun createVideoFragment(): FVideoViewFragment {
        // The fragment reads this value back under the same "path" key in getUriByArgument.
        return Bundle().let {
            it.putString("path", path)
            val fragment = FVideoViewFragment()
            fragment.arguments = it
            fragment
        }
    }
}
