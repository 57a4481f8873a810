/*
 * Logs the receiver at debug level, with a fixed or given tag.
 */
package com.midetro.lib_common.ext

import android.util.Log

fun String.logD() {
    Log.d("GalleVel Log", this)
}

fun String.logD(tag: String) {
    Log.d(tag, this)
}
