package com.midetro.conference.user.widget

/**
 * The user screens' name for the input filter that drops a typed blank; it is lib_common's.
 */
typealias BlockBlankFilter = com.midetro.lib_common.utils.BlockBlankFilter
