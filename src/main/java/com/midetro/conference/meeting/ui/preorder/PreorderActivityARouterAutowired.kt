/*
 * Implements ARouter's ISyringe injection for PreorderActivity. inject casts the target and then
 * copies the "teamId" and "teamCube" string extras from its intent into the matching fields. The
 * serialization service is looked up, but these two string fields do not use it.
 */
package com.midetro.conference.meeting.ui.preorder

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** *****************************************************************************
 *     * Description: 下面是预约会议Activity的接口帮助文件
 * ****************************************************************************
 */

class `PreorderActivity$$ARouter$$Autowired`  :ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a PreorderActivity makes this cast throw a ClassCastException.
        val substitute = target as PreorderActivity
        substitute.teamId = substitute.intent.getStringExtra("teamId")
        substitute.teamCube = substitute.intent.getStringExtra("teamCube")
    }
}
