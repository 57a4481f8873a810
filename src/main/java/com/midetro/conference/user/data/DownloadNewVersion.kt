/*
 * Defines the app self-update contract: callers observe NewVersionInfo through a LiveData, start
 * the download flow with updateApp, or push a known state with checkLocalApkFile. NewVersionInfo
 * holds the server's version data plus mutable download fields (autoDownload, apkLocalPath,
 * downloadState). Its convert factory builds an instance from a CheckVersionBean and decides
 * whether an update is needed.
 */
package com.midetro.conference.user.data

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.AppUtils
import com.midetro.conference.user.data.bean.CheckVersionBean

interface DownloadNewVersion {

    /**
     * 监听 新版本APK 状态变化
     */
    fun apkStateLiveData() : LiveData<NewVersionInfo>

    /**
     * 开始下载最新app
     */
    fun updateApp(versionInfo: NewVersionInfo)

    /**
     * 将版本信息推送给状态监听
     */
    fun checkLocalApkFile(appVersionInfo: NewVersionInfo)

    class NewVersionInfo (
        val versionCode:Int, //版本号数字
        val isNewest: Boolean, //false.需要更新
        val force: Boolean,  //false.非强制更新，可不更新
        var autoDownload: Boolean,  //拉取下载最新apk to local
        val apkUrl: String, //apk地址
        val apkMd5: String, //apk md5
        val rawApkName: String, //从服务器刚拉下来的APK 名字
        val versionDes: String,  //版本更新描述
        var apkLocalPath: String, //下载完成的apk路径
        var downloadState: String //0 未下载，1 下载中，2 下载完成
    ){
        companion object {
            fun convert( serverVersionInfo: CheckVersionBean, autoCheck: Boolean,ignoreVersionCode:Int) : NewVersionInfo{
                with(serverVersionInfo) {
                    // toInt throws NumberFormatException if andEditionNo is not a plain integer.
                    val newServerVersionCode = andEditionNo.toInt()
                    val curAppVersionCode  =  AppUtils.getAppVersionCode()
                    // Counts as newest when the server code is not above the installed code or the
                    // ignored code; server 12, installed 10, ignored 12 gives true.
                    val realIsNewest = ignoreVersionCode >= newServerVersionCode || curAppVersionCode >= newServerVersionCode
                    // A new instance always starts at downloadState "0" with an empty path; force
                    // is true only for andUpdate exactly "1", and a missing md5 becomes "none".
                    return NewVersionInfo(
                        versionCode = newServerVersionCode,
                        isNewest = realIsNewest,
                        force = andUpdate=="1",
                        autoDownload = autoCheck,
                        apkUrl = andUrl,
                        apkMd5 = andMd5 ?: "none",
                        rawApkName = "gallevel_$newServerVersionCode",
                        versionDes = andDetail,
                        apkLocalPath = "",
                        downloadState = "0"
                    )
                }
            }
        }
    }
}
