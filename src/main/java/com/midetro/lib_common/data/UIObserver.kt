package com.midetro.lib_common.data

import android.util.Log
import androidx.lifecycle.Observer
import com.midetro.lib_common.base.Loading
import com.midetro.lib_common.data.network.NetError
import com.midetro.lib_common.data.network.NetLoading
import com.midetro.lib_common.data.network.NetResult
import com.midetro.lib_common.data.network.NetSuccess

/**
 * 常用界面结果监听器
 */

abstract class UIObserver<T>(private val loading: Loading? = null) : Observer<NetResult<T>> {

    /**
     * NetLoading and NetError results fall through to the code check below. NetSuccess returns
     * early.
     */
    override fun onChanged(t: NetResult<T>?) {

        when (t) {
            is NetLoading -> {
                Log.i("NetResult", "正在请求 UIObserver")

                loading?.show()

                loading()
            }
            is NetSuccess -> {
                Log.i("NetResult", "请求成功 UIObserver")
                loading?.hide()
                success(t.data)
                // Returning here stops the code check below from delivering the same data a second
                // time.
                return
            }
            is NetError -> {
                Log.i("NetResult", "请求错误 ${t.desc} UIObserver")

                loading?.hide()
                error(t)

            }
        }
        // Any result with code 200 still delivers its data here, whatever its subtype.
        if (t?.code == 200) {
            Log.i("NetResult", "请求成功 UIObserver")
            loading?.hide()
            success(t.data as T)
        }
    }

    /**
     * 加载中
     */
    open fun loading() {}

    /**
     * 加载失败
     */
    abstract fun error(error: NetError)

    /**
     * 加载成功
     */
    abstract fun success(result: T?)

}
