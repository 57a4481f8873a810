package com.midetro.conference.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AppUtils
import com.midetro.conference.R
import com.midetro.conference.databinding.ActivityMainBinding
import com.midetro.conference.user.data.DownloadNewVersion
import com.midetro.conference.user.ui.contact.ContactSyncService
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.view.UpdateDialog
import cube.ware.service.message.manager.GroupManager

/**
 * "/app/main": the tab pages over a bottom bar, the user's drawer, the "+" menu, the update check,
 * the push device id, the contact sync service and the group sync.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override val uiViewModel: MainViewModel by viewModels()

    override fun layoutId() = R.layout.activity_main

    override fun initData() {
        tvCenterInTitle.text = getString(R.string.app_name)
        toolbar.setNavigationIcon(R.drawable.ic_main_drawer)
        toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        ivRight1.visibility = View.VISIBLE
        ivRight1.setImageResource(R.drawable.ic_main_more)
        ivRight1.setOnClickListener { MoreDialog().show(supportFragmentManager, "more") }

        val tabs = MainTab.values().toList()
        binding.viewPager.adapter = SimpleViewPagerAdapter(supportFragmentManager, tabs)
        binding.viewPager.offscreenPageLimit = tabs.size
        tabs.forEachIndexed { index, tab ->
            binding.bottomNavigation.menu.add(0, tab.itemId, index, tab.tabTitle).setIcon(tab.icon)
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            binding.viewPager.currentItem = tabs.indexOfFirst { it.itemId == item.itemId }
            true
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavigation.selectedItemId = tabs[position].itemId
            }
        })
        supportFragmentManager.beginTransaction()
            .replace(R.id.drawer_container, HomeDrawerFragment())
            .commit()

        uiViewModel.apkDownloadState.observe(this) {
            // Offered once fetched and checked, unless the user chose to ignore that version or the
            // dialog is already up.
            if (it != null && !it.isNewest && it.downloadState == "2" && it.versionCode > uiViewModel.ignoredVersionCode()
                && supportFragmentManager.findFragmentByTag("updateDialog") == null) showUpdateDialog(it)
        }
        uiViewModel.checkAppVersion()
        uiViewModel.registerPushDeviceId()?.observe(this) { }
        // Logged in (a login or a start while logged in): the contact sync and token refresh run
        // until logout, and groups made or joined elsewhere are fetched.
        startService(Intent(this, ContactSyncService::class.java))
        GroupManager.getInstance().syncGroupList()
    }

    /** "sync_group" (an application agreed on the verification page) fetches the groups again. */
    override fun <T> onMessageEvent(eventName: String, data: T) {
        if (eventName == "sync_group") GroupManager.getInstance().syncGroupList()
    }

    /** The newer version has been fetched in the background: offer to install it. */
    private fun showUpdateDialog(versionInfo: DownloadNewVersion.NewVersionInfo) {
        UpdateDialog.Builder()
            .from(this)
            .title("版本更新")
            .okTxt("立即安装")
            .cancelTxt("以后再说")
            .content(versionInfo.versionDes)
            .cancelable(versionInfo.force)
            .downloadUrl(versionInfo.apkUrl)
            .okListener(View.OnClickListener { AppUtils.installApp(versionInfo.apkLocalPath) })
            .cancelListener(View.OnClickListener {
                if (it.tag == true) uiViewModel.putIgnoreUpdateVersionCode(versionInfo.versionCode)
            })
            .build()
    }
}
