/*
 * Registration response pairing the registered user with an email token.
 */
package com.midetro.conference.user.data.bean

data class RegisterResult(
    val user: RegisterUser,
    val emailToken: String,
)
