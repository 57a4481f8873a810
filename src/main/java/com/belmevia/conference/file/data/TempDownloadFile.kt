/*
 * Holds one download's identifier, URL, progress against total, file name and integer state.
 */
package com.belmevia.conference.file.data

data class TempDownloadFile(val identifier:String,val fileUrl:String,val progress:Long,val total:Long,val fileName:String,val state:Int)
