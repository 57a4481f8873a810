/*
 * Walks a head-shot change from the drawer's avatar through the profile and the avatar page to the
 * dialog's album option. It then answers the two activities the app starts for results, the album
 * and the crop. Known bytes are written to the file the app asked the cropper to fill, so the app
 * uploads those bytes. The test waits until the avatar page's user info holds an http URL, then
 * checks that the URL is on the server and serves back the same bytes.
 */
package com.midetro.conference.user.ui.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.midetro.conference.idleUntil
import com.midetro.conference.nextScreen
import com.midetro.conference.startStandIn
import com.midetro.conference.user.ui.drawer.drawerAfterLogin
import com.midetro.conference.user.ui.drawer.page
import com.midetro.conference.withText
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The profile's head shot: a picture from the album, cropped and uploaded, becomes the new one. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aPictureFromTheAlbumBecomesTheHeadShot() {
        val (_, drawer) = drawerAfterLogin("13800000132", "secret88")
        (drawer.binding.ivAvatar.parent as View).performClick()
        val screen = nextScreen()
        val info = screen.page<InfoFragment>()
        info.binding.iv.performClick()
        val avatar = screen.page<AvatarFragment>()
        avatar.requireView().findViewById<View>(com.midetro.lib_common.R.id.iv_left4).performClick()
        // The source choice is a dialog, so its row is looked up by text in the latest dialog's
        // window.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("从相册选择")!!.performClick()

        // The album hands back the picked picture, the crop page writes its square copy.
        val picture = "a cropped picture".toByteArray()
        val album = shadowOf(screen).nextStartedActivityForResult
        // The album answers under the key "keyOfEasyPhotosResult" with a list holding one Photo,
        // which has a content uri and a file path.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            "keyOfEasyPhotosResult", arrayListOf(Photo(Uri.parse("content://media/picked/1"), "/sdcard/picked.jpg", 17, 1, 1))))
        // Receiving the album result makes the app start the crop activity; its EXTRA_OUTPUT uri
        // names the file the cropper is expected to write.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val output = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The parent directories are created first, because writeBytes fails when the directory
        // does not exist.
        File(output.path!!).apply { parentFile!!.mkdirs() }.writeBytes(picture)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, output))

        // Waiting for an http prefix waits for the upload's answer to reach the LiveData, not just
        // for any avatar value.
        idleUntil { avatar.userInfo.value?.avatar?.startsWith("http") == true }
        val headShot = avatar.userInfo.value!!.avatar
        assertTrue(headShot, headShot.startsWith(StandInServer.baseUrl()))
        // Reading the URL back over the network shows that the uploaded content round-trips byte
        // for byte.
        assertArrayEquals(picture, URL(headShot).readBytes())
    }
}
