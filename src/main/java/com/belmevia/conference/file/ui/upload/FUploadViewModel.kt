/*
 * Feeds the upload screen two streams. One is the team's stored upload records, loaded on request.
 * The other is the upload repository's per-file state changes, forwarded as they happen.
 */
package com.belmevia.conference.file.ui.upload

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.data.DownloadRepository
import com.belmevia.conference.file.data.FileRepository
import com.belmevia.conference.file.data.UploadRepository
import kotlinx.coroutines.launch

class FUploadViewModel(
    private val fileRepository: FileRepository,
    private val uploadRepository: UploadRepository,
    private val downloadRepository: DownloadRepository
) : BaseViewModel() {


    val uploadingFilesResult: MutableLiveData<List<FileUploadDB>> =
        MutableLiveData<List<FileUploadDB>>()
    val uploadingFileLD = MediatorLiveData<FileUploadDB?>()

    init {
        // Registered in init so state changes are relayed for the whole life of the view model,
        // independent of list queries. The mediator only relays while something observes it.
        uploadingFileLD.addSource(uploadRepository.fileStateLd, Observer{
            uploadingFileLD.value = it
        })
    }
    
    fun queryUploadingFiles(teamId: String) {
        viewModelScope.launch {
            val waitingFiles = uploadRepository.queryUploadFilesByTeamId(teamId)
            // viewModelScope runs on the main dispatcher, so assigning value directly here is
            // allowed.
            uploadingFilesResult.value = waitingFiles
        }
    }

}
