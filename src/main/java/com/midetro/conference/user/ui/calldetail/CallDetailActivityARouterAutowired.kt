/*
 * When ARouter calls inject, copies the serialized CallHistoryDB from the launching intent's
 * "callHistoryDB" extra into CallDetailActivity.callHistoryDB.
 */
package com.midetro.conference.user.ui.calldetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midetro.conference.database.bean.CallHistoryDB

// ARouter finds this class by name to inject CallDetailActivity's extras
class `CallDetailActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null

   override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // The cast fails for any other target type, and a missing or null extra leaves the lateinit
      // field unset.
      val substitute = target as CallDetailActivity
      (substitute.intent.getSerializableExtra("callHistoryDB") as CallHistoryDB?)?.let {
         substitute.callHistoryDB = it
      }
   }
}
