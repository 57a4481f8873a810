/*
 * Copies intent extras into a ConferenceSearchActivity. inject casts the target to that activity
 * and stores its "teamId" string extra in the teamId field, looking up ARouter's
 * SerializationService on each call.
 */
package com.midetro.conference.meeting.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConferenceSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as ConferenceSearchActivity
        substitute.teamId =
                substitute.intent.getStringExtra("teamId")
    }
}
