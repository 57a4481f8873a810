/*
 * Runs network calls and wraps their outcome in NetResult subtypes. handleNetResult invokes a call
 * and sorts the response by its code into NetSuccess or NetError. It also turns thrown exceptions
 * into a NetError with a client status code. netResult and netResultThenSaveDb run a call on the
 * IO dispatcher inside a liveData builder, emitting NetLoading first and then the call's result.
 * An observer therefore sees a loading state before each outcome.
 */
package com.midetro.lib_common.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.midetro.lib_common.data.network.interceptor.NoNetException

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

open class Repository {
    /**
     * 网络请求返回结果 liveData
     */
    fun <T> netResult(networkCall: suspend () -> NetResult<T>): LiveData<NetResult<T>> = liveData(Dispatchers.IO) {
        emit(NetLoading())

        val result = networkCall.invoke()

        emit(result)
    }

    /**
     * 网络请求返回结果，然后保存本地数据库
     * @param networkCall 网络请求方法
     * @param saveResultToDb 保存到本的的方法
     */
    fun <T> netResultThenSaveDb(
        networkCall: suspend () -> NetResult<T>, saveResultToDb: suspend (data: T) -> Unit
    ): LiveData<NetResult<T>> = liveData(Dispatchers.IO) {
        emit(NetLoading())
        val result = networkCall.invoke()
        // The save finishes before the emit, so the database is written before observers get the
        // success; errors and null data skip the save.
        if (result is NetSuccess && result.data != null) {
            saveResultToDb(result.data)
        }
        emit(result)
    }

    /**
     * 对返回结果的处理
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> handleNetResult(call: suspend () -> NetResult<T>): NetResult<T> {
        try {
            val result = call.invoke()
            // Example: code 200 gives NetSuccess with the response data; code 420 (tokenExpire)
            // gives NetError(420, desc).
            return when (result.code) {
                NetCode.ok -> {
                    NetSuccess(result.code, result.desc, result.data as T)
                }
                else -> {
                    NetError(result.code, result.desc)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other Exception is mapped to a NetError; cancellation is passed on.
            return handleException(e)
        }
    }

    /**
     * HTTP errors keep their HTTP status, so a 404 response gives NetError(404, ...). Timeouts,
     * refused connections and NoNetException get the negative client codes from NetCode.
     */
    private fun handleException(e: Exception) = when (e) {
        is retrofit2.HttpException -> genHttpException(e)
        is SocketTimeoutException -> NetError(NetCode.socketTimeout, "连接超时")
        is ConnectException -> NetError(NetCode.connectFailed, "连接失败")
        is NoNetException -> NetError(NetCode.withoutNetwork, "当前网络不可用，请稍后再试")
        else -> NetError(NetCode.unknownError, e.message ?: "")
    }

    /**
     * Uses the HTTP status as the code and the exception's string form as the description.
     */
    private fun genHttpException(httpException: retrofit2.HttpException): NetError {
        val code = httpException.code()
        httpException.message()
        httpException.cause
        return NetError(code, httpException.toString())
    }

    /*** 错误信息，服务端错误时返回统一提示 */
    private fun getMsgDetail(code: Int, msg: String) = if (code >= 500) {
        "服务器内部错误"
    } else {
        msg
    }
}
