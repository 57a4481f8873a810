package com.midetro.lib_common.data.network.interceptor

import java.io.IOException

/**
 * Thrown by GeneralParamInterceptor when the device has no network; Repository maps it to
 * NetCode.withoutNetwork.
 */
class NoNetException : IOException("no network")
