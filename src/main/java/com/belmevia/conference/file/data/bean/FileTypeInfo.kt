/*
 * Pairs a file type string with an integer icon resource.
 */
package com.belmevia.conference.file.data.bean

data class FileTypeInfo(val type:String,val iconRes:Int) {
    companion object
}
