/*
 * Shows the signed-in user's QR screen: initData binds the fragment to the layout, starts
 * observing the view model's user list and then asks the view model to query user info. When a
 * list arrives, its first entry is stored in the userInfo LiveData, but only if its userId matches
 * CurrentUser. save() writes that user's qrUrl out as an image through the saveImage extension,
 * unless it is blank.
 */
package com.midetro.conference.user.ui.info

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.UFragmentUserQrBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.saveImage
import com.midetro.lib_common.utils.QrUtils
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class UserQrFragment : BaseFragment<UFragmentUserQrBinding, InfoViewModel>() {

    override val uiViewModel by viewModels<InfoViewModel> { UserInsContainer.INST!!.viewModelFactory }

    val userInfo = MutableLiveData<UserDB>()

    override fun initData() {
        tvCenterInTitle.text = "个人二维码"
        toolbar.setBackgroundColor(Color.parseColor("#f9f9f9"))
        // Sets this fragment as the layout's view variable, so binding expressions in the layout
        // can reach this fragment's members, such as save().
        binding.view = this
        observeUserInfo()
        uiViewModel.queryUserInfo()
    }

    override fun layoutId(): Int = R.layout.u_fragment_user_qr

    private fun observeUserInfo() {
        uiViewModel.userLD.observe(this, { mUserList ->
            if (mUserList != null && mUserList.isNotEmpty()) {
                val firstUserInfo = mUserList[0]
                // A list whose first entry belongs to another user is ignored, so userInfo keeps
                // whatever value it held before.
                if (firstUserInfo.userId == CurrentUser.userId()) {
                    userInfo.value = firstUserInfo
                    LogUtils.e(userInfo.value.toString())
                    loadAvatar(firstUserInfo.avatar)
                }
            }
        })
    }

    private fun loadAvatar(avatar: String) {
    }

    private fun createQr(resource: Bitmap) {
        QrUtils.createCode(activity, "ceshi", resource, SizeUtils.dp2px(270F))
            .let { bitmap: Bitmap ->
                binding.qr.setImageBitmap(bitmap)
            }
    }

    fun save() {
        // A null userInfo or null qrUrl makes this check false instead of returning, but the safe
        // calls on the next line then do nothing.
        if (userInfo.value?.qrUrl?.isBlank() == true) {
            return
        }
        userInfo.value?.qrUrl?.saveImage(activity)
    }

    private fun createImageName(): String {
        val calendar = GregorianCalendar()
        // The pattern yields fourteen digits, from year down to second, in the default locale.
        val simpleDate =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(calendar.time)
        return simpleDate
    }
}
