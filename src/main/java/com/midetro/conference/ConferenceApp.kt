package com.midetro.conference

import com.alibaba.android.arouter.launcher.ARouter
import com.common.CommonUtil
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.RouteTables
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.di.LibInsContainer

/**
 * The application: sets up routing, the shared container and every module's container before any
 * screen opens.
 */
class ConferenceApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        CommonUtil.init(this)
        // The route tables of the modules in the build, then ARouter (see RouteTables).
        RouteTables.register(*ROUTE_TABLES)
        ARouter.init(this)
        libInsContainer = LibInsContainer(this)
        // Login keeps the user's cube id under "logedUserId"; that user's database is reopened.
        libInsContainer.switchDB(libInsContainer.tinyDB.getString("logedUserId"))
        UserInsContainer.INST = UserInsContainer(libInsContainer)
    }

    companion object {
        val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        )
    }
}
