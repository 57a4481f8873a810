/*
 * Builds the file module's objects from the shared library container. It turns the shared Retrofit
 * into an API service, then builds the local and remote repositories, the combined file
 * repository, the upload and download repositories, and a view model factory that hands these to
 * screens. The init block adds the container to the library's insList, from which switchDB can
 * later be called when the database is swapped. Properties are created in declaration order, so
 * each one can use those above it.
 */
package com.belmevia.conference.file.di

import com.midetro.lib_common.di.InsContainer
import com.midetro.lib_common.di.LibInsContainer
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import com.belmevia.conference.file.data.local.FileLocalRepository
import com.belmevia.conference.file.data.local.FileSP
import com.belmevia.conference.file.data.remote.FileApiService
import com.belmevia.conference.file.data.remote.FileRemoteRepository
import cube.service.CubeEngine
import cube.service.file.FileManagerService

class FileInsContainer(
    private val libInsContainer: LibInsContainer
) : InsContainer {

    companion object {
        /**
         * Static slot for a shared instance; nothing in this class assigns it.
         */
        var INST: FileInsContainer? = null
    }

    init {
        // Adding this to insList is what lets the library container reach switchDB on this module.
        libInsContainer.insList.add(this)
    }
    private val networkConfig = libInsContainer.networkConfig
    private val retrofit = networkConfig.retrofit
    private val userApiService = retrofit.create(FileApiService::class.java)

    private val spOperator = FileSP(libInsContainer.tinyDB)
    private val localRepository = FileLocalRepository(
        libInsContainer.database.teamFileDao(),
        libInsContainer.database.fileUploadDao(),
        libInsContainer.database.fileDownloadDao(),
    )
    private val remoteRepository = FileRemoteRepository(userApiService)
    /**
     * The same localRepository instance is passed to the upload and download repositories too, so
     * the DAO swap in switchDB reaches all three.
     */
    private val userRepository = FileRepository(localRepository, remoteRepository, spOperator)

    // The repositories receive the Lazy itself, so the engine service is resolved on first use
    private val fileManagerService: Lazy<FileManagerService> = lazy { CubeEngine.getInstance().fileManagerService }

    private val uploadRepository = UploadRepository(fileManagerService, localRepository, userRepository)
    private val downloadRepository = DownloadRepository(fileManagerService, localRepository, userRepository)

    val viewModelFactory = FileViewModelFactory(userRepository, uploadRepository, downloadRepository)

    /**
     * Points the shared local repository at the DAOs of the current database, then has the upload
     * and download repositories re-check their local records. The DAO reassignments come first so
     * those checks read the new database.
     */
    override fun switchDB() {
        localRepository.teamFileDao = libInsContainer.database.teamFileDao()
        localRepository.fileUploadDao = libInsContainer.database.fileUploadDao()
        localRepository.fileDownloadDao = libInsContainer.database.fileDownloadDao()
        uploadRepository.checkLocalHasUploadFile()
        downloadRepository.checkLocalHasDownloadFile()
    }
}
