/*
 * Shows the entry screen for adding a friend, where each of four tappable views hands a fixed
 * route to Navigator. The search box, phone-contacts entry and scan entry pass only a path string.
 * The my-QR entry instead calls Navigator.toUserQr with the signed-in user's name, avatar and QR
 * URL read from CurrentUser, plus the type "person".
 */
package com.midetro.conference.user.ui.addcontact

import android.view.View
import android.widget.LinearLayout
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.ActivityAddFriendBinding
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser

/**
 * 描述：添加好友
 */
class AddFriendActivity : BaseActivity<ActivityAddFriendBinding, BaseViewModel>() {

    /**
     * Nothing on this screen reads or writes view-model state, so a plain BaseViewModel instance
     * satisfies the base class.
     */
    override val uiViewModel = BaseViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_add_friend
    }

    /**
     * Each listener is looked up by id with findViewById, so renaming these ids in
     * activity_add_friend breaks the lookups at runtime.
     */
    override fun initData() {
        tvCenterInTitle.text = "添加好友"
        // 点击搜索框，跳转到 精确搜索
        findViewById<View>(R.id.viewSearch).setOnClickListener {
            Navigator.to("/user/contact/add/queryInfoByPhone")
        }

        //通过手机通讯录添加好友
        findViewById<LinearLayout>(R.id.llAdd).setOnClickListener {
            Navigator.to("/user/contact/phoneContactPage")
        }

        // 扫二维码
        findViewById<LinearLayout>(R.id.llScan).setOnClickListener {
            Navigator.to("/user/contact/scanQrCode")
        }

        // 我的二维码
        findViewById<LinearLayout>(R.id.llMyQr).setOnClickListener {
            Navigator.toUserQr(CurrentUser.name(), CurrentUser.avatar(), CurrentUser.qrUrl(), "person")
        }

    }
}
