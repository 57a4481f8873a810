package com.midetro.conference.database.dao

/**
 * Upload states stored in the file_upload table. The value is the same text the file module
 * writes, and FileUploadDao_Impl matches it in theTeamHasUploadingFile.
 */
object UploadState {
    const val UPLOADING = "uploading"
}
