/*
 * Assembles the IM feature's objects from the shared library container: an API service,
 * shared-preference access over the container's tinyDB, and a local repository over the conference
 * DAO. All of them feed one IMRepository used by the view-model factory, and switchDB swaps only
 * the conference DAO to the container's current database.
 */
package com.midetro.conference.meeting.di

import com.midetro.conference.meeting.data.IMApiService
import com.midetro.conference.meeting.data.IMLocalRepository
import com.midetro.conference.meeting.data.IMRepository
import com.midetro.conference.meeting.data.SPOperator
import com.midetro.lib_common.di.InsContainer
import com.midetro.lib_common.di.LibInsContainer

class IMInsContainer(private val libInsContainer: LibInsContainer) :
    InsContainer {

    companion object {
        var INST: IMInsContainer? = null
    }

    init {
        libInsContainer.insList.add(this)
    }

    //network
    private val networkConfig = libInsContainer.networkConfig
    private val retrofit = networkConfig.retrofit
    private val userApiService = retrofit.create(
        IMApiService::class.java)
    /**
     * Declared before imLocalRepository because initializers run top to bottom and that repository
     * takes this operator.
     */
    val spOperator = SPOperator(libInsContainer.tinyDB)

    private val imLocalRepository = IMLocalRepository(libInsContainer.database.conferenceDao(), spOperator)

    val userRepository = IMRepository(userApiService, imLocalRepository)

    override fun switchDB() {
        imLocalRepository.conferenceDao = libInsContainer.database.conferenceDao()
    }

    val viewModelFactory = IMViewModelFactory(
        userRepository
    )
}
