/*
 * Shows a small drop-down menu with two entries, one starting an instant conference and one
 * opening meeting preorder; each entry navigates and then closes the popup. The layout is inflated
 * once at construction and attached only when showPop runs, and dismiss notifies an optional
 * listener after closing.
 */
package com.midetro.conference.meeting.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.midetro.conference.meeting.R
import com.midetro.lib_common.Navigator

class MMoreDialog(val context: Context) : PopupWindow() {
    private var popView: View = View.inflate(context, R.layout.m_dialog_more_new, null)
    var teamId: String? = null

    init {
        val layoutTvInstantMeeting = popView.findViewById<LinearLayout>(R.id.tvInstantMeeting)
        val layoutTvPreorderMeeting = popView.findViewById<LinearLayout>(R.id.tvPreorderMeeting)

        layoutTvInstantMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Navigator.createConference(null, null)
                dismiss()
            }
        })
        layoutTvPreorderMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Navigator.toPreorderWithTeamId("", "")
                dismiss()
            }
        })
    }

    fun showPop(parentView: View) {
        setContentView(popView)
        setWidth(SizeUtils.dp2px(150f))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup, or the back key, close it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        showAsDropDown(parentView)
    }

    var onDismissListener: OnDismissListener? = null

    interface OnDismissListener{
        fun onDialogDismiss()
    }

    /**
     * Both menu clicks and outside taps end here, so the listener fires on every close, after the
     * window is gone.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.onDialogDismiss()
    }

}
