/*
 * Failure result carrying a status code and message; data stays null.
 */
package com.midetro.lib_common.data.network

class NetError(override val code: Int, override val desc: String) : NetResult<Nothing>() {

    override fun toString(): String {
        return "NetError(code=$code, desc='$desc')"
    }

}
