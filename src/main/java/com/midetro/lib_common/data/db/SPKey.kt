/*
 * Holds the string keys used for shared-preference entries.
 */
package com.midetro.lib_common.data.db

import com.midetro.lib_common.data.CurrentUser

open class SPKey {
    val keyCubeId = "keyCubeId"
    val settingMsgShowDetail = "settingMsgShowDetail"
    val settingMsgHasSound = "settingMsgHasSound"
    val settingMsgHasShock = "settingMsgHasShock"
    val appTheme = "galleVel_theme"
    val isContactsIncre = "isContactsIncre"

    /**
     * Both keys embed CurrentUser.userId() as it reads when the SPKey instance is built. An
     * instance created before login, or for another user, keeps that earlier id.
     */
    val contactsUpdateTime = "${CurrentUser.userId()}:contactsUpdateTime"
    val conferencesUpdateTime = "${CurrentUser.userId()}"

    val conferenceCameraOpen = "conferenceCameraOpen"

    val conferenceMicOpen = "conferenceMicOpen"

    val isFirst = "isFirst"

    val ignoreVersionCode = "ignoreVersionCode"

}
