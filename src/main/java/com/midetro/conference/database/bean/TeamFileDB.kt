/*
 * Carries one team file's record as strings, with only downloadProgress nullable; all constructor
 * fields take part in value equality and copy.
 */
package com.midetro.conference.database.bean

data class TeamFileDB(
    var fileId: String,
    var fileKey: String,
    var fileName: String,
    var mimeType: String,
    var parentId: String,
    var downCount: String,
    var url: String,
    var module: String,
    var md5: String,
    var thumbUrl: String,
    var fileNum: String,
    var uploaderUserName: String,
    var uploaderUserId: String,
    var uploaderUserCube: String,
    var uploaderUserAvatar: String,
    var teamCube: String,
    var teamId: String,
    var localPath: String,
    var path: String,
    var createTime: String,
    var updateTime: String,
    var downloadState: String,
    var downloadProgress: String?,
    var totalSize: String
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts it at false.
     */
    var isSelected: Boolean = false
}
