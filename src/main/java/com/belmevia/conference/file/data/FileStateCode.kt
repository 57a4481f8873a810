/*
 * Names the upload and download states a file can be in, as plain string constants.
 */
package com.belmevia.conference.file.data

class FileStateCode {
    companion object {
        /**
         * Each value is the same text as its constant name, so a stored state string reads back
         * directly.
         */
        const val uploading = "uploading"//正在上传
        const val uploadComplete = "uploadComplete"//上传完成
        const val uploadFailed = "uploadFailed"//上传失败
        const val uploadPause = "uploadPause"//上传暂停
        const val downloading = "downloading"//正在下载
        const val downloadComplete = "downloadComplete"//下载完成
        const val downloadPause = "downloadPause"//下载暂停
        const val downloadFailed = "downloadFailed"//下载失败
        const val waitingUpload = "waitingUpload"//等待上传
        const val waitingDownload = "waitingDownload"//等待下载
    }
}
