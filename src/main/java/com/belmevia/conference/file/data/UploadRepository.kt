/*
 * Queues files for upload per team in a local database and drives them one at a time through
 * FileManagerService, reacting to its listener callbacks. uploadFileList stores a batch and starts
 * its first file when the team has nothing uploading. The completion, pause and failure callbacks
 * update the row and then call checkTeamHasFileToUpload, which starts the team's next stored file.
 * A successful completion sends the file info to the server through FileRepository, deletes the
 * row, and refreshes teamFileListResult. Row changes are posted to fileStateLd for observers.
 */
package com.belmevia.conference.file.data

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess
import com.midetro.lib_common.data.network.Repository
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.local.FileLocalRepository

import cube.service.CubeError
import cube.service.file.FileInfo
import cube.service.file.FileManagerListener
import cube.service.file.FileManagerService

import java.io.File

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FileManagerService is wrapped in Lazy, so the service is only resolved when .value is first
 * read, in initUploadListener or an upload call.
 */
class UploadRepository(
    private val fileManagerService: Lazy<FileManagerService>,
    private val uploadLocalRepository: FileLocalRepository,
    private val fileRepository: FileRepository
) : Repository(), FileManagerListener {

    companion object {
        private const val tag = "UploadRepository"
    }

    /**
     * Stays null until the first uploadFileList call; once set, the null check in
     * initUploadListener keeps this object from being added to the service as a listener a second
     * time.
     */
    private var uploadListener: FileManagerListener? = null

    /**
     * The LiveData currently attached to teamFileListResult, kept so refreshTeamList can detach it
     * before attaching a new one; otherwise every earlier fetch would keep writing into the
     * mediator.
     */
    private var teamFilesSource: LiveData<*>? = null

    /**
     * Written only with postValue from background coroutines, so several quick posts may reach
     * observers as just the latest value.
     */
    val fileStateLd: MutableLiveData<FileUploadDB> = MutableLiveData()

    /**
     * With EmptyCoroutineContext, coroutines launched here run on Dispatchers.Default.
     */
    private val uploadScope = CoroutineScope(EmptyCoroutineContext)

    private fun initUploadListener() {
        if (uploadListener == null) {
            uploadListener = this
            fileManagerService.value.addFileManagerListener(uploadListener)
        }
    }

    /**
     * 一次性添加多个文件到数据库
     * 若该团队没有正在上传的文件，则开始上传第一个文件
     */
    fun uploadFileList(uploadFiles: List<FileUploadDB>, teamId: String) {
        // An empty list returns before the listener is registered, and the uploadFiles[0] read
        // below relies on at least one element.
        if (uploadFiles.isEmpty()) return
        initUploadListener()
        uploadScope.launch {
            Log.d(tag, "开始插入")
            uploadLocalRepository.insertUploadFiles(uploadFiles)
            Log.d(tag, "插入成功")
            //检查该团队是不是有正在上传的文件
            val isUploading: Boolean =
                uploadLocalRepository.theTeamHasUploadingFile(teamId)
            // The check runs after the insert; when it is true, the new batch just waits in the
            // database until checkTeamHasFileToUpload picks it up after the current upload ends.
            Log.d(tag, "是否有正在上传的文件 $isUploading")
            if (isUploading) {
                return@launch
            }

            //该团队没有正在上传的文件
            val uploadingFile = uploadFiles[0]
            // Only the first file of the batch is started here. Its state is set on the in-memory
            // copy before posting, so observers see "uploading" before the database row is updated
            // to match.
            uploadingFile.uploadState = "uploading"
            Log.d(
                tag, "添加正在上传的文件，名称是： ${uploadingFile.fileName}, " +
                        "id: ${uploadingFile.identifier}, " +
                        "state: ${uploadingFile.uploadState}"
            )
            fileStateLd.postValue(uploadingFile)
            uploadLocalRepository.updateFileUploadState(
                uploadingFile.identifier,
                "uploading"
            )
            Log.d(tag, "更新数据库的值")
            // localFileUri is passed both as the first argument and as the path of the File handed
            // to the service.
            fileManagerService.value.upload(
                uploadingFile.localFileUri,
                File(uploadingFile.localFileUri)
            )

            Log.d(tag, "调用引擎的上传")
        }
    }

    override fun onFileUploading(identifier: String?, progress: Long, total: Long) {
        Log.d(
            tag, "onFileUploading>> " +
                    "identifier: $identifier, " +
                    "progress: $progress, " +
                    "total: $total, " +
                    "ld: $fileStateLd"
        )
        // Progress is written first and the row is then read back, so the posted value carries
        // every stored field, not only the new progress and total.
        uploadScope.launch {
            uploadLocalRepository.updateFileProgressByIdentifier(
                identifier,
                progress,
                total,
                "uploading"
            )
            val uploadDB =
                uploadLocalRepository.queryUploadFileByIdentifier(identifier)
            fileStateLd.postValue(uploadDB)
        }
    }

    override fun onFileUploadCompleted(identifier: String?, fileInfo: FileInfo?) {
        Log.d(tag, "onFileUploadCompleted>>, identifier: $identifier")
        // A null or blank identifier, or a missing FileInfo, ends the callback without touching
        // the database.
        identifier ?: return
        if (identifier.isBlank() || fileInfo == null) return
        uploadScope.launch {
            val uploadedFile =
                uploadLocalRepository.queryUploadFileByIdentifier(
                    identifier
                ) ?: return@launch
            // fileKey and fileUrl come from the service's FileInfo and are set on the row before
            // it is sent by uploadTeamFileInfo.
            uploadedFile.apply {
                fileKey = fileInfo.fileId
                fileUrl = fileInfo.url
            }
            // On NetError the row is kept, marked as failed, and the team's next file is checked.
            val updateRs = fileRepository.uploadTeamFileInfo(uploadedFile)
            when (updateRs) {
                is NetSuccess -> {
                    //更新成功了删除数据库
                    uploadLocalRepository.delFileByIdentifier(uploadedFile.identifier)
                    // The row is deleted first, and the state is then set on the in-memory copy,
                    // so observers still receive the final "uploadComplete" value. After that, the
                    // team list is refreshed and the team's next file is started.
                    uploadedFile.uploadState = "uploadComplete"
                    fileStateLd.postValue(uploadedFile)

                    //刷新团队文件列表
                    refreshTeamList(this, uploadedFile)
                    //检查该团队是否还有要上传的文件
                    checkTeamHasFileToUpload(uploadedFile.teamId)
                }
                is NetError -> {
                    Log.e(tag, "上传文件信息到产品服务器失败")
                    uploadLocalRepository.updateFileUploadState(identifier, "uploadFailed")
                    uploadedFile.uploadState = "uploadFailed"
                    fileStateLd.postValue(uploadedFile)
                    checkTeamHasFileToUpload(uploadedFile.teamId)
                }
            }
        }
    }

    /**
     * 检查指定团队 下是不是有上传文件
     */
    private suspend fun checkTeamHasFileToUpload(teamId: String) {
        // Null comes back only for a null or blank team id. An empty list means the team's queue
        // is finished. Otherwise the first row returned is used, so the order of the local query
        // decides which file goes next.
        val fileUploadDbs = queryUploadFilesByTeamId(teamId) ?: return
        if (fileUploadDbs.isNotEmpty()) {
            val uploadFile = fileUploadDbs[0]
            val file = File(uploadFile.localFileUri)
            if (file.exists()) {
                Log.e(tag, "文件存在，开始上传")
                //更新完了还有任务要执行
                fileManagerService.value.upload(
                    uploadFile.localFileUri,
                    File(uploadFile.localFileUri)
                )
            } else {
                Log.e(tag, "文件不存在，删除数据库，${uploadFile.identifier}")
                // After the row is removed, the method calls itself so the team's next stored file
                // is tried.
                uploadLocalRepository.delFileByIdentifier(uploadFile.localFileUri)
                checkTeamHasFileToUpload(teamId)
            }
        }
    }

    /**
     * 刷新团队文件列表
     */
    private fun refreshTeamList(scope: CoroutineScope, uploadedFile: FileUploadDB) {
        // Runs on Main because MediatorLiveData's addSource, removeSource and value setter must be
        // called on the main thread.
        scope.launch(Dispatchers.Main) {
            teamFilesSource?.let { teamFileListResult.removeSource(it) }
            val source = fileRepository.fetchTeamFiles(uploadedFile.teamId, uploadedFile.parentId)
            teamFilesSource = source
            teamFileListResult.addSource(
                source
            ) {
                teamFileListResult.value = it
            }
        }
    }

    /**
     * Returns null for a null or blank team id, which lets checkTeamHasFileToUpload stop with ?:
     * return.
     */
    suspend fun queryUploadFilesByTeamId(teamId: String?): List<FileUploadDB>? {
        if (teamId.isNullOrBlank()) {
            return null
        }
        return uploadLocalRepository.queryUploadFilesByTeamId(teamId)
    }

    override fun onFileUploadPaused(identifier: String?, progress: Long, total: Long) {
        Log.d(tag, "onFileUploadPaused>>")
        // Like the failure callback below, a pause marks the row and then calls
        // checkTeamHasFileToUpload, so the team's queue moves on rather than waiting for a resume.
        if (identifier.isNullOrBlank()) return
        uploadScope.launch {
            uploadLocalRepository.updateFileUploadState(identifier, "uploadPause")
            val uploadedFile =
                uploadLocalRepository.queryUploadFileByIdentifier(identifier)
            // apply serves only as a null check on the looked-up row.
            uploadedFile?.apply {
                checkTeamHasFileToUpload(uploadedFile.teamId)
            }
        }
    }

    override fun onFileUploadFailed(identifier: String?, error: CubeError?) {
        Log.d(tag, "onFileUploadFailed>> abcd: ${error?.desc}")
        if (identifier.isNullOrBlank()) return
        uploadScope.launch {
            // Same flow as a pause, but the stored state becomes "uploadFailed".
            uploadLocalRepository.updateFileUploadState(identifier, "uploadFailed")
            val uploadedFile =
                uploadLocalRepository.queryUploadFileByIdentifier(identifier)
            uploadedFile?.apply {
                checkTeamHasFileToUpload(uploadedFile.teamId)
            }
        }
    }

    override fun onDownloadCompleted(identifier: String?, file: File?) {
        //ignore
    }

    override fun onFileDownloadPaused(identifier: String?, progress: Long, total: Long) {
        //ignore
    }

    override fun onFileDownloadFailed(identifier: String?, error: CubeError?) {
        //ignore
    }

    override fun onDownloading(identifier: String?, progress: Long, total: Long) {
        //ignore
    }

    override fun onFileResumed(identifier: String?, progress: Long, total: Long) {
        //ignore
    }

    /**
     * 检查本地上传文件
     */
    fun checkLocalHasUploadFile() {
        // Groups every stored row by teamId in a LinkedHashMap, which yields each team once in
        // first-seen order. Only the keys are used afterwards, giving one checkTeamHasFileToUpload
        // call per team. For example, rows for teams A, B, A give keys A then B, so two calls are
        // made.
        uploadScope.launch {
            val uploadedFiles: List<FileUploadDB> =
                uploadLocalRepository.queryAllUploadFile()
            val map = LinkedHashMap<String, MutableList<FileUploadDB>>()
            for (file in uploadedFiles) {
                val tid = file.teamId
                // The null branch creates the list on a team's first row. Re-reading map[tid]
                // afterwards makes items non-null for the !! below.
                var items = map[tid]
                if (items == null) {
                    map[tid] = arrayListOf()
                }
                items = map[tid]
                items!!.add(file)
            }

            for (entry in map.entries) {
                val teamId = entry.key
                checkTeamHasFileToUpload(teamId)
            }
        }
    }

    /**
     * Filled only by refreshTeamList, which swaps its single source after each successful upload.
     */
    val teamFileListResult: MediatorLiveData<NetResult<FileBean>> = MediatorLiveData()

}
