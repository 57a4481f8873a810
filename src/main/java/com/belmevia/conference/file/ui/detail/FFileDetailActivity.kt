/*
 * Shows one team file's name, icon and download status, and lets the user start, stop or open it.
 * initData asks the view model for the stored file record by fileId, then observes both that
 * record and the shared download-state stream. Both paths feed setViewByState, which switches
 * between the progress row and the action button. The isDownload flag and fileLocalPath that these
 * updates keep decide whether download() starts a download or opens the local copy.
 */
package com.belmevia.conference.file.ui.detail

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.formatFileSize
import com.belmevia.conference.file.FileUtils1
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FActivityFileDetailBinding
import com.belmevia.conference.file.di.FileInsContainer
import java.io.File

class FFileDetailActivity : BaseActivity<FActivityFileDetailBinding, FFileViewModel>() {
    lateinit var fileId: String

    override fun layoutId(): Int {
        return R.layout.f_activity_file_detail
    }

    override val uiViewModel: FFileViewModel by viewModels {
        FileInsContainer.INST!!.viewModelFactory
    }

    override fun initData() {
        // fileId must already be injected when this runs; the result arrives later through
        // fileResult.
        uiViewModel.queryFileInfo(fileId)
        binding.ui = this

        uiViewModel.fileResult.observe(this, Observer {
            if (it != null) {
                showFileInfo(it)
            }
        })

        observeDownloadingState()
    }

    /**
     * 监听正在下载的文件
     */
    private fun observeDownloadingState() {
        uiViewModel.downloadingFileState.observe(this, Observer {
            // The download stream carries updates for any file, so only those matching this
            // screen's fileId are applied.
            if (it != null && it.identifier == fileId) {
                Log.d("FileDetail", "state: ${it.downloadState}, size: ${it.downloadSize}, total: ")
                // An update with an empty path keeps the path taken from the stored record.
                if (it.localFilePath.isNotEmpty()) fileLocalPath = it.localFilePath
                setViewByState(it.downloadState, it.downloadSize.toString(), it.totalSize.toString())
            }
        })
    }

    private var isDownload = true
    private var fileLocalPath: String = ""
    private fun showFileInfo(fileDB: TeamFileDB) {
        tvCenterInTitle.text = fileDB.fileName
        binding.tvName.text = fileDB.fileName
        fileLocalPath = fileDB.localPath
        val icon = FileIconMapper.getIcon(FileUtils.getFileExtension(fileDB.fileName))
        binding.ivIcon.setImageResource(icon)
        setViewByState(fileDB.downloadState, fileDB.downloadProgress, fileDB.totalSize)
    }

    /**
     * progress and total are numeric strings parsed with toLong; a null progress counts as zero.
     */
    private fun setViewByState(downloadState: String, progress: String?, total: String) {
        when (downloadState) {
            "downloading" -> {
                isDownload = true
                setDownloadingView(View.VISIBLE, View.GONE)
                // 如果status为下载中，则在进度条显示下载进度
                setProgressView(progress?.toLong() ?: 0L, total.toLong())
            }
            "waitingDownload" -> {
                // isDownload is left as it was, so a tap in this state follows the previous mode.
                setDownloadingView(View.VISIBLE, View.GONE)
                binding.tvDownloadPrompt.text = "等待下载..."
            }
            "downloadComplete" -> {
                isDownload = false
                binding.tvDownload.text = "使用其他应用打开"
                setDownloadingView(View.GONE, View.VISIBLE)
            }
            else -> {
                setDownloadingView(View.GONE, View.VISIBLE)
                binding.tvDownload.text = "下载"
            }
        }
    }

    private fun setProgressView(progress: Long, total: Long) {
        // Multiplying by 1.0 forces floating division, so 512 of 2048 bytes gives 0.25 × 100 = 25
        // percent.
        binding.progressBar.progress = (progress.times(1.0) / total * 100).toInt()
        binding.tvDownloadPrompt.text = "正在下载（${formatFileSize(progress)} / ${formatFileSize(total)}）"
    }

    /**
     * isDownload stays true until a downloadComplete state arrives; after that, the same button
     * opens the file with another app.
     */
    fun download() {
        if (isDownload) {
            setDownloadingView(View.VISIBLE, View.GONE)
            uiViewModel.downloadFile()
        } else {
            // Nothing happens while no local path is known.
            if (!fileLocalPath.isNullOrBlank()) FileUtils1.openFile(this, File(fileLocalPath))
        }
    }

    fun stop() {
        uiViewModel.stop(fileId)
    }

    private fun setDownloadingView(visibilityDownload: Int, visibilityTView: Int) {
        binding.rlDownload.visibility = visibilityDownload
        binding.tvDownload.visibility = visibilityTView
    }
}
