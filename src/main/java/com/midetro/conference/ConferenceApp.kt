package com.midetro.conference

import com.alibaba.android.arouter.launcher.ARouter
import com.common.CommonUtil
import com.belmevia.conference.file.di.FileInsContainer
import com.midetro.conference.meeting.di.ConferenceInsContainer
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.conference.meeting.provider.DefautlConferenceProvider
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.FileCreator
import com.midetro.lib_common.RouteTables
import com.midetro.lib_common.app.BaseApp
import com.midetro.lib_common.data.network.Api
import com.midetro.lib_common.di.LibInsContainer
import cube.service.CubeConfig
import cube.service.CubeEngine
import cube.ware.api.CubeUI
import cube.ware.core.CoreConfig
import cube.ware.data.repository.ContactRepository
import cube.ware.impl.UIRoot
import cube.ware.provider.team.DefaultTeamProvider
import cube.ware.provider.user.DefaultUserProvider
import cube.ware.utils.CubeSpUtil

/**
 * The application: sets up routing, the real-time engine, the UI kit's configuration, the shared
 * container and every module's container before any screen opens.
 */
class ConferenceApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        CommonUtil.init(this)
        // The route tables of the modules in the build, then ARouter (see RouteTables).
        RouteTables.register(*ROUTE_TABLES)
        ARouter.init(this)
        CubeEngine.getInstance().startup(this, CubeConfig().apply {
            resourceDir = FileCreator.engineDownloadPath
            // Team file uploads go to the app's own server.
            fileServerUrl = Api.domain + "/s100/fileStorage/upload"
        })
        // The *ApiFactory classes read the base URL when they load.
        UIRoot.getInstance().config = CoreConfig().apply {
            appBaseUrl = Api.domain
            teamProvider = DefaultTeamProvider()
            userProvider = DefaultUserProvider()
            conferenceProvider = DefautlConferenceProvider()
        }
        libInsContainer = LibInsContainer(this)
        // Login keeps the user's cube id under "logedUserId"; that user's database is reopened.
        libInsContainer.switchDB(libInsContainer.tinyDB.getString("logedUserId"))
        UserInsContainer.INST = UserInsContainer(libInsContainer)
        FileInsContainer.INST = FileInsContainer(libInsContainer)
        ConferenceInsContainer.INST = ConferenceInsContainer(libInsContainer)
        IMInsContainer.INST = IMInsContainer(libInsContainer)
        ContactRepository.getInstance().libInsContainer = libInsContainer
        CubeSpUtil.getCubeId().takeIf { it.isNotEmpty() }?.let { CubeUI.getInstance().login(it) }
    }

    companion object {
        val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$lib_common",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$user",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$file",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$message",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$meeting",
            "com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$meeting"
        )
    }
}
