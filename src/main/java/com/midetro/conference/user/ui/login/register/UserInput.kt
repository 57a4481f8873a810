/*
 * Mutable holder for the values gathered across the sign-up steps.
 */
package com.midetro.conference.user.ui.login.register

data class UserInput(
    var mobile: String,
    var checkCode: String,
    var pwd: String,
    var name: String,
    var email: String,
    var emailToken: String
)
