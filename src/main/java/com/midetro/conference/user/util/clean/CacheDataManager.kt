package com.midetro.conference.user.util.clean

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache (its cache folder and its external cache folder): its size for the settings page
 * and clearing it.
 */
object CacheDataManager {

    /**
     * The size of both cache folders, e.g. "0M", "12.50K", "3.20M"; "0M" without a context.
     */
    @JvmStatic
    fun getTotalCacheSize(context: Context?): String {
        if (context == null) return "0M"
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size)
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    @JvmStatic
    fun clearAllCache(context: Context?) {
        if (context == null) return
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    private fun formatSize(size: Long): String {
        if (size <= 0) return "0M"
        val kb = size / 1024.0
        if (kb < 1024) return String.format(Locale.US, "%.2fK", kb)
        val mb = kb / 1024
        if (mb < 1024) return String.format(Locale.US, "%.2fM", mb)
        return String.format(Locale.US, "%.2fG", mb / 1024)
    }
}
