/*
 * Opens a local file in an app the user picks from a chooser, handing it over as a content URI
 * instead of a file path.
 */
package com.belmevia.conference.file

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object FileUtils1 {

    /**
     * 使用其他应用打开本地文件：经 FileProvider（授权 包名.provider）交给用户选择的应用，
     * 类型按扩展名推断，不认识的扩展名按任意类型
     */
    @JvmStatic
    fun openFile(context: Context, file: File) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths that provider declares.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        // Lowercasing with Locale.ROOT lets "PDF" map the same as "pdf" whatever the device
        // locale.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the chooser; the read grant set
        // on the inner intent lets the chosen app open the URI.
        context.startActivity(Intent.createChooser(intent, "选择打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
