/*
 * Shows one folder of a team's shared files and runs browsing, upload, download, rename, folder
 * creation, delete, move and search for it through FTeamFileViewModel. initData sets up the
 * toolbar, the list and six LiveData observers before the first refresh(), so most request results
 * land in an observer rather than at the call site. originList holds the folder's last loaded
 * contents and fileList holds the rows on screen; a search replaces fileList with results, and a
 * blank key copies originList back. Items with mimeType "1" are handled as folders, and
 * isSelectMode switches a tap from opening an item to toggling its selection.
 */
package com.belmevia.conference.file.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gallevel.file_picker.FilePicker
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.adapter.MultiItemTypeAdapter
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.isImage
import com.midetro.lib_common.isLegalName
import com.midetro.lib_common.isVideo
import com.midetro.lib_common.view.BlockEmojiFilter
import com.midetro.lib_common.view.IOSInputDialog
import com.belmevia.conference.file.R
import com.belmevia.conference.file.data.bean.FileBean
import com.belmevia.conference.file.data.bean.TeamFileSizeBean
import com.belmevia.conference.file.databinding.FActivityFileBinding
import com.belmevia.conference.file.di.FileInsContainer

import java.math.BigDecimal

/**
 * The routing fields below must hold values before initData runs, since configToolbar, refresh and
 * every request read them.
 */
class FTeamFileActivity :
    BaseActivity<FActivityFileBinding, FTeamFileViewModel>(),
    Toolbar.OnMenuItemClickListener {

    private val tag = "FFileActivity"

    lateinit var teamId: String

    lateinit var parentId: String

    lateinit var title: String

    /**
     * Depth of this folder: opening a child folder launches the next screen with level+1, folder
     * creation is refused from 3 upward, and the value is passed on to the move screen.
     */
    @JvmField
    var level: Int = 0

    override val uiViewModel: FTeamFileViewModel by viewModels { FileInsContainer.INST!!.viewModelFactory }

    private lateinit var uploadIcon: MenuItem
    private lateinit var tvUploadCount: TextView
    private var showUploadIcon = false

    /**
     * Tracks whether move and download are currently shown as enabled; only setOperateTextColor
     * writes it.
     */
    private var canOperateMove = true

    /**
     * Rows passed to FFileAdapter and indexed by click positions; each change here is followed by
     * a notify call on the adapter.
     */
    val fileList = ArrayList<TeamFileDB>()
    /**
     * Full contents of the current folder as last loaded; restored into fileList when the search
     * key is cleared, and used for the duplicate-name check when creating a folder.
     */
    private var originList = arrayListOf<TeamFileDB>()
    private var isSelectMode: Boolean = false

    lateinit var fileAdapter: FFileAdapter
    /**
     * Row being deleted from the long-press menu; -1 means the pending delete came from
     * multi-select, so the whole folder is reloaded instead.
     */
    var delPosition = -1

    private val grey = Color.parseColor("#999999")
    private val black = Color.parseColor("#333333")

    override fun layoutId(): Int = R.layout.f_activity_file

    override fun initData() {
        binding.ui = this
        configToolbar()
        initFileRc()
        // The field filters this folder as it is typed; its search key looks for the name among all team files.
        binding.etSearch.setOnEditorActionListener { v, _, _ -> Navigator.toFileSearch(v.text.toString()); true }

        observeFileResult()
        observeUploadResult()
        observeDelResult()
        observeDownloadingState()
        observeSearchResult()
        observeUploadingFileCount()

        // Runs after the observers are registered, so the first folder listing is received by
        // observeFileResult.
        refresh()
    }

    private fun configToolbar() {
        tvCenterInTitle.text = title
        toolbar.inflateMenu(R.menu.f_menu_file_main)
        toolbar.setOnMenuItemClickListener(this)
        rootView.value.toolbar.hideRight()
        uploadIcon = toolbar.menu.findItem(R.id.menu_upload)
        val menu_cancel = toolbar.menu.findItem(R.id.menu_cancel)
        menu_cancel.isVisible = false
        uploadIcon.isVisible = showUploadIcon
        // The upload item uses a custom action view, so its count badge and its click handler are
        // set on that view rather than through onMenuItemClick.
        tvUploadCount = uploadIcon.actionView.findViewById(R.id.tv_upload_count) as TextView
        uploadIcon.actionView.setOnClickListener {
            Navigator.toFileUploading(teamId)
        }
    }

    private fun observeUploadResult() {
        uiViewModel.uploadingFileLD.observe(this) {
            if (it != null) {
                Log.d(
                    "UploadRepository",
                    "团队列表收到回调，文件状态：${it.uploadState}, progress: ${it.uploadedSize}, total: ${it.totalSize}"
                )
                // Each upload progress callback re-queries the team's uploading files, and that
                // result drives the badge in observeUploadingFileCount.
                uiViewModel.queryUploadingFileCount(teamId)
            }
        }
    }

    private fun observeUploadingFileCount() {
        uiViewModel.uploadingFileCount.observe(this) {
            // Null or empty hides the upload icon; otherwise the icon shows the number of entries,
            // e.g. three uploads in progress shows 3.
            if (it.isNullOrEmpty()) {
                Log.d(
                    "UploadRepository",
                    "没有下载文件"
                )
                uploadIcon.isVisible = false
            } else {
                Log.d(
                    "UploadRepository",
                    "下载文件数量： ${it.size}"
                )
                tvUploadCount.text = "${it.size}"
                uploadIcon.isVisible = true
            }
        }

    }

    private fun observeFileResult() {
        uiViewModel.teamFileListResult.observe(this, object : UIObserver<FileBean?>(this) {
            override fun success(result: FileBean?) {
                // A null success body leaves the rows and the empty image as they are.
                result ?: return
                refreshFileList(result)
                binding.ivEmpty.isVisible = fileList.isEmpty()
            }

            override fun error(error: NetError) {
                showToast(error.desc)
            }
        })
    }

    private fun refreshFileList(result: FileBean) {
        val localList = result.localList
        if (!localList.isNullOrEmpty()) {
            val teamFileDB = localList[0]
            // Only a listing whose first entry belongs to this teamId and parentId replaces the
            // rows; a non-empty listing for another folder is ignored, while an empty listing
            // always clears both lists.
            if (teamId == teamFileDB.teamId && parentId == teamFileDB.parentId) {
                fileList.clear()
                originList.clear()
                originList.addAll(localList)
                fileList.addAll(originList)
                fileAdapter.notifyDataSetChanged()
            }
        } else {
            fileList.clear()
            originList.clear()
            fileAdapter.notifyDataSetChanged()
        }
    }

    private fun initFileRc() {
        fileAdapter = FFileAdapter(this, R.layout.f_item_file, fileList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = fileAdapter
        fileAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // In select mode a tap flips the row's selection and recalculates which operations
                // are enabled; otherwise it opens the item.
                val itemFile = fileList[position]
                if (isSelectMode) {
                    itemFile.isSelected = !itemFile.isSelected
                    fileAdapter.notifyItemChanged(position)
                    configOperateView()
                } else {
                    itemEvent(itemFile)
                }
            }

        })
        fileAdapter.setOnItemLongClickListener(object : MultiItemTypeAdapter.OnItemLongClickListener{
            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // A long press opens the rename and delete pop-up anchored on the pressed row and
                // consumes the event.
                showOptionDialog(position,view)
                return true
            }

        })
    }

    private fun showOptionDialog(position: Int, view: View?) {
        // The delete prompt differs for folders (mimeType "1"), warning that the files inside are
        // removed too.
        val itemFile = fileList[position]
        //然后弹出一系列操作
        val delHint = if (itemFile.mimeType == "1") {
            "删除文件夹及里面的文件"
        } else {
            "从${title}中删除"
        }

        // Deleting from this menu records the row in delPosition before the request, so
        // observeDelResult can remove just that row; the row order must not change until the
        // result arrives.
        val dialog = FLongClickDialog(
            this,
            rename = {
               showRenameDialog(position)
            },
            del = {
                val delDialog = FDelBotDialog(this)
                delDialog.findViewAndConfig(delHint, delConference = {
                    delPosition = position
                    uiViewModel.delFileOrDir(teamId, arrayListOf(fileList[position]))
                })
                delDialog.show()
            }
        )

        // view is forced non-null, so this relies on the adapter passing the pressed view.
        dialog.showPop(view!!)
    }

    private fun itemEvent(itemFile: TeamFileDB) {
        //如果是文件夹则处理进入文件夹
        when (itemFile.mimeType) {

            "1" -> {
                // Folders open a new screen for the child folder one level deeper; every other
                // mimeType goes to a detail viewer.
                Navigator.toFileList(teamId, itemFile.fileId, itemFile.fileName, level+1)
            }
            else -> {
                toFileDetail(itemFile)
            }
        }
    }

    /**
     * 根据文件类型跳转到图片、视频或文件详情页
     */
    private fun toFileDetail(itemFile: TeamFileDB) {

        val localPath = itemFile.localPath

        //如果是图片，则需要另外的视图器
        val url = itemFile.url
        // Images go to the image viewer with a flag that is true when no local copy exists; videos
        // play the local file if there is one, else the remote url; everything else opens the
        // generic detail page.
        if (url.isImage()) {
            Navigator.toImageDetail(itemFile.fileId, url, itemFile.fileName, localPath.isEmpty())
        } else if (url.isVideo()) {
            val videoPath = if (localPath.isNotEmpty()) {
                localPath
            } else {
                url
            }
            Navigator.toVideoView(videoPath, itemFile.fileName)
        } else {
            Navigator.toFileDetail(itemFile.fileId)
        }
    }

    /**
     * 如果选中的文件中包含文件夹，则不允许移动
     */
    private fun configOperateView() {
        // Example: one file and one folder selected leaves move and download grey and delete
        // black; with nothing selected, all three are grey.
        val selectFileList = fileList.filter { it.isSelected }
        val filter = selectFileList.filter { it.mimeType == "1" }
        // Move and download stay enabled only while no folder is selected.
        setOperateTextColor(filter.isEmpty())
        if (selectFileList.isEmpty()) {
            setOperateTextColor(false)
            binding.tvDel.setTextColor(grey)
        } else {
            binding.tvDel.setTextColor(black)
        }
    }

    private fun setOperateTextColor(canOperate: Boolean) {
        canOperateMove = canOperate
        val color = if (canOperate) {
            black
        } else {
            grey
        }
        binding.tvMove.setTextColor(color)
        binding.tvDownload.setTextColor(color)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_add -> {
                val addDialog = FAddDialog(
                    this,
                    openFile = {
                                openFile()
                    },
                    createDir = {
                        showCreateDialog()
                    }
                )
                val leftView = rootView.value.toolbar.ivLeft4
                addDialog.showPop(leftView)

            }

            R.id.menu_upload -> {
                Navigator.toFileUploading(teamId)
            }
            R.id.menu_multi, R.id.menu_cancel -> {
                // Both the multi-select item and the cancel item toggle the mode, and
                // setCancelVisible swaps which of the two is shown.
                isSelectMode = !isSelectMode
                fileAdapter.switchSelectMode(isSelectMode)
                setCancelVisible(isSelectMode)

                // Leaving select mode clears every row's selection; in both directions the three
                // operation labels start grey until configOperateView runs on the next tap.
                resetSelectState()
            }
        }
        return true
    }

    private fun setCancelVisible(showCancel: Boolean) {
        toolbar.menu.apply {
            findItem(R.id.menu_multi).isVisible = !showCancel
            findItem(R.id.menu_add).isVisible = !showCancel
            findItem(R.id.menu_cancel).isVisible = showCancel
            binding.llOperate.visibility = if (showCancel) View.VISIBLE else View.GONE
        }
    }

    /**
     *  1、选择状态变为未选择状态
     *  2、清空之前的选中的item
     *  3、移动、下载、删除 恢复灰色
     */
    private fun resetSelectState() {
        if (!isSelectMode) {
            fileList.forEach {
                it.isSelected = false
            }
        }

        binding.tvMove.setTextColor(grey)
        binding.tvDownload.setTextColor(grey)
        binding.tvDel.setTextColor(grey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 matches the requestCode given to FilePicker in showFilePicker; the chosen paths
        // arrive under "FILE_LIST" and are uploaded into the current folder, while a missing or
        // empty list uploads nothing.
        if (requestCode == 123 && data != null) {
            val filePaths = data.extras?.getStringArrayList("FILE_LIST")
            filePaths?.let {
                if (it.isNotEmpty()) {
                    uiViewModel.uploadFile(it, teamId, parentId)
                }
            }
        }
    }

    private fun openFile() {
        //查询团队已用空间，计算剩余空间后打开文件选择器
        uiViewModel.queryTeamFileSize(teamId).observe(this, object : UIObserver<List<TeamFileSizeBean>?>(this) {
                override fun success(result: List<TeamFileSizeBean>?) {
                   // The picker opens only after the used-space query succeeds with at least one
                   // entry; a null or empty answer opens nothing.
                   if (result.isNullOrEmpty()) return
                   val leftSpace = result.calTeamLeftSpace()
                   showFilePicker(leftSpace)
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }
            })
    }

    private fun showFilePicker(leftSpace: Long) {
        // At most 9 files, each capped at 50, with the total capped at the remaining space from
        // calTeamLeftSpace; the picked paths come back through onActivityResult with request code
        // 123.
        FilePicker.from(this)
            .maxNum(9)
            .requestCode(123)
            .maxSingleSize(50)
            .maxTotalSize(leftSpace.toInt())
            .okBtnTxt("上传")
            .build()
    }

    /**
     * 计算剩余空间
     */
    private fun List<TeamFileSizeBean>.calTeamLeftSpace(): Long {
        //计算剩余空间
        val teamFileSizeBean = this[0]
        // Only the first entry is read, and its fileSize is taken as the bytes already used.
        val used = BigDecimal(teamFileSizeBean.fileSize)
        // Space left is 1024*1024*1024 minus the used size, then divided by 1024 twice with
        // integer division, e.g. 524288000 used leaves 549453824, which gives 524.
        val allSpaceBd = BigDecimal(1024*1024*1024)
        // M为单位，表示剩余可上传空间。
        return allSpaceBd.subtract(used).toLong()/1024L/1024L

    }

    /**
     * 选中某个文件，然后显示重命名弹窗，等待用户输入
     */
    private fun showRenameDialog(position: Int) {
        val teamFile = fileList[position]

        IOSInputDialog(this)
            .init()
            .setTitle("重命名")
            .setHint(teamFile.fileName)
            .setCancelable(false)
            .setNegativeButton("取消") { etInput, _, dialog1 ->
                KeyboardUtils.hideSoftInput(etInput)
                dialog1.dismiss()
            }
            .setPositiveButton("确定") { etInput, tvPrompt, dialog1 ->
                checkNameFileFormat(etInput, tvPrompt, teamFile, dialog1, position)
            }
            .show()
    }

    /**
     * 1、检查名字格式是否合法
     * 2、检查名字是否唯一，不能有相同
     * 3、存在同名文件夹，则提示重命名
     */
    private fun checkNameFileFormat(
        etInput: EditText,
        tvPrompt: TextView,
        teamFile: TeamFileDB,
        dialog1: Dialog,
        position: Int
    ) {
        // 1、先检查格式是否合法
        var currentName = etInput.text.toString()

        // The legality and duplicate checks run on the typed name before the old extension is
        // added, and a failure keeps the dialog open with the message in tvPrompt.
        if (!currentName.isLegalName()) {
            tvPrompt.text = getString(R.string.folderNameIrregular)
            return
        }
        //2、检查名字是否重复
        if (!uiViewModel.hasSameName(fileList, currentName)) {
            tvPrompt.text = "已存在同名文件夹，请重新命名"
            return
        }
        // The original extension is added back, e.g. renaming report.pdf to draft sends draft.pdf;
        // a name with no extension is sent as typed.
        val fileExtension = FileUtils.getFileExtension(teamFile.fileName) ?: ""
        if (fileExtension.isNotBlank()) {
            currentName = "$currentName.$fileExtension"
        }

        // The dialog stays open until the server confirms; on error only a toast is shown, so the
        // user can try again.
        postRenameRequest(teamFile.fileId,currentName){
            afterRenameAction(position, currentName, etInput, dialog1)
        }

    }

    private fun postRenameRequest(fileId: String, newName: String, afterRenameAction: () -> Unit) {

        uiViewModel.postRenameRequest(teamId, fileId, newName)
            .observe(this, object : UIObserver<FileBean?>(this) {
                override fun success(result: FileBean?) {
                    showToast("修改成功")
                    afterRenameAction()
                }

                override fun error(error: NetError) {
                    showToast(error.desc)
                }

            })
    }

    private fun afterRenameAction(
        position: Int,
        fileName: String,
        etInput: EditText,
        dialog1: Dialog
    ) {
        // The row is renamed locally by its position instead of reloading the folder.
        val file = fileList[position]
        file.fileName = fileName
        fileAdapter.notifyItemChanged(position)
        KeyboardUtils.hideSoftInput(etInput)
        dialog1.dismiss()
    }

    private fun showCreateDialog() {
        // Folders can only be created at levels 0, 1 and 2.
        if (level >= 3) {
            showToast("不支持创建文件夹")
            return
        }
        //显示创建文件夹对话框
        val inputDialog = IOSInputDialog(this)
            .init()
            .setTitle("新建文件夹")
            .setHint("新建文件夹")
            .setCancelable(false)
            .setNegativeButton("取消") { etInput, tvPrompt, dialog1 ->
                KeyboardUtils.hideSoftInput(etInput)
                dialog1.dismiss()
            }
            .setPositiveButton("确定") { etInput, tvPrompt, dialog1 ->
                checkFolderName(etInput, tvPrompt, dialog1)
            }
        // The 48-character input limit matches the upper bound of the pattern checked in
        // checkFolderName.
        inputDialog.etInput.also {
            //加表情过滤器和最大长度限制 48
            it.filters = arrayOf(
                BlockEmojiFilter(),
                InputFilter.LengthFilter(48)
            )
        }
        inputDialog.show()
    }

    /**
     * 检查名字
     */
    private fun checkFolderName(etInput: EditText, tvPrompt: TextView, dialog1: Dialog) {
        val dirName = etInput.text.toString()
        // Checks run in order: blank name, then an exact name match against any item in the
        // folder, then the pattern of letters, digits, underscore, hyphen and CJK ideographs, 1 to
        // 48 characters; only a name passing all three sends the request and closes the dialog.
        if (dirName.isBlank()) {
            tvPrompt.text = "文件夹名不能为空"
            return
        }

        // 1、再检查名字是不是重复
        // 2、先检查格式是否合法
        if (hasSameNameFolder(dirName)) {
            tvPrompt.text = "已存在同名文件夹，请重命名"
        } else if (dirName.matches(Regex("^[a-zA-Z0-9_\\-\u4e00-\u9fa5]{1,${48}}$"))) {
            KeyboardUtils.hideSoftInput(etInput)
            postRequestServerCreateDir(dirName)
            dialog1.dismiss()
        } else {
            tvPrompt.text = getString(R.string.folderNameIrregular)
        }
    }

    private fun hasSameNameFolder(folderName: String): Boolean {
        // Compares exact names against every loaded item, files included; an active search does
        // not affect it, because originList holds the whole folder.
        originList.forEach {
            if (it.fileName == folderName) {
                return true
            }
        }
        return false
    }

    private fun postRequestServerCreateDir(dirName: String) {
        uiViewModel.createDir(teamId, parentId, dirName)
            .observe(this, object : UIObserver<FileBean?>(this) {
                override fun success(result: FileBean?) {
                    showToast("创建成功")
                    // A successful creation reloads the folder so the new directory appears.
                    refresh()
                }

                override fun error(error: NetError) {
                    showToast("创建失败：${error.desc}")
                }

            })
    }


    fun showDelDialog() {
        val delDialog = FDelBotDialog(this)
        delDialog.findViewAndConfig("从${title}中删除", delConference = {
            del()
        })
        delDialog.show()
    }

    /**
     * 删除文件
     */
    private fun del() {
        // A multi-select delete leaves delPosition at -1, so its success reloads the whole folder.
        val selectFileList = fileList.filter { it.isSelected }
        if (selectFileList.isEmpty()) return

        uiViewModel.delFileOrDir(teamId, selectFileList)
    }

    /**
     * 下载文件
     */
    fun downloadFiles() {
        //只下载选中的文件
        val selectFileList = fileList.filter { it.isSelected && it.mimeType != "1" }
        // Folders are dropped from the selection, so selecting only folders downloads nothing.
        if (selectFileList.isEmpty()) return

        uiViewModel.downloadFiles(selectFileList)
        selectFileList.forEach {
            // Rows are marked as waiting locally so the adapter shows that state before the first
            // progress update reaches observeDownloadingState.
            it.downloadState = "waitingDownload"
        }
        fileAdapter.notifyDataSetChanged()
    }

    private fun observeDelResult() {
        uiViewModel.delResult.observe(this, object : UIObserver<FileBean?>(this) {
            override fun success(result: FileBean?) {
                showToast("删除成功")

                // With -1 the folder is reloaded from the server; otherwise the single row
                // recorded by the long-press delete is removed locally and the marker is reset.
                if (delPosition < 0) {
                    refresh()
                } else {
                    fileList.removeAt(delPosition)
                    fileAdapter.notifyItemRemoved(delPosition)
                    delPosition = -1
                    binding.ivEmpty.isVisible = fileList.isEmpty()
                }
            }

            override fun error(error: NetError) {
                // Resetting on failure keeps a later multi-select delete from removing a stale
                // row.
                delPosition = -1
                showToast(error.desc)
            }

        })
    }

    override fun onMessageEvent(flag: Int, data: Any?) {
        if (flag == 3005) {
            //刷新团队文件列表
            refresh()
        }
    }

    private fun refresh() {
        // The answer arrives in teamFileListResult and is handled by observeFileResult.
        uiViewModel.queryTeamAllFile(teamId, parentId)
    }

    fun moveFile() {
        //选中的文件中包含文件夹时不移动
        //判断是否有文件夹在选中的文件中
        val filter = fileList.filter {
            it.mimeType == "1" && it.isSelected
        }.isNotEmpty()
        // Nothing happens when any selected item is a folder or when nothing is selected;
        // otherwise the selection is stored in the view model before the move screen opens.
        if(!filter){
            val selectFileList = fileList.filter { it.isSelected }
            if (selectFileList.isEmpty()) return
            //移动哪些文件需要保存，点击移动之后跳转回来之前
            uiViewModel.recordMoveFileInfo(selectFileList)
            val total = selectFileList.size.toString()
            // Only the first selected item's parentId is passed on to the move screen.
            val firstFileParentId =selectFileList[0].parentId
            Navigator.toFileMove(teamId,"0",title,total,firstFileParentId,level)
        }

    }

    /**
     * 观察下载状态
     */
    private fun observeDownloadingState() {
        uiViewModel.downloadingFileState.observe(this) {
            // Null updates and download updates for other teams are ignored.
            if (it == null) return@observe
            //文件等待下载、正在下载、取消下载、重试下载
            if (it.teamId != teamId) return@observe
            updateDownloadingState(it)
        }
    }

    private fun updateDownloadingState(downloadingFile: FileDownloadDB) {
        //找到文件，更新状态
        val file = fileList.firstOrNull {
            // Rows are matched by fileId against the download record's identifier; a file not in
            // the visible list, e.g. one hidden by a search, is skipped.
            it.fileId == downloadingFile.identifier
        }
        file?.let {
            it.downloadState = downloadingFile.downloadState
            it.downloadProgress = downloadingFile.downloadSize.toString()
            it.totalSize = downloadingFile.totalSize.toString()



            val position = fileList.indexOf(file)


            fileAdapter.notifyItemChanged(position)
        }
    }

    fun search(input: CharSequence?) {
        //输入字符串，然后调用view model开始搜索
        searchKey = input?.toString() ?: ""
        // A blank key restores the folder's full contents and clears the adapter's key without a
        // query; any other key starts a view model search whose result arrives in
        // observeSearchResult.
        if (searchKey.isBlank()) {
            //如果搜索内容为空，恢复原始列表
            fileList.clear()
            fileList.addAll(originList)
            fileAdapter.notifyDataSetChanged()
            searchKey = ""
            fileAdapter.setSearchKey(searchKey)
            binding.ivEmpty.isVisible = fileList.isEmpty()
            return
        }
        uiViewModel.search(searchKey)
    }

    private var searchKey = ""
    private fun observeSearchResult() {
        uiViewModel.searchResult.observe(this) {
            // Search results replace the visible rows but not originList, so clearing the key
            // brings the folder back; an empty result clears the rows and shows the empty image.
            if (it.isNullOrEmpty()) {
                fileList.clear()
                fileAdapter.notifyDataSetChanged()

                binding.ivEmpty.isVisible = fileList.isEmpty()
            } else {
                fileList.clear()
                fileList.addAll(it)
                fileAdapter.setSearchKey(searchKey)

                fileAdapter.notifyDataSetChanged()
            }
        }
    }


}
