package com.midetro.conference.user.ui.setting

import android.os.Looper
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.askStandIn
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.user.ui.drawer.settingsRow
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The privacy page's friend check, turned off, is kept on the backend and shown again. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theFriendCheckTurnedOffStaysOff() {
        val screen = settingsRow("13800000135", "secret88", "隐私")
        var privacy = screen.page<PrivacyFragment>()
        // A checked friend switch is the sign that the page has loaded the stored setting, so the
        // click below turns a loaded value off.
        idleUntil { privacy.binding.switchFriend.isChecked }
        privacy.binding.switchFriend.performClick()
        // Runs up to one second of queued main-looper work from the click before the backend is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The change counts as stored only once the backend's own record shows 2, not when the
        // switch shows off.
        idleUntil {
            askStandIn("/s20/user/search/setting/by_uid", "uid" to CurrentUser.userId())
                .getAsJsonObject("data").getAsJsonObject("userSetting")["isFriendCheck"].asInt == 2
        }

        screen.onBackPressed()
        screen.page<SettingFragment>().row("隐私").performClick()
        privacy = screen.page()
        // A checked team switch marks the reopened page as loaded, so the friend assertion reads
        // the reloaded value rather than the layout's default.
        idleUntil { privacy.binding.switchTeam.isChecked }
        assertFalse(privacy.binding.switchFriend.isChecked)
        assertTrue(privacy.binding.switchTeam.isChecked)
    }
}
