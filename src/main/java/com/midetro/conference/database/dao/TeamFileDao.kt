/*
 * Room DAO caching team file listings in TeamFileDB. Listings are inserted with replacement, read
 * by team and parent folder, and searched by file name. Their download state and path can be
 * updated. clearTeamFiles ties the cache to FileDownload, keeping only files that still have a
 * download record.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midetro.conference.database.BaseDao
import com.midetro.conference.database.bean.TeamFileDB

@Dao
interface TeamFileDao : BaseDao<TeamFileDB> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFileList(fileList: MutableList<TeamFileDB>)


    /**
     * Deletes every TeamFileDB row that has no FileDownload row with the same identifier and
     * team_id. Rows that have one survive.
     */
    @Query("DELETE FROM TeamFileDB WHERE NOT EXISTS (SELECT 1 FROM FileDownload WHERE FileDownload.identifier = TeamFileDB.identifier AND FileDownload.team_id = TeamFileDB.team_id)")
     suspend fun clearTeamFiles()


    @Query("UPDATE TeamFileDB SET download_state = :downloadComplete, absolute_path = :absolutePath WHERE identifier = :identifier")
     suspend fun updateTeamFileState(identifier:String,downloadComplete: String, absolutePath: String)

    /**
     * 根据teamId和parentId查询文件列表
     */
    @Query("SELECT *FROM TeamFileDB WHERE team_id like :teamId AND  (f_cube_pid like :parentId OR channelType= "+"'"+Conventions.CHANNEL_TYPE_CUBE +"')")
    suspend fun queryFilesByTeamIdAndParentId(teamId: String,parentId:String):MutableList<TeamFileDB>


    /**
     * Matches by f_cube_id, unlike updateTeamFileState, which matches the identifier column
     * exactly with =.
     */
    @Query("UPDATE TeamFileDB SET download_state= :downloadState  WHERE f_cube_id like :fileId")
    suspend fun updateFileDownloadState(fileId:String,downloadState:String)
    @Query("SELECT *FROM TeamFileDB WHERE f_cube_id like :fileId ")
    suspend fun queryTeamFileById(fileId:String) :TeamFileDB?

    @Query("SELECT * FROM TeamFileDB WHERE fileName LIKE '%' || :searchKey || '%'")
    suspend fun queryFilesByKeyWord(searchKey: String):MutableList<TeamFileDB>

    /**
     * Removes the listing of one parent folder within one team.
     */
    @Query("DELETE FROM TeamFileDB WHERE team_id like :teamId AND f_cube_pid like :parentId")
    suspend fun delFiles(teamId: String,parentId:String)
}
