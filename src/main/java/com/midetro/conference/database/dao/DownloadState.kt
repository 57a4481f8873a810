package com.midetro.conference.database.dao

/**
 * Download states stored in the file_download table. The value is the same text the file module
 * writes for a file being downloaded.
 */
object DownloadState {
    const val DOWNLOADING = "downloading"
}
