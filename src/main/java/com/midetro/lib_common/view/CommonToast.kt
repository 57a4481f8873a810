package com.midetro.lib_common.view

import android.content.Context
import android.widget.Toast

/**
 * App-wide short toast; init is called once by BaseApp.
 */
object CommonToast {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
