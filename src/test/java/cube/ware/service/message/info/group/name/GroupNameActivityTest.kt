package cube.ware.service.message.info.group.name

import android.content.Intent
import com.common.base.BaseActivity
import com.common.base.BasePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The group rename screen opens with its presenter made and bound to the screen. */
@RunWith(RobolectricTestRunner::class)
class GroupNameActivityTest {

    @Test
    fun opensWithItsPresenterBoundToTheView() {
        val app = RuntimeEnvironment.getApplication()
        // As the app starts it: an explicit intent carrying the current name in "groupName".
        val intent = Intent(app, GroupNameActivity::class.java).putExtra("groupName", "Team A")
        val activity = Robolectric.buildActivity(GroupNameActivity::class.java, intent).setup().get()

        val presenterField = BaseActivity::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }
        val presenter = presenterField.get(activity)
        assertNotNull(presenter)
        assertEquals(GroupNamePresenter::class.java, presenter!!.javaClass)

        val viewField = BasePresenter::class.java.getDeclaredField("mView").apply { isAccessible = true }
        assertSame(activity, viewField.get(presenter))

        // The current name is the input's hint.
        val binding = GroupNameActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(activity) as cube.ware.service.message.databinding.MsActivityModifyGroupNameBinding
        assertEquals("Team A", binding.etContent.hint.toString())
    }
}
