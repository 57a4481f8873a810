/*
 * Pairs a numeric file size with the owerId it belongs to.
 */
package com.belmevia.conference.file.data.bean

data class TeamFileSizeBean(
    val fileSize: Long,
    val owerId: String
)
