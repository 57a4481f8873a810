/*
 * Fills ConDetailActivity's launch arguments for ARouter. inject casts the target to
 * ConDetailActivity and copies the "conNo" string extra into conNo.
 */
package com.midetro.conference.meeting.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ConDetailActivity
        // When the extra is absent, conNo stays unassigned.
        substitute.getIntent().getStringExtra("conNo")?.let { substitute.conNo = it }
    }
}
