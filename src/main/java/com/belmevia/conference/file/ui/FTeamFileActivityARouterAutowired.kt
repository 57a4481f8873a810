/*
 * Copies the teamId, parentId and title string extras and the level int extra from the activity's
 * launch intent into its fields. A string is assigned only when present, so a missing one leaves
 * its lateinit field unset and reading it throws; a missing level keeps its current value.
 */
package com.belmevia.conference.file.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FTeamFileActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as FTeamFileActivity
        substitute.getIntent().getStringExtra("teamId")?.let { substitute.teamId = it }
        substitute.getIntent().getStringExtra("parentId")?.let { substitute.parentId = it }
        substitute.getIntent().getStringExtra("title")?.let { substitute.title = it }
        substitute.level = substitute.getIntent().getIntExtra("level", substitute.level)

    }
}
