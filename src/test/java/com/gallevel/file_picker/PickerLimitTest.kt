/*
 * Checks that a file picker opened with maxNum(2) accepts only two of three files. The test writes
 * three small files to external storage and has FilePicker start from a bare host activity. It
 * builds the picker from the intent that was started and switches the pager to page 1. After
 * waiting for the file fragment's view, it taps all three rows. It expects two selected files and
 * a button label showing 2/2.
 */
package com.gallevel.file_picker

import android.app.Activity
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallevel.file_picker.fragment.FPFileFragment
import com.belmevia.conference.file.tapRow
import com.midetro.conference.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The file picker keeps to the number of files it is opened for. */
@RunWith(RobolectricTestRunner::class)
class PickerLimitTest {

    @Test
    fun aFilePastTheMaximumIsRefused() {
        for (name in listOf("a.txt", "b.txt", "c.txt")) File(Environment.getExternalStorageDirectory(), name).writeText(name)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FilePicker.from(host).maxNum(2).build()
        // The picker is built from the exact intent the host started, so it runs with whatever
        // build() set up.
        val picker = Robolectric.buildActivity(FPChooseMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        picker.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // Waits until an FPFileFragment exists and has its view before reading the fragment's
        // list.
        idleUntil { picker.supportFragmentManager.fragments.any { it is FPFileFragment && it.view != null } }
        val storage = picker.supportFragmentManager.fragments.first { it is FPFileFragment }
        val files = storage.requireView().findViewById<RecyclerView>(R.id.director_file_rv)
        // The third tap goes past the maximum of two and must leave the selection at two.
        for (row in 0..2) files.tapRow(row)

        assertEquals(2, picker.selectedFileConfig.selectedFileNum())
        assertEquals("发送(2/2)", picker.findViewById<TextView>(R.id.btn_ok).text.toString())
    }
}
