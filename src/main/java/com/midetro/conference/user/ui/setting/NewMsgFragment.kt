/*
 * New-message settings screen that shows whether the system allows this app's notifications and
 * keeps three stored toggles for detail, sound and vibration. initData loads the toggles from the
 * activity-scoped SettingViewModel into the switches, and the option methods write changes back
 * through it. Each resume rechecks the system setting, shows the status text and hides the detail
 * row when notifications are off. toNotifySetting opens the system page for this app's
 * notification settings and falls back to the app details page if that fails.
 */
package com.midetro.conference.user.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.AppUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentNotifyBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment

/**
 * 新消息提醒
 * */
class NewMsgFragment : BaseFragment<UFragmentNotifyBinding, SettingViewModel>() {
    override fun layoutId() = R.layout.u_fragment_notify

    override lateinit var uiViewModel: SettingViewModel

    override fun initData() {
        tvCenterInTitle.text = "新消息提醒"
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        )[SettingViewModel::class.java]
        binding.view = this
        // These are the starting values. The detail switch is read again in checkNotification
        // whenever notifications are on.
        binding.switchDetail.isChecked = uiViewModel.getShowMsgDetail()
        binding.switchSound.isChecked = uiViewModel.getNewMsgSound()
        binding.switchShock.isChecked = uiViewModel.getNewMsgShock()
    }

    fun detailOption(check: Boolean) = uiViewModel.putShowMsgDetail(check)

    fun shockOption(check: Boolean) = uiViewModel.putNewMsgShock(check)

    fun soundOption(check: Boolean) = uiViewModel.putNewMsgSound(check)

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the status updates after the user comes back from the
        // system settings page.
        checkNotification()
    }

    private fun checkNotification() {
        val manager = NotificationManagerCompat.from(activity!!)
        if (manager.areNotificationsEnabled()) {
            binding.tvNotify.text = "已开启"
            setDetailView(View.VISIBLE)
            // Reloads the stored value each time the row becomes visible again.
            binding.switchDetail.isChecked = uiViewModel.getShowMsgDetail()
        } else {
            binding.tvNotify.text = "已关闭";
            //禁用就隐藏通知详情开关
            setDetailView(View.GONE)
        }
    }

    /**
     * visible is passed straight to both views, so it takes a View visibility constant such as
     * VISIBLE or GONE.
     */
    fun setDetailView(visible: Int) {
        binding.tvDetailTxt.visibility = visible
        binding.tvDetail.visibility = visible
    }

    fun toNotifySetting() {
        val intent = Intent()
        // The package is put under both the framework extra key and the plain app_package key,
        // along with literal channel id and uid values.
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
            intent.putExtra("android.provider.extra.CHANNEL_ID", "111")
            intent.putExtra("app_package", AppUtils.getAppPackageName())
            intent.putExtra("app_uid", "111")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The same Intent is reused, so the earlier extras stay attached. Only the action and
            // data change to the package details page, and a failure here is not caught.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", AppUtils.getAppPackageName())
            intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            startActivity(intent)
        }
    }
}
