package com.midetro.lib_common.view

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The wait dialog of BaseActivity/BaseFragment: a spinner that can't be cancelled by touch.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(activity))
        setCanceledOnTouchOutside(false)
    }
}
