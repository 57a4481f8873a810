/*
 * Callback through which a member list reports that the row at a position should be removed.
 */
package com.midetro.conference.meeting.ui.preorder

interface OnItemRemoveListener{
    fun removeAt(position: Int)
}
