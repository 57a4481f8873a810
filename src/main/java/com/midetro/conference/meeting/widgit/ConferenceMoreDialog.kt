/*
 * A drop-down popup offers two choices, and each one opens a route and then closes the popup. The
 * view is inflated and its click handlers are set at construction, but the content, size and
 * background are applied only in showPop, so showPop must run before anything appears. The
 * overridden dismiss calls an optional listener after every close that goes through it.
 */
package com.midetro.conference.meeting.widgit

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.blankj.utilcode.util.SizeUtils
import com.midetro.conference.meeting.R
import com.midetro.lib_common.Navigator

/**
 * 弹出对话框
 */
class ConferenceMoreDialog(val context: Context) :
    PopupWindow() {
    private var popView: View = View.inflate(context, R.layout.m_dialog_more_new, null)
    private var onDismissListener: OnDismissListener? = null

    init {
        val tvCreateMeeting = popView.findViewById<LinearLayout>(R.id.tvInstantMeeting)
        val tvJoinMeeting = popView.findViewById<LinearLayout>(R.id.tvPreorderMeeting)
        tvCreateMeeting.setOnClickListener {
            Navigator.to("/conference/addConference")
            dismiss()
        }

        tvJoinMeeting.setOnClickListener {
            Navigator.to("/conference/calendar/bookConference")
            dismiss()
        }
    }

    fun showPop(parentView: View) {
        contentView = popView
        // The 150dp width is converted to pixels for the device's density.
        width = SizeUtils.dp2px(150f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Setting a background together with the outside-touchable and focusable flags lets a
        // touch outside the popup close it.
        setBackgroundDrawable(BitmapDrawable())

        isOutsideTouchable = true
        isFocusable = true
        showAsDropDown(parentView)
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss(), so the listener sees the popup already closed. Nothing
        // is called if no listener was set.
        onDismissListener?.onDialogDismiss()
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    interface OnDismissListener {
        fun onDialogDismiss()
    }

}
