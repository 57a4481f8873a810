/*
 * Books a conference for a fresh user, opens its detail screen, opens the share sheet from the
 * more-options icon and picks WeChat, then checks the intent the screen starts. The subject must
 * be the topic, and the text must begin with the conference number line followed by the password
 * line. Each wait polls the looper until the asynchronous load or dialog has happened.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConDetailShareTest {
    companion object {
        /**
         * One server serves every test in the class: it is started before the first test and
         * stopped after the last.
         */
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun sharingFromTheDetailsToWechatSendsTheMeeting() {
        logInAsNew("13800000161")
        // The conference starts an hour ahead (3_600_000 ms) and has a known password, so the
        // shared text can be checked against it.
        val conNo = bookOnStandIn("周会", System.currentTimeMillis() + 3_600_000, code = "654321")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConDetailActivity::class.java).putExtra("conNo", conNo)
        val detail = Robolectric.buildActivity(ConDetailActivity::class.java, intent).setup().get()
        // The icon gets its listener only once the screen is ready, so a click before that would
        // open nothing.
        idleUntil { detail.binding.ivMoreOption.hasOnClickListeners() }
        detail.binding.ivMoreOption.performClick()

        idleUntil { ShadowDialog.getLatestDialog() is SharePopDialog }
        val sheet = ShadowDialog.getLatestDialog() as SharePopDialog
        sheet.findViewById<android.view.View>(com.midetro.conference.meeting.R.id.ll_wechat).performClick()

        // The started intent is expected to wrap the send intent under EXTRA_INTENT, as
        // Intent.createChooser does; the !! fails the test when it is absent.
        val sent = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("周会", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The lines are joined by System.lineSeparator(); passing the text as the message shows
        // the whole share text when the prefix differs.
        assertTrue(text, text.startsWith("会议号：$conNo" + System.lineSeparator() + "会议密码：654321"))
    }
}
