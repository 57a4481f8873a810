/*
 * Popup menu with two actions, upload a file or create a directory; each click runs its callback
 * and then dismisses the popup. showPop sets the content, size, background and touch flags, then
 * places the popup near the top-right corner below the status bar.
 */
package com.belmevia.conference.file.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belmevia.conference.file.R

class FAddDialog(val context: Context, val openFile: () -> Unit, val createDir: () -> Unit) : PopupWindow() {

    private var popView = View.inflate(context, R.layout.f_dialog_main_add, null)

    init {
        val ll1 = popView.findViewById<LinearLayout>(R.id.ll_upload)
        val ll2 = popView.findViewById<LinearLayout>(R.id.ll_create)
        ll1.setOnClickListener {
            openFile()
            dismiss()
        }
        ll2.setOnClickListener {
            createDir()
            dismiss()
        }
    }

    fun showPop(parentView: View) {
        contentView = popView
        width = SizeUtils.dp2px(150f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Gravity 0 makes x and y offsets from the top-left. x right-aligns the 150dp popup with a
        // 10dp margin; on a 1080px screen at 3x density, x = 1080 - 450 - 30 = 600. y sits 52dp
        // below the status bar.
        showAtLocation(parentView, 0, ScreenUtils.getScreenWidth()-width-SizeUtils.dp2px(10f), SizeUtils.dp2px(52f)+BarUtils.getStatusBarHeight())
    }
}
