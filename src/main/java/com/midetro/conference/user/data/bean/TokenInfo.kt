/*
 * Holds a token string with its expires and scoped numbers, immutable.
 */
package com.midetro.conference.user.data.bean

data class TokenInfo(val expires: Long, val scoped: Int, val token: String)
