/*
 * Declares the Room database that holds the conference, contact, user, call history, file upload,
 * file download and team file tables. It exposes one generated DAO accessor per table. Room
 * supplies the implementation of this abstract class and of each accessor at build time. Callers
 * open it through getDatabase, passing the database file name to use.
 */
package com.midetro.conference.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.midetro.conference.database.bean.CallHistoryDB
import com.midetro.conference.database.bean.ConferenceDB
import com.midetro.conference.database.bean.ContactDB
import com.midetro.conference.database.bean.FileDownloadDB
import com.midetro.conference.database.bean.FileUploadDB
import com.midetro.conference.database.bean.TeamFileDB
import com.midetro.conference.database.bean.UserDB
import com.midetro.conference.database.dao.CallHistoryDao
import com.midetro.conference.database.dao.ConferenceDao
import com.midetro.conference.database.dao.ContactDao
import com.midetro.conference.database.dao.FileDownloadDao
import com.midetro.conference.database.dao.FileUploadDao
import com.midetro.conference.database.dao.TeamFileDao
import com.midetro.conference.database.dao.UserDao

/**
 * With exportSchema on, Room writes a schema file for version 17 when the build sets a schema
 * location; changing any entity means raising this version.
 */
@Database(entities = [ConferenceDB::class, ContactDB::class, UserDB::class, CallHistoryDB::class,
                      FileUploadDB::class, FileDownloadDB::class, TeamFileDB::class],
          version = 17, exportSchema = true)
abstract class FutureDatabase: RoomDatabase() {

    abstract fun conferenceDao(): ConferenceDao

    abstract fun contactDao(): ContactDao

    abstract fun userDao(): UserDao

    abstract fun callHistoryDao(): CallHistoryDao

    abstract fun fileUploadDao(): FileUploadDao

    abstract fun fileDownloadDao(): FileDownloadDao

    abstract fun teamFileDao(): TeamFileDao

    companion object {
        /**
         * Each call builds a new instance; the lock on the companion only keeps two builds from
         * running at once. The application context keeps the database from holding on to a
         * shorter-lived component.
         */
        fun getDatabase(context: Context, dbName: String): FutureDatabase = synchronized(this) {
            Room.databaseBuilder(context.applicationContext, FutureDatabase::class.java, dbName)
                    .build()
        }
    }
}
