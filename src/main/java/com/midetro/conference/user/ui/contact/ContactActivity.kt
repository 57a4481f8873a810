/*
 * Shows the contacts screen from the activity_contact layout with a plain BaseViewModel, and on
 * data initialisation sets up only the title bar.
 */
package com.midetro.conference.user.ui.contact

import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.ActivityContactBinding
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class ContactActivity : BaseActivity<ActivityContactBinding, BaseViewModel>() {
    override val uiViewModel = BaseViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initData() {
        initTitleBar()
    }

    /**
     * The title reads 联系人, and the add icon on the right opens the add-friend middle page through
     * Navigator.
     */
    private fun initTitleBar() {
        tvCenterInTitle.text = "联系人"
        ivRight1.setImageDrawable(resources.getDrawable(R.drawable.icon_add_black))
        ivRight1.setOnClickListener {
            Navigator.to("/user/contact/addFriendMiddlePage")
        }
    }
}
