/*
 * Drives a dial pad screen: it binds KeyboardViewModel to the layout, turns off the soft keyboard
 * for the number field and subscribes to several view model LiveData streams. A conference lookup
 * result is handed to the view model's jump. A contact summary starts a video call only when the
 * user is marked as a friend and no active call, missing microphone or missing camera blocks it.
 * The call button icon follows whether originTxt holds text, and each non-empty edit moves the
 * caret to the end of the number field, which this fragment watches as its TextWatcher.
 */
package com.midetro.conference.user.ui.keyboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.ConInfoBean
import com.midetro.conference.user.data.bean.UserSummeryBean
import com.midetro.conference.user.databinding.FragmentCallKeyboard2Binding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import cube.ware.api.CubeUI
import cube.ware.core.CubeNavigator
import cube.ware.data.model.call.CallStatus
import cube.ware.utils.CallPermissionUtil
import java.lang.reflect.Method

class KeyboardFragment : BaseFragment<FragmentCallKeyboard2Binding, KeyboardViewModel>(), TextWatcher {

    override val uiViewModel by viewModels<KeyboardViewModel> { UserInsContainer.INST!!.viewModelFactory }

    override fun layoutId(): Int = R.layout.fragment_call_keyboard2

    override fun initData() {
        binding.viewModel = uiViewModel
        // Data binding needs a lifecycle owner before LiveData used in the layout's expressions
        // will update the views.
        binding.lifecycleOwner = this
        val etNumber = binding.etNumber
        disableShowSoftInput(etNumber)
        observeContactsFromDb()
        observeConferenceInfo()
        observeOriginNmuber()
        observeCursor()
        observeContactSummary()
        setStatusVisible(View.GONE)
    }

    private fun initListener() {
        binding.ivDelete.setOnClickListener {
            binding.etNumber.apply {
                uiViewModel.cursor.value = selectionStart
                showToast("cursor index is $selectionStart")
            }
        }
    }

    // Keeps the system keyboard hidden when the number field gains focus
    private fun disableShowSoftInput(editText: EditText) {
        val cls: Class<EditText> = EditText::class.java
        // The method is looked up by name, and getMethod throws NoSuchMethodException if no public
        // method with that name and a primitive boolean parameter exists.
        val method: Method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(editText, false)
    }

    private fun observeConferenceInfo() {
        uiViewModel.conferenceInfo.observe(this, object : UIObserver<ConInfoBean>() {
            override fun success(result: ConInfoBean?) {
                result?.let { uiViewModel.jump(it.conference) }
            }

            override fun error(error: NetError) {
                // Error code 10201 gets a fixed input hint toast; any other error shows its own
                // desc text.
                if (error.code == 10201) {
                    showToast("请输入正确手机号/会议号")
                } else {
                    showToast(msg = error.desc)
                }
            }
        })
    }

    private fun observeContactSummary() {
        uiViewModel.summaryData.observe(this, object : UIObserver<UserSummeryBean>() {
            override fun success(result: UserSummeryBean?) {
                result?.let {
                    // Only isFriend equal to 1 leads to a call; any other value shows a toast
                    // instead.
                    if (it.user.isFriend == 1) {
                        makeCall(it.user.cube, it.user.registerMobile)
                    } else {
                        showToast("非联系人手机号")
                    }
                }
            }

            override fun error(error: NetError) {
                showToast(msg = error.desc)
            }

        })
    }

    /**
     * The checks run in order (active call, microphone, camera), and the first one that fails
     * shows its toast and returns, so the call screen opens only when all three pass.
     */
    private fun makeCall(cube: String, mobile: String) {// 检测当前是否有正在进行通话中的会话
        val cubeUI = CubeUI.getInstance()
        if (cubeUI.isCalling) {
            showToast(msg = "正在通话中，请稍后再试")
            return
        }
        if (!CallPermissionUtil.isMicrophoneAvailable()) {
            showToast(msg = "未检测到麦克风呼叫失败")
            return
        }
        if (!CallPermissionUtil.isCameraAvailable()) {
            showToast(msg = "请打开摄像头权限后再试")
            return
        }

        // Opens the peer-to-peer call screen as an outgoing video call to the given cube value,
        // with the mobile number passed along.
        CubeNavigator.P2PCallActivity(
            cube,
            CallStatus.VIDEO_OUTGOING,
            mobile
        )
    }

    private fun observeOriginNmuber() {
        uiViewModel.originTxt.observe(this, { mCallNumber ->
            if (mCallNumber != null && mCallNumber.isNotEmpty()) {
                binding.ivCall.setImageDrawable(resources.getDrawable(R.drawable.phone_icon_green))
            } else {
                binding.ivCall.setImageDrawable(resources.getDrawable(R.drawable.ic_phone_green_dark))
            }
        })
    }

    private fun observeContactsFromDb() {
        uiViewModel.localContactList.observe(this, {
            // Any emission, including a value already held when observing starts, triggers a fresh
            // local query; the emitted list itself is not used here.
            uiViewModel.queryFromLocal()
        })
    }

    private fun observeCursor() {
        // Registers this fragment as the field's TextWatcher; of its three callbacks, only
        // afterTextChanged does any work.
        binding.etNumber.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when {
            s != null && s.isNotEmpty() -> {
                // Moves the caret to the end after each non-empty change; for example, the text
                // "123" puts it at index 3. Changing only the selection does not change the text,
                // so this does not trigger the watcher again.
                binding.etNumber.setSelection(s.length)
            }
        }
    }

    override fun showToolbar(): Boolean = false
}
