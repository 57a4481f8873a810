package com.midetro.conference.meeting.ui.selectcontacts

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.midetro.conference.account
import com.midetro.conference.idleUntil
import com.midetro.conference.logIn
import com.midetro.conference.meeting.R
import com.midetro.conference.nextScreen
import com.midetro.conference.runStartedContactSync
import com.midetro.conference.standIn
import com.midetro.conference.startStandIn
import com.midetro.conference.tokenOf
import com.midetro.conference.withText
import com.midetro.lib_common.data.CurrentUser
import conference.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The 添加参会人员 picker that the booking form's attendee row opens. */
@RunWith(RobolectricTestRunner::class)
class SelectContactsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = startStandIn()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aContactPickedAfterTheSystemRebuildsThePickerIsCountedOnItsButton() {
        val me = account("13800000171", "Li Lei")
        account("13800000172", "Lake Wang")
        standIn("/s40/contacts/add", "token" to tokenOf("13800000172"), "uid" to me["uid"].asString)
        logIn("13800000171", "secret88")
        nextScreen()
        runStartedContactSync()
        // as the booking form opens it, with the user on the list
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContactsActivity::class.java)
            .putStringArrayListExtra("selectCubes", arrayListOf(CurrentUser.cubeId()))
        val picker = Robolectric.buildActivity(SelectContactsActivity::class.java, intent).setup()

        // as after a rotation, or a return to a process that the system had ended
        picker.recreate()
        val pager = picker.get().findViewById<ViewPager>(R.id.selectViewPager)
        pager.currentItem = 1
        idleUntil { pager.withText("Lake Wang") != null }
        var row = pager.withText("Lake Wang")!!
        while (row.id != R.id.member_layout) row = row.parent as View
        row.performClick()
        val page = picker.get().supportFragmentManager.fragments.filterIsInstance<BookSelectFragment>().single()
        assertEquals("确定(1)", page.tvRight.text.toString())
    }
}
