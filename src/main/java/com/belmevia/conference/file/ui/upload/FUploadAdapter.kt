/*
 * Binds each FileUploadDB to a reused file-list row. A row shows the file name, the size rounded
 * to whole megabytes, an icon picked by file extension and a circular progress bar driven by
 * uploadState. The selection and date views of the shared row layout are hidden.
 */
package com.belmevia.conference.file.ui.upload

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder
import com.midetro.lib_common.view.CircleProgressBar
import com.belmevia.conference.file.R

class FUploadAdapter(context: Context, layoutId: Int, datas: List<FileUploadDB>) :
    CommonAdapter<FileUploadDB>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder?, t: FileUploadDB?, position: Int) {

        holder?.getView<ImageView>(R.id.rb)?.visibility = View.GONE

        val ivImage = holder?.getView<ImageView>(R.id.iv_image)
        val tvName = holder?.getView<TextView>(R.id.tv_name)
        val tvSize = holder?.getView<TextView>(R.id.tv_size)
        val tvDate = holder?.getView<TextView>(R.id.tv_date)
        tvDate?.visibility = View.GONE
        val pb = holder?.getView<CircleProgressBar>(R.id.pb)
        tvName?.text = t?.fileName
        // totalSize must be non-null or the !! throws. The size is converted to megabytes and
        // rounded, for example 3,670,016 bytes is 3.5 MB and displays as "4 MB".
        val byte2MemorySize = ConvertUtils.byte2MemorySize(t!!.totalSize!!, MemoryConstants.MB)
        val round = Math.round(byte2MemorySize)
        tvSize?.text = "$round MB"

        if (t.uploadState == "uploading"){
            pb?.status = CircleProgressBar.Status.Loading
            // Multiplying by 1.0 makes the division floating point, so 256 of 1024 bytes gives
            // 25.0 and the bar shows 25 instead of 0.
            val progress = t.uploadedSize * 1.0 / t.totalSize * 100
            pb?.progress = progress.toInt()
        } else if (t.uploadState == "waitingUpload"){
            pb?.status = CircleProgressBar.Status.Waiting
        }

        // The icon comes from the extension only, so a name without an extension still gets
        // whatever icon the mapper returns for an empty extension.
        val mapImgByExt = FileIconMapper.getIcon(
            FileUtils.getFileExtension(t.fileName))
        ivImage?.setImageResource(mapImgByExt)
    }
}
