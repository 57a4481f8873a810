/*
 * Keeps per-team download queues of FileDownloadDB rows in the local repository and drives the
 * file engine through them, one running file per team. Callers enqueue with addFiles or addFile,
 * which store the rows and start the first one only when the team has no row marked downloading;
 * downloadFile instead starts an unstored download whose identifier carries tempFlag. The
 * repository registers itself once as the engine's listener. The progress, completion, pause and
 * failure callbacks for queued files run their database work through inOrder and post the
 * refreshed row to downloadingFileState; completion, pause and failure also start the team's next
 * waiting row. Progress and completion callbacks for tempFlag identifiers only set
 * tmpDownloadingFileState.
 */
package com.belmevia.conference.file.data

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.lib_common.data.network.Repository
import com.belmevia.conference.file.data.local.FileLocalRepository
import cube.service.CubeError
import cube.service.file.FileInfo
import cube.service.file.FileManagerListener
import cube.service.file.FileManagerService
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadRepository(
    private val fileManagerService: Lazy<FileManagerService>,
    private val localRepository: FileLocalRepository,
    private val fileRepository: FileRepository
) : Repository(), FileManagerListener {

    private val tag = "DownloadRepository"
    /**
     * Serves only as a registered-once flag: initDownloadListener sets it to this repository on
     * first use, so the listener is added to the engine a single time.
     */
    private var downloadListener: FileManagerListener? = null
    /**
     * The context has no dispatcher, so launched coroutines run on Dispatchers.Default and may run
     * concurrently unless chained through inOrder.
     */
    private val downloadScope = CoroutineScope(context = EmptyCoroutineContext)
    /** The engine's last callback's job: the next one's writes wait for it, so they land in the order delivered. */
    private var lastCallback: Job? = null
    /**
     * Receives the latest stored row for a queued file after each change, posted from background
     * coroutines with postValue.
     */
    val downloadingFileState = MediatorLiveData<FileDownloadDB>() //当前正在下载
    val tmpDownloadingFileState = MediatorLiveData<TempDownloadFile>() //临时下载
    /**
     * Prefix that downloadFile puts before a URL to form the engine identifier; callbacks
     * recognise temporary downloads by it and strip it back off.
     */
    val tempFlag = "tempFilg"

    private fun initDownloadListener() {
        if (downloadListener == null) {
            downloadListener = this
            fileManagerService.value.addFileManagerListener(this)
        }
    }

    /**
     * 请求队列下载文件
     */
    fun addFiles(files: List<FileDownloadDB>) {
        // An empty list returns before the listener is registered or anything is stored, which
        // also keeps files[0] below in range.
        if (files.isEmpty()) return
        initDownloadListener()
        downloadScope.launch {
            localRepository.insertDownloadFiles(files)
            // Only this first file's team is checked and only this file is started; the rest are
            // left to startNextWaiting, which picks only rows in the waitingDownload state.
            val db = files[0]
            //查询该群下队列任务中是否有一个正在下载的
            val list = localRepository.queryAllDownloadingFile(db.teamId)
            if (list.isNullOrEmpty()) {
                //队列任务中没有正在下载的文件，就开始下载第一个
                localRepository.updateFileDownloadState("downloading", db.identifier)
                //立即下载
                fileManagerService.value.download(db.identifier, db.fileUrl)
            }
        }
    }

    /**
     * 请求单个文件下载
     */
    fun addFile(file: FileDownloadDB) {
        initDownloadListener()
        downloadScope.launch {
            localRepository.insertADownloadFile(file)
            //查询该群下队列任务中是否有一个正在下载的
            val list = localRepository.queryAllDownloadingFile(file.teamId)

            // Posted before the check, so observers see the new row even when it waits behind a
            // running download.
            downloadingFileState.postValue(file)
            if (list.isNullOrEmpty()) {
                //队列任务中没有正在下载的文件，立即下载
                localRepository.updateFileDownloadState(
                    "downloading",
                    file.identifier
                )
                //开始下载
                fileManagerService.value.download(file.identifier, file.fileUrl)
            }
        }
    }

    /**
     * 直接下载.不在本地数据库添加缓存
     */
    fun downloadFile(fileUrl: String) {
        initDownloadListener()
        // Nothing is stored for this download: with URL a.pdf the engine gets identifier
        // tempFilga.pdf, and the callbacks recover a.pdf by removing the prefix.
        fileManagerService.value.download(tempFlag + fileUrl, fileUrl)
    }

    /** Runs a download callback's work after that of the callbacks the engine delivered before it. */
    private fun inOrder(work: suspend () -> Unit) {
        val before = lastCallback
        // Example: a progress callback launches job J1, then a completion callback launches J2,
        // which joins J1 first. Without this chain, the completion's downloadComplete write could
        // land before the progress's downloading write and be overwritten. Only the newest job is
        // kept; each job waits on the one before it.
        lastCallback = downloadScope.launch { before?.join(); work() }
    }

    /**
     * 停止下载
     */
    fun stopDownload(identifier: String?) {
        fileManagerService.value.cancelDownload(identifier)
    }

    //正在下载
    override fun onDownloading(identifier: String?, progress: Long, total: Long) {
        Log.d(tag, "onDownloading: identifier: $identifier, progress: $progress, total: $total")

        if (identifier != null && identifier.startsWith(tempFlag)) {
            // A null identifier falls to the queued branch. replace strips every occurrence of the
            // prefix, so tempFilga.pdf yields a.pdf.
            val file = TempDownloadFile(
                identifier,
                identifier.replace(tempFlag, ""),
                progress,
                total,
                "",
                1
            )
            tmpDownloadingFileState.value = file
        } else {
            inOrder {
                // Writes both the queue row and the team's file listing, then re-reads the row so
                // the posted value carries the stored progress.
                localRepository.updateDownloadingFileState(
                    identifier,
                    "downloading",
                    progress,
                    total
                )
                localRepository.updateTeamFileState(identifier, "downloading")
                val db = localRepository.queryDownloadFileByIdentifier(identifier)
                if (db != null) {
                    downloadingFileState.postValue(db)
                }
            }
        }
    }

    //下载完成
    override fun onDownloadCompleted(identifier: String?, fileInfo: File?) {
        Log.d(
            tag,
            "onDownloadCompleted: identifier: $identifier, fileInfo: ${fileInfo?.absolutePath}"
        )
        // Checked before the tempFlag test, so a null file throws for temporary and queued
        // downloads alike, and no state is written.
        if (fileInfo == null) {
            throw RuntimeException("<团队文件> 下载文件成功后，引擎返回的文件信息为null")
        }

        if (identifier != null && identifier.startsWith(tempFlag)) {
            // Progress and total are fixed at 100 of 100 whatever the engine reported, and the
            // downloaded file's name is filled in.
            val file = TempDownloadFile(
                identifier,
                identifier.replace(tempFlag, ""),
                100,
                100,
                fileInfo.name,
                2
            )
            tmpDownloadingFileState.value = file
        } else {
            inOrder {
                localRepository.updateFileDownloadStateAndLocalPath(
                    "downloadComplete",
                    identifier,
                    fileInfo.absolutePath
                )
                localRepository.updateTeamFileState(
                    identifier,
                    "downloadComplete",
                    fileInfo.absolutePath
                )
                val db = localRepository.queryDownloadFileByIdentifier(identifier)
                if (db != null) {
                    downloadingFileState.postValue(db)
                }
                // Runs even when the row is missing; in that case a null teamId is passed on to
                // the queue queries.
                startNextWaiting(db?.teamId)
            }
        }
    }

    /**
     * Starts at most one file, and only when the team has no row marked downloading. It takes the
     * first waitingDownload row in the order queryFilesByTeamId returns, marks it downloading and
     * hands it to the engine. A null file list ends it.
     */
    private suspend fun startNextWaiting(teamId: String?) {
        val list = localRepository.queryAllDownloadingFile(teamId)
        if (list.isNullOrEmpty()) {
            //队列任务中没有正在下载的文件，立即开始下一个文件下载
            val files = localRepository.queryFilesByTeamId(teamId) ?: return
            val downloadQuery =
                files.filter { it.downloadState == "waitingDownload" }
            if (downloadQuery.isNotEmpty()) {
                val nextDownload = downloadQuery[0]
                localRepository.updateFileDownloadState("downloading", nextDownload.identifier)
                //开始下一个文件下载
                fileManagerService.value.download(
                    nextDownload.identifier,
                    nextDownload.fileUrl
                )
            }
        }
    }

    override fun onFileDownloadPaused(identifier: String?, progress: Long, total: Long) {
        Log.d(
            tag,
            "onFileDownloadPaused: identifier: $identifier, progress: $progress, total: $total"
        )
        // A stopped file is no longer downloading: the team's next queued file starts and its page
        // offers the download again.
        inOrder {
            // A null identifier becomes an empty string here, while the other calls receive it as
            // null.
            localRepository.updateFileDownloadState("downloadPause", identifier ?: "")
            localRepository.updateTeamFileState(identifier, "downloadPause")
            val db = localRepository.queryDownloadFileByIdentifier(identifier)
            db?.let { downloadingFileState.postValue(it) }
            startNextWaiting(db?.teamId)
        }
    }

    override fun onFileResumed(identifier: String?, progress: Long, total: Long) {
        Log.d(tag, "onFileResumed: identifier: $identifier, progress: $progress, total: $total")
    }

    override fun onFileDownloadFailed(identifier: String?, error: CubeError?) {
        Log.d(tag, "onFileDownloadFailed: identifier: $identifier, error: ${error?.desc}")
        inOrder {
            //重置下载状态并删除下载记录
            val db = localRepository.queryDownloadFileByIdentifier(identifier)
            if (db != null) {
                // The blank state is set only on the in-memory copy posted to observers; the
                // stored row is deleted next.
                db.downloadState = " "
                downloadingFileState.postValue(db)
            }
            localRepository.delDownloadFileByIdentifier(identifier)
            //更新本地缓存
            localRepository.updateTeamFileState(identifier, " ")
            startNextWaiting(db?.teamId)
        }
    }

    /**
     * The four upload callbacks are empty, so upload events from the engine are ignored here.
     */
    override fun onFileUploading(identifier: String?, progress: Long, total: Long) {

    }

    override fun onFileUploadCompleted(identifier: String?, info: FileInfo?) {

    }

    override fun onFileUploadFailed(identifier: String?, error: CubeError?) {

    }

    override fun onFileUploadPaused(identifier: String?, progress: Long, total: Long) {

    }

    fun checkLocalHasDownloadFile() {
        // Groups every stored download row by teamId and hands each group to
        // checkTeamHasFileDownload, so one engine download starts per team that has rows.
        downloadScope.launch {
            val downloadFiles = localRepository.queryAllDownloadFile()
            if (downloadFiles != null) {
                //将其按照teamId进行分组
                val groupsBy = downloadFiles.groupBy {
                    it.teamId
                }
                for (entry in groupsBy.entries) {
                    val value = entry.value
                    checkTeamHasFileDownload(value)
                }
            }
        }

    }

    /**
     * 开始下载该群文件队列中的第一个任务
     */
    private fun checkTeamHasFileDownload(downloadFiles: List<FileDownloadDB>?) {
        if (downloadFiles.isNullOrEmpty()) return
        // Takes the group's first row in query order, whatever its stored state, and starts it
        // without writing a new state, so the row keeps the state it had.
        val db = downloadFiles[0]
        //开始该队列下载
        fileManagerService.value.download(db.identifier, db.fileUrl)
    }
}
