/*
 * Shows a web page inside the activity using AgentWeb, with the page title and address taken from
 * the title and url fields. initData builds the AgentWeb view into the binding's root layout and
 * loads the address. Key presses go to AgentWeb first, and the pause, resume and destroy callbacks
 * are forwarded to its web lifecycle.
 */
package com.midetro.lib_common.base

import android.util.Log
import android.view.KeyEvent
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.midetro.lib_common.R
import com.midetro.lib_common.databinding.LActivityWebViewBinding

class WebViewActivity : BaseActivity<LActivityWebViewBinding, BaseViewModel>() {
    override val uiViewModel: BaseViewModel = BaseViewModel()

    lateinit var mAgentWeb: AgentWeb
    /**
     * Both url and title are lateinit, so they must be assigned before initData runs; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var title: String


    override fun initData() {
        tvCenterInTitle.text = title
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url)
        Log.d("abcd", url)
    }

    override fun layoutId(): Int {
        return R.layout.l_activity_web_view
    }


    /**
     * Returns true when AgentWeb consumes the key. Any key it does not handle falls back to the
     * activity's default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }
}
