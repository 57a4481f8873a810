/*
 * Reads and writes preferences through TinyDB, using the keys inherited from SPKey.
 */
package com.midetro.conference.meeting.data

import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.db.SPKey
import com.midetro.lib_common.data.db.TinyDB

class SPOperator(val tinyDB: TinyDB) : SPKey() {

    fun putCubeId(cubeId: String) {
        tinyDB.putString(keyCubeId, cubeId)
    }

    fun getCubeId(): String {
        return tinyDB.getString(keyCubeId)
    }

    fun putConferenceUpdateTime(time: Long) {
        // The update time is stored under the current user's id, so each user keeps a separate
        // value. The getter returns 0 when nothing is stored.
        tinyDB.putLong(CurrentUser.userId(), time)
    }

    fun getConferenceUpdateTime(): Long {
        return tinyDB.getLong(CurrentUser.userId(), 0)
    }

    /**
     * Both the mic and camera states default to true when no value is stored.
     */
    fun getConferenceMicState(): Boolean {
        return tinyDB.getBoolean(conferenceMicOpen, true)
    }

    fun getConferenceCameraState(): Boolean {
        return tinyDB.getBoolean(conferenceCameraOpen, true)
    }

}
