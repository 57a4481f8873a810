/*
 * Reads the install channel through Walle and falls back to "-1" when none is found. initContext
 * must run first, since context is lateinit.
 */
package com.midetro.lib_common.data.network.interceptor

import android.app.Application
import com.meituan.android.walle.WalleChannelReader
import com.midetro.lib_common.app.BaseApp

object ChannelManager {

    lateinit var context: Application

    fun initContext(context: BaseApp) {
        this.context = context
    }

    /**
     * Null and empty both map to "-1", so callers always get a non-empty string.
     */
    fun getChannel(): String {
        val channel = WalleChannelReader.getChannel(context)
        return if (channel.isNullOrEmpty()) {
            "-1"
        } else {
            channel
        }
    }
}
