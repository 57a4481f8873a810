/*
 * Registers two accounts and logs in as the first. It then installs PhoneBook as the contacts
 * provider, grants the contacts permission and opens the phone book page. The registered number's
 * row must read "加好友" and the other "邀请", and tapping the second must end in the toast "已发送短信".
 * The provider and the permission are in place before the page queries contacts.
 */
package com.midetro.conference.user.ui.addcontact

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.registerOnStandIn
import com.midetro.conference.startStandIn
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone book page marks which of the device's numbers have an account and invites the others. */
@RunWith(RobolectricTestRunner::class)
class PhoneContactTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = startStandIn()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** The device's phone book: one registered number, one that is not. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * The uri, selection, arguments and sort are ignored, so every query gets the same two
         * rows. MatrixCursor takes the caller's projection as its columns, and addRow throws when
         * a row's length differs, so the page must ask for exactly four columns: id, name, number,
         * then a long.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // With the +86 prefix, spaces and dashes dropped, this is the second registered
                // account's number, so the test relies on the page matching numbers in that form.
                addRow(arrayOf(1, "Han Meimei", "+86 138-0000-0042", 0L))
                // This number differs from both registered ones, so its row stays an invite.
                addRow(arrayOf(2, "Wang Wu", "139 0000 0049", 0L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aRegisteredNumberOffersToAddAndAnotherIsInvitedBySms() {
        registerOnStandIn("13800000041", "secret88")
        registerOnStandIn("13800000042", "secret88")
        val login = logIn("13800000041", "secret88")
        idleUntil { login.activity!!.isFinishing }
        // Registered under ContactsContract.AUTHORITY, so contacts queries made through the
        // content resolver reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)

        val page = Robolectric.buildActivity(PhoneContactActivity::class.java).setup().get()
        val rows = page.binding.rvPhoneContact
        // Once row 1 is bound, both rows are on screen.
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        // Maps each row's shown name to its status view, so the check does not depend on row
        // order.
        val shown = (0..1).associate {
            val row = rows.findViewHolderForAdapterPosition(it) as PhoneContactAdapter.PhoneContactViewHolder
            row.binding.tvName.text.toString() to row.binding.tvStatus
        }
        assertEquals(mapOf("Han Meimei" to "加好友", "Wang Wu" to "邀请"), shown.mapValues { it.value.text.toString() })

        shown.getValue("Wang Wu").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已发送短信" }
        assertEquals("已发送短信", ShadowToast.getTextOfLatestToast())
    }
}
