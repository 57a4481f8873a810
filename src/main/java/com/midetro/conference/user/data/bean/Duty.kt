/*
 * Holds a duty id and name, and isChecked is the only mutable field.
 */
package com.midetro.conference.user.data.bean

data class Duty(
    val dutyId: String,
    val dutyName: String,
    var isChecked: Boolean,
)
