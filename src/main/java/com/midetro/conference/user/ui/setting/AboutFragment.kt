/*
 * Shows the app's version name and reacts to new-version results from the shared SettingViewModel,
 * and also opens the user agreement and privacy web pages. initData wires the binding to this
 * fragment and the view model, then starts observing apkDownloadState. An emitted result that is
 * neither newest nor set to auto-download opens an update dialog. Its OK button turns the result
 * into an auto-download and passes it to updateApp. Its cancel button may record the version code
 * as ignored.
 */
package com.midetro.conference.user.ui.setting

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.DownloadNewVersion
import com.midetro.conference.user.databinding.UFragmentAboutBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.view.UpdateDialog

/**
 * 关于
 *
 * */
class AboutFragment : BaseFragment<UFragmentAboutBinding, SettingViewModel>() {

    override fun layoutId() = R.layout.u_fragment_about

    /**
     * Built lazily with the factory from UserInsContainer.INST, so INST must be set before the
     * first access or the !! throws.
     */
    override val uiViewModel by viewModels<SettingViewModel> {
        UserInsContainer.INST!!.viewModelFactory
    }

    override fun initData() {
        tvCenterInTitle.text = "关于"
        binding.view = this
        binding.viewModel = uiViewModel
        binding.tvVersion.text = "GalleVel V${AppUtils.getAppVersionName()}"
        observeApkDownloadState()
    }

    private fun observeApkDownloadState() {
        //查看新版本回调
        uiViewModel.apkDownloadState.observe(this, Observer {
            // Null emissions are skipped.
            it ?: return@Observer
            if (it.isNewest) {
                showToast("已是最新版本")
                return@Observer
            } else if (!it.autoDownload) { //手动更新
                showUpdateDialog(it)
            }
        })
    }

    private fun showUpdateDialog(versionInfo: DownloadNewVersion.NewVersionInfo) {
        UpdateDialog.Builder()
            .from(activity!!)
            .title("版本更新")
            .okTxt("后台更新")
            .cancelTxt("以后再说")
            .content(versionInfo.versionDes)
            .cancelable(versionInfo.force)
            .downloadUrl(versionInfo.apkUrl)
            .okListener(View.OnClickListener {
                //使其变成自动更新
                versionInfo.autoDownload = true
                uiViewModel.updateApp(versionInfo)
            })
            .cancelListener(View.OnClickListener {
                // The ignored version is stored only when the clicked view's tag is the Boolean
                // true; any other tag, including null, just closes.
                if (it.tag == true) uiViewModel.putIgnoreUpdateVersionCode(versionInfo.versionCode)
            })
            .build()
    }

    fun openAgreement() {
        Navigator.toWebView("https://www.conference.example/service", "用户协议")
    }

    fun openPrivacy() {
        Navigator.toWebView("https://www.conference.example/privacy", "隐私政策")
    }

}
