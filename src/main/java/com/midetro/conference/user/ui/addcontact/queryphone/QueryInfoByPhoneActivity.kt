/*
 * Shows a search-by-phone screen and renders the user it finds. The ViewModel's summaryData result
 * reaches the success handler, which copies it into searchResult. The searchResult observer then
 * loads the avatar, sets the status label and its click behaviour, and reveals the result views.
 * initData must set up resources before the observers run, because the status label reads colors
 * and a lateinit drawable. Clearing hides the result and empties the search text, cancelling
 * closes the screen, and the keyboard opens after a short delay.
 */
package com.midetro.conference.user.ui.addcontact.queryphone

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.databinding.ActivityQueryInfoByPhoneBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.loadCircle

class QueryInfoByPhoneActivity : BaseActivity<ActivityQueryInfoByPhoneBinding, QueryInfoByPhoneViewModel>() {
    /**
     * The factory comes from UserInsContainer.INST, and the !! throws if that is null when the
     * property is first read.
     */
    override val uiViewModel: QueryInfoByPhoneViewModel by viewModels {
        UserInsContainer.INST!!.viewModelFactory
    }

    private var colorInvete = 0
    private var colorAdd = 0
    private var colorAdded = 0
    private lateinit var bgInvite: Drawable
    private lateinit var bgAdd: Drawable

    override fun layoutId(): Int {
        return R.layout.activity_query_info_by_phone
    }

    override fun initData() {
        binding.viewModel = uiViewModel
        binding.lifecycleOwner = this

        // This must run before observeResult, since an observer can fire at once if searchResult
        // already holds a value, and reading bgAdd unset would throw.
        initResource()
        observeResult()

        initListener()

        focus()
    }

    private fun observeResult() {
        uiViewModel.summaryData
            .observe(this, object : UIObserver<UserSummeryBean>() {
                override fun success(result: UserSummeryBean?) {
                    uiViewModel.searchResult.value = result
                }

                // Only errors with code 10606 reach the user as a toast; every other failure is
                // dropped silently here.
                override fun error(error: NetError) {
                    if (error.code == 10606) {
                        showToast(error.desc)
                    }
                }
            })
        uiViewModel.searchResult
            .observe(this, object : Observer<UserSummeryBean> {
                override fun onChanged(bean: UserSummeryBean) {
                    // A null headShot becomes an empty string, so loadCircle gets the default
                    // avatar resource to fall back on.
                    binding.ivAvatar.loadCircle(bean.user.headShot ?: "", R.drawable.l_ic_def_avatar)
                    binding.tvStatus.changeStateShow(bean.user)

                    showResult(true)
                }
            })
    }

    /**
     * There are three outcomes. The own account gets a plain label and no row click; a friend
     * (isFriend == 1) gets a plain label and a row click that opens contact detail; anyone else
     * gets the add style and a row click that shows a toast. A null user changes nothing, so the
     * previous label and listener stay.
     */
    private fun TextView.changeStateShow(userSummeryInfo: UserBean?) {
        userSummeryInfo?.let {
            // The numeric uid is turned into a string so it can be compared with the string from
            // CurrentUser.userId().
            if (userSummeryInfo.uid.toString() == CurrentUser.userId()) {
                text = "我"
                background = null
                setTextColor(colorAdded)
                binding.rlResult.setOnClickListener(null)
            } else {
                if (userSummeryInfo.isFriend == 1) {
                    text = "已添加"
                    background = null
                    setTextColor(colorAdded)
                    binding.rlResult.setOnClickListener {
                        Navigator.toContactDetail(userSummeryInfo.uid.toString(), "104", true) //通讯录详情页
                    }
                } else {
                    text = "加好友"
                    background = bgAdd
                    setTextColor(colorAdd)

                    binding.rlResult.setOnClickListener {
                        showToast("非联系人好友不能查看资料")
                    }
                }
            }
        }
    }

    private fun initResource() {
        colorInvete = Color.parseColor("#333333")
        colorAdd = Color.parseColor("#ffffff")
        colorAdded = Color.parseColor("#999999")

        bgInvite = resources.getDrawable(R.drawable.u_shape_phone_contact_state_invite)
        bgAdd = resources.getDrawable(R.drawable.u_shape_phone_contact_state_add)
    }

    private fun initListener() {
        binding.ivClear.setOnClickListener {
            // This only hides the views; searchResult keeps its last bean until a new search
            // succeeds.
            showResult(false)
            uiViewModel.clearSearchContent()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    private fun focus() {
        // Handler() binds to the calling thread's looper, here the main thread, so the 200 ms
        // delayed focus and keyboard request run after initData returns.
        val handeler = Handler()
        handeler.postDelayed({
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftInput(this)
        }, 200)
    }

    private fun showResult(show: Boolean) {
        binding.ivAvatar.visibility = if(show) View.VISIBLE else View.GONE
        binding.tvName.visibility = if(show) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showToolbar() = false
}
