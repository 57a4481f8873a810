/*
 * Wraps a TinyDB store with typed getters and setters for app settings, using key names inherited
 * from SPKey plus a few defined here. When nothing is stored, the booleans read as true, the theme
 * as "light", the timestamps as 0 and the ignored version code as -1. Contact and call-log values
 * are kept per user by putting the uid in front of a fixed suffix.
 */
package com.midetro.conference.user.data

import android.graphics.Bitmap
import com.midetro.lib_common.FileCreator
import com.midetro.lib_common.data.db.SPKey
import com.midetro.lib_common.data.db.TinyDB
import java.io.File

class SPOperator(val tinyDB: TinyDB) : SPKey() {

    /**
     * With uid "42" the contact key becomes "42:contactsUpdateTime"; callLogUpdateTime and
     * ":isContactsIncre" build their keys the same way.
     */
    private val contactUpdateTime = ":contactsUpdateTime"
    private val callLogUpdateTime = ":callLogUpdateTime"

    fun putCubeId(cubeId: String) {
        tinyDB.putString(keyCubeId, cubeId)
    }

    fun getCubeId(): String {
        return tinyDB.getString(keyCubeId)
    }

    fun putShowMsgDetail(flag: Boolean) {
        tinyDB.putBoolean(settingMsgShowDetail, flag)
    }

    fun getShowMsgDetail(): Boolean {
        return tinyDB.getBoolean(settingMsgShowDetail, true)
    }

    fun putNewMsgSound(flag: Boolean) {
        tinyDB.putBoolean(settingMsgHasSound, flag)
    }

    fun getNewMsgSound(): Boolean {
        return tinyDB.getBoolean(settingMsgHasSound, true)
    }

    fun putNewMsgShock(flag: Boolean) {
        tinyDB.putBoolean(settingMsgHasShock, flag)
    }

    fun getNewMsgShock(): Boolean {
        return tinyDB.getBoolean(settingMsgHasShock, true)
    }

    /**
     * putUserAvatar writes userAvatar.png into FileCreator.imagePath, and getUserAvatar reads the
     * same file by joining that directory and name with File.separator, so both file names must
     * change together.
     */
    fun putUserAvatar(bitmap: Bitmap) {
        tinyDB.putImage(FileCreator.imagePath, "userAvatar.png", bitmap)
    }

    fun getUserAvatar(): Bitmap? {
        return tinyDB.getImage(FileCreator.imagePath + File.separator + "userAvatar.png")
    }

    fun putAppTheme(theme: String) {
        tinyDB.putString(appTheme, theme)
    }

    fun getAppTheme1(): String {
        return tinyDB.getString(appTheme, "light")
    }

    fun putContactUpdateTime(uid: String, time: Long) {
        tinyDB.putLong(uid + contactUpdateTime, time)
    }

    fun getContactUpdateTime(uid: String): Long {
        return tinyDB.getLong(uid + contactUpdateTime, 0)
    }

    fun putCallLogUpdateTime(uid: String, time: Long) {
        tinyDB.putLong(uid + callLogUpdateTime, time)
    }

    fun getCallLogUpdateTime(uid: String): Long {
        return tinyDB.getLong(uid + callLogUpdateTime, 0)
    }

    /**
     * Stores false whatever the state, so getContactIncre reads true for a uid only until this has
     * been called for it.
     */
    fun putContactIncre(uid: String) {
        tinyDB.putBoolean(uid + ":isContactsIncre", false)
    }

    fun getContactIncre(uid: String): Boolean {
        return tinyDB.getBoolean(uid + ":isContactsIncre", true)
    }

    //开启麦克风
    fun putConferenceMicState(flag: Boolean) {
        tinyDB.putBoolean(conferenceMicOpen, flag)
    }

    //开启摄像头
    fun putConferenceCameraState(flag: Boolean) {
        tinyDB.putBoolean(conferenceCameraOpen, flag)
    }

    //是否首次进入
    fun getIsFirstEntry(): Boolean {
        return tinyDB.getBoolean(isFirst, true)
    }



    //是否首次进入
    fun putIsFirstEntry(first: Boolean) {
        tinyDB.putBoolean(isFirst, first)
    }

    fun getIgnoreVersionCode_2(): Int {
        return tinyDB.getInt(ignoreVersionCode, -1)
    }

    fun putIgnoreVersionCode(code: Int) {
        tinyDB.putInt(ignoreVersionCode, code)
    }

}
