/*
 * Shared Room insert and delete operations for entity DAOs to inherit.
 */
package com.midetro.conference.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<in T> {
    /**
     * A row whose primary key is already stored is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Delete
    fun delete(obj: T)
}
