/*
 * Binds each TeamFileDB row of the current directory into a list item. A row gets its name with an
 * optional search highlight, a month/day date, a folder or file icon with a size, a checkbox in
 * select mode, and a circular download indicator. A mimeType of "1" marks a folder.
 * switchSelectMode refreshes the list at once, while setSearchKey only stores the key, so the
 * caller must refresh for it to show.
 */
package com.belmevia.conference.file.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder
import com.midetro.lib_common.view.CircleProgressBar
import com.belmevia.conference.file.R
import com.tuyenmonkey.textdecorator.TextDecorator

/**
 * 当前目录下的所有可见文件
 */
class FFileAdapter(context: Context, layoutId: Int, data: MutableList<TeamFileDB>) :
    CommonAdapter<TeamFileDB>(context, layoutId, data) {

    /**
     * When true, every row shows its checkbox image.
     */
    private var isSelectMode = false

    private var searchKey: String = ""

    fun switchSelectMode(isSelect: Boolean) {
        isSelectMode = isSelect
        notifyDataSetChanged()
    }

    fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    override fun convert(holder: ViewHolder?, t: TeamFileDB?, position: Int) {
        val cpbDownload = holder?.getView(R.id.pb) as CircleProgressBar?
        val tvName = holder?.getView(R.id.tv_name) as TextView?
        val tvSize = holder?.getView(R.id.tv_size) as TextView?
        val tvDate = holder?.getView(R.id.tv_date) as TextView?
        val ivImage = holder?.getView(R.id.iv_image) as ImageView?
        val ivRb = holder?.getView(R.id.rb) as ImageView?

        // 搜索关键字高亮
        val key = t?.fileName
        // A blank key shows the plain name; otherwise matches of searchKey are coloured with
        // colorAccent.
        if (searchKey.isBlank()) {
            tvName?.text = key
        } else {
            TextDecorator.decorate(tvName, key)
                .setTextColor(R.color.colorAccent, searchKey)
                .build()
        }

        // 设置时间
        t?.createTime?.toLong()?.run {
            // createTime is read as epoch milliseconds and shown as month/day.
            val time = TimeUtils.millis2String(this, "MM/dd")
            tvDate?.text = time
        }

        // 设置视图
        if (t?.mimeType == "1") {
            configFolderView(ivImage, tvSize, t)
        }
        else {
            configFileView(ivImage, tvSize, t)
        }

        // 编辑模式
        ivRb?.visibility = if (!isSelectMode) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The check image is set on every bind, visible or not, so a recycled view never keeps
        // another row's state.
        if (t != null && t.isSelected) {
            ivRb?.setImageResource(R.drawable.f_ic_checked)
        } else {
            ivRb?.setImageResource(R.drawable.f_ic_unchecked)
        }

        // 控制下载提示
        configDownloadView(cpbDownload, tvDate, t)
    }

    private fun configDownloadView(
        cpbDownload: CircleProgressBar?,
        tvDate: TextView?,
        t: TeamFileDB?
    ) {
        // A null or blank downloadState means there is no download, so the date is shown in place
        // of the progress ring.
        if (t?.downloadState.isNullOrBlank()) {
            cpbDownload?.visibility = View.GONE
            tvDate?.visibility = View.VISIBLE
        } else {
            cpbDownload?.visibility = View.VISIBLE
            tvDate?.visibility = View.GONE

            // Maps the state string to a ring status. "downloadComplete" hides the ring and shows
            // the date again, and any unknown string shows Error.
            cpbDownload?.setStatus(
                when (t?.downloadState) {
                    "downloadComplete" -> {
                        tvDate?.visibility = View.VISIBLE
                        cpbDownload.visibility = View.GONE
                        CircleProgressBar.Status.Finish
                    }
                    "downloading" -> {
                        // Percent is downloaded / total × 100, truncated; 512 of 2048 bytes gives
                        // 25. A null downloadProgress counts as 0.
                        cpbDownload.setProgress(((t!!.downloadProgress?.toLong() ?: 0L) * 1.0 /t.totalSize!!.toLong() * 100).toInt())
                        CircleProgressBar.Status.Loading
                    }
                    "downloadPause" -> CircleProgressBar.Status.Pause
                    "waitingDownload" -> CircleProgressBar.Status.Waiting
                    else -> CircleProgressBar.Status.Error
                }
            )
        }
    }

    private fun configFileView(ivIcon: ImageView?, tvSize: TextView?, t: TeamFileDB?) {
        // 设置文件大小
        tvSize?.text = formatFileSize(t?.totalSize?.toLong() ?: 0L)

        // 设置文件对应的图标
        val fileExt = FileUtils.getFileExtension(t?.fileName)
        val resId = FileIconMapper.getIcon(fileExt)
        ivIcon?.setImageResource(resId)
    }

    private fun configFolderView(ivIcon: ImageView?, tvSize: TextView?, t: TeamFileDB?) {
        // Folder rows show their child count followed by the "个文件" suffix instead of a byte size.
        tvSize?.text = t!!.fileNum.toString() + "个文件"
        ivIcon?.setImageResource(R.drawable.fp_ic_file_folder)
    }

    /**
     * Picks a unit so the number shown stays under about 1000. Sizes from 1000 to 1023 already
     * switch to K (1010 gives 0.99K), and from 1,024,000 to 1,048,575 to M. Divisors are powers of
     * 1024 with two decimals, so 1,500,000 bytes gives 1.43M.
     */
    private fun formatFileSize(size: Long): String {
        val fileSize: String
        val d = size.toDouble()
        fileSize = if (size < 1024) {
            if (size < 1000) size.toString() + "B" else String.format("%.2f", d / 1024.0) + "K"
        } else if (size < 1048576) {
            if (size < 1024000) String.format("%.2f", d / 1024.0) + "K"
            else String.format("%.2f", d / 1024.0 / 1024.0) + "M"
        } else if (size < 1048576000) String.format("%.2f", d / 1024.0 / 1024.0) + "M"
        else String.format("%.2f", d / 1024.0 / 1024.0 / 1024.0) + "G"
        return fileSize
    }
}
