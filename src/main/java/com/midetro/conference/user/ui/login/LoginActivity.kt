/*
 * Hosts the login screen: it supplies the layout, hides the status area in initData and turns the
 * toolbar off. It uses a bare BaseViewModel because it keeps no state of its own.
 */
package com.midetro.conference.user.ui.login

import android.view.View
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UActivityLoginBinding
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

class LoginActivity : BaseActivity<UActivityLoginBinding, BaseViewModel>() {

    override val uiViewModel: BaseViewModel = BaseViewModel()

    override fun layoutId(): Int {
        return R.layout.u_activity_login
    }

    override fun initData() {
        setStatusVisible(View.GONE)
    }

    //登录页面不需要toolbar
    override fun showToolbar(): Boolean {
        return false
    }
}
