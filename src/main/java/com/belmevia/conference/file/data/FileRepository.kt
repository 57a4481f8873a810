/*
 * Wraps a remote file service and a local store behind LiveData-returning calls for a team's file
 * tree. Most calls pass a single remote request to the inherited netResult helper. fetchTeamFiles
 * builds its own LiveData instead, so it can copy local download records into the server list and
 * save that list before emitting. Moving happens in two steps: recordMoveFileInfo stores a
 * selection on this instance, and moveFile later sends those ids. Both calls must therefore happen
 * in that order on the same repository.
 */
package com.belmevia.conference.file.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.lib_common.data.network.Repository
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFileSizeBean
import com.belmevia.conference.file.data.local.FileLocalRepository
import com.belmevia.conference.file.data.local.FileSP
import com.belmevia.conference.file.data.remote.FileRemoteRepository

class FileRepository (private val localRepository: FileLocalRepository, private val remoteRepository: FileRemoteRepository, val fileSP: FileSP) : Repository() {

    /**
     * Holds the selection between recordMoveFileInfo and moveFile. Each record call replaces its
     * contents rather than appending, and moveFile leaves it unchanged.
     */
    private val moveFileList = ArrayList<TeamFileDB>()

    /**
     * 从服务器获取团队文件列表
     */
    fun queryTeamAllFile(teamId: String, parentId: String, fileType: String = "0"): LiveData<NetResult<FileBean>> =
        netResult { remoteRepository.queryTeamFileById(teamId, parentId, fileType) }

    fun queryTeamFileSize(teamId: String): LiveData<NetResult<List<TeamFileSizeBean>>> = netResult { remoteRepository.queryTeamFileSize(teamId) }

    /**
     * 根据关键词在全团队中搜索文件
     */
    fun queryFilesByKeyword(keyword: String): LiveData<NetResult<FileBean>> {

        return netResult {
            remoteRepository.queryFilesByKeyword(keyword)
        }
    }

    /**
     * 获取团队文件列表，刷新数据库之后，再读取数据库返回的结果
     */
    fun fetchTeamFiles(teamId: String, parentId: String, fileType: String = "0"): LiveData<NetResult<FileBean>> =
        liveData {

            val result = remoteRepository.queryTeamFileById(teamId, parentId, fileType)
            // A NetError is emitted unchanged and ends the block, so the local store is not
            // touched when the request fails.
            if (result is NetError) {
                emit(result)
                return@liveData
            }
            val localFileList = result.data?.list

            // A null or empty list still emits the server result, then asks the local store to
            // clear its team files before returning.
            if (localFileList.isNullOrEmpty()) {
                emit(result)
                localRepository.clearTeamFiles()
                return@liveData
            }

            //再从本地获取已下载的文件，并将下载状态回写进标记为下载中的文件
            val downloadFiles = localRepository.queryDownloadFiles(teamId, parentId)
            //将下载记录写入请求返回的文件列表中
            if (!downloadFiles.isNullOrEmpty()) {
                // A download record matches a server file when the file's id equals the record's
                // identifier. Only the first matching file is updated, and records with no match
                // are skipped. For example, a record with identifier "7" copies its state, sizes
                // and path onto the list entry whose id is "7".
                downloadFiles.forEach { downloadFileDB->
                    localFileList.firstOrNull { it.id == downloadFileDB.identifier }?.apply {
                        downloadState = downloadFileDB.downloadState
                        downloadProgress = downloadFileDB.downloadSize
                        totalSize = downloadFileDB.totalSize
                        localPath = downloadFileDB.localFilePath
                    }
                }
            }
            //将请求到的文件列表更新到本地数据库
            val dbFileList = localRepository.convertFileAndSave(localFileList)
            // localList is assigned only when saving returns a non-null list; otherwise the result
            // keeps whatever localList it already had.
            if (dbFileList != null) {
                result.data?.localList = dbFileList
            }
            emit(result)
        }

    /**
     * 创建文件夹
     */
    fun createDir(teamId: String, parentId: String, dirName: String) = netResult { remoteRepository.createTeamDir(teamId, parentId, dirName) }

    /**
     * 创建文件
     */
    suspend fun uploadTeamFileInfo(fileInfo: FileUploadDB): NetResult<FileBean> {
        return remoteRepository.createTeamFile(
            fileInfo.teamId,
            fileInfo.parentId,
            fileInfo.fileName,
            fileInfo.fileKey,
            fileInfo.fileUrl,
            fileInfo.imgSmallUrl,
            fileInfo.totalSize.toString()
        )
    }

    /**
     * 删除文件
     */
    fun delFileOrDir(teamId: String, fileId: String, fileIdList: ArrayList<String>): LiveData<NetResult<FileBean>> {
        return netResult {
            val result = remoteRepository.delTeamFileOrDir(teamId, fileId)
            // Local download records for fileIdList are removed only on NetSuccess, so a failed
            // delete leaves them in place. The result is returned in either case.
            if (result is NetSuccess) {
                localRepository.delDownloadFiles(fileIdList)
            }
            result
        }
    }

    /**
     * 修改文件名称
     */
    fun postRenameRequest(teamId: String, id: String, newName: String) = netResult { remoteRepository.renameTeamFileOrDir(teamId, newName, id) }


    /**
     * 记录待移动的文件
     */
    fun recordMoveFileInfo(moveFileList: List<TeamFileDB>) {
        this.moveFileList.clear()
        this.moveFileList.addAll(moveFileList)
    }
    /**
     * 移动文件
     */
    fun moveFile(teamId: String, parentId: String): LiveData<NetResult<FileBean>>? {
        // Returns null rather than a LiveData when nothing was recorded, so callers must handle
        // null.
        if (moveFileList.isEmpty()) {
            return null
        }
        val mv = ArrayList<String>()
        moveFileList.forEach {
            mv.add(it.fileId)
        }
        // The ids are sent as one JSON array string, for example ["a","b"] for two recorded files.
        val json = Gson().toJson(mv)
        Log.d("ajfie", json)
        return netResult { remoteRepository.moveTeamFileOrDir(teamId, parentId, json) }
    }

    suspend fun queryTeamFileByIdFromLocal(fileId: String) = localRepository.queryTeamFileById(fileId)

    suspend fun searchFilesInLocal(searchKey: String) = localRepository.searchFilesByKey(searchKey)

    fun putFileNameMap(fileName: String, fileName1: String) {
        fileSP.putFileNameMap(fileName, fileName1)
    }

    fun getFileNameMap(fileName: String): String {
        // A missing mapping comes back as an empty string instead of null.
        return fileSP.getFileNameMap(fileName) ?: ""
    }
}
