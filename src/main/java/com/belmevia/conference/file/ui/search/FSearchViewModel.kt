/*
 * Exposes keyword file search as one LiveData the screen observes once. Each queryFiles call gets
 * a fresh result stream from FileRepository and re-points searchResult at it.
 */
package com.belmevia.conference.file.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.midetro.lib_common.base.BaseViewModel
import com.midetro.lib_common.data.network.NetResult
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import com.belmevia.conference.file.data.bean.FileBean

class FSearchViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {

    /**
     * Observers keep this single reference while the query source behind it is swapped.
     */
    val searchResult: MediatorLiveData<NetResult<FileBean>> =
        MediatorLiveData<NetResult<FileBean>>()

    private var currentSource: LiveData<NetResult<FileBean>>? = null

    fun queryFiles(keyword: String) {
        val data: LiveData<NetResult<FileBean>> = fileRepository.queryFilesByKeyword(keyword)
        // Detaching the previous query first means a slower, older search can no longer overwrite
        // newer results; on the first call nothing is removed.
        currentSource?.let { searchResult.removeSource(it) }
        currentSource = data
        searchResult.addSource(data, Observer{
            searchResult.value = it
        })
    }
}
