/*
 * Wires the conference feature's objects on top of a shared library container: one Retrofit API
 * service, a local repository over three DAOs from the library database, a remote repository, and
 * a combined repository that the view-model factory hands to every view model it builds.
 * Construction registers the instance in the library container's insList. switchDB later repoints
 * the local repository at whatever database that container currently exposes.
 */
package com.midetro.conference.meeting.di

import com.midetro.conference.meeting.data.ConferenceApiService
import com.midetro.conference.meeting.data.ConferenceLocalRepository
import com.midetro.conference.meeting.data.ConferenceRemoteRepository
import com.midetro.conference.meeting.data.ConferenceRepository
import com.midetro.conference.meeting.data.SPOperator
import com.midetro.lib_common.di.InsContainer
import com.midetro.lib_common.di.LibInsContainer

class ConferenceInsContainer(libInsContainer: LibInsContainer) :
    InsContainer {
    val libInsContainer: LibInsContainer

    companion object {
        var INST: ConferenceInsContainer? = null
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before the initializers below; those initializers read the constructor parameter rather than
     * this property.
     */
    init {
        libInsContainer.insList.add(this)
        this.libInsContainer = libInsContainer
    }

    //network
    private val networkConfig = libInsContainer.networkConfig
    private val retrofit = networkConfig.retrofit
    private val userApiService = retrofit.create(
        ConferenceApiService::class.java)

    //db
    private val userDao = libInsContainer.database.contactDao()
    private val userDao2 = libInsContainer.database.userDao()
    private val conferenceDao = libInsContainer.database.conferenceDao()
    private val localRepository = ConferenceLocalRepository(
        userDao,
        userDao2,
        conferenceDao
    )
    private val remoteRepository = ConferenceRemoteRepository(userApiService)
    private val userRepository = ConferenceRepository(
        userApiService, localRepository, remoteRepository
    )

    override fun switchDB() {
        localRepository.contactDao = libInsContainer.database.contactDao()
        localRepository.userDao = libInsContainer.database.userDao()
        localRepository.conferenceDao = libInsContainer.database.conferenceDao()
    }

    val viewModelFactory = ConferenceViewModelFactory(
        userRepository
    )

    val spOperator: SPOperator =
        SPOperator(libInsContainer.tinyDB)
}
