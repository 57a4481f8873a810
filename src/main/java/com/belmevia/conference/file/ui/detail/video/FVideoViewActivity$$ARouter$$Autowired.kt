/*
 * Copies the "path" and "fileName" string extras from an FVideoViewActivity's launching intent
 * into that activity's matching properties.
 */
package com.belmevia.conference.file.ui.detail.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FVideoViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FVideoViewActivity
        // If an extra is missing, the property stays unassigned, so a later read of that lateinit
        // property throws.
        substitute.intent.getStringExtra("path")?.let { substitute.path = it }
        substitute.intent.getStringExtra("fileName")?.let { substitute.fileName = it }
    }
}
