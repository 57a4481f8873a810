/*
 * Declares an empty Room DAO with no queries of its own.
 */
package com.midetro.conference.database.dao

import androidx.room.Dao

@Dao
interface ConferencesDao
