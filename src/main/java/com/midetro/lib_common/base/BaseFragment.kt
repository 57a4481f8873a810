/*
 * Base for data-binding fragments that wrap their layout in a shared frame with a status-bar
 * spacer, a title bar and an empty-state panel. onCreate builds everything in a fixed order: it
 * registers with EventBus, inflates the binding into the lazily created container, wires the
 * toolbar and calls initData. It then observes the view model's toast LiveData and hooks the back
 * button, and onCreateView only hands back the frame that is already built. Back presses from the
 * system or from the toolbar icon both end in triggerBackEvent, and EventBus messages go to
 * overridable hooks until onDestroy unregisters.
 */
package com.midetro.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.common.eventbus.Event
import com.midetro.lib_common.MsgEvent
import com.midetro.lib_common.R
import com.midetro.lib_common.view.CommonToast
import com.midetro.lib_common.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<BINDING_TYPE : ViewDataBinding, VIEW_MODEL_TYPE : BaseViewModel>  : Fragment(),
    Loading {

    var title = ""
    lateinit var binding: BINDING_TYPE
    lateinit var toolbar: Toolbar
    lateinit var tvCenterInTitle: TextView
    lateinit var ivCenterInTitle: ImageView
    lateinit var tvRight: TextView
    /**
     * Built on first show or dismiss, using whatever activity hosts the fragment at that moment.
     */
    private val loadingDialog by lazy {
        LoadingDialog(activity)
    }

    /**
     * Built once per fragment instance, on first access in configContentView; every later
     * onCreateView returns this same view tree rather than inflating a new one.
     */
    protected val rootView = lazy {
        createRootView()
    }


    private fun createRootView(): ContentViewContainer {
        return ContentViewContainer(activity, layoutInflater, showToolbar())
    }



    open fun showToolbar(): Boolean {
        return true
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract val uiViewModel: VIEW_MODEL_TYPE

    // 提供 resId
    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        // Order matters: configContentView forces the container into existence, and configToolBar
        // reads the container's views, so initData can already use binding and the toolbar fields.
        configContentView()
        configToolBar()
        initData()
        // 监听LiveData，显示Toast
        uiViewModel._toast.observe(this, Observer {
            if (it.isNullOrBlank().not()) {
                showToast(it)
                // Reset to blank after showing, so the same message is not toasted again when the
                // observer is re-attached; the blank check above skips this reset value.
                uiViewModel._toast.value = ""
            }
        })

        // Tied to the fragment's lifecycle, so this callback only intercepts back presses while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                triggerBackEvent()
            }
        })
    }

    open fun triggerBackEvent(){
        navigationBack()
        // Runs after navigation and throws if the fragment is no longer attached to an activity.
        KeyboardUtils.hideSoftInput(activity ?: throw NullPointerException())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun configContentView() {
        // Inflated with no parent so the container can add it with its own layout params;
        // lifecycleOwner is set later, in onCreateView.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
        rootView.value.addContentView(binding.root)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = this
        return rootView.value.rootView
    }

    private fun configToolBar() {
        toolbar = rootView.value.toolbar.toolbar
        tvCenterInTitle = rootView.value.toolbar.tvCenter
        ivCenterInTitle = rootView.value.toolbar.ivCenter
        // tvRight is bound to the title bar's tvLeft4 view.
        tvRight = rootView.value.toolbar.tvLeft4
        toolbar.navigationIcon = resources.getDrawable(R.drawable.l_ic_back)
        toolbar.setNavigationOnClickListener {
            // Goes through the activity's back dispatcher, so the callback registered in onCreate
            // ends up calling triggerBackEvent.
            activity?.onBackPressed()
        }
    }

    fun setTitleVisible(visible: Int) {
        rootView.value.toolbar.visibility = visible
    }

    fun setToolbarBackground(res: Int) {
        rootView.value.setToolbarBackground(res)
    }

    fun setStatusBackgroundRes(res: Int) {
        rootView.value.setStatusBackgroundRes(res)
    }

    fun setStatusVisible(visible: Int) {
        rootView.value.setStatusVisible(visible)
    }

    fun showOthersContent() {
        rootView.value.showEmptyView()
    }

    fun navigationBack() {
        try {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host; the activity is then finished instead.
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            activity?.finish()
        }
    }

    fun showContent() {
        rootView.value.showContent()
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun show() {
        showLoading()
    }

    override fun hide() {
        dismissLoading()
    }

    fun showToast(msg: String) {
        CommonToast.show(msg)
    }

    fun postMsg(flag: Int) {
        EventBus.getDefault().post(MsgEvent(flag))
    }

    fun postMsg(flag: Event<Any>) {
        EventBus.getDefault().post(flag)
    }

    fun postMsg(flag: Int, msg: Any) {
        EventBus.getDefault().post(MsgEvent(flag, msg))
    }

    /**
     * Default thread mode: runs on whichever thread posted the MsgEvent.
     */
    @Subscribe
    fun onMessage(event: MsgEvent) {
        if (isDetached) return
        onMessageEvent(event)

    }

    open fun onMessageEvent(event: MsgEvent) {}

    /**
     * Type arguments are erased, so this receives every Event posted while registered;
     * onStickyEventBusCome receives those same posts too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEventBusCome(event: Event<T>?) {
        if (isDetached) return
        if (event != null) {
            onMessageEvent(event.eventName, event.data)
        }
    }

    open fun <T> onMessageEvent(eventName: String, data: T) {}

    /**
     * Stored sticky events are delivered inside register() at the top of onCreate, before binding
     * and the toolbar exist, so overrides of onMessageStickyEvent must not touch them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun <T> onStickyEventBusCome(event: Event<T>?) {
        if (isDetached) return
        if (event != null) {
            onMessageStickyEvent(event.eventName, event.data)
        }
    }

    open fun <T> onMessageStickyEvent(eventName: String, data: T) {}

    /**
     * Pairs with the register in onCreate; no events arrive after this.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        dismissLoading()
    }

}
