/*
 * Copies the "fileId" string extra from the launching intent into FFileDetailActivity.fileId,
 * after fetching ARouter's serialization service.
 */
package com.belmevia.conference.file.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the activity's name plus "$$ARouter$$Autowired"
class `FFileDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FFileDetailActivity
        // When the extra is absent, fileId stays uninitialized, because only a non-null value is
        // assigned.
        substitute.intent.getStringExtra("fileId")?.let { substitute.fileId = it }
    }
}
