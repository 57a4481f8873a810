/*
 * Wraps the list of Duty entries held in dutyList.
 */
package com.midetro.conference.user.data.bean

data class UserJobs(
    val dutyList: List<Duty>
)
