/*
 * Holds the account id, password, avatar and name collected during sign-in.
 */
package com.midetro.conference.user.ui.login

class UserInput {
    var id = ""
    var psd = ""
    var avatar = "https://cdn.example/132623683"//代表“未知”的头像
    var name = ""
}
