/*
 * Loads one team file record from local storage, turns it into a download request for the download
 * repository, and relays that repository's download stream to the activity. downloadFile depends
 * on queryFileInfo having finished, because it reads the cached record.
 */
package com.belmevia.conference.file.ui.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import kotlinx.coroutines.launch

class FFileViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {
    val fileName = MutableLiveData<String>()

    val fileResult = MutableLiveData<TeamFileDB>()

    private var teamFileDB: TeamFileDB? = null
    fun queryFileInfo(fileId: String) {
        viewModelScope.launch {
            // The record is cached in teamFileDB for downloadFile, as well as published through
            // fileResult.
            teamFileDB = fileRepository.queryTeamFileByIdFromLocal(fileId)
            fileResult.value = teamFileDB
        }
    }

    fun downloadFile() {
        // If queryFileInfo has not yet produced a record, the call returns without doing anything.
        val file = teamFileDB ?: return
        // Missing fields fall back to empty strings or 0, and the downloaded size starts at 0. The
        // state starts as waitingDownload, which the activity shows as a waiting prompt.
        val tempFile = FileDownloadDB(
            file.fileId ?: "",
            file.fileName ?: "",
            file.parentId ?: "",
            file.teamId ?: "",
            "",
            file.mimeType ?: "",
            file.totalSize?.toLong() ?: 0L,
            0L,
            "waitingDownload",
            file.url ?: ""
        )
        downloadRepository.addFile(tempFile)
    }

    fun stop(identifier: String) {
        downloadRepository.stopDownload(identifier)
    }


    val downloadingFileState = MediatorLiveData<FileDownloadDB>()

    init {
        downloadingFileState.addSource(downloadRepository.downloadingFileState) {
            downloadingFileState.value = it
        }
    }
}
