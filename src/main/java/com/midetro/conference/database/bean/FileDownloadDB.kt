/*
 * Holds one file download's details; its identity fields are fixed, while the local path, sizes,
 * state and URL can change after creation.
 */
package com.midetro.conference.database.bean

class FileDownloadDB(
    val identifier: String,
    val fileName: String,
    val parentId: String,
    val teamId: String,
    var localFilePath: String,
    val fileType: String,// 文件 还是 文件夹
    var totalSize: Long,// 文件大小
    var downloadSize: Long,// 已经下载的大小
    var downloadState: String,
    var fileUrl:String
    )
