/*
 * Binds each UserFile row in a list adapter. The file name goes into the text view, and an icon
 * chosen from the extension of fileAddress goes into the image view.
 */
package com.midetro.conference.user.ui.info

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.gallevel.file_picker.FileIconMapper
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.UserFile
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder

class InfoFileAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<UserFile>
) : CommonAdapter<UserFile>(context, layoutId, list) {

    /**
     * Every access is null-safe: a null holder leaves both views untouched, and a null item sets
     * the text to null.
     */
    override fun convert(holder: ViewHolder?, t: UserFile?, position: Int) {
        val imageView: ImageView? = holder?.getView(R.id.tv_image)
        val textView: TextView? = holder?.getView(R.id.tv_txt)

        textView?.text = t?.fileName

        val icon =
            FileIconMapper.getIcon(FileUtils.getFileExtension(t?.fileAddress))
        imageView?.setImageResource(icon)

    }

}
