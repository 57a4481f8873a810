/*
 * Shows a personal or team QR code with the avatar and name, and offers a button that saves the QR
 * image from qrUrl. initData reads all four lateinit fields, so they must be set before it runs,
 * as the ARouter injector does from the intent extras. The from field picks the prompt and title
 * wording by comparing it with the companion constants.
 */
package com.midetro.conference.user.ui.qrcode

import android.graphics.Color
import android.view.View
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.ActivityPersonalQrBinding
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.loadCircle
import com.midetro.lib_common.loadUrl
import com.midetro.lib_common.saveImage

class PersonalQrActivity : BaseActivity<ActivityPersonalQrBinding, BaseViewModel>() {




    override val uiViewModel: BaseViewModel = BaseViewModel()

    lateinit var name : String

    lateinit var avatar : String

    lateinit var qrUrl : String

    lateinit var from : String

    companion object{
        /**
         * These are the expected values of the from extra. Only team is checked, so person or any
         * other value gets the personal wording.
         */
        const val person = "person"
        const val team = "team"
    }


    override fun layoutId(): Int {
        return R.layout.activity_personal_qr
    }

    override fun initData() {

        toolbar.setBackgroundColor(Color.parseColor("#f9f9f9"))
        loadCircle(binding.ivAvatar,avatar,R.drawable.l_ic_def_avatar)
        binding.tvName.text = name
        binding.viewQrBox.loadUrl(qrUrl , R.drawable.u_ic_state_busy)
        binding.tvSave.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                saveImage(qrUrl,this@PersonalQrActivity)
            }

        })

        if(from == PersonalQrActivity.team){
            binding.tvPrompt2.text = "该二维码在7天内有效"
            tvCenterInTitle.text = "团队二维码"
            // The extra prompt line is shown only for team codes, and hidden for every other value
            // of from.
            binding.tvPrompt.visibility = View.VISIBLE
        }else{
            binding.tvPrompt2.text = "扫一扫上面的二维码，添加我为好友"
            tvCenterInTitle.text = "个人二维码"
            binding.tvPrompt.visibility = View.GONE
        }


    }
}
