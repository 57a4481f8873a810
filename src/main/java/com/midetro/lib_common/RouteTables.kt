package com.midetro.lib_common

import com.alibaba.android.arouter.core.LogisticsCenter
import java.lang.reflect.Method

/**
 * Hands ARouter its route tables by class name.
 *
 * This stands in for the arouter-register Gradle plugin: that plugin writes a call to the private
 * static `LogisticsCenter.register(String)` for every class found in
 * com.alibaba.android.arouter.routes, so ARouter never has to scan the dex files. Without the
 * plugin, ARouter.init() scans the dex, and there is none under Robolectric; so the same method is
 * called here, by reflection.
 *
 * Call it before ARouter.init(app): init() asks for the interceptor service at its end, and that
 * service loads the interceptors registered so far. arouter-api's own tables (the autowired and
 * interceptor services) are always registered.
 */
object RouteTables {

    private val arouterApi = arrayOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
    )

    private val register: Method by lazy {
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }
    }

    /** [classNames]: full names of `ARouter$$Root$$…`, `ARouter$$Providers$$…` or `ARouter$$Interceptors$$…` classes. */
    @JvmStatic
    fun register(vararg classNames: String) {
        for (name in arouterApi + classNames) {
            register.invoke(null, name)
        }
    }
}
