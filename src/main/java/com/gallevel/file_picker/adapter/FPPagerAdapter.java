/*
 * Supplies a fragment pager with one page per TabInfo, taking each page's title and fragment from
 * the list given at construction. The list is held by reference, so the page count follows its
 * current size.
 */
package com.gallevel.file_picker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallevel.file_picker.FPChooseMainActivity;

import java.util.List;

public class FPPagerAdapter extends FragmentPagerAdapter {
    private List<FPChooseMainActivity.TabInfo> tabList;

    public FPPagerAdapter(FragmentManager fm, List<FPChooseMainActivity.TabInfo> tabList) {
        super(fm);
        this.tabList = tabList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance stored in the TabInfo instead of creating a new one.
        return tabList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabList.size();
    }
}
