/*
 * Edits four profile fields through their own editors: name and company through the text
 * EditFragment, region through a picker dialog, and job through JobFragment. It then finishes and
 * destroys the profile screen and reopens it from the drawer, expecting all four values to show
 * again. The reopened screen is a new activity, so the values it shows must come back from the
 * server. The edit helper returns the InfoFragment the host shows after confirming, which lets
 * edits chain.
 */
package com.midetro.conference.user.ui.info

import android.view.View
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.openNextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.data.ProvinceData
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.user.ui.drawer.row
import com.midetro.conference.withText
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** My profile, opened from the drawer's head: edits are saved on the backend and shown again. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** Opens the row's editor, types the text and confirms; back on the profile afterwards. */
    private fun InfoFragment.edit(title: String, text: String): InfoFragment {
        // Each page() call waits until the navigation host shows that page, so an editor that
        // fails to open times out here.
        row(title).performClick()
        val edit = requireActivity().page<EditFragment>()
        edit.binding.etContent.setText(text)
        edit.requireView().withText("确认")!!.performClick()
        // After confirming, the profile page is fetched again from the host instead of reusing the
        // receiver.
        return requireActivity().page()
    }

    @Test
    fun profileEditsAreSavedAndShownAgainAfterReopening() {
        val (_, drawer) = drawerAfterLogin("13800000131", "secret88")
        (drawer.binding.ivAvatar.parent as View).performClick()
        val opened = openNextScreen()
        val screen = opened.get()
        var info = screen.page<InfoFragment>().edit("姓名", "韩梅梅").edit("公司", "星河科技")

        // The picker needs the province data loaded. Confirming it untouched is expected to pick
        // the first province and its first city.
        idleUntil { ProvinceData.options2Items.isNotEmpty() }
        info.row("地区").performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
        // The first province and city are joined by one space, for example province P and city C
        // give "P C".
        val region = "${ProvinceData.options1Items[0].pickerViewText} ${ProvinceData.options2Items[0][0]}"
        idleUntil { info.userInfo.value?.iCity == region }

        info.row("职业").performClick()
        val job = screen.page<JobFragment>()
        // Polls every 20 ms until at least three job rows exist, then taps the third one (index
        // 2), whose text the final check expects to be "项目管理".
        idleUntil(step = Duration.ofMillis(20)) { job.binding.recyclerView.childCount > 2 }
        job.binding.recyclerView.getChildAt(2).performClick()
        job.requireView().withText("完成")!!.performClick()
        screen.page<InfoFragment>()
        screen.finish()
        // The old screen goes through pause, stop and destroy, so the reopened profile cannot
        // reuse any of its state.
        opened.pause().stop().destroy()

        (drawer.binding.ivAvatar.parent as View).performClick()
        info = nextScreen().page()
        // Waiting for the job text first means the reloaded profile has arrived before all four
        // values are checked.
        idleUntil { info.requireView().withText("项目管理") != null }
        for (shown in listOf("韩梅梅", "星河科技", region, "项目管理")) {
            assertNotNull(shown, info.requireView().withText(shown))
        }
    }
}
