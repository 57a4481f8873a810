package com.midetro.conference.database.dao

/**
 * Constants shared by the DAO queries.
 */
object Conventions {
    // channelType value of cube-channel files, named in TeamFileDao's folder query.
    const val CHANNEL_TYPE_CUBE = "cube"
}
