/*
 * Passes every uncaught throwable to the Chucker collector with a fixed tag, then forwards it to
 * whatever default handler existed when this object was built, so normal crash handling still
 * runs.
 */
package com.midetro.lib_common.app

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager

/**
 * Description：app 崩溃时的定义异常捕获类
 */
class AppCrashHandler(application: Application) : Thread.UncaughtExceptionHandler {

    private val chuckerCollector: ChuckerCollector = ChuckerCollector(
        application, true,
        RetentionManager.Period.ONE_HOUR)

    /**
     * This is read at construction, so build the handler before installing it as the default.
     * Otherwise it captures itself and recurses.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        chuckerCollector.onError("GalleVel",
            e
        )
        defaultHandler?.uncaughtException(t, e)
    }
}
