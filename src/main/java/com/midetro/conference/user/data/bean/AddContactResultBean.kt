/*
 * Carries the code, desc and ok flag returned when adding a contact; addContact in UserRepository
 * delivers it wrapped in a NetResult.
 */
package com.midetro.conference.user.data.bean

data class AddContactResultBean(
    val code: Int,
    val desc: String,
    val ok: Boolean
)
