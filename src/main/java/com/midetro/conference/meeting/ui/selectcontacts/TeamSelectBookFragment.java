/*
 * Shows every team from the CubeUI team provider as an expandable tree, with each team holding its
 * members as selectable ContactSelectBean children. The tree is built synchronously in initData
 * and handed to a BookTreeAdapter. Removal, checking and the checked-data getters all delegate to
 * that adapter, so they need initData to have run. A selection listener may be set before or after
 * the view exists.
 */
package com.midetro.conference.meeting.ui.selectcontacts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.common.utils.log.LogUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.SelectFragment;
import com.midetro.conference.meeting.bottomsheet.tree.ExpandableItemAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.bottomsheet.tree.entity.TeamItem;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentBookTeamBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.base.BaseViewModel;

import cube.ware.api.CubeUI;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

public class TeamSelectBookFragment extends BaseFragment<FragmentBookTeamBinding, BaseViewModel> {

    private List<String> selectedItems;

    @Override
    public BaseViewModel getUiViewModel() {
        // Resolves a ConferenceViewModel scoped to this fragment and returns it under the
        // BaseViewModel type this fragment declares.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }

    public static TeamSelectBookFragment newInstance() {
        return new TeamSelectBookFragment();
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_book_team;
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    private ExpandableItemAdapter adapter;

    @Override
    public void initData() {
        setStatusVisible(View.GONE);
        RecyclerView teamMembersRv = binding.teamMembersRv;
        // The adapter receives its whole tree up front, so the tree is a snapshot of the teams as
        // they stood when initData ran.
        adapter = new BookTreeAdapter(generateData(),
                R.layout.item_expandable_team_book, R.layout.item_expandable_team_member_book, null);
        // Applies a listener that was set before the view existed.
        if (onItemSelectedListener != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
        teamMembersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        teamMembersRv.setAdapter(adapter);


    }

    private ExpandableItemAdapter.OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(ExpandableItemAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        // Before initData the listener is only stored, for initData to apply.
        if (adapter != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }


    public void removeItem(String key) {
        adapter.removeSelectedUser(key);
    }

    public List<ContactSelectBean> getNewCheckedData() {
        return adapter.getNewCheckedData();
    }

    public List<ContactSelectBean> getCheckedData() {
        return adapter.getCheckedData();
    }

    private ArrayList<CubeTreeEntity> generateData() {
        // Reads all teams, then fetches each team's member list with a separate provider call per
        // team.
        List<CubeGroup> allTeams = CubeUI.getInstance().getTeamProvider().getAllTeams();
        LogUtil.i(allTeams.toString());
        ArrayList<CubeTreeEntity> data = new ArrayList<>();
        for (CubeGroup cubeGroup : allTeams) {
            TeamItem teamItem = new TeamItem(cubeGroup);
            List<GroupMember> teamMemberList = CubeUI.getInstance().getTeamProvider().getTeamMemberList(cubeGroup.cubeId);
            // A null member list still yields the team, just with no children.
            if (teamMemberList != null) {
                for (GroupMember groupMember : teamMemberList) {
                    ContactSelectBean contactSelectBean = new ContactSelectBean(groupMember);
                    teamItem.addSubItem(contactSelectBean);
                }
            }
            data.add(teamItem);
        }
        return data;
    }

    /**
     * Zeroes the add, change, move and remove durations and disables change animations; the cast
     * needs the recycler's item animator to be a SimpleItemAnimator, as the default
     * DefaultItemAnimator is.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        //消除删除后闪烁
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    //所有已经选择的联系人
    private List<ContactSelectBean> getCheckedAll() {
        // Returns null when this fragment has no parent or the parent is not a SelectFragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SelectFragment) {
            return ((SelectFragment) parentFragment).getCheckedData();

        }
        return null;
    }

    public void setChecked(CubeTreeEntity cubeTreeEntity) {
        // Forwards the entity to the tree adapter; this requires initData to have run, since the
        // adapter is created there.
        adapter.setChecked(cubeTreeEntity);
    }

}
