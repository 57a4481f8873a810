/*
 * Copies FMoveActivity's intent extras into its fields when ARouter injects it. Each string extra
 * is assigned only when present, so a missing key leaves that field's current value. level reads
 * the int extra, using the field's current value as the default.
 */
package com.belmevia.conference.file.ui.move

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FMoveActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target other than FMoveActivity fails this cast with a ClassCastException.
        val substitute = target as FMoveActivity
        substitute.intent.getStringExtra("teamId")?.let { substitute.teamId = it }
        substitute.intent.getStringExtra("parentId")?.let { substitute.parentId = it }
        substitute.intent.getStringExtra("title")?.let { substitute.title = it }
        substitute.intent.getStringExtra("moveFileNum")?.let { substitute.moveFileNum = it }
        substitute.intent.getStringExtra("oldFolderId")?.let { substitute.oldFolderId = it }
        substitute.level = substitute.intent.getIntExtra("level", substitute.level)
    }
}
