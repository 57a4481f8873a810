/*
 * Checks what the QR images encode on two screens, a contact's profile and a group's details. Each
 * screen's iv_qr button opens PersonalQrActivity, whose image is decoded with ZXing. Setup
 * registers two accounts, looks up the second one's uid, creates a group "Team" with that member
 * using the first one's token, and logs in as the first. The expected contents are the server's
 * base URL plus /s20/qr/user/<uid> for a person and /s40/qr/group/<groupNum> for a group.
 */
package com.midetro.conference.user.ui.qrcode

import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.standIn
import com.midetro.conference.tokenOf
import com.midetro.conference.startStandIn
import com.midetro.lib_common.Navigator
import conference.server.StandInServer
import cube.ware.core.CubeNavigator
import cube.ware.service.message.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR codes of a profile and of a group. */
@RunWith(RobolectricTestRunner::class)
class PersonalQrTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** What the code on the QR screen reads, once its image has loaded. */
    private fun PersonalQrActivity.code(): String? {
        // code() returns null while the image is not yet a BitmapDrawable or holds no readable
        // code, so callers can poll it with idleUntil.
        val bitmap = (binding.viewQrBox.drawable as? BitmapDrawable)?.bitmap ?: return null
        // One ARGB int per pixel, row by row with a stride equal to the width; a 300×300 image
        // gives 90000 ints, the layout RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            // HybridBinarizer turns luminance into black and white before decoding; any
            // ReaderException, such as no code found, yields null.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: ReaderException) {
            null
        }
    }

    @Test
    fun aProfileAndAGroupShowTheQrCodesOfTheirScanLookups() {
        registerOnStandIn("13800000061", "secret88")
        registerOnStandIn("13800000062", "secret88")
        val token = tokenOf("13800000061")
        val uid = standIn("/s20/user/search/summary", "account" to "13800000062")["user"].asJsonObject["uid"].asString
        // members is sent as a bracketed list holding the one uid.
        val group = standIn("/s40/group/create", "token" to token, "groupName" to "Team", "members" to "[$uid]")["group"].asJsonObject
        val login = logIn("13800000061", "secret88")
        idleUntil { login.activity!!.isFinishing }
        // This drops the activity starts recorded during the login, so the next nextScreen()
        // returns the profile opened below.
        shadowOf(app).clearNextStartedActivities()

        Navigator.toContactDetail(uid, "103", false)
        val profile = nextScreen()
        // The profile fills its cubeId asynchronously, so the QR button is tapped only after it is
        // set.
        idleUntil { (profile as cube.ware.service.message.info.ContactDetailActivity).cubeId != null }
        profile.findViewById<android.view.View>(R.id.iv_qr).performClick()
        val personal = nextScreen() as PersonalQrActivity
        // The QR image loads asynchronously; code() stays null until it can be decoded.
        idleUntil { personal.code() != null }
        assertEquals(StandInServer.baseUrl() + "/s20/qr/user/$uid", personal.code())

        CubeNavigator.GroupDetailsActivity(app, group["cube"].asString)
        val detail = nextScreen()
        // The group name showing means the details have loaded.
        idleUntil { detail.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() == "Team" }
        detail.findViewById<android.view.View>(R.id.iv_qr).performClick()
        val team = nextScreen() as PersonalQrActivity
        idleUntil { team.code() != null }
        assertEquals(StandInServer.baseUrl() + "/s40/qr/group/" + group["groupNum"].asString, team.code())
    }
}
