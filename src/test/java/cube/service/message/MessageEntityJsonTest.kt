/*
 * Builds text messages by hand and reads back what toJSON and toReplySourceJSON write. The first
 * test covers which receiver makes a group message, how the group, receiver name and serial number
 * are written, and how a zero serial is replaced. The second covers the unset receive time, which
 * headers are written, the content field, and when a header object appears at all.
 */
package cube.service.message

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which a message writes its JSON, which the chat and the message store rely on. */
@RunWith(RobolectricTestRunner::class)
class MessageEntityJsonTest {

    @Test
    fun groupReceiverMakesAGroupMessage() {
        // Receiver "g100" is the case the test expects to be a group. Its name fills both "group"
        // and "to.name", and the serial 7 passed in is written as "sn" unchanged.
        val group = TextMessage("hi", Receiver("g100"), Sender("u1"), 7L)
        assertTrue(group.isGroupMessage)
        val json = group.toJSON()
        assertEquals("g100", json.getString("group"))
        assertEquals("g100", json.getJSONObject("to").getString("name"))
        assertEquals(7L, json.getLong("sn"))

        // With serial 0 the message ends up with a positive serial number, and a direct message
        // writes an empty "group".
        val direct = TextMessage("hi", Receiver("u2"), Sender("u1"), 0L)
        assertFalse(direct.isGroupMessage)
        assertEquals("", direct.toJSON().getString("group"))
        assertTrue(direct.serialNumber > 0)
    }

    @Test
    fun timesAndHeaders() {
        val message = TextMessage("hi", Receiver("u2"), Sender("u1"), 1L)
        // The header "_body_" is set but must not appear in the written header object, while
        // "kind" must appear.
        message.setHeader("_body_", "kept apart")
        message.setHeader("kind", "note")
        val json = message.toJSON()
        // A message that was never received writes -1 as its receive time.
        assertEquals(-1L, json.getJSONObject("time").getLong("receive"))
        val header = json.getJSONObject("header")
        assertEquals("note", header.getString("kind"))
        assertFalse(header.has("_body_"))
        assertEquals("hi", json.getString("content"))

        // The reply source writes a header only when there are attributes; toJSON always does.
        val bare = TextMessage("x", Receiver("u2"), Sender("u1"), 2L)
        assertFalse(bare.toReplySourceJSON().has("header"))
        assertTrue(bare.toJSON().has("header"))
    }
}
