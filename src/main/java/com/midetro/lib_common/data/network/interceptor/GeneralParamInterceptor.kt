package com.midetro.lib_common.data.network.interceptor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import cube.ware.utils.EncryptUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Refuses requests while the device is offline, and signs request parameters (getSign).
 */
class GeneralParamInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected != true) {
            throw NoNetException()
        }
        return chain.proceed(chain.request())
    }

    companion object {
        /**
         * HMAC-SHA256, keyed with the ticket, of the "key=value" pairs sorted and joined with "&".
         */
        @JvmStatic
        fun getSign(map: Map<String, *>, ticket: String): String {
            val joined = map.entries.map { "${it.key}=${it.value}" }.sorted().joinToString("&")
            return EncryptUtil.getSHA256(joined, ticket)
        }
    }
}
