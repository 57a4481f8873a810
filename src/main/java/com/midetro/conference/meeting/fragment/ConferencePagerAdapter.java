/*
 * Serves a fixed list of fragments to a ViewPager in list order, and takes the page count and
 * titles from the same list. FragmentPagerAdapter keeps the fragments it has created in the
 * FragmentManager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed, and
 * the other pages stay no higher than started.
 */
package com.midetro.conference.meeting.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midetro.lib_common.base.BaseFragment;

import java.util.List;

/**
 * Pages of the tabbed screens (team conference list, attendee and invitee pickers): one page per
 * fragment, each titled by the fragment's title.
 */
public class ConferencePagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final Context context;

    public ConferencePagerAdapter(List<BaseFragment> fragments, FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance. FragmentPagerAdapter names fragments by position, so
        // reordering the list after attaching would pair pages with the wrong fragments.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
