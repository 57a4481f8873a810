/*
 * Passes the fetched version info and the auto-check flag straight to checkLocalVersion.
 */
package com.midetro.conference.user.data

import com.midetro.conference.user.data.bean.CheckVersionBean

fun UserRepository.checkLocalVersionAfterFetch(
    appVersionInfo: CheckVersionBean,
    autoCheck: Boolean,
) {
    checkLocalVersion(appVersionInfo, autoCheck)
}
