/*
 * Holds the integer status codes that results carry: negative codes are set by
 * Repository.handleException when a request throws, and the rest are compared with the code a
 * response reports. Only ok (200) counts as success in Repository.handleNetResult; every other
 * code becomes a NetError.
 */
package com.midetro.lib_common.data.network

class NetCode {
    companion object {
        /***** 客户端统一状态码 全以负数表示 */
        const val unknownError: Int = -10000
        const val socketTimeout: Int = -10001
        const val connectFailed = -10002;
        const val withoutNetwork = -10003

        const val error = -9999
        const val ok = 200
        const val errorSign = 410
        const val tokenExpire = 420
        const val errorPsd = 10103
        const val tokenOut = 10104
        const val verifyFailed = 10623
        const val smsCodeError = 10605
        const val smsCodeExpired = 10604
        const val mobileAlreadyBind = 10626
        const val userUnregisterFailed = 10409
        const val userUnknown = 10206
        const val userUnknown2 = 10612
        const val userUnknown3 = 10606
    }
}
