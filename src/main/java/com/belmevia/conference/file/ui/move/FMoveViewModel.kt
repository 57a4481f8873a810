/*
 * Serves the move screen. Folder listings flow through one MediatorLiveData that re-points at each
 * new repository query. Directory creation and moving return the repository's results directly to
 * the caller.
 */
package com.belmevia.conference.file.ui.move

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import com.belmevia.conference.file.data.bean.FileBean

class FMoveViewModel(private val fileRepository: FileRepository,
                     private val uploadRepository: UploadRepository,
                     private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    /**
     * Observers attach to this once and keep receiving results across successive
     * queryTeamAllFolder calls, because only its source changes.
     */
    val teamFolderListResult = MediatorLiveData<NetResult<FileBean>>()

    private var folderSource: LiveData<NetResult<FileBean>>? = null

    fun queryTeamAllFolder(teamId: String, parentId: String) {
        val netResult = fileRepository.queryTeamAllFile(teamId, parentId, "1")
        // Each call replaces the previous source, so only the latest query updates the value.
        folderSource?.let { teamFolderListResult.removeSource(it) }
        folderSource = netResult
        teamFolderListResult.addSource(netResult) {
            teamFolderListResult.value = it
        }
    }

    /**
     * Neither createDir nor moveFile passes through teamFolderListResult, so callers must observe
     * whatever the repository returns.
     */
    fun createDir(teamId: String, parentId: String, dirName: String) = fileRepository.createDir(teamId, parentId, dirName)

    fun moveFile(teamId: String, parentId: String) = fileRepository.moveFile(teamId, parentId)
}
