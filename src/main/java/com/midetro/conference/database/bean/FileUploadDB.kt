/*
 * Holds one file upload's details; its identity, uploader and source URI are fixed, while the
 * state, sizes, fileKey, md5 and URLs can change after creation.
 */
package com.midetro.conference.database.bean

class FileUploadDB(
    val identifier: String,
    val fileName: String,
    val parentId: String,
    val teamId: String,
    val uploadUserId: String,
    val localFileUri: String,
    val fileType: String,// 文件 还是 文件夹
    var uploadState: String,// 上传 状态
    var totalSize: Long,// 文件大小
    var uploadedSize: Long,// 已经上传的大小
    var fileKey: String,// 上传到文件服务器成功后得到的key
    var fileMd5: String,
    var fileUrl: String,
    var imgSmallUrl: String)
