/*
 * Maps one file name to another and reads it back, storing each pair as a string entry in the
 * injected TinyDB.
 */
package com.belmevia.conference.file.data.local

import com.midetro.lib_common.data.db.SPKey
import com.midetro.lib_common.data.db.TinyDB

class FileSP constructor(val tinyDB: TinyDB): SPKey(){


    fun putFileNameMap(fileName: String, fileName1:String){
        tinyDB.putString(fileName, fileName1)
    }
    fun getFileNameMap(fileName: String):String?{
        return tinyDB.getString(fileName)
    }

}
