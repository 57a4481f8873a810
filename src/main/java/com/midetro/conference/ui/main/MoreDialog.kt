/*
 * Shows a menu of conference and contact shortcuts over a blurred copy of the host activity. Each
 * row only starts navigation: join, book or start a conference, add a friend, create a group or
 * scan a code. The dialog stays open until the close button dismisses it.
 */
package com.midetro.conference.ui.main

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.midetro.conference.R
import com.midetro.lib_common.Navigator
import cube.ware.core.CubeNavigator

class MoreDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called here in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_more_dialog, container)
        val contentBg: View = contentView.findViewById(R.id.dialog_bg)
        val llJoin: LinearLayout = contentView.findViewById(R.id.ll_join)
        val llBook: LinearLayout = contentView.findViewById(R.id.ll_book)
        val llJoinNow: LinearLayout = contentView.findViewById(R.id.ll_join_now)
        val llAdd: LinearLayout = contentView.findViewById(R.id.ll_add)
        val llCreate: LinearLayout = contentView.findViewById(R.id.ll_create)
        val llScan: LinearLayout = contentView.findViewById(R.id.ll_scan)
        val flClose: FrameLayout = contentView.findViewById(R.id.fl_close)
        // If the fragment has no activity, or the blur yields no bitmap, the background from the
        // layout is kept.
        activity?.let {
            val bitmap = BlurBitmapUtil.blurActivityBitmap(it)
            bitmap?.let { background ->
                contentBg.background = BitmapDrawable(resources, background)
            }
        }
        llJoin.setOnClickListener {
            Navigator.joinConference()
        }
        llBook.setOnClickListener {
            Navigator.to("/conference/calendar/bookConference")
        }
        llJoinNow.setOnClickListener {
            Navigator.createConference(null, null)
        }
        llAdd.setOnClickListener {
            // view?.context is null when the fragment's view is gone, and that null is passed on
            // to the navigator unchanged.
            CubeNavigator.AddFriendActivity(view?.context)
        }
        llCreate.setOnClickListener {
            CubeNavigator.CreateGroupActivity(view?.context)
        }
        llScan.setOnClickListener {
            CubeNavigator.ScanCodeActivity(view?.context)
        }
        flClose.setOnClickListener {
            dismiss()
        }
        return contentView
    }
}
