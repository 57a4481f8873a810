/*
 * Hosts the image viewer. initData reads the four properties, so they must already be set, for
 * example by the route injector from intent extras. Reading an unset lateinit throws. It then
 * packs the values into a bundle and adds an FImageFragment to rl_root, which handles display and
 * downloads.
 */
package com.belmevia.conference.file.ui.detail.image

import android.view.View
import androidx.core.os.bundleOf

import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FActivityImageBinding

class FImageActivity : BaseActivity<FActivityImageBinding, BaseViewModel>() {

    lateinit var imageUrl: String

    lateinit var title: String

    /**
     * Defaults to false. The injector keeps this default when the intent has no needDownload
     * extra.
     */
    @JvmField
    var needDownload = false

    lateinit var fileId: String

    override val uiViewModel = BaseViewModel()

    override fun layoutId() = R.layout.f_activity_image

    override fun showToolbar() = false

    override fun initData() {
        setStatusVisible(View.GONE)
        val imageFragment = FImageFragment()
        val arguments = bundleOf(
            "imageUrl" to imageUrl,
            "fileId" to fileId,
            "needDownload" to needDownload,
            "title" to title
        )
        imageFragment.arguments = arguments
        supportFragmentManager.beginTransaction().apply {
            add(R.id.rl_root, imageFragment)
            commit()
        }
    }
}
