/*
 * Application base that sets up the toast helper, a static instance and the channel context at
 * startup. It also turns a stored theme name into a style id that activities apply later.
 */
package com.midetro.lib_common.app

import android.app.Application

import com.midetro.lib_common.R
import com.midetro.lib_common.data.network.interceptor.ChannelManager
import com.midetro.lib_common.di.LibInsContainer
import com.midetro.lib_common.view.CommonToast

/**
 * Description：基础app
 */
open class BaseApp : Application() {

    private val tag = "GalleVel BaseApp"

    //管理器容器
    lateinit var libInsContainer: LibInsContainer

    //app的风格
    var appTheme = 0

    override fun onCreate() {
        super.onCreate()
        CommonToast.init(this)
        // Must be assigned before the next line, which reads this lateinit field.
        instance = this
        ChannelManager.initContext(instance)
    }

    /**
     * libInsContainer must be assigned before this is called. A missing value counts as "light",
     * and any name other than light or dark leaves appTheme unchanged.
     */
    fun getAppTheme_2() {
        val theme = libInsContainer.tinyDB.getString("galleVel_theme", "light")
        if (theme == "light") {
            appTheme = R.style.LightTheme
        } else if (theme == "dark") {
            appTheme = R.style.DarkTheme
        }
    }

    companion object {
        lateinit var instance: BaseApp
    }
}
