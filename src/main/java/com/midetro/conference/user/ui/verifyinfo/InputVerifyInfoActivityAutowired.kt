/*
 * Copies the "uid" and "cubeId" string extras from the activity's intent into its lateinit fields.
 * An absent extra leaves its field unset.
 */
package com.midetro.conference.user.ui.verifyinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InputVerifyInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // This cast is unchecked, so any target other than InputVerifyInfoActivity throws
        // ClassCastException.
        val substitute = target as InputVerifyInfoActivity
        substitute.intent.getStringExtra("uid")?.let { substitute.uid = it }
        substitute.intent.getStringExtra("cubeId")?.let { substitute.cubeId = it }
    }
}
