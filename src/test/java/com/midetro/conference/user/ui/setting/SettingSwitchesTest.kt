package com.midetro.conference.user.ui.setting

import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.openNextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.askStandIn
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import com.midetro.conference.user.ui.drawer.page
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.network.NetSuccess
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' microphone and camera switches are kept on the backend and shown again. */
@RunWith(RobolectricTestRunner::class)
class SettingSwitchesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun micAndCameraSwitchesAreKeptAfterReopening() {
        val (_, drawer) = drawerAfterLogin("13800000134", "secret88")
        drawer.binding.stvSetting.performClick()
        val opened = openNextScreen()
        var setting = opened.get().page<SettingFragment>()
        // Clicking before the setting has loaded would flip switches that the load could then
        // overwrite.
        idleUntil { setting.uiViewModel.userSettingResult.value is NetSuccess }
        setting.binding.switchMic.performClick()
        setting.binding.switchCamera.performClick()
        // Only the camera value, flipped last, is polled. The microphone is checked after
        // reopening.
        idleUntil {
            askStandIn("/s20/user/search/setting/by_uid", "uid" to CurrentUser.userId())
                .getAsJsonObject("data").getAsJsonObject("userSetting")["isCamera"].asInt == 1
        }
        // Finishing the screen and driving its controller through pause, stop and destroy ends it
        // fully. The next drawer click then starts a new settings screen that loads from the
        // server.
        opened.get().finish()
        opened.pause().stop().destroy()

        drawer.binding.stvSetting.performClick()
        setting = nextScreen().page()
        // The camera switch turning checked marks the new screen's load as done, so the assertions
        // below read stored values.
        idleUntil { setting.binding.switchCamera.isChecked }
        assertTrue(setting.binding.switchMic.isChecked)
        assertTrue(setting.binding.switchCamera.isChecked)
    }
}
