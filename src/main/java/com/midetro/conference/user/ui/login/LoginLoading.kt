/*
 * Full-screen dialog that LoginFragment shows while a login request runs, showing the account name
 * and avatar. onCreate must resolve the activity-scoped LoginViewModel before onCreateView reads
 * its userInput. Because both fragments use the activity's store, this dialog sees the same data
 * the login form filled in.
 */
package com.midetro.conference.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.midetro.conference.user.R
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.loadCircle

class LoginLoading : DialogFragment() {

    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME combined with the light theme drops the dialog frame, so the layout
        // covers the screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light)
        loginViewModel = ViewModelProvider(
            activity!! as ViewModelStoreOwner,
            UserInsContainer.INST!!.viewModelFactory
        ).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.u_login_loading, container)
        // Name and avatar are read once when the view is created, so later changes to userInput do
        // not show while the dialog is open.
        view.findViewById<TextView>(R.id.tv_id).text = loginViewModel.userInput.name
        view.findViewById<ImageView>(R.id.iv_avatar).loadCircle(
            loginViewModel.userInput.avatar,
            R.drawable.l_ic_def_avatar
        )
        return view
    }
}
