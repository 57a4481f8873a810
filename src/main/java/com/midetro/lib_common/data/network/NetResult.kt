/*
 * Base type for request results; NetLoading keeps the defaults (code -1, null data), while
 * NetSuccess and NetError override them.
 */
package com.midetro.lib_common.data.network

open class NetResult<out R> {
    open val code = -1
    open val desc = ""
    open val data: R? = null
}
