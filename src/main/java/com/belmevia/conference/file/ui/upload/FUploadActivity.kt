/*
 * Lists the team's pending and running uploads and updates rows live as their state changes.
 * initData sets up the RecyclerView and both observers, then asks the view model to load the list.
 * The full list arrives through uploadingFilesResult. Single-file updates from uploadingFileLD are
 * matched to rows by identifier. A match either refreshes that row's progress or removes the row
 * once its upload completes.
 */
package com.belmevia.conference.file.ui.upload

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.lib_common.base.BaseActivity
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FActivityUploadBinding
import com.belmevia.conference.file.di.FileInsContainer

class FUploadActivity : BaseActivity<FActivityUploadBinding, FUploadViewModel>() {
    val tag = "FUploadActivity"
    override fun layoutId(): Int {
        return R.layout.f_activity_upload
    }

    /**
     * Filled from the "teamId" intent extra by the ARouter injector. initData reads it, so it must
     * be injected before then or the lateinit access throws.
     */
    @Autowired
    lateinit var teamId: String

    override val uiViewModel: FUploadViewModel by viewModels { FileInsContainer.INST!!.viewModelFactory }

    lateinit var uploadingAdapter: FUploadAdapter
    /**
     * The adapter is given this same list instance, so changing it and then calling a notify
     * method is what updates the rows on screen.
     */
    private val uploadingList: MutableList<FileUploadDB> = ArrayList<FileUploadDB>()

    override fun initData() {
        tvCenterInTitle.text = "上传列表"
        configRv()
        queryUploadingFiles()
        observeUploadResult()

        // Issued after configRv so uploadingAdapter is initialized before any result can reach the
        // observer.
        uiViewModel.queryUploadingFiles(teamId)
    }

    private fun configRv() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        uploadingAdapter = FUploadAdapter(this, R.layout.f_item_file, uploadingList)
        binding.recyclerView.adapter = uploadingAdapter
    }

    private fun queryUploadingFiles() {
        uiViewModel.uploadingFilesResult.observe(this, Observer { uploadFiles ->
            if (uploadFiles.isNullOrEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
                uploadingList.addAll(uploadFiles)
                uploadingAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun observeUploadResult() {
        uiViewModel.uploadingFileLD.observe(this, Observer {
            if (it != null){
                Log.d(tag, "uplodFile: ${it.identifier} state: ${it.uploadState}")
                // State updates for files that are not in the current list are ignored.
                val file = uploadingList.find { file ->
                    file.identifier == it.identifier
                }
                if (file != null) {
                    setProgressView(it, file)
                }
            }
        })
    }

    private fun setProgressView(
        uploadFile: FileUploadDB,
        find: FileUploadDB
    ) {
        // Only "uploading" and "uploadComplete" change the list; any other state is just logged by
        // the caller.
        if (uploadFile.uploadState == "uploading") {
            Log.d(tag, "uploading: ${uploadFile.uploadedSize} state: ${uploadFile.totalSize}")
            find?.uploadedSize = uploadFile.uploadedSize
            find?.totalSize = uploadFile.totalSize
            find?.uploadState = uploadFile.uploadState
            // find was taken from uploadingList, so this index points at its row and only that row
            // is redrawn.
            val indexOf = uploadingList.indexOf(find)
            uploadingAdapter.notifyItemChanged(indexOf)
        } else if (uploadFile.uploadState == "uploadComplete") {
            val indexOf = uploadingList.indexOf(find)
            // Drops the finished file, redraws everything because positions shift, and shows the
            // empty view once the last upload is gone.
            uploadingList.removeAt(indexOf)
            uploadingAdapter.notifyDataSetChanged()
            binding.llEmpty.visibility = if (uploadingList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

}
