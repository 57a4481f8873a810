/*
 * Serves a caller-owned list of ConferenceVideoFragment pages to a FragmentStatePagerAdapter,
 * taking page count, items and titles from that list by position. The list is held, not copied, so
 * any change to it is what the pager sees once the adapter is told the data changed. The behavior
 * flag is passed straight to the base adapter.
 */
package com.midetro.conference.meeting.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midetro.conference.meeting.data.bean.ConferenceVideoBean;

import java.util.ArrayList;
import java.util.List;

public class ConferenceVideoPagerAdapter extends FragmentStatePagerAdapter {

    private List<ConferenceVideoFragment> mFragments;
    private List<ConferenceVideoBean> conferenceVideos = new ArrayList<>();

    public ConferenceVideoPagerAdapter(List<ConferenceVideoFragment> fragments,
                                       FragmentManager fm, Context context, int behavior) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the fragment's own getTitle.
        return mFragments.get(position).getTitle();
    }

    private ConferenceVideoFragment getFragment(int position) {
        ConferenceVideoFragment fragment;
        // Returns the fragment at a position inside the list, or a new empty fragment beyond its
        // end; the new fragment is not added to the list.
        if (mFragments.size() > position) {
            fragment = mFragments.get(position);
        } else {
            fragment = new ConferenceVideoFragment();
        }
        return fragment;
    }
}
