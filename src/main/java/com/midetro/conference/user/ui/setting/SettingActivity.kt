/*
 * Hosts the settings screens with a plain BaseViewModel, hiding the base status view and the
 * toolbar.
 */
package com.midetro.conference.user.ui.setting

import android.view.View
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UActivitySettingBinding
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class SettingActivity : BaseActivity<UActivitySettingBinding, BaseViewModel>() {
    override val uiViewModel = BaseViewModel()

    override fun layoutId(): Int {
        return R.layout.u_activity_setting
    }

    override fun initData() {
        setStatusVisible(View.GONE)
    }

    /**
     * False here; the hosted SettingFragment overrides its own showToolbar to return true.
     */
    override fun showToolbar(): Boolean {
        return false
    }
}
