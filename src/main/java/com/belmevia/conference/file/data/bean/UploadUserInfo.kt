package com.belmevia.conference.file.data.bean

/**
 * 上传用户数据
 * **/
data class UploadUserInfo(val channelId: Int,
                          val createTime: Long,
                          val cube: String,
                          val headShot: String,
                          val isFirst: Int,
                          val lHeadShot: String,
                          val model: String,
                          val name: String,
                          val osName: String,
                          val platform: String,
                          val registerMobile: String,
                          val sHeadShot: String,
                          val uid: Int,
                          val updateTime: Long,
                          val version: String)
