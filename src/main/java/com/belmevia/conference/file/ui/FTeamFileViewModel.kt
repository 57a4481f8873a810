/*
 * Backs a team file screen by relaying repository LiveData through its own MediatorLiveData
 * fields, so the UI observes one object while requests come and go. List and delete results come
 * from a fresh repository LiveData on each call; the previous one is detached first, so only the
 * latest request updates the screen. Upload and download records are built here from local paths
 * or server entries and handed to the repositories. The upload repository's list LiveData is
 * shared with this class and is reset when the ViewModel is cleared. Search and the upload count
 * run as coroutines in viewModelScope.
 */
package com.belmevia.conference.file.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetResult
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFileSizeBean
import kotlinx.coroutines.launch
import java.io.File

class FTeamFileViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {
    /**
     * Fed by two sources: the upload repository's list, attached in init, and the most recent
     * fetch from queryTeamAllFile.
     */
    val teamFileListResult = MediatorLiveData<NetResult<FileBean>>()
    val delResult = MediatorLiveData<NetResult<FileBean>>()
    val downloadingFileState = MediatorLiveData<FileDownloadDB?>()
    val uploadingFileLD = MediatorLiveData<FileUploadDB?>()
    val uploadingFileCount = MediatorLiveData<List<FileUploadDB>>()
    val searchResult = MutableLiveData<List<TeamFileDB>>()
    /**
     * Hold the currently attached source so the next request can remove it; otherwise an older
     * request would keep writing into the mediator.
     */
    private var delSource: LiveData<NetResult<FileBean>>? = null
    private var listSource: LiveData<NetResult<FileBean>>? = null

    init {
        // These three sources stay attached for the ViewModel's whole life, because nothing here
        // removes them.
        teamFileListResult.addSource(uploadRepository.teamFileListResult) {
            teamFileListResult.value = it
        }
        downloadingFileState.addSource(downloadRepository.downloadingFileState) {
            downloadingFileState.value = it
        }
        uploadingFileLD.addSource(uploadRepository.fileStateLd) {
            uploadingFileLD.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The repository's LiveData is not owned by this ViewModel, so its last list is replaced
        // with null rather than left for the next observer to receive.
        uploadRepository.teamFileListResult.value = null
    }


    /**
     * Returns the repository's own LiveData, the same one uploadingFileLD mirrors, so callers can
     * observe it or set it directly.
     */
    fun uploadFileLd(): MutableLiveData<FileUploadDB> {
        return uploadRepository.fileStateLd
    }


    fun queryTeamAllFile(teamId: String, parentId: String) {
        val data = fileRepository.fetchTeamFiles(teamId, parentId)

        // Each call replaces the previous fetch's source; the upload repository's list stays.
        listSource?.let { teamFileListResult.removeSource(it) }
        listSource = data
        teamFileListResult.addSource(data) {
            teamFileListResult.value = it
        }
    }

    fun queryTeamFileSize(teamId: String): LiveData<NetResult<List<TeamFileSizeBean>>> {
        return fileRepository.queryTeamFileSize(teamId)
    }

    fun createDir(
        teamId: String,
        parentId: String,
        dirName: String
    ): LiveData<NetResult<FileBean>> {
        return fileRepository.createDir(teamId, parentId, dirName)
    }


    fun uploadFile(filePathList: MutableList<String>, teamId: String, parentId: String) {
        // With an empty list nothing is sent to the repository.
        if (filePathList.isEmpty()) return

        val list = filePathList.map { createFileUploadDB(it, teamId, parentId) }
        uploadRepository.uploadFileList(list, teamId)
    }

    /**
     * Reads the size and MD5 from disk on the calling thread; "/sdcard/a/report.pdf" gives name
     * "report.pdf" and type "pdf".
     */
    private fun createFileUploadDB(localPath: String, teamId: String, parentId: String): FileUploadDB {
        val file = File(localPath)
        val fileName = file.name
        val fileType = file.extension
        val currentUserId = CurrentUser.userId()
        val fileSize = file.length()
        val md5 = FileUtils.getFileMD5ToString(file)

        // localPath fills two fields, and each new record starts in the "waitingUpload" state.
        return FileUploadDB(
            localPath,
            fileName,
            parentId,
            teamId,
            currentUserId,
            localPath,
            fileType,
            "waitingUpload", fileSize,
            0, "", md5, "", ""
        )
    }

    fun delFileOrDir(teamId: String, selectedFiles: List<TeamFileDB>) {
        val fileIdList = arrayListOf<String>()
        selectedFiles.forEach {
            fileIdList.add(it.fileId)
        }
        // The ids go to the repository both as a JSON array string, such as ["a","b"], and as the
        // raw list.
        val fileIdArr = Gson().toJson(fileIdList)
        val data = fileRepository.delFileOrDir(teamId, fileIdArr, fileIdList)

        // Same detach-then-attach pattern as the list query, so only the latest delete reports
        // into delResult.
        delSource?.let { delResult.removeSource(it) }
        delSource = data
        delResult.addSource(data) {
            delResult.value = it
        }
    }

    // True when no file in the list already uses newName (ignoring surrounding whitespace)
    fun hasSameName(fileList: ArrayList<TeamFileDB>, newName: String): Boolean {
        fileList.forEach {
            // Stops at the first match, so " Doc " against "Doc" gives false; an empty list gives
            // true.
            if (it.fileName.trim() == newName.trim()) return false
        }
        return true
    }

    fun postRenameRequest(
        teamId: String,
        id: String,
        input: String
    ): LiveData<NetResult<FileBean>> {
        return fileRepository.postRenameRequest(teamId, id, input)
    }


    fun recordMoveFileInfo(moveFileList: List<TeamFileDB>) {
        fileRepository.recordMoveFileInfo(moveFileList)
    }

    fun downloadFiles(itemFile: List<TeamFileDB>) {
        // An empty selection returns early without calling the repository.
        if (itemFile.isEmpty()) {
            return
        }

        val list = itemFile.map { item ->
            createDownloadDB(item)
        }

        downloadRepository.addFiles(list)
    }

    fun downloadFile(itemFile: TeamFileDB, teamId: String) {
        val downloadDB = createDownloadDB(itemFile)
        downloadRepository.addFile(downloadDB)
    }

    private fun createDownloadDB(itemFile: TeamFileDB): FileDownloadDB {
        val fileId = itemFile.fileId
        val fileName = itemFile.fileName
        val parentId = itemFile.parentId
        val teamId = itemFile.teamId
        val fileType = itemFile.mimeType
        // A missing size becomes 0 and a missing url becomes an empty string.
        val fileSize = itemFile.totalSize?.toLong() ?: 0
        val url = itemFile.url ?: ""

        // Starts with an empty local path and the "waitingDownload" state.
        return FileDownloadDB(
            fileId,
            fileName,
            parentId,
            teamId,
            "",
            fileType,
            fileSize,
            0,
            "waitingDownload",
            url
        )
    }

    fun search(searchKey: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the result is set directly with value.
            val list = fileRepository.searchFilesInLocal(searchKey)
            searchResult.value = list
        }
    }

    fun queryUploadingFileCount(teamId: String) {
        viewModelScope.launch {
            val list = uploadRepository.queryUploadFilesByTeamId(teamId)

            // postValue queues the list for delivery on the main thread, not at once.
            uploadingFileCount.postValue(list)
        }
    }

}
