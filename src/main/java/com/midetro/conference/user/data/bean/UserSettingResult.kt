/*
 * Wraps a single non-null UserSettingInfo under the property named userSetting.
 */
package com.midetro.conference.user.data.bean

data class UserSettingResult(
    val userSetting: UserSettingInfo
)
