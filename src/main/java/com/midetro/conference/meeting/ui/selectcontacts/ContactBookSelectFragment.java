/*
 * Shows the contact book as a selectable list, with a second list that takes over while a search
 * key is entered. initData builds both ContactSelectAdapter instances around the same
 * selectedItems list and attaches any listener set earlier. It then observes the view model's
 * contact result to fill the main list, and only after that asks it to query. Search results are
 * taken from the main adapter's data, so the search list only sees contacts already loaded.
 * setSelectedItems and setSelectedEnable must be called before initData, because their values are
 * read only when the adapters are built.
 */
package com.midetro.conference.meeting.ui.selectcontacts;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.adapter.ContactSelectAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentTeamBookMembersBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.LibExtKt;
import com.midetro.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactBookSelectFragment extends BaseFragment<FragmentTeamBookMembersBinding, ConferenceViewModel> {
    /**
     * Cube ids handed to both adapters when they are built and again on each contact refresh; null
     * unless set before initData.
     */
    private List<String> selectedItems;
    /**
     * Passed only to the main adapter's constructor; the search adapter is built without it.
     */
    private boolean isSelectedEnable;

    private ContactSelectAdapter adapter;
    private ContactSelectAdapter searchAdapter;

    private ContactSelectAdapter.OnItemSelectedListener onItemSelectedListener;

    @Override
    public ConferenceViewModel getUiViewModel() {
        // Keyed to this fragment, so repeated calls return the same ConferenceViewModel instance
        // while the fragment lives.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    public static ContactBookSelectFragment newInstance() {
        return new ContactBookSelectFragment();
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_team_book_members;
    }

    @Override
    public void initData() {
        setStatusVisible(View.GONE);
        RecyclerView teamMembersRv = binding.teamMembersRv;
        teamMembersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactSelectAdapter(R.layout.item_select_contact_book, null, selectedItems, isSelectedEnable);
        teamMembersRv.setAdapter(adapter);

        searchAdapter = new ContactSelectAdapter(R.layout.item_select_contact_book, null, selectedItems);
        RecyclerView searchTeamMembersRv = binding.searchTeamMembersRv;
        searchTeamMembersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        searchTeamMembersRv.setAdapter(searchAdapter);

        // Covers a listener set before the view was built, when the adapters did not yet exist.
        if (onItemSelectedListener != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
            searchAdapter.setOnItemSelectedListener(onItemSelectedListener);

        }

        ConferenceViewModel uiViewModel = getUiViewModel();

        uiViewModel.getContactResult().observe(this, new Observer<List<ContactDB>>() {
            @Override
            public void onChanged(List<ContactDB> contactDBS) {
                // Each emission replaces the main list's contents and re-marks entries against the
                // current selectedItems.
                adapter.refreshDBDatas(contactDBS, selectedItems);
            }
        });
        // Issued after the observer is registered, so the result lands in the adapter.
        uiViewModel.queryContactWithSelf();
    }

    public void setOnItemSelectedListener(ContactSelectAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        // Before initData the listener is only stored and picked up there; afterwards only the
        // main adapter is updated here.
        if (adapter != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public boolean isSelectedEnable() {
        return isSelectedEnable;
    }

    public void setSelectedEnable(boolean selectedEnable) {
        isSelectedEnable = selectedEnable;
    }

    /**
     * Both adapters exist only after initData, so this must not run earlier.
     */
    public void removeItem(String item) {
        adapter.removeSelectedUser(item);
        searchAdapter.removeSelectedUser(item);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    public ContactSelectAdapter getAdapter() {
        return adapter;
    }


    public void showSearchView(String key) {
        // Returns quietly when the fragment's view binding is not available.
        if (binding == null) {
            return;
        }
        searchAdapter.setKey(key);

        // An empty or null key swaps back to the main list and redraws it; any other key hides the
        // main list and rebuilds the search list.
        if (TextUtils.isEmpty(key)) {
            binding.searchTeamMembersRv.setVisibility(View.GONE);
            binding.teamMembersRv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            binding.searchTeamMembersRv.setVisibility(View.VISIBLE);
            binding.teamMembersRv.setVisibility(View.GONE);

            List<ContactSelectBean> searchList = new ArrayList<>();
            //搜索原来列表中的数据
            List<ContactSelectBean> data = adapter.getData();
            for (ContactSelectBean bean : data) {
                ContactDB contactDB = bean.getContactDB();
                // Case-sensitive substring match on name, mobile or email; for example key "138"
                // keeps every contact whose mobile contains 138.
                if (contactDB.getName().contains(key) || contactDB.getRegisterMobile().contains(key) || contactDB.getRegisterEmail().contains(key)) {
                    searchList.add(bean);
                }
            }
            //本地没搜到且为手机号或者邮箱时
            if (searchList.size() == 0 && LibExtKt.isPhone(key)) {
                ContactSelectBean contactSelectBean = new ContactSelectBean();
                contactSelectBean.setPhone(key);
                contactSelectBean.setCubeId(key);
                searchList.add(contactSelectBean);
            } else if (searchList.size() == 0 && LibExtKt.isEmail(key)) {
                ContactSelectBean contactSelectBean = new ContactSelectBean();
                contactSelectBean.setEmail(key);
                contactSelectBean.setCubeId(key);
                searchList.add(contactSelectBean);
            }
            searchAdapter.refreshDataList(searchList);
        }


    }

    public List<ContactSelectBean> getCheckedData() {
        // Checked entries of the main list are joined with entries newly checked in the search
        // list through ContactSelectBean.mergeList.
        List<ContactSelectBean> checkedData = adapter.getCheckedData();
        List<ContactSelectBean> newCheckedData = searchAdapter.getSearchNewCheckedData();
        return ContactSelectBean.mergeList(checkedData, newCheckedData);
    }

    public List<ContactSelectBean> getNewCheckedData() {
        List<ContactSelectBean> checkedData = adapter.getNewCheckedData();
        List<ContactSelectBean> newCheckedData = searchAdapter.getSearchNewCheckedData();
        return ContactSelectBean.mergeList(checkedData, newCheckedData);
    }

    public void setChecked(CubeTreeEntity entity) {
        // Mirrors the tree entity's checked state onto the main list's entry with the same cubeId;
        // the search list is left as is.
        if (entity.isChecked()) {
            adapter.changeChecked(entity.getCubeId(), true);
        } else {
            adapter.changeChecked(entity.getCubeId(), false);
        }
    }

    /**
     * Returns the first bean in list whose cubeId equals the given bean's, or null when none does;
     * TextUtils.equals treats two null ids as a match.
     */
    private ContactSelectBean isListIn(List<ContactSelectBean> list, ContactSelectBean contactSelectBean) {
        for (ContactSelectBean bean : list) {
            if (TextUtils.equals(bean.getCubeId(), contactSelectBean.getCubeId())) {
                return bean;
            }
        }
        return null;
    }
}
