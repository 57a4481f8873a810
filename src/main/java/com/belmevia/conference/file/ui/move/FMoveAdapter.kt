/*
 * Binds TeamFile rows for the move screen onto a shared item layout, hiding the progress bar and
 * selection button that the layout carries. convert fills in the name and an MM/dd date, then
 * branches on fileType. Rows with "1" get the folder icon and a file count. All others get an icon
 * chosen from the name's extension and a readable size from formatFileSize.
 */
package com.belmevia.conference.file.ui.move

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder
import com.midetro.lib_common.view.CircleProgressBar
import com.belmevia.conference.file.R
import com.belmevia.conference.file.data.bean.TeamFile

class FMoveAdapter(context: Context, layoutId: Int, list: MutableList<TeamFile>) : CommonAdapter<TeamFile>(context, layoutId, list) {

    /**
     * Every view is looked up through the holder with safe calls, so a null holder or item leaves
     * the row untouched instead of throwing.
     */
    override fun convert(holder: ViewHolder?, teamFile: TeamFile?, position: Int) {
        holder?.getView<CircleProgressBar>(R.id.pb)?.visibility = View.GONE
        val tvName = holder?.getView<TextView>(R.id.tv_name)
        val tvSize = holder?.getView<TextView>(R.id.tv_size)
        val tvDate = holder?.getView<TextView>(R.id.tv_date)
        val ivIcon = holder?.getView<ImageView>(R.id.iv_image)

        // 不要勾选按钮
        holder?.getView<ImageView>(R.id.rb)?.visibility = View.GONE

        tvName?.text = teamFile?.name
        // The date is written only when createTime is present, and it is read as epoch
        // milliseconds.
        teamFile?.createTime?.toLong()?.let {
            tvDate?.text = TimeUtils.millis2String(it, "MM/dd")
        }
        if (teamFile?.fileType == "1") {
            configFolderView(ivIcon, tvSize, teamFile)
        } else {
            configFileView(ivIcon, tvSize, teamFile)
        }
    }

    private fun configFileView(ivIcon: ImageView?, tvSize: TextView?, teamFile: TeamFile?) {
        // A missing totalSize is formatted as zero, which shows "0B".
        tvSize?.text = formatFileSize(teamFile?.totalSize ?: 0L)
        val icon = FileIconMapper.getIcon(FileUtils.getFileExtension(teamFile?.name))
        ivIcon?.setImageResource(icon)
    }

    private fun configFolderView(ivIcon: ImageView?, tvSize: TextView?, teamFile: TeamFile?) {
        // The !! holds because convert only calls this when teamFile?.fileType equals "1", and
        // that requires a non-null item.
        tvSize?.text = "${teamFile!!.fileNum}个文件"
        ivIcon?.setImageResource(R.drawable.fp_ic_file_folder)
    }

    /**
     * Units switch at 1000 of the smaller unit rather than 1024, so the number never shows four
     * digits. For example, 999 gives "999B", 1000 gives "0.98K", 1,030,000 gives "0.98M", and
     * anything from 1,048,576,000 up is shown in G. "%.2f" uses the default locale's decimal
     * separator.
     */
    private fun formatFileSize(size: Long): String {
        return when {
            size < 1024L -> {
                if (size < 1000L) return "${size}B"
                else return "${String.format("%.2f", size.toDouble() / 1024L)}K"
            }
            size < 1024L * 1024L -> {
                if (size < 1024L * 1000L) return "${String.format("%.2f", size.toDouble() / 1024L)}K"
                else return "${String.format("%.2f", size.toDouble() / 1024L / 1024L)}M"
            }
            size < 1024L * 1024L * 1000L -> {
                return "${String.format("%.2f", size.toDouble() / 1024L / 1024L)}M"
            }
            else -> {
                return "${String.format("%.2f", size.toDouble() / 1024L / 1024L / 1024L)}G"
            }
        }
    }

}
