/*
 * Decides where the app goes at launch and handles deep-link URIs. initData asks the view model
 * for the user state, and navigation observes the route it posts. Any route other than "/app/main"
 * is opened directly and the splash closes. For the main route, the "type" query parameter of the
 * intent's data URI picks a join-conference, join-team or add-friend handler. Each handler opens
 * the main screen first, then the target page after a 1.5 second delay. The add-friend path also
 * waits for a second LiveData answer on whether the contact exists.
 */
package com.midetro.conference.ui.splash

import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.midetro.conference.R
import com.midetro.conference.databinding.ActivitySplashBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.ext.logD
import cube.ware.core.CubeNavigator
import cube.ware.data.cache.GroupCache

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), Handler.Callback {

    private var delaySec = 0
    override val uiViewModel: SplashViewModel by viewModels { UserInsContainer.INST!!.viewModelFactory }
    private val handler = Handler(this)

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        setStatusVisible(View.GONE)
        uiViewModel.checkUserState()
        navigation()
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Counts seconds through msg.what: while what is below delaySec, it reposts what + 1 after
     * 1000 ms, and once it reaches delaySec it rechecks the user state. With delaySec at 0, a
     * message with what 0 goes straight to checkUserState.
     */
    override fun handleMessage(msg: Message): Boolean {
        val what = msg.what
        if (what < delaySec) {
            handler.sendEmptyMessageDelayed(what + 1, 1000)
        } else {
            uiViewModel.checkUserState()
        }

        return true
    }

    private fun navigation() {
        // The observer stays registered while the activity lives, so every route value posted runs
        // this branch again.
        uiViewModel.getNextPageRoute().observe(this) {
            if (it == "/app/main") {
               parseH5Scheme()
            } else {
                Navigator.to(it)
                finish()
            }
        }
    }

    private fun parseH5Scheme() {
        val uri = intent.data
        // Without deep-link data, or with an unknown or missing type below, only the main screen
        // opens.
        if (uri == null) {
            Navigator.toMain()
            finish()
        } else {
            when(uri.getQueryParameter("type")) {
                "join_conference" -> {
                    parseJoinConference(uri)
                }
                "join_team" -> {
                    parseJoinTeam(uri)
                }
                "add_friend" -> {
                    parseAddFriend(uri)
                }
                else -> {
                    Navigator.toMain()
                    finish()
                }
            }
        }
    }

    private fun parseJoinConference(uri: Uri) {
        val conNo = uri.getQueryParameter("con_no")
        uri.getQueryParameter("con_topic")
        Navigator.toMain()
        delayToTarget {
            Navigator.joinConference(conNo)
        }
    }

    private fun parseJoinTeam(uri: Uri) {
        val cube = uri.getQueryParameter("cube")
        val id = uri.getQueryParameter("id")
        Navigator.toMain()
        // A cube found in the local group cache opens the full group details page. Otherwise the
        // simple detail page is opened with the id parameter instead.
        if (GroupCache.getInstance().contains(cube)) {
            delayToTarget {
                CubeNavigator.GroupDetailsActivity(this, cube)
            }
        } else {
            // navigate to simple group detail page
            delayToTarget {
                Navigator.toGrouopDetailSimple(id)
            }
        }
    }

    private fun parseAddFriend(uri: Uri) {
        val cube = uri.getQueryParameter("cube")
        val id = uri.getQueryParameter("id")
        Navigator.toMain()
        // With no cube to look up, only the main screen opens and the splash closes.
        if (cube.isNullOrBlank()) {
            finish()
        } else {
            // check if the person is current user's friend
            // true 到联系人详情页，否则到发送验证添加联系人页面
            observeHasContact(id, cube)
            // The observer is attached first, so the coroutine's true or false result reaches it
            // and picks the contact detail page or the verify page.
            uiViewModel.currentUserHasTheContact(cube)
        }
    }

    private fun observeHasContact(userId: String?, userCube: String) {
        uiViewModel.getHasTheContact().observe(this) {
            if (it) {
                "jijfiea111".logD()
                // navigate to contact detail page
                delayToTarget {
                    Navigator.toContactDetail(userId, "105", true)
                }
            } else {
                "jijfiea222".logD()
                // navigate to send verify page
                delayToTarget {
                    Navigator.toVerifyPage(userId, userCube)
                }
            }
        }
    }

    /**
     * Posts to a Handler on the current thread's looper. After 1500 ms it runs the navigation,
     * then finishes the splash, leaving the main screen opened earlier beneath the target page.
     */
    fun delayToTarget(toTarget: () -> Unit) {
        Handler().postDelayed({
            toTarget()
            finish()
        }, 1500)
    }
}
