/*
 * Backs the image screen's download controls. downloadingFileState relays each value of the
 * download repository's state, giving the fragment a single source to observe. The fragment sets
 * showProgress and showDownload directly. A download starts either from a URL, handed straight to
 * the repository, or from a file id. A file id is looked up locally in a coroutine and turned into
 * a queued download record.
 */
package com.belmevia.conference.file.ui.detail.image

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

class FImageViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    private var teamFileDB: TeamFileDB? = null
    val fileName = MutableLiveData<String>()
    val fileResult = MutableLiveData<TeamFileDB>()
    val showProgress = MutableLiveData<Boolean>()
    val showDownload = MutableLiveData<Boolean>()

    val downloadingFileState = MediatorLiveData<FileDownloadDB>().apply {
        addSource(downloadRepository.downloadingFileState) {
            value = it
        }
    }

    /**
     * 查询文件信息
     */
    fun queryFileInfo(fileId: String) {
        viewModelScope.launch {
            val fileDB = fileRepository.queryTeamFileByIdFromLocal(fileId)
            downloadTeamFile(fileDB)
        }
    }

    /**
     * Nothing is queued when the id has no local record. The new record starts at 0 downloaded
     * bytes in state waitingDownload, sized from the team file's totalSize.
     */
    private fun downloadTeamFile(teamFileDB: TeamFileDB?) {
        if (teamFileDB == null) {
            return
        }
        val downloadFileDB = FileDownloadDB(
            teamFileDB.fileId, teamFileDB.fileName,
            teamFileDB.parentId, teamFileDB.teamId, "", teamFileDB.mimeType,
            teamFileDB.totalSize.toLong(), 0,
            "waitingDownload", teamFileDB.url
        )
        downloadRepository.addFile(downloadFileDB)
    }

    fun stop(identifier: String?) {
        downloadRepository.stopDownload(identifier)
    }

    fun downloadImage(imageUrl: String) {
        downloadRepository.downloadFile(imageUrl)
    }
}
