/*
 * Holds three nullable member strings, compared by value and printed by name through toString.
 */
package com.midetro.conference.database.bean

data class Member(
    var uface: String?,
    var uname: String?,
    var mmid: String?
) {
    override fun toString(): String {
        return "Member(uface=$uface, uname=$uname, mmid=$mmid)"
    }
}
