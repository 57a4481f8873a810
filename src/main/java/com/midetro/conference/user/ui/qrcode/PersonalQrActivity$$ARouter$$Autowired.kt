/*
 * When ARouter injects a PersonalQrActivity, copies its name, avatar, qrUrl and from intent extras
 * into the matching fields.
 */
package com.midetro.conference.user.ui.qrcode

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired".
open class `PersonalQrActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        val substitute = target as PersonalQrActivity
        // A field is assigned only when its extra is present. A missing extra leaves that lateinit
        // field unset, and reading it later throws.
        substitute.intent.getStringExtra("name")?.let { substitute.name = it }
        substitute.intent.getStringExtra("avatar")?.let { substitute.avatar = it }
        substitute.intent.getStringExtra("qrUrl")?.let { substitute.qrUrl = it }
        substitute.intent.getStringExtra("from")?.let { substitute.from = it }
    }
}
