package com.midetro.conference.meeting.ui.selectcontacts;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.adapter.ContactSelectAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.ExpandableItemAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentBookSelectConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.fragment.ConferencePagerAdapter;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.conference.meeting.utils.GlideUtil;
import com.midetro.conference.meeting.widgit.searchview.IconSearchView;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.base.BaseViewModel;
import com.midetro.lib_common.data.CurrentUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a team tab and a contacts tab under one search bar. Its icon chips mirror the combined
 * selection, and confirm returns the merged list to the hosting activity.
 */
public class BookSelectFragment extends BaseFragment<FragmentBookSelectConferenceBinding, BaseViewModel> {

    private List<BaseFragment> fragments;
    protected TabLayout mTabLayout;
    protected IconSearchView mSearchView;
    protected ViewPager mViewPager;
    public ConferencePagerAdapter adapter;
    private List<String> joindMembers;
    private TeamSelectBookFragment teamMemberFragment;
    private ContactBookSelectFragment contactFragment;

    /**
     * The same joindMembers list is handed to both tabs as their preselected ids.
     */
    public BookSelectFragment(List<String> joindMembers) {
        this.joindMembers = joindMembers;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public void initData() {
        setStatusVisible(View.GONE);
        tvCenterInTitle.setText("添加参会人员");
        tvCenterInTitle.setTextSize(2,18);
        setRightBtnState(0);
        mTabLayout = binding.selectTabLayout;
        mViewPager = binding.selectViewPager;
        mSearchView = binding.searchView;
        mSearchView.setHint("姓名/手机号/邮箱");
        mSearchView.setHintTextColor(0xFF999999);
        mSearchView.setTextSize(17f);
        CurrentUser user  = CurrentUser.INSTANCE;
        // The current user's chip is added with canRemove false, so its view is disabled.
        addIconView(user.cubeId(),user.avatar(),user.name());
        fragments = getFragments();
        if (fragments.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
        // The pages are placed under this fragment's child manager, so they go with it.
        adapter = new ConferencePagerAdapter(fragments, getChildFragmentManager(), getContext());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        initListener();
    }

    public static BookSelectFragment newInstance(List<String> list) {
        return new BookSelectFragment(list);
    }

    public BookSelectFragment() {

    }


    /**
     * Page order is relied on: index 0 is the team tab, index 1 the contacts tab. The search
     * handler jumps to index 1.
     */
    private List<BaseFragment> getFragments() {
        List<BaseFragment> list = new ArrayList<>();
        teamMemberFragment = new TeamSelectBookFragment();
        teamMemberFragment.setTitle("团队");
        teamMemberFragment.setSelectedItems(joindMembers);
        list.add(teamMemberFragment);
        contactFragment = new ContactBookSelectFragment();
        contactFragment.setTitle("联系人");
        contactFragment.setSelectedItems(joindMembers);
        contactFragment.setSelectedEnable(true);
        list.add(contactFragment);
        return list;
    }

    protected void initListener() {
        // A removed chip is unchecked in both tabs before the confirm count is refreshed.
        mSearchView.setOnIconRemoveListener((view, data) -> {
            teamMemberFragment.removeItem((String)data);
            contactFragment.removeItem((String)data);
            List<ContactSelectBean> newCheckedData = getNewCheckedData();
            setRightBtnState(newCheckedData.size());
        });

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change goes to the contacts tab. Non-empty text moves to that tab and
                // hides the tab bar, so the search cannot be left on the team tab. Empty text
                // brings the tab bar back.
                contactFragment.showSearchView(editable.toString());
                if (!TextUtils.isEmpty(mSearchView.getSearchEditText().getText())) {
                    mViewPager.setCurrentItem(1);
                    mTabLayout.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    mTabLayout.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                }
            }
        });

        // Hides the soft keyboard once during setup. Nothing is done if the service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }

        teamMemberFragment.setOnItemSelectedListener(new ExpandableItemAdapter.OnItemSelectedListener() {
            @Override
            public List<ContactSelectBean> getSelectedData() {
                // The team tab sees the merged selection of both tabs, not only its own.
                return getCheckedData();
            }

            @Override
            public void onItemSelected(List<ContactSelectBean> selectedItems) {
                // Each changed item is mirrored into the contacts tab so both tabs agree. The chip
                // follows the item's current checked state.
                for (CubeTreeEntity item: selectedItems){
                    if (item.isChecked()) {
                        addIconView(item.getCubeId(),item.getHeadUrl(),item.getName());
                    } else {
                        removeIconView(item.getCubeId());
                    }
                    contactFragment.setChecked(item);
                }
                // The button count comes from getNewCheckedData, while confirm returns
                // getCheckedData.
                List<ContactSelectBean> newCheckedData = getNewCheckedData();
                setRightBtnState(newCheckedData.size());
            }
        });
        contactFragment.setOnItemSelectedListener(new ContactSelectAdapter.OnItemSelectedListener() {
            @Override
            public List<ContactSelectBean> getCheckedAll() {
                return getCheckedData();
            }

            @Override
            public void onItemSelected(CubeTreeEntity selectedItems) {
                if (selectedItems.isChecked()) {
                    addIconView(selectedItems.getCubeId(),selectedItems.getHeadUrl(),selectedItems.getName());
                    // Clearing the text fires afterTextChanged with empty input, which restores
                    // the tab bar.
                    mSearchView.clearText();
                } else {
                    removeIconView(selectedItems.getCubeId());
                }
                // Mirrors the change into the team tab, as the team listener does for contacts.
                teamMemberFragment.setChecked(selectedItems);
                List<ContactSelectBean> newCheckedData = getNewCheckedData();
                setRightBtnState(newCheckedData.size());
            }
        });

        tvRight.setOnClickListener(view -> {
            Intent intent =new Intent();
            // The caller reads result code 2 and the "selectUsers" extra. The cast to Serializable
            // requires mergeList's list to be serializable at runtime.
            intent.putExtra("selectUsers", (Serializable) getCheckedData());
            getActivity().setResult(2,intent);
            getActivity().finish();
        });
    }

    public List<ContactSelectBean> getNewCheckedData() {
        List<ContactSelectBean> contactBeans = contactFragment.getNewCheckedData();
        List<ContactSelectBean> teamBeans = teamMemberFragment.getNewCheckedData();
        // Contacts come first and team second; any handling of duplicates is left to mergeList.
        List<ContactSelectBean> contactSelectBeans = ContactSelectBean.mergeList(contactBeans, teamBeans);
        return contactSelectBeans;
    }
    public List<ContactSelectBean> getCheckedData() {
        List<ContactSelectBean> contactBeans = contactFragment.getCheckedData();
        List<ContactSelectBean> teamBeans = teamMemberFragment.getCheckedData();
        List<ContactSelectBean> contactSelectBeans = ContactSelectBean.mergeList(contactBeans, teamBeans);
        return contactSelectBeans;
    }

    public void addIconView(String target,String iconUrl,String name) {
        addIconView(target,iconUrl,name,false);
    }

    /**
     * A null target adds nothing. The target string is the key that removeIconView later uses to
     * find the chip.
     */
    public void addIconView(String target,String iconUrl,String name,boolean canRemove) {
        if (target != null) {
            LinearLayout itemView = (LinearLayout) View.inflate(getContext(), R.layout.c_item_search_icon_name, null);
            ImageView imageIcon = itemView.findViewById(R.id.iv_head);
            TextView textName = itemView.findViewById(R.id.tv_name);
            textName.setText(name);
            GlideUtil.loadCircleImage(getContext(),iconUrl,imageIcon,R.drawable.default_head_user);
            itemView.setEnabled(canRemove);
            mSearchView.addIconView(itemView,target);
        }
    }

    public void removeIconView(String target) {
        if (target != null) {
            mSearchView.removeIconView(target);
        }
    }

    public void clearSearchText(){
        mSearchView.clearText();
    }

    @Override
    public BaseViewModel getUiViewModel() {
        // The ViewModel is scoped to this fragment and built with the container's shared factory.
        return new ViewModelProvider(this,ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_book_select_conference;
    }

    /**
     * Also makes the right button visible on first use. A count of 0 disables it; 3, for example,
     * enables it and labels it "确定(3)".
     */
    private void setRightBtnState(int cunt) {
        if (tvRight.getVisibility() != View.VISIBLE) {
            tvRight.setVisibility(View.VISIBLE);
        }
        if (cunt == 0) {
            tvRight.setEnabled(false);
            tvRight.setText("确定");
        } else {
            tvRight.setEnabled(true);
            tvRight.setText(String.format("确定(%d)", cunt));
        }
    }
}
