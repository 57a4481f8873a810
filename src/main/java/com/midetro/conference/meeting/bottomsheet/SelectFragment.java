/*
 * Hosts a two-page member picker, with a team tree and a contact list, and keeps both pages and a
 * row of avatar icons inside the search view in step. Each page reports check changes through its
 * listener. The handler adds or removes the avatar keyed by cube id, mirrors the change into the
 * other page, and recounts the newly checked entries to update the invite button. Removing an
 * avatar from the search view unchecks that id on both pages. The invite and back buttons pass
 * results to the OnFragmentCallback set by the host.
 */
package com.midetro.conference.meeting.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.adapter.ContactSelectAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.ExpandableItemAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentSelectTeamConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.fragment.ConferencePagerAdapter;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.utils.GlideUtil;
import com.midetro.conference.meeting.widgit.searchview.IconSearchView;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectFragment extends BaseFragment<FragmentSelectTeamConferenceBinding, BaseViewModel> {

    public static final int MAX_MEMBER_SIZE = 25;

    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected IconSearchView mSearchView;
    private List<BaseFragment> fragments;
    public ConferencePagerAdapter adapter;

    private TeamSelectFragment teamMemberFragment;
    private ContactSelectFragment contactFragment;


    private OnFragmentCallback onFragmentCallback;

    /**
     * Members already in the meeting when the picker opens. Their cube ids are preselected on both
     * pages. It is null when the no-argument constructor is used.
     */
    private List<CubeTreeEntity> joindMembers;

    public SelectFragment() {
    }

    /**
     * Keeps a reference to the given list. It is read only when initData builds the pages.
     */
    public SelectFragment(List<CubeTreeEntity> mSelectedItems) {
        this.joindMembers = mSelectedItems;
    }

    /**
     * Order matters: getFragments creates teamMemberFragment and contactFragment, and initListener
     * runs last because every listener it installs calls into those two pages.
     */
    @Override
    public void initData() {
        setStatusVisible(View.GONE);

        mTabLayout = binding.selectTabLayout;
        mViewPager = binding.selectViewPager;
        mSearchView = binding.searchView;
        mSearchView.setHint("姓名/手机号/邮箱");
        mSearchView.setHintTextColor(0xff999999);
        mSearchView.setSearchTextColor(Color.WHITE);

        tvCenterInTitle.setText("选择团队成员");

        fragments = getFragments();
        if (fragments.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }

        adapter = new ConferencePagerAdapter(fragments, getChildFragmentManager(), getContext());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Page 0 is the team page and page 1 is the contact page, following the order getFragments
        // adds them.
        mViewPager.setCurrentItem(0);

        initListener();
    }

    public static SelectFragment newInstance(List<CubeTreeEntity> mSelectedItems) {
        return new SelectFragment(mSelectedItems);
    }


    /**
     * Both pages receive the same selectedIds list instance. For example, joined members with ids
     * a and b give [a, b] to each page. A null joindMembers gives an empty list, so nothing is
     * preselected.
     */
    private List<BaseFragment> getFragments() {
        List<String> selectedIds = new ArrayList<>();
        if (joindMembers != null) {
            for (CubeTreeEntity treeEntity : joindMembers) {
                selectedIds.add(treeEntity.getCubeId());
            }
        }

        List<BaseFragment> selectFragments = new ArrayList<>();

        teamMemberFragment = new TeamSelectFragment();
        teamMemberFragment.setTitle("团队");

        teamMemberFragment.setSelectedItems(selectedIds);
        selectFragments.add(teamMemberFragment);

        contactFragment = new ContactSelectFragment();
        contactFragment.setTitle("联系人");

        contactFragment.setSelectedItems(selectedIds);
        selectFragments.add(contactFragment);

        return selectFragments;
    }

    public void setOnFragmentCallback(OnFragmentCallback onFragmentCallback) {
        this.onFragmentCallback = onFragmentCallback;
    }

    protected void initListener() {
        mSearchView.setOnIconRemoveListener((text, item) -> {
            // The cast holds because addIconView registers each icon with its cube id as the item.
            String mid = (String) item;
            teamMemberFragment.removeItem(mid);
            contactFragment.removeItem(mid);
            // The count is recomputed after both pages drop the id, so the button reflects the
            // removal.
            setRightBtnState(getNewCheckedData().size());
        });


        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = s.toString();
                contactFragment.showSearchView(searchContent);
                // This reads the edit text rather than s. Non-empty text moves to the contact
                // page, where the search results show, and hides the tabs so the user cannot leave
                // them. Clearing the text shows the tabs again but keeps the current page.
                if (!TextUtils.isEmpty(mSearchView.getSearchEditText().getText())) {
                    mViewPager.setCurrentItem(1);
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Hides the soft keyboard once while listeners are set up. This needs the fragment to be
        // attached, since getActivity is used directly.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }

        teamMemberFragment.setOnItemSelectedListener(new ExpandableItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(List<ContactSelectBean> selectedItems) {
                // The team adapter can report several items in one call. Each item's own checked
                // flag decides whether its avatar is added or removed, and the item is mirrored
                // onto the contact page before the recount.
                for (CubeTreeEntity cubeTree : selectedItems) {
                    if (cubeTree.isChecked()) {
                        addIconView(cubeTree.getCubeId(), cubeTree.getHeadUrl());
                    } else {
                        removeIconView(cubeTree.getCubeId());
                    }
                    contactFragment.setChecked(cubeTree);
                }
                List<ContactSelectBean> newChecker = getNewCheckedData();
                setRightBtnState(newChecker.size());
            }

            @Override
            public List<ContactSelectBean> getSelectedData() {
                // Gives the team adapter the merged selection of both pages, so picks made on the
                // contact page are visible to it.
                return getCheckedData();
            }
        });

        contactFragment.setOnItemSelectedListener(new ContactSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CubeTreeEntity cubeTree) {
                if (cubeTree.isChecked()) {
                    addIconView(cubeTree.getCubeId(), cubeTree.getHeadUrl());
                    // After a contact is picked from the results, the query is cleared so the next
                    // search starts empty.
                    mSearchView.clearText();
                } else {
                    removeIconView(cubeTree.getCubeId());
                }
                teamMemberFragment.setChecked(cubeTree);

                List<ContactSelectBean> newChecker = getNewCheckedData();
                setRightBtnState(newChecker.size());

            }

            @Override
            public List<ContactSelectBean> getCheckedAll() {
                return getCheckedData();
            }
        });

        // Invites the merged new-checked entries of both pages. Nothing happens if no callback was
        // set.
        binding.tvInviteMem.setOnClickListener(v -> {
            if (onFragmentCallback != null) {
                onFragmentCallback.onInvited(getNewCheckedData());
            }
        });

        binding.tvBack.setOnClickListener(v -> {
            if (onFragmentCallback != null) {
                onFragmentCallback.onDismiss();
            }
        });

    }


    /**
     * Merges the contact page's list first, then the team page's. Duplicate handling is left to
     * ContactSelectBean.mergeList.
     */
    public List<ContactSelectBean> getNewCheckedData() {
        return ContactSelectBean.mergeList(contactFragment.getNewCheckedData(),
            teamMemberFragment.getNewCheckedData());
    }

    public List<ContactSelectBean> getCheckedData() {
        return ContactSelectBean.mergeList(contactFragment.getCheckedData(),
            teamMemberFragment.getCheckedData());
    }


    public void addIconView(String cubeId, String headurl) {
        addIconView(cubeId, headurl, true);
    }

    /**
     * A null cubeId is ignored because the id is the key the search view uses to find and remove
     * the icon. Each avatar is 40dp square with 4dp side padding, and the default head drawable is
     * passed for loading. enableRemove is applied as the view's enabled state.
     */
    public void addIconView(String cubeId, String headurl, boolean enableRemove) {
        if (cubeId != null) {
            ImageView icon = new ImageView(getContext());
            icon.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            icon.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
            GlideUtil.loadCircleImage(getContext(), headurl, icon, R.drawable.default_head_user);
            icon.setEnabled(enableRemove);
            mSearchView.addIconView(icon, cubeId);
        }
    }

    public void removeIconView(String cubeId) {
        if (cubeId != null) {
            mSearchView.removeIconView(cubeId);
        }
    }

    public void clearSearchText() {
        mSearchView.clearText();
    }


    @Override
    public BaseViewModel getUiViewModel() {
        // Builds a ConferenceViewModel scoped to this fragment, using the factory from the shared
        // container.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(
            ConferenceViewModel.class);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_select_team_conference;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Implemented by the host to close the picker or receive the chosen members.
     */
    public interface OnFragmentCallback {
        void onDismiss();

        void onInvited(List<ContactSelectBean> selecter);
    }


    /**
     * Shows the invite button on the first selection change. A count of 0 disables it with grey
     * plain text. A count of 3, for example, enables it in white with the text 邀请(3).
     */
    private void setRightBtnState(int count) {
        TextView btn = binding.tvInviteMem;
        if (btn.getVisibility() != View.VISIBLE) {
            btn.setVisibility(View.VISIBLE);
        }

        if (count == 0) {
            btn.setEnabled(false);
            btn.setText("邀请");
            btn.setTextColor(Color.parseColor("#999999"));
        } else {
            btn.setEnabled(true);
            btn.setText(String.format("邀请(%d)", count));
            btn.setTextColor(Color.WHITE);
        }
    }


}
