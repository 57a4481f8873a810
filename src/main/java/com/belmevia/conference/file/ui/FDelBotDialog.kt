/*
 * Bottom sheet that confirms a deletion. The init block loads the layout and clears the sheet's
 * default background. findViewAndConfig must be called afterwards to label the delete button and
 * wire both buttons.
 */
package com.belmevia.conference.file.ui

import android.app.Activity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belmevia.conference.file.R

class FDelBotDialog(val context: Activity) : BottomSheetDialog(context) {

    init {
        setContentView(R.layout.f_dialog_file_del)
        val dialogWindow: Window? = this.window
        //设置背景透明
        val bs = dialogWindow?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        // design_bottom_sheet is the Material container around the content; making it transparent
        // lets the layout's own background show through.
        bs?.let { it.setBackgroundResource(android.R.color.transparent) }
    }

    fun findViewAndConfig(teamName: String, delConference: () -> Unit) {
        val tvDel = findViewById<TextView>(R.id.tv_del)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        // The delete button's text is the passed teamName.
        tvDel?.text = teamName
        tvDel?.setOnClickListener {
            delConference()
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }
}
