/*
 * Assembles the user module's dependencies from a shared LibInsContainer. It builds the Retrofit
 * API service, an SPOperator over tinyDB, a local repository over three DAOs and a remote
 * repository, then feeds them into UserRepository and a ViewModel factory. Kotlin runs init blocks
 * and property initialisers in declaration order, so the container adds itself to
 * libInsContainer.insList before any of its fields exist. switchDB later re-reads the DAOs from
 * libInsContainer.database.
 */
package com.midetro.conference.user.di

import com.midetro.conference.user.data.DownloadNewVersion
import com.midetro.conference.user.data.DownloadNewVersionImpl
import com.midetro.conference.user.data.SPOperator
import com.midetro.conference.user.data.UserApiService
import com.midetro.conference.user.data.UserLocalRepository
import com.midetro.conference.user.data.UserRemoteRepository
import com.midetro.conference.user.data.UserRepository
import com.midetro.lib_common.di.InsContainer
import com.midetro.lib_common.di.LibInsContainer

class UserInsContainer(
    private val libInsContainer: LibInsContainer
) : InsContainer {
    companion object {
        var INST: UserInsContainer? = null
    }

    init {
        libInsContainer.insList.add(this)
    }

    private val networkConfig = libInsContainer.networkConfig
    private val retrofit = networkConfig.retrofit
    private val userApiService = retrofit.create(UserApiService::class.java)
    private val spOperator = SPOperator(libInsContainer.tinyDB)
    private val localRepository = UserLocalRepository(
        libInsContainer.database.userDao(),
        libInsContainer.database.contactDao(),
        libInsContainer.database.callHistoryDao(),
        spOperator
    )
    private val remoteRepository = UserRemoteRepository(userApiService)
    private val newVersionDownloader: DownloadNewVersion =
        DownloadNewVersionImpl(libInsContainer.application)
    val userRepository = UserRepository(
        libInsContainer,
        userApiService,
        localRepository,
        remoteRepository,
        spOperator,
        newVersionDownloader
    )

    val viewModelFactory = UserViewModelFactory(userRepository)

    /**
     * Replaces only the three DAO references on the existing localRepository. userRepository keeps
     * that same instance, so it uses the new database without being rebuilt.
     */
    override fun switchDB() {
        localRepository.userDao = libInsContainer.database.userDao()
        localRepository.contactDao = libInsContainer.database.contactDao()
        localRepository.callHistoryDao = libInsContainer.database.callHistoryDao()
    }
}
