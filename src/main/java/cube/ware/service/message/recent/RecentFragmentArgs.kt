/*
 * Passes one integer session type to a navigation destination through an Android Bundle, written
 * by toBundle and read back by fromBundle.
 */
package cube.ware.service.message.recent

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecentFragmentArgs(
        val SessionType: Int = 0
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putInt("SessionType", SessionType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecentFragmentArgs {
            bundle.classLoader = RecentFragmentArgs::class.java.classLoader
            return RecentFragmentArgs(
                    if (bundle.containsKey("SessionType")) {
                        bundle.getInt("SessionType")
                    } else {
                        0
                    })
        }
    }
}
