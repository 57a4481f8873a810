package com.midetro.conference.user.util.zxing

import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.midetro.conference.R
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.ui.ConferenceAddActivity
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.ui.main.MainActivity
import com.midetro.conference.withText
import com.midetro.conference.user.ui.drawer.HomeDrawerFragment
import com.midetro.conference.user.util.zxing.scaner.CameraManager
import conference.server.StandInServer
import cube.ware.service.message.info.ContactDetailActivity
import cube.ware.service.message.info.group.GroupDetailSimpleActivity
import cube.ware.service.message.info.group.verify.InputGroupVerifyActivity
import cube.ware.utils.EncryptUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.URLDecoder

/*
 * The scan screen, opened from the app's screens, shown QR codes through Robolectric's camera.
 * One class a navigating test: ARouter keeps a JVM's first Application.
 */

/** From the drawer: text that names nothing leaves the screen open, a user's code opens the profile. */
class ScanUserCodeTest : ScanScreen() {
    @Test
    fun aUsersCodeOpensTheirProfileAndJunkLeavesTheScreenOpen() {
        val friend = otherAccount("13800000192")
        val main = mainScreen("13800000191")
        val drawer = main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first()
        drawer.binding.stvScanQr.performClick()
        val scan = scanScreen()

        showCamera("hello, no code here")
        idleUntil(1_000) { false }
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(scan.isFinishing)

        showCamera(qrText(friend["user"].asJsonObject["qrUrl"].asString))
        val profile = nextIntent()
        assertEquals(ContactDetailActivity::class.java.name, profile.component!!.className)
        assertEquals(friend["user"].asJsonObject["uid"].asString, profile.getStringExtra("userId"))
    }
}

/** From "+": a group's code opens the card of the group for someone not in it. */
class ScanGroupCodeTest : ScanScreen() {
    @Test
    fun aGroupsCodeOpensItsCard() {
        val founder = otherAccount("13800000194")
        val group = standIn("/s40/group/create", "token" to founder.token(), "groupName" to "Team A")["group"].asJsonObject
        val main = mainScreen("13800000193")
        main.ivRight1.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("more")?.view != null }
        main.supportFragmentManager.findFragmentByTag("more")!!.requireView().findViewById<View>(R.id.ll_scan).performClick()
        scanScreen()

        showCamera(qrText(group["qrUrl"].asString))
        val card = nextIntent()
        assertEquals(GroupDetailSimpleActivity::class.java.name, card.component!!.className)
        assertEquals(group["groupId"].asString, card.getStringExtra("groupId"))

        // a group that asks its founder's consent: the request carries the text typed
        standIn("/s40/group/info/update", "token" to founder.token(), "groupId" to group["groupId"].asString, "confirm" to "1")
        Robolectric.buildActivity(GroupDetailSimpleActivity::class.java, card).setup().get()
            .findViewById<View>(android.R.id.content).withText("申请加入团队")!!.performClick()
        val ask = nextScreen() as InputGroupVerifyActivity
        ask.findViewById<EditText>(R.id.et_verify_msg).setText("我是李雷")
        ask.findViewById<View>(android.R.id.content).withText("发送")!!.performClick()
        idleUntil { ask.isFinishing }
        val asked = standIn("/s50/verificationInfo/queryVerificationByPage", "token" to founder.token(), "maxOrderBy" to "0")
        assertEquals("我是李雷", asked["list"].asJsonArray[0].asJsonObject["remarks"].asString)
    }
}

/** From the drawer: a conference key opens the join screen with the conference's number. */
class ScanConferenceCodeTest : ScanScreen() {
    @Test
    fun aConferenceKeyOpensTheJoinScreen() {
        val host = otherAccount("13800000196")
        val conference = standIn("/s30/conference/create", "token" to host.token(), "topic" to "Weekly")["conference"].asJsonObject
        val main = mainScreen("13800000195")
        main.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().first().binding.stvScanQr.performClick()
        scanScreen()

        showCamera(StandInServer.baseUrl() + "/s30/key/" + conference["conNo"].asString)
        val join = nextIntent()
        assertEquals(ConferenceAddActivity::class.java.name, join.component!!.className)
        assertEquals(conference["conNo"].asString, join.getStringExtra("conNo"))
    }
}

@RunWith(RobolectricTestRunner::class)
abstract class ScanScreen {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    val app = RuntimeEnvironment.getApplication()

    /** What the screens started last. */
    fun nextIntent(): Intent {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The main screen of a new account, which has let the app use the camera. */
    fun mainScreen(mobile: String): MainActivity {
        registerOnStandIn(mobile, "secret88")
        logIn(mobile, "secret88")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return nextScreen() as MainActivity
    }

    /** The scan screen just started, with its preview's surface shown as the system shows it. */
    fun scanScreen(): ScanCodeActivity {
        val scan = nextScreen() as ScanCodeActivity
        shadowOf(scan.findViewById<SurfaceView>(R.id.scan_preview)).fakeSurfaceHolder
            .emitSurfaceChanged(PixelFormat.RGBX_8888, 640, 480)
        return scan
    }

    /** Holds the QR code of text before the camera: one NV21 preview frame of the camera's size. */
    fun showCamera(text: String) {
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480)
        val frame = ByteArray(640 * 480 * 3 / 2) { i -> if (i >= 640 * 480) -128 else if (qr[i % 640, i / 640]) 0 else -1 }
        shadowOf(ReflectionHelpers.getField<Camera>(CameraManager.get(), "camera")).invokePreviewCallback(frame)
    }

    /** The text of the QR image at qrUrl, which the stand-in gives in its query. */
    fun qrText(qrUrl: String): String = URLDecoder.decode(qrUrl.substringAfter("text="), "UTF-8")

    /** Another account, logged in on the stand-in itself: its login result. */
    fun otherAccount(mobile: String): JsonObject {
        registerOnStandIn(mobile, "secret88")
        return standIn("/s10/login/by_pwd", "account" to mobile, "pwd" to EncryptUtil.md5("secret88"))
    }

    fun JsonObject.token(): String = this["tokenInfo"].asJsonObject["token"].asString
}
