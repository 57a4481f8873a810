package com.midetro.conference.meeting.ui.detail

import android.content.Intent
import com.midetro.conference.idleUntil
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.midetro.conference.meeting.bookOnStandIn
import com.midetro.conference.meeting.logInAsNew
import com.midetro.conference.meeting.widgit.SharePopDialog
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConDetailShareTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun sharingFromTheDetailsOpensTheShareDialog() {
        logInAsNew("13800000161")
        val conNo = bookOnStandIn("周会", System.currentTimeMillis() + 3_600_000)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConDetailActivity::class.java).putExtra("conNo", conNo)
        val detail = Robolectric.buildActivity(ConDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.binding.ivMoreOption.hasOnClickListeners() }
        detail.binding.ivMoreOption.performClick()

        idleUntil { ShadowDialog.getLatestDialog() is SharePopDialog }
        assertTrue(ShadowDialog.getLatestDialog() is SharePopDialog)
    }
}
