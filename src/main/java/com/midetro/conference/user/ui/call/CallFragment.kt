/*
 * Sets up a FragmentStatePagerAdapter over pages and adds one TextView per page to tabLayout, in
 * the same order. Tabs and pager are kept in step both ways: a tap sets the pager's current item,
 * and onPageSelected recolours the tabs through markTab. A tab's index is its page's index, so
 * pages is the one list both depend on.
 */
package com.midetro.conference.user.ui.call

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.midetro.conference.user.R
import com.midetro.conference.user.databinding.FragmentCallBinding
import com.midetro.conference.user.ui.callhistory.HistoryFragment
import com.midetro.conference.user.ui.contact.ContactFragment
import com.midetro.conference.user.ui.keyboard.KeyboardFragment
import com.midetro.lib_common.base.BaseFragment

/**
 * The call page (fragment_call): segments over a pager of the call history, the dial pad and the
 * contacts.
 */
class CallFragment : BaseFragment<FragmentCallBinding, CallViewModel>() {

    override val uiViewModel by viewModels<CallViewModel>()

    /**
     * Each entry holds a factory rather than a fragment, so the adapter gets a new instance
     * whenever it asks for an item. FragmentStatePagerAdapter may drop a page and ask for it again
     * later.
     */
    private val pages = listOf<Pair<String, () -> Fragment>>(
        "通话记录" to { HistoryFragment() },
        "拨号" to { KeyboardFragment() },
        "联系人" to { ContactFragment() }
    )

    override fun layoutId() = R.layout.fragment_call

    override fun showToolbar() = false

    override fun initData() {
        binding.viewModel = uiViewModel
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second()
        }
        pages.forEachIndexed { index, page ->
            binding.tabLayout.addView(TextView(context).apply {
                text = page.first
                gravity = Gravity.CENTER
                // These paddings are raw pixels, not dp.
                setPadding(24, 0, 24, 0)
                setOnClickListener { binding.viewpager.currentItem = index }
            })
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        // The page listener fires only on later changes, so the starting page 0 is marked here by
        // hand.
        markTab(0)
    }

    /** The chosen segment is drawn in the accent colour, the others in grey. */
    private fun markTab(position: Int) {
        // Every child of tabLayout must be a TextView, since each one is cast, and child i is
        // taken to be the tab of page i.
        for (i in 0 until binding.tabLayout.childCount) {
            val color = if (i == position) R.color.colorPrimary else R.color.buttonGrey
            (binding.tabLayout.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }
}
