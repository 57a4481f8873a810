/*
 * Contact picker fragment with two lists over the same contacts: a full list and a search-result
 * list, only one of them visible at a time. initData builds both adapters around the shared
 * selectedItems list, applies any item listener already set, and starts the contact query whose
 * results fill the full list. showSearchView filters the full list's data by name, phone or email.
 * When nothing matches, it offers an entry built from the key if the key passes the phone or email
 * check. Checked results merge picks from both lists, so setSelectedItems must come before
 * initData if the adapters are to receive that list.
 */
package com.midetro.conference.meeting.bottomsheet;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.adapter.ContactSelectAdapter;
import com.midetro.conference.meeting.bottomsheet.adapter.ContactSelectAdapter.OnItemSelectedListener;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentTeamMembersConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.LibExtKt;
import com.midetro.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectFragment extends BaseFragment<FragmentTeamMembersConferenceBinding, ConferenceViewModel> {

    private ContactSelectAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The same reference goes to both adapters and to each refreshDBDatas call; it is null if
     * setSelectedItems was not called before initData.
     */
    private List<String> selectedItems;
    private ContactSelectAdapter searchAdapter;

    @Override
    public ConferenceViewModel getUiViewModel() {
        // The provider is scoped to this fragment, so the view model is separate from the one a
        // parent fragment obtains.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }


    public static ContactSelectFragment newInstance() {
        return new ContactSelectFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_team_members_conference;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        setStatusVisible(View.GONE);

        RecyclerView rv = binding.teamMembersRv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        // Starts with no data; the full list is filled when the contact query result arrives.
        adapter = new ContactSelectAdapter(null, selectedItems);
        rv.setAdapter(adapter);

        searchAdapter = new ContactSelectAdapter(null, selectedItems);
        RecyclerView searchRv = binding.searchTeamMembersRv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        searchRv.setLayoutManager(linearLayoutManager);
        searchRv.setAdapter(searchAdapter);

        // A listener set before initData is applied here to both adapters. A later
        // setOnItemSelectedListener reaches both adapters as well.
        if (onItemSelectedListener != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
            searchAdapter.setOnItemSelectedListener(onItemSelectedListener);
        }
        ConferenceViewModel viewModel = getUiViewModel();
        // Each emission replaces only the full list's data; the search list is rebuilt only by
        // showSearchView.
        viewModel.getContactResult().observe(this, new Observer<List<ContactDB>>() {
            @Override
            public void onChanged(List<ContactDB> contactDBList) {
                adapter.refreshDBDatas(contactDBList, selectedItems);
            }
        });
        // The query runs after the observer is registered, so the observer receives its result.
        viewModel.queryContactWithSelf();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        // The null checks cover a listener that is set before initData has created the adapters.
        if (adapter != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
        if (searchAdapter != null) {
            searchAdapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Needs initData to have run, because both adapters are dereferenced without a check.
     */
    public void removeItem(String userId) {
        adapter.removeSelectedUser(userId);
        searchAdapter.removeSelectedUser(userId);
    }

    public ContactSelectAdapter getAdapter() {
        return adapter;
    }

    public void showSearchView(String key) {
        // The key is handed to the search adapter before the binding check, so it is kept even
        // when the view is gone.
        searchAdapter.setKey(key);
        if (binding == null) return;
        // A null or empty key switches back to the full list and redraws it.
        if (TextUtils.isEmpty(key)) {
            binding.searchTeamMembersRv.setVisibility(View.GONE);
            binding.teamMembersRv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            binding.searchTeamMembersRv.setVisibility(View.VISIBLE);
            binding.teamMembersRv.setVisibility(View.GONE);
            List<ContactSelectBean> data = adapter.getData();
            List<ContactSelectBean> temp = new ArrayList<>();
            // Matching is a plain substring test on each field; for example, the key "138" keeps
            // every contact whose phone contains "138".
            for (ContactSelectBean bean : data) {
                ContactDB contactDB = bean.getContactDB();
                String name = contactDB.getName();
                String phone = contactDB.getRegisterMobile();
                String email = contactDB.getRegisterEmail();

                if (name.contains(key) || phone.contains(key) || email.contains(key)) {
                    temp.add(bean);
                }
            }
            // The fallback applies only when no contact matches. The phone check runs first, so a
            // key that passes both checks becomes a phone entry, with cubeId also set to the key.
            if (temp.size() == 0) {
                if (LibExtKt.isPhone(key)) {
                    ContactSelectBean bean = new ContactSelectBean();
                    bean.setPhone(key);
                    bean.setCubeId(key);
                    temp.add(bean);
                }else if(LibExtKt.isEmail(key)){
                    ContactSelectBean bean = new ContactSelectBean();
                    bean.setEmail(key);
                    bean.setCubeId(key);
                    temp.add(bean);
                }
            }
            searchAdapter.refreshDataList(temp);

        }
    }

    public List<ContactSelectBean> getCheckedData() {
        // The full list's checked contacts are combined with the newly checked results from the
        // search list.
        return ContactSelectBean.mergeList(adapter.getCheckedData(), searchAdapter.getSearchNewCheckedData());
    }

    public List<ContactSelectBean> getNewCheckedData() {
        // Only newly checked contacts are combined, from the full list and from the search list.
        return ContactSelectBean.mergeList(adapter.getNewCheckedData(), searchAdapter.getSearchNewCheckedData());
    }

    public void setChecked(CubeTreeEntity entity) {
        // Only the full list is updated, by cubeId, to the tree entity's checked state; the search
        // list is left as it is.
        adapter.changeChecked(entity.getCubeId(), entity.isChecked());
    }
}
