/*
 * Shows one image with an optional download bar. initData parses the arguments first, because
 * showImage, the download handler and the observer all use the parsed imageUrl, fileId and
 * needDownload. Tapping the download button asks the view model either to queue a known file by id
 * or to fetch the raw URL. Progress comes back through downloadingFileState, and the observer
 * updates the bar and progress text from it.
 */
package com.belmevia.conference.file.ui.detail.image

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.formatFileSize
import com.midetro.lib_common.loadUrl
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FFragmentImageBinding
import com.belmevia.conference.file.di.FileInsContainer

class FImageFragment : BaseFragment<FFragmentImageBinding, FImageViewModel>() {

    override val uiViewModel by viewModels<FImageViewModel> {
        FileInsContainer.INST!!.viewModelFactory
    }

    private var needDownload = false
    private var fileId = ""
    private var imageUrl = ""

    override fun layoutId() = R.layout.f_fragment_image

    override fun initData() {
        parseArguments()
        showImage()
        binding.viewModel = uiViewModel
        observeDownloadingState()
        // title was filled from the arguments by parseArguments.
        tvCenterInTitle.text = title
    }

    private fun observeDownloadingState() {
        uiViewModel.downloadingFileState.observe(this, Observer<FileDownloadDB> {
            // An event is handled only when its identifier equals fileId or matches imageUrl, so
            // downloads of other files leave this screen alone.
            if (it == null || (this.fileId != it.identifier && !it.identifier!!.contentEquals(imageUrl))) {
                return@Observer
            }
            // Any other state leaves the views as they are.
            when (it.downloadState) {
                "downloading" -> {
                    showDownloadingView(it.downloadSize, it.totalSize)
                }
                "downloadComplete" -> {
                    uiViewModel.showDownload.value = false
                    uiViewModel.showProgress.value = false
                    binding.rlDownload.visibility = View.GONE
                }
            }
        })
    }

    private fun showDownloadingView(downloadSize: Long, totalSize: Long) {
        uiViewModel.showDownload.value = false
        uiViewModel.showProgress.value = true

        binding.tvDownloadPrompt.text =
            "${formatFileSize(downloadSize)}/${formatFileSize(totalSize)}"
        // Integer percent computed in floating point. For example, 512 of 2048 bytes gives 0.25 ×
        // 100 = 25.
        binding.progressBar.progress = (downloadSize * 1.0 / totalSize * 100).toInt()
    }

    private fun showImage() {
        binding.image.loadUrl(imageUrl, R.drawable.ic_error)
        binding.tvDownload.setOnClickListener {
            downloadImage()
        }
        // Without needDownload, both indicators are cleared and the bar is hidden. Otherwise only
        // the download button shows.
        if (!needDownload) {
            uiViewModel.showProgress.value = false
            uiViewModel.showDownload.value = false
            binding.rlDownload.visibility = View.GONE
        } else {
            uiViewModel.showProgress.value = false
            uiViewModel.showDownload.value = true
        }
    }

    private fun parseArguments() {
        imageUrl = arguments?.getString("imageUrl") ?: ""
        fileId = arguments?.getString("fileId") ?: ""
        title = arguments?.getString("title") ?: ""
        // Missing arguments fall back to empty strings and false.
        needDownload = arguments?.getBoolean("needDownload") ?: false
    }

    private fun downloadImage() {
        // A non-blank fileId goes through the local team-file lookup. Otherwise the image URL
        // itself is downloaded.
        if (fileId.isNotBlank()) {
            uiViewModel.queryFileInfo(fileId)
        } else {
            uiViewModel.downloadImage(imageUrl)
        }
    }

}
