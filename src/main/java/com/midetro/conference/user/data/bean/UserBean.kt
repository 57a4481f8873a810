package com.midetro.conference.user.data.bean

// 用户实体对象
data class UserBean(
    val cube: String,
    // 头像地址
    val headShot: String,
    // 是否是朋友
    val isFriend: Int,
    // 用户头像地址
    val lHeadShot: String,
    // 用户名称
    val name: String,
    // 注册邮箱
    val registerEmail: String,
    // 注册手机号
    val registerMobile: String,
    // 用户头像地址
    val sHeadShot: String,
    // 用户id
    val uid: Int
)
