/*
 * Renders one welcome page chosen by its "image" argument and leaves the welcome flow when the
 * user taps enter or skip. Both buttons clear the first-entry flag and ask SplashViewModel to
 * check user state. Any route that getNextPageRoute then emits is passed to Navigator, and the
 * host activity is finished.
 */
package com.midetro.conference.ui.welcome

import android.view.View
import androidx.fragment.app.viewModels
import com.midetro.conference.R
import com.midetro.conference.databinding.FragmentWelcomeBinding
import com.midetro.conference.ui.splash.SplashViewModel
import com.midetro.conference.user.di.UserInsContainer
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, SplashViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_welcome
    }

    override val uiViewModel: SplashViewModel by viewModels {
        // INST must be set before the view model is first read, or the !! throws a
        // NullPointerException.
        UserInsContainer.INST!!.viewModelFactory
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initData() {
        setStatusVisible(View.GONE)
        // This is null when no arguments were set. In that case, and for any value outside 1 to 3,
        // the when below matches nothing and the layout keeps its XML defaults.
        val position = arguments?.getInt("image")
        setViewByPosition(position)

        binding.tvEntry.setOnClickListener {
            toMain()
        }

        binding.tvSkip.setOnClickListener {
            toMain()
        }

        // The fragment itself is the lifecycle owner. For each emitted path, the code navigates
        // first and then finishes the activity hosting the pager.
        uiViewModel.getNextPageRoute().observe(this) { path ->
            Navigator.to(path)
            activity?.finish()
        }
    }

    private fun toMain() {
        // Enter and skip both end here. The result of the state check arrives through the
        // getNextPageRoute observer registered in initData.
        uiViewModel.putIsFirstEntry(false)
        uiViewModel.checkUserState()
    }

    private fun setViewByPosition(positionn: Int?) {
        when (positionn) {
            1 -> {
                setPage1View()
            }

            2 -> {
                setPage2View()
            }

            3 -> {
                setPage3View()
            }
        }
    }

    /**
     * Each page highlights only its own dot, and only page 3 shows tvEntry. tvSkip is never
     * hidden, so skip is available on every page.
     */
    private fun setPage1View() {
        binding.image.setImageResource(R.drawable.pic_welcome_)
        binding.tvTitle.text = "多人高清视频会议随时发起"
        binding.tvSub.text = "稳定流畅便捷的感官体验"
        binding.tvEntry.visibility = View.GONE
        binding.ivDot1.setImageResource(R.drawable.shape_dot_selected_welcome)
        binding.ivDot2.setImageResource(R.drawable.shape_dot_welcome)
        binding.ivDot3.setImageResource(R.drawable.shape_dot_welcome)
    }

    private fun setPage2View() {
        binding.image.setImageResource(R.drawable.pic_welcome_2)
        binding.tvTitle.text = "即时消息、团队协作沟通无间隙"
        binding.tvSub.text = "云盘存储跨平台收藏"
        binding.tvEntry.visibility = View.GONE
        binding.ivDot1.setImageResource(R.drawable.shape_dot_welcome)
        binding.ivDot2.setImageResource(R.drawable.shape_dot_selected_welcome)
        binding.ivDot3.setImageResource(R.drawable.shape_dot_welcome)
    }

    private fun setPage3View() {
        binding.image.setImageResource(R.drawable.pic_welcome_3)
        binding.tvTitle.text = "音视频呼叫、面对面的聊天体验"
        binding.tvSub.text = "一键呼叫好友和会议"
        // This is the last page, so the enter button is shown alongside skip.
        binding.tvEntry.visibility = View.VISIBLE
        binding.ivDot1.setImageResource(R.drawable.shape_dot_welcome)
        binding.ivDot2.setImageResource(R.drawable.shape_dot_welcome)
        binding.ivDot3.setImageResource(R.drawable.shape_dot_selected_welcome)
    }
}
