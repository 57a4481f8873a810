/*
 * Binds TeamFile search hits onto the shared file item layout, with the progress bar and selection
 * button hidden. Rows whose fileType is "1" show the folder icon and a file count. Other rows get
 * an icon looked up from the name's extension. The date is shown as MM/dd only when createTime is
 * present.
 */
package com.belmevia.conference.file.ui.search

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

class FFileSearchAdapter(context: Context, layoutId: Int, list: MutableList<TeamFile>) : CommonAdapter<TeamFile>(context, layoutId, list) {

    private var isSelectMode: Boolean = false
    private var keyworkd = ""

    /**
     * Stores the keyword and redraws every row through notifyDataSetChanged, which rebinds all
     * visible items.
     */
    fun setKeyword(key: String) {
        this.keyworkd = key
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder?, teamFile: TeamFile?, position: Int) {
        holder?.getView<CircleProgressBar>(R.id.pb)?.visibility = View.GONE
        val tvName = holder?.getView<TextView>(R.id.tv_name)
        val tvSize = holder?.getView<TextView>(R.id.tv_size)
        val tvDate = holder?.getView<TextView>(R.id.tv_date)
        val ivIcon = holder?.getView<ImageView>(R.id.iv_image)

        // 不要勾选按钮
        holder?.getView<ImageView>(R.id.rb)?.visibility = View.GONE

        tvName?.text = teamFile?.name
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
        tvSize?.text = "需修改"
        // The icon depends only on the extension taken from the name, not on any content or size.
        val icon = FileIconMapper.getIcon(FileUtils.getFileExtension(teamFile?.name))
        ivIcon?.setImageResource(icon)
    }

    private fun configFolderView(ivIcon: ImageView?, tvSize: TextView?, teamFile: TeamFile?) {
        // The !! holds because convert reaches this only when teamFile?.fileType is "1", so the
        // item cannot be null here.
        tvSize?.text = "${teamFile!!.fileNum}个文件"
        ivIcon?.setImageResource(R.drawable.fp_ic_file_folder)
    }
}
