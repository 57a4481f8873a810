/*
 * Base for data-bound screens. onCreate runs routing injection, EventBus registration, the theme
 * and optional full screen in that order. It then inflates the subclass layout into a container
 * that adds the toolbar and status area, and finally calls initData. Subclasses supply the layout,
 * view model and data setup, and react to bus messages by overriding onMessageEvent. Loading
 * display and toasts go to a lazily built dialog and CommonToast.
 */
package com.midetro.lib_common.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.common.eventbus.Event
import com.midetro.lib_common.MsgEvent
import com.midetro.lib_common.R
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.view.CommonToast
import com.midetro.lib_common.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础Activity，MVVM模式基础Activity
 */
abstract class BaseActivity<BINDING_TYPE : ViewDataBinding, VIEW_MODEL_TYPE : BaseViewModel> :
    AppCompatActivity(),
    Loading {
    /**
     * Built on its first show or dismiss.
     */
    private var loadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog(this)
    }
    /**
     * Created on first access in configContentView, which is when showToolbar() is asked. Later
     * calls reuse the same container.
     */
    protected val rootView: Lazy<ContentViewContainer> = lazy {
        createRootView()
    }
    abstract val uiViewModel: VIEW_MODEL_TYPE?
    lateinit var binding: BINDING_TYPE
    lateinit var toolbar: Toolbar
    lateinit var tvCenterInTitle: TextView
    lateinit var ivCenterInTitle: ImageView
    lateinit var tvRight1: TextView
    lateinit var ivRight1: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so routed extras are in their fields before anything else
        // reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
        // appTheme 0 means no theme was chosen. The theme is set here because it must precede the
        // view inflation below.
        BaseApp.instance.run {
            if (appTheme > 0) {
                this@BaseActivity.setTheme(appTheme)
            }
        }
        // requestWindowFeature has to come before setContentView, which configContentView calls,
        // or Android throws.
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            hideVirtualKey()
        }
        // The toolbar fields come from rootView, so content must be configured first. initData
        // runs last, so subclasses find the binding and toolbar ready.
        configContentView()
        configToolBar()
        initData()
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideVirtualKey() {
        // API 12 to 18 sets the flag on the decor view. API 19 and up also requests immersive mode
        // through the window attributes. API 11 and below change nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            val v = window.decorView
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            val lp = window.attributes
            lp.systemUiVisibility = uiOptions
            window.attributes = lp
        }
    }

    private fun configContentView() {
        // Inflated without a parent so the container, not the window, holds the layout root.
        binding =
            DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
        rootView.value.addContentView(binding.root)
        setContentView(rootView.value.rootView)
    }

    private fun createRootView(): ContentViewContainer {
        return ContentViewContainer(
            this, layoutInflater, showToolbar()
        )
    }

    private fun configToolBar() {
        toolbar = rootView.value.toolbar.toolbar
        tvCenterInTitle = rootView.value.toolbar.tvCenter
        ivCenterInTitle = rootView.value.toolbar.ivCenter
        tvRight1 = rootView.value.toolbar.tvLeft4
        ivRight1 = rootView.value.toolbar.ivLeft4
        // The back arrow calls onBackPressed, so overriding that also changes what the arrow does.
        toolbar.setNavigationIcon(resources.getDrawable(R.drawable.l_ic_back))
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setTitleVisible(visible: Int) {
        rootView.value.toolbar.visibility = visible
    }

    /**
     * 自定义TitleBar背景，适应沉浸式状态栏
     */
    fun setToolbarBackground(res: Int) {
        rootView.value.setToolbarBackground(res)
    }

    fun setStatusBackgroundRes(res: Int) {
        rootView.value.setStatusBackgroundRes(res)
    }

    fun setStatusVisible(visible: Int) {
        rootView.value.setStatusVisible(visible)
    }

    /**
     * Swaps the content for the container's empty view. showContent switches back.
     */
    fun showOthersContent() {
        rootView.value.showEmptyView()
    }

    fun showContent() {
        rootView.value.showContent()
    }

    fun showLoading() {
        loadingDialog.value.show()
    }

    fun dismissLoading() {
        loadingDialog.value.dismiss()
    }

    /**
     * The Loading interface methods delegate to the dialog.
     */
    override fun show() {
        showLoading()
    }

    override fun hide() {
        dismissLoading()
    }

    fun showToast(msg: String) {
        CommonToast.show(msg)
    }

    /**
     * Every registered BaseActivity receives the posted MsgEvent, the sender included.
     */
    fun postMsg(flag: Int) {
        EventBus.getDefault().post(MsgEvent(flag))
    }

    /**
     * 发送通用的消息总线类型
     * */
    fun postMsg(flag: Event<Any>) {
        EventBus.getDefault().post(flag)
    }

    /**
     * 发送带数据的消息
     * */
    fun postMsg(flag: Int, msg: Any) {
        EventBus.getDefault().post(MsgEvent(flag, msg))
    }

    /**
     * The default thread mode delivers on the posting thread, unlike onEventBusCome, which is
     * moved to the main thread.
     */
    @Subscribe
    fun onMessage(event: MsgEvent) {
        // Skips delivery to an activity that is already destroyed.
        if (isDestroyed) {
            return
        } else {
            onMessageEvent(event.flag, event.msgData)
        }
    }


    /**
     * 新增的通用的消息总线类型
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEventBusCome(event: Event<T>?) {
        if (isDestroyed) {
            return
        } else {
            event?.run {
                onMessageEvent(eventName, data)
            }
        }
    }

    /**
     * Unregistering before super.onDestroy keeps bus events from arriving during teardown.
     */
    override fun onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy()
        dismissLoading()
    }

    /**
     * 接收EventBus消息
     */
    open fun <T> onMessageEvent(eventName: String, data: T) {

    }

    /**
     * 接收EventBus消息
     */
    open fun onMessageEvent(flag: Int, data: Any?) {

    }

    /**
     * Read only once, in onCreate before initData, so the result cannot depend on state that
     * initData sets.
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Read only when rootView is first built during onCreate.
     */
    open fun showToolbar(): Boolean {
        return true
    }

    /**
     * Must be a data-binding layout, since DataBindingUtil inflates it.
     */
    abstract fun layoutId(): Int

    abstract fun initData()
}
