/*
 * Injects the url and title intent extras into a WebViewActivity. Each field is assigned only when
 * its extra is present, so a missing extra leaves that lateinit field unassigned. Passing any
 * other object type fails the cast with a ClassCastException.
 */
package com.midetro.lib_common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired ARouter
 */
open class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        `object` as WebViewActivity
        `object`.intent.getStringExtra("url")?.let { `object`.url = it }
        `object`.intent.getStringExtra("title")?.let { `object`.title = it }

    }

}
