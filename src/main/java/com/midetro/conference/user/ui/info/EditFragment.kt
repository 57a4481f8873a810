/*
 * Edits one profile field chosen by the "arg" argument: its entry in map sets the title, hint,
 * length limit and keyboard, and "defTxt" pre-fills the text. The toolbar's right-hand button
 * sends the typed text and arg to uiViewModel.checkUserInput. On success, modifyResult shows a
 * toast and navigates back; on error it shows the error text. The view model's dialog message
 * drives an alert, and its clearVisible flag drives the button colour.
 */
package com.midetro.conference.user.ui.info

import android.graphics.Color
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserResult
import com.midetro.conference.user.databinding.UEditFragmentBinding
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.conference.user.widget.BlockBlankFilter
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.view.BlockEnterFilter
import com.midetro.lib_common.view.IOSAlertDialog

class EditFragment : BaseFragment<UEditFragmentBinding, InfoViewModel>() {

    override val uiViewModel by viewModels<InfoViewModel> { UserInsContainer.INST!!.viewModelFactory }

    override fun layoutId(): Int {
        return R.layout.u_edit_fragment
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    override fun initData() {
        binding.viewModel = uiViewModel
        val arg = arguments?.get("arg") as String
        val defTxt = arguments?.get("defTxt") as String
        // Null for any arg not listed in map, so the title and hint stay null and the length limit
        // falls back to 0.
        val prompt = map[arg]
        configTitle(prompt, arg)
        setEditBlockBlank(prompt, arg, defTxt)
        observeModifyResult()
        uiViewModel.dialog.observe(this){
            if (!it.isNullOrBlank()){
                IOSAlertDialog(activity).init().setMsg(it).setCancelable(false)
                    .setPositiveButton("知道了", View.OnClickListener { })
                    .show()
            }
        }

    }

    private fun observeModifyResult() {
        // LiveData hands its latest value to a new observer, so any earlier result is replaced
        // with null before observing.
        uiViewModel.modifyResult.value= null
        uiViewModel.modifyResult.observe(this, object : UIObserver<UserResult>(this) {

            override fun success(result: UserResult?) {
                showToast("修改成功")
                navigationBack()
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    private fun configTitle(editPrompt: EditPrompt?, arg:String) {
        tvCenterInTitle.text = editPrompt?.title
        rootView.value.toolbar.tvLeft4.visibility = View.VISIBLE
        rootView.value.toolbar.tvLeft4.text = "确认"
        rootView.value.toolbar.tvLeft4.setOnClickListener {
            uiViewModel.checkUserInput(binding.etContent.text.toString(), arg)
        }
        uiViewModel.clearVisible.observe(this) { show ->
            val color = if (show) "#000000" else "#999999"
            rootView.value.toolbar.tvLeft4.setTextColor(Color.parseColor(color))
        }
    }

    private fun setEditBlockBlank(
        editPrompt: EditPrompt?,
        arg: String,
        defText: String
    ) {
        val lengthFilter = InputFilter.LengthFilter(editPrompt?.maxLength ?: 0)
        // Intro skips BlockBlankFilter, while every other field runs it first, then the length and
        // enter filters.
        binding.etContent.filters = if (arg == "intro") {
            arrayOf(lengthFilter, BlockEnterFilter())
        } else {
            arrayOf(BlockBlankFilter(), lengthFilter, BlockEnterFilter())
        }
        // A "-" default counts as empty, so instead of text the field shows the prompt's hint.
        if (defText.isBlank().not() && defText != "-") {
            // The default text is inserted at position 0 after a 200 ms delay on this thread's
            // Handler.
            Handler().postDelayed({
                binding.etContent.text.insert(0, defText)
            }, 200)
        } else {
            binding.etContent.hint = editPrompt?.hint
        }
        uiViewModel.setMax(editPrompt?.maxLength.toString())
        // Only mobile has maxLength 11 in map, so it alone gets a numeric keyboard.
        if (editPrompt?.maxLength == 11) {
            binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Per field: title, hint and maxLength, for example website allows 75 characters.
     */
    private val map = mapOf(
        "name" to EditPrompt("填写姓名", "请输入姓名", 20),
        "company" to EditPrompt("填写公司", "请输入公司", 30),
        "mobile" to EditPrompt("填写手机号", "请输入手机号", 11),
        "email" to EditPrompt("填写邮箱", "请输入邮箱地址", 50),
        "website" to EditPrompt("填写网址", "请输入网址", 75),
        "intro" to EditPrompt("填写简介", "请输入简介", 300),
    )
}
