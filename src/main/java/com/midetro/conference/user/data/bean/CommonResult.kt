/*
 * Carries only an integer state, with no other result data.
 */
package com.midetro.conference.user.data.bean

data class CommonResult(
    val state: Int
)
