/*
 * Main settings screen: shows mic and camera switches loaded through the shared SettingViewModel,
 * the cache size, and entries that navigate via SettingFragmentDirections to the id, notify,
 * privacy and about destinations. Mic and camera toggles call modifySettingOption at once with "1"
 * or "0" and push the inverted state through putConferenceMicOpen or putConferenceCameraOpen. A
 * 3002 event carrying a new phone number opens a dialog whose only button logs out, opens login
 * and posts event 3001.
 */
package com.midetro.conference.user.ui.setting

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.ContactSyncBean
import com.midetro.conference.user.data.bean.LoginResult
import com.midetro.conference.user.data.bean.UserSettingResult
import com.midetro.conference.user.databinding.UFragmentSettingBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.util.clean.CacheDataManager
import com.midetro.lib_common.MsgEvent
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.IOSAlertDialog

class SettingFragment : BaseFragment<UFragmentSettingBinding, SettingViewModel>() {
    private var micWhat = -1 //用于标识发送对麦克风相关项操作的指令的what
    private var cameraWhat = -1 //用于标识发送对摄像头相关项操作的指令的what
    /**
     * Maps a message's obj tag to the option key, clears that tag's stored what and sends arg1 as
     * the value.
     */
    private val handler = Handler(object : Handler.Callback { //延迟发送设置操作的指令，减少请求次数
        override fun handleMessage(msg: Message): Boolean {
            val params = when (msg.obj as String) {
                "mic" -> {
                    micWhat = -1
                    "isMicrophone"
                }
                "camera" -> {
                    cameraWhat = -1
                    "isCamera"
                }
                else -> ""
            }
            uiViewModel.modifySettingOption(params, msg.arg1.toString())
            return true
        }
    })
    private var canSwitch = false

    override lateinit var uiViewModel: SettingViewModel

    override fun layoutId(): Int {
        return R.layout.u_fragment_setting
    }

    override fun initData() {
        tvCenterInTitle.text = "设置"
        // Scoped to the activity, so this fragment and PrivacyFragment share one SettingViewModel
        // while hosted by the same activity; activity!! throws if the fragment is detached.
        uiViewModel = ViewModelProvider(
            activity!!,
            UserInsContainer.INST!!.viewModelFactory
        ).get(SettingViewModel::class.java)
        binding.ui = this
        binding.setLifecycleOwner(this)
        // Attaches the observer of userSettingResult, then starts the query whose result fills the
        // switches.
        observeSettingResult()
        uiViewModel.queryUserSetting()
        // Shows whatever CacheDataManager reports, converted with toString and not reformatted
        // here.
        var totalCacheSize = CacheDataManager.getTotalCacheSize(context)
        binding.tvCache.text = totalCacheSize.toString()

        // Online state results are only logged, on success or failure.
        uiViewModel.onlineStateResult.observe(this,object : UIObserver<ContactSyncBean>(this){
            override fun success(result: ContactSyncBean?) {

                    Log.d("ajife","成功")
            }

            override fun error(error: NetError) {
                Log.d("ajife",error.desc)
            }

        })

    }

    override fun onMessageEvent(event: MsgEvent) {


        // Only flag 3002 is handled; msgData must be a String holding the new phone number, or the
        // cast throws.
        when(event.flag){
            3002 ->{
                val any: String = event.msgData as String




               showAlert(any);
            }
        }
    }

    /**
     * Not cancelable, so the user leaves only through the button, which logs out.
     */
    private fun showAlert(any: String) {
        IOSAlertDialog(activity).init()
                .setTitle("修改成功")
                .setMsg("手机号修改后，请使用新手机号"+any+"重新登录SeeHey")
                .setCancelable(false).setPositiveButton("知道了",object : View.OnClickListener {
                    override fun onClick(v: View) {

                            logout()
                    }
                }
                )
                .show()

    }

    /**
     * On success it opens login, finishes this activity and posts event 3001; on failure it only
     * shows a toast and stays on this screen.
     */
    fun logout(){

        uiViewModel.logout().observe(this,object: UIObserver<LoginResult>(this){
            override fun success(result: LoginResult?) {
                Navigator.toLogin()
                activity?.finish()


                postMsg(3001);
            }

            override fun error(error: NetError) {
                this@SettingFragment.showToast(error.desc)
            }

        })

    }



    override fun showToolbar(): Boolean {
        return true
    }

    override fun triggerBackEvent() {
        activity?.finish()
    }

    private fun observeSettingResult() {
        uiViewModel.userSettingResult.observe(this, object : UIObserver<UserSettingResult>(this) {
            override fun success(result: UserSettingResult?) {
                val settingInfo = result?.userSetting
                binding.switchMic.isChecked = settingInfo?.isMicrophone == 1
                binding.switchCamera.isChecked = settingInfo?.isCamera == 1
                // Set after the switches so change callbacks fired by these assignments are
                // ignored; stays false on error, which blocks mic and camera changes.
                canSwitch = true
            }

            override fun error(error: NetError) {
                showToast("查询设置信息失败：" + error.desc)
            }
        })
    }

    fun safe() {
        val action = SettingFragmentDirections.actionToId()
        findNavController().navigate(action)
    }

    fun msgSetting() {
        val action = SettingFragmentDirections.actionToNotify()
        findNavController().navigate(action)
    }

    fun privacy() {
        val action = SettingFragmentDirections.actionToPrivacy()
        findNavController().navigate(action)
    }

    fun clearCache() {
        CacheDataManager.clearAllCache(context)
        // Shows 0M directly instead of asking CacheDataManager for the new size.
        binding.tvCache.text = "0M"
    }

    fun about() {
        val action = SettingFragmentDirections.actionToAbout()
        findNavController().navigate(action)
    }

    /**
     * Sends at once: checked sends "1", unchecked "0", and putConferenceMicOpen gets the opposite,
     * so isCheck true passes false.
     */
    fun micSwitchDelay(isCheck: Boolean) {
        if (!canSwitch) return

        uiViewModel.modifySettingOption("isMicrophone", if (isCheck) "1" else "0")

        uiViewModel.putConferenceMicOpen(!isCheck)


    }

    /**
     * Same as micSwitchDelay, for the camera option and putConferenceCameraOpen.
     */
    fun cameraSwitchDelay(isCheck: Boolean) {
        if (!canSwitch) return

        uiViewModel.modifySettingOption("isCamera", if (isCheck) "1" else "0")

        uiViewModel.putConferenceCameraOpen(!isCheck)


    }

    private fun obtainMsg(what: Int, obj: String, isCheck: Boolean): Message {
        val msg = handler.obtainMessage()
        msg.what = what
        msg.obj = obj
        // Off maps to 0 here, while PrivacyFragment uses 2.
        msg.arg1 = if (isCheck) 1 else 0
        return msg
    }
}
