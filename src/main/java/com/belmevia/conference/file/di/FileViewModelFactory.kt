/*
 * Creates view models by reflection. It looks up a public constructor that takes exactly a
 * FileRepository, an UploadRepository and a DownloadRepository, and calls it with the repositories
 * this factory holds.
 */
package com.belmevia.conference.file.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository

class FileViewModelFactory(private val fileRepository: FileRepository,
                           private val uploadRepository: UploadRepository,
                           private val downloadRepository: DownloadRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        try {
            return modelClass
                .getConstructor(FileRepository::class.java, UploadRepository::class.java, DownloadRepository::class.java)
                .newInstance(fileRepository, uploadRepository, downloadRepository)
        } catch (e: Exception) {
            // A view model class without that constructor, or one whose constructor throws,
            // surfaces here as a RuntimeException wrapping the cause.
            throw RuntimeException(e)
        }
    }
}
