package com.belmevia.conference.file.data.bean

import com.midetro.conference.database.bean.TeamFileDB

/**
 * isSelected and totalSize are never passed to TeamFileDB by convertToDb, so they are not stored.
 */
data class TeamFile(
    val id: String,
    var name: String,
    val fileType: String,
    val fileKey: String?,
    val fileNum: String?,
    val downloadNum: String?,
    val downloadUrl: String?,
    val createTime: String,
    val fileSize: String?,
    val owerId: String,
    val parentId: String,
    val updateTime: String,
    val uploadUid: String?,
    val uploadUserInfo: UploadUserInfo?,

    var isSelected: Boolean,
    var localPath: String?,
    var downloadState: String?,
    var downloadProgress: Long?,
    var totalSize: Long?
) {
    companion object {
        /**
         * 转换为数据库存储对象
         */
        fun convertToDb(file: TeamFile): TeamFileDB {
            val userInfo = file.uploadUserInfo
            // Arguments are positional and must follow TeamFileDB's constructor order. Null text
            // fields become "", and fileNum becomes "0". A null userInfo or uid is stored as the
            // text "null", because toString on null returns "null"; a null downloadProgress stays null.
            return TeamFileDB(
                file.id,
                file.fileKey ?: "",
                file.name,
                file.fileType,
                file.parentId,
                file.downloadNum ?: "",
                file.downloadUrl ?: "",
                "",
                "",
                "",
                file.fileNum ?: "0",
                userInfo?.name ?: "",
                userInfo?.uid.toString(),
                userInfo?.cube ?: "",
                userInfo?.headShot ?: "",
                "",
                file.owerId,
                file.localPath ?: "",
                "",
                file.createTime,
                file.updateTime,
                file.downloadState ?: "",
                file.downloadProgress?.toString(),
                file.fileSize ?: ""
            )
        }
    }
}
