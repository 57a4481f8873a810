/*
 * Builds one OkHttp client that checks connectivity on every call and hands it to a Retrofit
 * parsing JSON with Gson.
 */
package com.midetro.lib_common.data.network

import android.app.Application
import com.midetro.lib_common.data.network.interceptor.GeneralParamInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit of the app's backend, on Api.domain.
 */
class NetworkConfig(application: Application) {

    private val client = OkHttpClient.Builder()
        .addInterceptor(GeneralParamInterceptor(application))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit requires the base URL to end in "/", hence the appended slash; relative paths in
     * the API interfaces resolve against it.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Api.domain + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
