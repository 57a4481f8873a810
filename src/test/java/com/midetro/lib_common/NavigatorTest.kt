/*
 * Calls Navigator.toWebView and waits in real time for the started intent to appear. It checks
 * that the intent targets WebViewActivity. It then builds that activity from the same intent and
 * checks that its url and title fields hold the values passed in, so the extras travel through
 * routing into the target.
 */
package com.midetro.lib_common

import android.os.Looper
import com.midetro.lib_common.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Navigator call resolves through the route tables and its extras reach the target's fields. */
@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun toWebViewOpensTheWebPageWithItsUrlAndTitle() {
        val app = RuntimeEnvironment.getApplication()
        Navigator.toWebView("https://www.meeting.example/service", "用户协议")
        // Polls for at most ten seconds of wall-clock time. Each pass sleeps 10 ms and then runs
        // the main looper's queued work, so navigation work posted to the main thread from this or
        // another thread can finish.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)

        // Building the activity from the captured intent lets it fill its fields from the extras,
        // which are then read as url and title.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://www.meeting.example/service", page.url)
        assertEquals("用户协议", page.title)
    }
}
