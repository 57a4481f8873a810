/*
 * Mutable pair of uid and cube strings; changing either changes equals and hashCode.
 */
package com.midetro.conference.user.data.bean

data class UidAndCubeId(
        var uid: String,
        var cube: String
)
