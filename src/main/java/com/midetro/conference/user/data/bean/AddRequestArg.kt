/*
 * Request argument carrying a token, a sign and a mutable receiver list.
 */
package com.midetro.conference.user.data.bean

data class AddRequestArg(
    var token: String,
    var receiverIdArr: MutableList<UidAndCubeId>,
    var sign: String,
)
