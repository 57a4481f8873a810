/*
 * Holds the file detail screen's state and passes its actions to the file and download
 * repositories. downloadingFileState relays the repository's shared download state. queryFileInfo
 * loads a file record from local storage and keeps it for the no-argument downloadFile, which
 * queues that record; the URL overload starts a download directly. The file name map calls forward
 * to FileRepository unchanged.
 */
package com.belmevia.conference.file.ui.detail.other

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.TempDownloadFile
import com.belmevia.conference.file.data.UploadRepository
import kotlinx.coroutines.launch

class FOtherViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {


    /**
     * Last record loaded by queryFileInfo; it stays null until that coroutine finishes.
     */
    private var teamFileDB: TeamFileDB? = null

    val fileName = MutableLiveData<String>()

    val fileResult = MutableLiveData<TeamFileDB>()

    val downloadingFileState = MediatorLiveData<TempDownloadFile>()


    init {
        // MediatorLiveData observes its source only while it has active observers, and each value
        // is forwarded unchanged.
        downloadingFileState.addSource(downloadRepository.tmpDownloadingFileState) {
            downloadingFileState.value = it
        }
    }


    fun queryFileInfo(fileId: String) {
        viewModelScope.launch {
            teamFileDB = fileRepository.queryTeamFileByIdFromLocal(fileId)
            fileResult.value = teamFileDB
        }
    }

    /**
     * 下载文件
     */
    fun downloadFile() {
        // Missing fields become empty strings or 0, and the entry starts as waitingDownload; with
        // no loaded record, the method returns before adding anything.
        val fileDownloadDB = teamFileDB?.run {
            FileDownloadDB(
                fileId ?: "",
                fileName ?: "",
                parentId ?: "",
                teamId ?: "",
                "",
                mimeType ?: "",
                totalSize?.toLong() ?: 0L,
                0L,
                "waitingDownload",
                url ?: ""
            )
        } ?: return
        downloadRepository.addFile(fileDownloadDB)
    }


    fun downloadFile(fileUrl: String) {
        downloadRepository.downloadFile(fileUrl)
    }

    fun stop(identifier: String?) {
        downloadRepository.stopDownload(identifier)
    }


    fun putFileNameMap(fileName: String, fileName1: String) {
        fileRepository.putFileNameMap(fileName, fileName1)
    }

    /**
     * The activity treats a blank result as meaning the file has not been downloaded yet.
     */
    fun getFileNameMap(fileName: String): String {
        return fileRepository.getFileNameMap(fileName)
    }



}
