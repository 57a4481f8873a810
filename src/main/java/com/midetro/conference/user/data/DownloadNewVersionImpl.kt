package com.midetro.conference.user.data

import android.app.Application
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.midetro.conference.user.data.DownloadNewVersion.NewVersionInfo
import com.midetro.lib_common.FileCreator
import com.midetro.lib_common.ext.genTimeString
import com.midetro.lib_common.ext.logD
import java.io.File

class DownloadNewVersionImpl constructor(val app: Application) : DownloadNewVersion, DownloadListener {

    private val tag1 = "NewVersionDownloader"
    private val newVersionState = MutableLiveData<NewVersionInfo>()
    override fun apkStateLiveData(): LiveData<NewVersionInfo>  = newVersionState

    private var apkName = ""

    //服务器返回的新版本，但是还未下载完成 状态丢这里
    private var  versionInfo:NewVersionInfo? = null

    /**
     * 更新app流程
     */
    override fun updateApp(versionInfo: NewVersionInfo) {
        "进入更新流程".logD(tag1)
        if (!versionInfo.autoDownload){
            newVersionState.value = versionInfo
            return
        }

        if (localHasNewVersionApk(versionInfo)) return
        val tString = "apkUrl".genTimeString()
        apkName = versionInfo.rawApkName + "_"+ tString + ".apk"
        this.versionInfo = versionInfo
        download(versionInfo.apkUrl)
    }

    /**
     * 检测本地 是否有最新版本的apk
     */
    private fun localHasNewVersionApk(versionInfo: NewVersionInfo): Boolean {
        val downloadPath = FileCreator.downloadPath
        val file = File(downloadPath)
        val allNames = file.list()
        if ( null == allNames) return false
        val rawAllApkNames = allNames.filter { it.startsWith(versionInfo.rawApkName)}
            .filter { it.endsWith("apk") }

        val guaranteeAllApkNames = rawAllApkNames.filter {
                //只保留md5与服务器一致的apk
                val apkAbsPath = downloadPath + File.separator + it
                val fileMd5 = FileUtils.getFileMD5ToString(apkAbsPath)
                fileMd5 == versionInfo.apkMd5
            }

        val firstOrNull  = guaranteeAllApkNames.take(1)
        if ( firstOrNull.isEmpty()) return false
        else {
            versionInfo.downloadState = "2"
            versionInfo.apkLocalPath = downloadPath + File.separator + firstOrNull[0]
            newVersionState.value = versionInfo
            return true
        }
    }



    private fun download(apkUrl:String){
        val path = FileCreator.downloadPath
        DownloadTask.Builder(apkUrl, path,apkName)
            .setMinIntervalMillisCallbackProcess(1000)
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .build().enqueue(this)
        "开启下载 $apkName".logD(tag1)
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        "正在下载安装文件 >>".logD(tag1)
        versionInfo?.downloadState = "1"
        newVersionState.value = versionInfo
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        Log.d(tag1, "taskEnd: ${cause.name } <<>> $realCause <<>>")
        if (cause != EndCause.COMPLETED) {
            versionInfo?.downloadState = "0"
            newVersionState.value = versionInfo
            return
        }
        "安装文件下载成功 ${task.filename}>>".logD(tag1)
        val absolutePath = task.file?.absolutePath
        if (absolutePath.isNullOrBlank()) return
        delayCheckApk(absolutePath)
    }

    /**
     * 延迟检测apk是否被篡改
     */
    private fun delayCheckApk(apkPath: String) {
        Handler().postDelayed({
            val fileMD5ToString = FileUtils.getFileMD5ToString(apkPath)
            "$fileMD5ToString 本地文件的md5".logD(tag1)
            if (fileMD5ToString == versionInfo?.apkMd5){
                versionInfo?.downloadState = "2"
                versionInfo?.apkLocalPath = apkPath
                //5s延时下载成功通知app
                newVersionState.value = versionInfo
            }
        },5000)
    }

    override fun checkLocalApkFile(appVersionInfo: NewVersionInfo) {
        newVersionState.value = appVersionInfo
    }

    override fun downloadFromBeginning(
        task: DownloadTask,
        info: BreakpointInfo,
        cause: ResumeFailedCause
    ) {
        Log.d(tag1, "downloadFromBeginning: $ <<>>  <<>>")
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        Log.d(tag1, "fetchEnd: $ <<>>  <<>>")
    }

    override fun taskStart(task: DownloadTask) {
        Log.d(tag1, "taskStart: $ <<>>  <<>>")
    }

    override fun connectTrialStart(
        task: DownloadTask,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        Log.d(tag1, "connectTrialStart: $ <<>>  <<>>")

    }

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        Log.d(tag1, "downloadFromBreakpoint: $ <<>>  <<>>")
    }


    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        Log.d(tag1, "fetchStart: $ <<>>  <<>>")
    }

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        Log.d(tag1, "connectEnd: $ <<>>  <<>>")
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
        Log.d(tag1, "connectStart: $ <<>>  <<>>")
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {

    }


}
