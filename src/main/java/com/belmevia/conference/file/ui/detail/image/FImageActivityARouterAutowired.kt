/*
 * Copies the intent extras imageUrl, title, needDownload and fileId onto the target. inject casts
 * its argument to FImageActivity, so passing any other type throws ClassCastException.
 */
package com.belmevia.conference.file.ui.detail.image

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FImageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as FImageActivity
        // A missing extra leaves the lateinit property uninitialized
        substitute.intent.getStringExtra("imageUrl")?.let { substitute.imageUrl = it }
        substitute.intent.getStringExtra("title")?.let { substitute.title = it }
        // Passing the current value as the default leaves needDownload unchanged when the extra is
        // absent.
        substitute.needDownload =
            substitute.intent.getBooleanExtra("needDownload", substitute.needDownload)
        substitute.intent.getStringExtra("fileId")?.let { substitute.fileId = it }
    }
}
