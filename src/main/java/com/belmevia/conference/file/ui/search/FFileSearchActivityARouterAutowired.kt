/*
 * Copies the keyword intent extra into FFileSearchActivity when ARouter injects it, and a missing
 * extra leaves keyword unchanged.
 */
package com.belmevia.conference.file.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FFileSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target of another type throws a ClassCastException here.
        val substitute = target as FFileSearchActivity
        substitute.intent.getStringExtra("keyword")?.let { substitute.keyword = it }
    }
}
