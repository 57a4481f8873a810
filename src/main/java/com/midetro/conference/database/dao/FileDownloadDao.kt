/*
 * Room DAO for FileDownload records. It stores downloads with replacement and lists them per team
 * and parent folder, newest first. It tracks state, progress and local path by identifier, and
 * deletes records singly or in bulk. Identifier matching uses LIKE without wildcards, so it
 * compares whole values, ignoring ASCII case.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.FileDownloadDB

/**
 * tips:文件下载记录
 */
@Dao
interface FileDownloadDao : BaseDao<FileDownloadDB> {

    /**
     * Returns the first matching row, or null when there is none.
     */
    @Query("SELECT * FROM FileDownload WHERE identifier LIKE:identifier")
    suspend fun queryDownloadFileByIdentifier(identifier: String): FileDownloadDB?

    @Query("SELECT * FROM FileDownload WHERE team_id= :teamId and file_cube_pid LIKE:parentId ORDER BY insert_time DESC")
    suspend fun queryDownloadFiles(teamId: String,parentId: String): MutableList<FileDownloadDB>?
    /**
     * 根据teamId查询下载列表中对应的文件
     */
    @Query("SELECT * FROM FileDownload WHERE team_id= :teamId  ORDER BY insert_time DESC")
    suspend fun queryFilesByTeamId(teamId: String): MutableList<FileDownloadDB>?

    @Query("DELETE FROM FileDownload WHERE identifier LIKE:identifier")
    suspend fun delFileByIdentifier(identifier: String)


    @Query("DELETE FROM FileDownload WHERE identifier IN (:identifiers)")
    suspend fun delDownloadFiles(identifiers: MutableList<String>)
    @Query("UPDATE FileDownload SET  download_state= :newState where identifier LIKE :identifier")
    suspend fun updateFileDownloadState(newState: String, identifier: String)


    /**
     * DownloadState.DOWNLOADING is spliced into the SQL text, so it must be a compile-time
     * constant string. Only rows in that state for the given team are returned.
     */
    @Query("SELECT * FROM FileDownload WHERE download_state LIKE '" + DownloadState.DOWNLOADING+"'"+" and team_id= :teamId")
    suspend fun queryAllDownloadingFile(teamId: String): MutableList<FileDownloadDB>?

    @Query("SELECT * FROM FileDownload ORDER BY insert_time DESC")
    suspend fun queryAllDownloadFile(): MutableList<FileDownloadDB>?

    @Query("UPDATE FileDownload SET download_state = :newState,download_file_size= :progress,file_size=:total where identifier like :identifier")
    suspend fun updateDownloadingFileState(identifier: String, newState: String, progress: Long, total: Long)
    /**
     * Writes the new state and the local path in one statement.
     */
    @Query("UPDATE FileDownload SET download_state = :newState,file_local_path= :localPath where identifier like :identifier")
    suspend fun updateFileDownloadStateAndLocalPath(newState: String, identifier: String, localPath: String)

    /**
     * With REPLACE, a second insert with the same primary key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertADownloadFile(fileDownloadDB: FileDownloadDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownloadFiles(files: MutableList<FileDownloadDB>)
}
