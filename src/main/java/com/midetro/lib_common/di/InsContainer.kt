/*
 * Contract for parts that act on a database switch through switchDB.
 */
package com.midetro.lib_common.di

interface InsContainer {
    fun switchDB()
}
