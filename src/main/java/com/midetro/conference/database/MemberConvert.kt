/*
 * Room type converter that stores a list of Member as a Gson JSON string and turns it back into a
 * list on read.
 */
package com.midetro.conference.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midetro.conference.database.bean.Member

class MemberConvert {

    @TypeConverter
    fun stringToObject(value: String): List<Member> {
        // The anonymous TypeToken subclass keeps the Member element type, which a bare List class
        // would lose.
        val listType = object : TypeToken<List<Member>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<Member>): String {
        return Gson().toJson(list)
    }
}
