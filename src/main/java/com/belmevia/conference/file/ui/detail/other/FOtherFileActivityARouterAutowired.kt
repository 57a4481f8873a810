/*
 * Fills a FOtherFileActivity's fileUrl and fileName from string extras of the same names in its
 * launching intent.
 */
package com.belmevia.conference.file.ui.detail.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FOtherFileActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast means that passing any object other than FOtherFileActivity throws
        // ClassCastException.
        val substitute = `object` as FOtherFileActivity

        // a missing extra leaves the property uninitialized
        substitute.intent.getStringExtra("fileUrl")?.let { substitute.fileUrl = it }
        substitute.intent.getStringExtra("fileName")?.let { substitute.fileName = it }

    }
}
