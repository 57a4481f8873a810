package com.midetro.conference.database.bean

/**
 * Equality and hashCode cover every field, token included, and all fields are mutable, so editing
 * one breaks lookups where it is a hash key. Only registerType is nullable.
 */
data class UserDB(
    var userId: String,
    var cubeId: String,
    var avatar: String,// 头像
    var name: String,// 昵称
    var mobile: String,// 手机号
    var email: String,// 邮箱号
    var isMan: Boolean,// 性别
    var qrUrl: String,// 二维码
    var online: String,// 在线情况
    var isLogin: Boolean,// 是否登录
    var ticket: String,// 登录票据
    var token: String,// token
    var tokenExpires: Long,// token过期时间
    var createTime: Long,// 创建时间
    var registerType: Int?,// 注册类型
    var iAddress: String,// 地址
    var iCity: String,// 城市
    var iCompany: String,// 公司
    var iDuty: String,// 职位
    var iDutyId: String,// 职位ID
    var iEmail: String,// 邮箱
    var iIntro: String,// 介绍
    var iMobile: String,// 会展手机号
    var iProvince: String,// 省份
    var iWebsite: String  // 网址
)
