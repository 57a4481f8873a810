/*
 * Shows one file's type icon and name, and lets the user either download it or, once downloaded,
 * open the local copy. initData picks the starting mode from the view model's file name map, then
 * observes the shared download state. Progress updates switch the screen between the progress row
 * and the action button. A finished download records its saved name in the map, and download()
 * later uses that name to build the local path. fileName and fileUrl must be set before initData
 * runs, because both are read there or in its observer.
 */
package com.belmevia.conference.file.ui.detail.other

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.lib_common.FileCreator
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.formatFileSize
import com.belmevia.conference.file.FileUtils1
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FActivityFileOtherBinding
import com.belmevia.conference.file.di.FileInsContainer
import java.io.File

class FOtherFileActivity : BaseActivity<FActivityFileOtherBinding, FOtherViewModel>() {

    /**
     * Set from the launching intent and compared with each incoming download state, so only this
     * file's progress is shown.
     */
    lateinit var fileUrl: String

    lateinit var fileName: String

    override val uiViewModel: FOtherViewModel by viewModels {
        FileInsContainer.INST!!.viewModelFactory
    }

    /**
     * Decides what download() does: open the local copy when true, start a download otherwise.
     */
    private var hasDownloaded: Boolean = false

    override fun layoutId() = R.layout.f_activity_file_other

    override fun initData() {
        binding.rlDownload.visibility = View.GONE
        binding.ui = this
        // A non-blank mapped name means an earlier download under this name finished, so the
        // screen starts in open mode.
        if (uiViewModel.getFileNameMap(fileName).isNotBlank()) {
            hasDownloaded = true
            binding.tvDownload.text = "使用其他应用打开"
        } else {
            hasDownloaded = false
            binding.tvDownload.text = "下载"
        }
        val icon = FileIconMapper.getIcon(FileUtils.getFileExtension(fileName))
        binding.ivIcon.setImageResource(icon)
        binding.tvName.text = fileName
        tvCenterInTitle.text = fileName

        uiViewModel.downloadingFileState.observe(
            this, Observer {
                it?.apply {
                    // The download state stream is shared by all files, so updates for other URLs
                    // are dropped here.
                    if (it.fileUrl == this@FOtherFileActivity.fileUrl)
                        setViewByState(state, progress, total, fileName)
                }
            })
    }


    /**
     * The fileName parameter is the name carried by the download state, while this.fileName is the
     * displayed name; on completion the first is stored under the second.
     */
    private fun setViewByState(downloadState: Int, progress: Long, total: Long, fileName: String) {
        when (downloadState) {
            1 -> {
                // 下载中
                setDownloadingView(View.VISIBLE, View.GONE)
                setProgressView(progress, total)
            }
            2 -> {
                // 下载完成
                hasDownloaded = true
                binding.tvDownload.text = "使用其他应用打开"
                setDownloadingView(View.GONE, View.VISIBLE)
                uiViewModel.putFileNameMap(this.fileName, fileName)
            }
        }
    }


    private fun setDownloadingView(progressVisible: Int, btnVisible: Int) {
        binding.rlDownload.visibility = progressVisible
        binding.tvDownload.visibility = btnVisible
    }


    private fun setProgressView(progress: Long, total: Long) {
        // Percent of bytes received, truncated; for example, 512 of 2048 gives 0.25 * 100 = 25.
        binding.progressBar.progress = (progress * 1.0 / total * 100).toInt()
        binding.tvDownloadPrompt.text = "正在下载（${formatFileSize(progress)} / ${formatFileSize(total)}）"
    }


    fun download() {
        // The path joins the engine download folder with the mapped name, so it depends on
        // putFileNameMap having run for this fileName.
        if (hasDownloaded) FileUtils1.openFile(
            this, File(
                "${FileCreator.engineDownloadPath}${File.separator}${
                    uiViewModel.getFileNameMap(
                        fileName
                    )
                }"
            )
        )
        else uiViewModel.downloadFile(fileUrl)
    }

}
