/*
 * Two-method contract for showing and hiding a loading indicator.
 */
package com.midetro.lib_common.base

interface Loading {
    fun show()
    fun hide()
}
