/*
 * Successful result; handleNetResult builds it only when the response code equals NetCode.ok
 * (200).
 */
package com.midetro.lib_common.data.network

class NetSuccess<T>(override val code: Int, override val desc: String, override val data: T) :
    NetResult<T>() {

    override fun toString(): String {
        return "NetSuccess(code=$code, desc='$desc', data=$data)"
    }

}
