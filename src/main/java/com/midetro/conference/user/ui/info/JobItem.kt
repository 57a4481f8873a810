/*
 * Pairs a job label with a checked flag for a selectable list.
 */
package com.midetro.conference.user.ui.info

class JobItem(val text: String, var check: Boolean)
