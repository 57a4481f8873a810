/*
 * Room DAO for FileUploadDB upload records. It inserts with replacement and looks up and deletes
 * by identifier. It lists records per team newest first, or all of them oldest first, and updates
 * state and progress. The check for a running upload compares upload_state with the
 * UploadState.UPLOADING constant.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.FileUploadDB

/**
 * tips:文件上传记录
 */
@Dao
interface FileUploadDao : BaseDao<FileUploadDB> {



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUploadFile(fileUploadDB: FileUploadDB)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUploadFiles(uploadFiles: MutableList<FileUploadDB>)


    @Query("SELECT * FROM FileUploadDB WHERE identifier LIKE:identifier")
    suspend fun queryFileByIdentifier(identifier: String): FileUploadDB?

    @Query("SELECT * FROM FileUploadDB ORDER BY insert_time  ")
    fun queryAllUploadFile(): MutableList<FileUploadDB>

    @Query("UPDATE FileUploadDB SET upload_state = :newState where identifier like :identifier ")
    suspend fun updateFileUploadState(identifier: String, newState: String)
    /**
     * Not suspend, so it blocks the calling thread. It sets state, bytes sent and total size
     * together in one statement.
     */
    @Query("UPDATE FileUploadDB SET upload_state = :newState,upload_file_size= :progress,file_size=:total where identifier like :identifier ")
    fun updateFileProgressByIdentifier(identifier: String, progress: Long, total: Long, newState: String)

    @Query("SELECT * FROM FileUploadDB WHERE team_id= :teamId  ORDER BY insert_time DESC")
    suspend fun queryFilesByTeamId(teamId: String): MutableList<FileUploadDB>

    /**
     * LIKE without wildcards deletes the record whose identifier equals the argument, ignoring
     * ASCII case.
     */
    @Query("DELETE FROM FileUploadDB WHERE identifier LIKE:identifier")
    suspend fun delFileByIdentifier(identifier: String)

    /**
     * 查询是否有上传任务
     * 当前团队是否有正在上传的文件，没有时为null
     */
    @Query("SELECT * FROM FileUploadDB WHERE upload_state LIKE '" + UploadState.UPLOADING+"'"+" and  team_id = :teamId")
    suspend fun theTeamHasUploadingFile(teamId: String): FileUploadDB?
}
