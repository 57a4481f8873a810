/*
 * Wraps one Avatar in an immutable data class with value equality.
 */
package com.midetro.conference.user.data.bean

data class UploadAvatarResult(val avatar: Avatar)
