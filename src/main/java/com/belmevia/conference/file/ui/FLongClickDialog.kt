/*
 * Popup menu with rename and delete actions for a long-pressed item; each click runs its callback
 * and then dismisses the popup. showPop gives it a fixed 150×50dp size and centres it horizontally
 * on the app's screen width.
 */
package com.belmevia.conference.file.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belmevia.conference.file.R

class FLongClickDialog(val context: Context, val rename: () -> Unit, val del: () -> Unit) : PopupWindow() {

    private var popView = View.inflate(context, R.layout.f_dialog_long_click, null)

    init {
        val tvRename = popView.findViewById<TextView>(R.id.tv_rename)
        val tvDel = popView.findViewById<TextView>(R.id.tv_del)
        tvRename.setOnClickListener {
            rename()
            dismiss()
        }
        tvDel.setOnClickListener {
            del()
            dismiss()
        }
    }

    fun showPop(parentView: View) {
        contentView = popView
        width = SizeUtils.dp2px(150f)
        height = SizeUtils.dp2px(50f)
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // x is half the app width minus 75dp, half the popup's width, which centres it. y is
        // parentView.bottom, the bottom edge of the view within its parent.
        showAtLocation(parentView, 0, ScreenUtils.getAppScreenWidth()/2-SizeUtils.dp2px(75f), parentView.bottom)
    }
}
