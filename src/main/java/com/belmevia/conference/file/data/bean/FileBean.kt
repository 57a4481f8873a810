/*
 * Models one page of a paged team-file listing, with page numbers, counts and flags kept as the
 * server returns them.
 */
package com.belmevia.conference.file.data.bean

import com.midetro.conference.database.bean.TeamFileDB

data class FileBean(
    val endRow: String,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<TeamFile>,
    var localList:List<TeamFileDB>?,
    val navigateFirstPage: String,
    val navigateLastPage: String,
    val navigatePages: String,
    val nextPage: String,
    val pageNum: String,
    val pageSize: String,
    val pages: String,
    val prePage: String,
    val size: String,
    val startRow: String,
    val total: String
)
