/*
 * Pairs a UserInfo with a code string in one immutable value.
 */
package com.midetro.conference.user.data.bean

data class SmsResult(val user: UserInfo, val code: String)
