/*
 * Copies the "teamId" intent extra into FUploadActivity through ARouter's ISyringe hook. If the
 * extra is absent, the field is left unset.
 */
package com.belmevia.conference.file.ui.upload

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as FUploadActivity
        substitute.intent.getStringExtra("teamId")?.let { substitute.teamId = it }
    }
}
