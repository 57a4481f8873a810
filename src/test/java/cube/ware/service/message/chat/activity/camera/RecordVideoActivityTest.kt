/*
 * Checks the camera path of a one-to-one chat, opened with the logged-in account's own cube id.
 * The camera button must start RecordVideoActivity, which is then built from that very intent. It
 * is given a 640x480 preview surface and the shutter is pressed. Its result is fed back to the
 * chat, whose message list must end up with exactly one message, of type Image. nextIntent waits
 * for a started activity and takes it off the queue.
 */
package cube.ware.service.message.chat.activity.camera

import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.view.SurfaceView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.nextScreen
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import cube.ware.core.CubeNavigator
import cube.ware.data.model.message.CubeMessageType
import cube.ware.service.message.R
import cube.ware.service.message.chat.activity.p2p.P2PChatActivity
import cube.ware.service.message.chat.adapter.ChatMessageAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat's camera button opens the camera screen, and the picture taken there is sent. */
@RunWith(RobolectricTestRunner::class)
class RecordVideoActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the intent rather than peeking, so it is removed from the queue and a later call would
     * see the next launch.
     */
    private fun nextIntent(): Intent {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aPictureTakenFromTheChatsCameraIsSentAsAnImageMessage() {
        registerOnStandIn("13800000019", "secret88")
        logIn("13800000019", "secret88")
        val main = nextScreen()
        // Camera, audio and storage permissions are granted on the application before the chat and
        // camera screens are created.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        CubeNavigator.P2PChatActivity(main, CurrentUser.cubeId(), "Li Lei")
        val chat = nextScreen() as P2PChatActivity

        chat.findViewById<View>(R.id.chat_camera_iv).performClick()
        val request = nextIntent()
        // The button's launch is identified by the component's class name, which must be exactly
        // RecordVideoActivity.
        assertEquals(RecordVideoActivity::class.java.name, request.component!!.className)
        // Built from the chat's own request intent, so the camera screen receives whatever extras
        // the chat put on it.
        val camera = Robolectric.buildActivity(RecordVideoActivity::class.java, request).setup().get()
        // the system shows the preview's surface
        shadowOf(camera.findViewById<SurfaceView>(R.id.record_preview)).fakeSurfaceHolder
            .emitSurfaceChanged(PixelFormat.RGBX_8888, 640, 480)
        camera.findViewById<View>(R.id.record_shutter_btn).performClick()
        // The camera's result code and intent are routed back by hand, paired with the request
        // that started the camera.
        shadowOf(chat).receiveResult(request, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        val shown = (chat.findViewById<RecyclerView>(R.id.message_rv).adapter as ChatMessageAdapter).data
        idleUntil { shown.isNotEmpty() }
        // Mapping the whole list to types means any extra message, or one that is not an Image,
        // fails this check.
        assertEquals(listOf(CubeMessageType.Image), shown.map { it.mMessage.messageType })
    }
}
