/*
 * Pages a fixed list of ITabPage items, each supplying a fragment and a tab title, and resumes
 * only the current fragment. Pages that leave the pager are hidden, not removed.
 */
package com.midetro.conference.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SimpleViewPagerAdapter<T : ITabPage>(
    val fm: FragmentManager, private var pageList: List<T>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return pageList[position].fragment
    }

    override fun getCount(): Int {
        return pageList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageList[position].tabTitle
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // super is not called, so the fragment is neither removed nor has its state saved. It
        // stays in the FragmentManager, only hidden.
        fm.beginTransaction().hide(obj as Fragment).commit()
    }

    override fun getItemPosition(item: Any): Int {
        // POSITION_NONE marks every page as changed, so each notifyDataSetChanged rebuilds all of
        // them.
        return POSITION_NONE
    }
}
