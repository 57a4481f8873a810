/*
 * Holds shared app-wide instances: network config, a coroutine scope, a TinyDB, registered
 * InsContainer objects and the current FutureDatabase. The database property is replaced by
 * switchDB, so readers should fetch it again rather than cache it.
 */
package com.midetro.lib_common.di

import android.app.Application
import com.midetro.conference.database.FutureDatabase
import com.midetro.lib_common.data.db.TinyDB
import com.midetro.lib_common.data.network.NetworkConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class LibInsContainer(
    val application: Application,
    dbName: String = "future_db",
    val tinyDB: TinyDB = TinyDB(application)
) {

    val networkConfig = NetworkConfig(application)

    val globalScope = CoroutineScope(EmptyCoroutineContext)

    val insList = ArrayList<InsContainer>()

    var database = FutureDatabase.getDatabase(application, dbName)

    var pushDeviceId = ""

    /**
     * A non-blank cubeId "42" opens "user_42_db". A blank or whitespace-only id opens "future_db",
     * even when the constructor got a different dbName.
     */
    fun switchDB(cubeId: String) {
        database = if (cubeId.isNotBlank()) {
            FutureDatabase.getDatabase(application, "user_${cubeId}_db")
        } else FutureDatabase.getDatabase(application, "future_db")
    }

}
