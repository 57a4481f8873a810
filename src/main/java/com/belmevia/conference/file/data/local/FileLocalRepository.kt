/*
 * Wraps three DAOs so file screens and transfer callbacks reach the team file, download and upload
 * tables through one object. Most methods forward straight to a DAO. The added work is turning
 * server TeamFile items into rows, copying lists into mutable ones for the DAO calls, and
 * substituting for nullable ids. queryAllUploadFile and updateFileProgressByIdentifier aren't
 * suspend functions and run on the caller's thread.
 */
package com.belmevia.conference.file.data.local

import com.belmevia.conference.file.data.bean.TeamFile
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.conference.database.dao.FileDownloadDao
import com.midetro.conference.database.dao.FileUploadDao
import com.midetro.conference.database.dao.TeamFileDao

/**
 * The team file, upload and download tables of the current user's database. The DAOs are vars so
 * FileInsContainer.switchDB can point them at another user's database. Engine callbacks hand in
 * nullable identifiers; a null one is matched as "", which no row has.
 */
class FileLocalRepository(
    var teamFileDao: TeamFileDao,
    var fileUploadDao: FileUploadDao,
    var fileDownloadDao: FileDownloadDao
) {

    //团队文件

    /**
     * 将服务器返回的文件列表转换并存入数据库，返回存入的记录
     */
    suspend fun convertFileAndSave(fileList: List<TeamFile>): List<TeamFileDB>? {
        // Every item is converted first, so the insert and the return value are the same list. An
        // empty fileList gives an empty list, and the result is never null despite the nullable
        // return type.
        val dbList = fileList.map { TeamFile.convertToDb(it) }.toMutableList()
        teamFileDao.insertFileList(dbList)
        return dbList
    }

    suspend fun clearTeamFiles() = teamFileDao.clearTeamFiles()

    suspend fun queryTeamFileById(fileId: String) = teamFileDao.queryTeamFileById(fileId)

    suspend fun searchFilesByKey(searchKey: String): List<TeamFileDB> = teamFileDao.queryFilesByKeyWord(searchKey)

    /**
     * This overload changes only the download state; the next one also stores the file's absolute
     * path. In both, the identifier comes before the state.
     */
    suspend fun updateTeamFileState(identifier: String?, downloadState: String) =
        teamFileDao.updateFileDownloadState(identifier ?: "", downloadState)

    suspend fun updateTeamFileState(identifier: String?, downloadState: String, absolutePath: String) =
        teamFileDao.updateTeamFileState(identifier ?: "", downloadState, absolutePath)

    //下载记录

    suspend fun insertADownloadFile(file: FileDownloadDB) = fileDownloadDao.insertADownloadFile(file)

    /**
     * The DAO takes a mutable list, so the read-only input is copied and the caller's list stays
     * as it was.
     */
    suspend fun insertDownloadFiles(files: List<FileDownloadDB>) = fileDownloadDao.insertDownloadFiles(files.toMutableList())

    suspend fun queryDownloadFileByIdentifier(identifier: String?) =
        fileDownloadDao.queryDownloadFileByIdentifier(identifier ?: "")

    suspend fun queryDownloadFiles(teamId: String, parentId: String) = fileDownloadDao.queryDownloadFiles(teamId, parentId)

    suspend fun queryFilesByTeamId(teamId: String?) = fileDownloadDao.queryFilesByTeamId(teamId ?: "")

    suspend fun queryAllDownloadingFile(teamId: String?) = fileDownloadDao.queryAllDownloadingFile(teamId ?: "")

    suspend fun queryAllDownloadFile() = fileDownloadDao.queryAllDownloadFile()

    /**
     * The argument order is reversed from updateTeamFileState: here the state comes first and the
     * identifier must not be null.
     */
    suspend fun updateFileDownloadState(newState: String, identifier: String) =
        fileDownloadDao.updateFileDownloadState(newState, identifier)

    /**
     * Progress, total and state are written in one DAO call, so a row never shows new progress
     * with an old total.
     */
    suspend fun updateDownloadingFileState(identifier: String?, newState: String, progress: Long, total: Long) =
        fileDownloadDao.updateDownloadingFileState(identifier ?: "", newState, progress, total)

    suspend fun updateFileDownloadStateAndLocalPath(newState: String, identifier: String?, localPath: String) =
        fileDownloadDao.updateFileDownloadStateAndLocalPath(newState, identifier ?: "", localPath)

    /**
     * Deletes from the download table; delFileByIdentifier at the end deletes from the upload
     * table.
     */
    suspend fun delDownloadFileByIdentifier(identifier: String?) = fileDownloadDao.delFileByIdentifier(identifier ?: "")

    suspend fun delDownloadFiles(identifiers: List<String>) = fileDownloadDao.delDownloadFiles(identifiers.toMutableList())

    //上传记录

    suspend fun insertUploadFiles(files: List<FileUploadDB>) = fileUploadDao.insertUploadFiles(files.toMutableList())

    /**
     * Not a suspend function, so the query runs on whatever thread calls it.
     */
    fun queryAllUploadFile(): List<FileUploadDB> = fileUploadDao.queryAllUploadFile()

    suspend fun queryUploadFileByIdentifier(identifier: String?) = fileUploadDao.queryFileByIdentifier(identifier ?: "")

    suspend fun queryUploadFilesByTeamId(teamId: String): List<FileUploadDB> = fileUploadDao.queryFilesByTeamId(teamId)

    /**
     * 该团队是否有正在上传的文件
     */
    suspend fun theTeamHasUploadingFile(teamId: String) = fileUploadDao.theTeamHasUploadingFile(teamId) != null

    /**
     * Takes a non-null identifier, unlike the progress update below, which accepts null.
     */
    suspend fun updateFileUploadState(identifier: String, newState: String) = fileUploadDao.updateFileUploadState(identifier, newState)

    /**
     * Not suspend, so it can be called outside a coroutine and runs on the caller's thread. It
     * writes progress, total and state together.
     */
    fun updateFileProgressByIdentifier(identifier: String?, progress: Long, total: Long, newState: String) =
        fileUploadDao.updateFileProgressByIdentifier(identifier ?: "", progress, total, newState)

    /**
     * Deletes from the upload table even though the name doesn't say so; the download counterpart
     * is delDownloadFileByIdentifier.
     */
    suspend fun delFileByIdentifier(identifier: String) = fileUploadDao.delFileByIdentifier(identifier)
}
