/*
 * A small popup with one copy action. The init block wires the copy TextView in the inflated
 * layout. showPop attaches that layout, sizes the window at 70 by 35 dp, makes it focusable and
 * dismissible by an outside touch, and places it near a given view. Tapping copy puts the text and
 * the number, joined by one space, on the clipboard, shows a toast and closes the popup. The popup
 * only appears once showPop is called.
 */
package com.midetro.conference.meeting.ui.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.midetro.conference.meeting.R

/** *****************************************************************************
 *     * Description: 复制文本和编号的弹窗
 * ****************************************************************************
 */
class MCopyDialog(
    private val context1: Activity,
    txt: String, no: String
) : PopupWindow() {
    val clipBoardLable = "sxhy"
    private var popView: View = View.inflate(context1, R.layout.m_dialog_copy, null)

    private fun copy(text: String, no: String) {
        val clipboard = context1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // For text "Room A" and number "123", the clip holds "Room A 123".
        val clipData = ClipData.newPlainText(clipBoardLable, "$text $no")
        clipboard.setPrimaryClip(clipData)
        ToastUtils.showShort("复制成功")
    }

    fun showPop(parentView: View) {
        contentView = popView
        width = SizeUtils.dp2px(70f)
        height = SizeUtils.dp2px(35f)
        // Setting a background drawable together with isOutsideTouchable lets taps outside the
        // window dismiss it on older platform versions.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true

        // sh, wh and c are only logged; the placement below does not use them.
        val sh = ScreenUtils.getScreenHeight()
        val wh = SizeUtils.dp2px(75f)
        val c = sh - wh
        LogUtils.e(
            "MMoreDialog.kt",
            "sh: $sh  wh: $wh   c: $c >>>>>>"
        )

        val location = IntArray(2)
        parentView.getLocationOnScreen(location)
        // x is fixed at 200 px from the left, and y is 50 px above the anchor's top edge on
        // screen; an anchor top at 800 gives y 750.
        showAtLocation(parentView, Gravity.NO_GRAVITY, 200, location[1] - 50)
    }

    init {
        popView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            copy(txt, no)
            dismiss()
        }
    }
}
