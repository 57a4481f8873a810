/*
 * Lets the user pick contacts from a tree of teams, where each team expands to its members.
 * initData builds an ExpandableItemAdapter from generateData and the preset selectedItems list.
 * The selection listener can be set before or after initData: the setter applies it to an existing
 * adapter, and initData applies a stored one. The checked-data getters, removeItem and setChecked
 * go straight to the adapter, so they need initData to have run.
 */
package com.midetro.conference.meeting.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.log.LogUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.tree.ExpandableItemAdapter;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.bottomsheet.tree.entity.TeamItem;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;
import com.midetro.conference.meeting.databinding.FragmentTeamConferenceBinding;
import com.midetro.conference.meeting.di.ConferenceInsContainer;
import com.midetro.conference.meeting.ui.ConferenceViewModel;
import com.midetro.lib_common.base.BaseFragment;
import com.midetro.lib_common.base.BaseViewModel;

import cube.ware.api.CubeUI;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择成员
 */
public class TeamSelectFragment extends BaseFragment<FragmentTeamConferenceBinding, BaseViewModel> {

    private ExpandableItemAdapter adapter;
    private ExpandableItemAdapter.OnItemSelectedListener onItemSelectedListener;
    /**
     * Handed to the adapter only at construction, so setSelectedItems affects the adapter only
     * when called before initData.
     */
    private List<String> selectedItems;

    @Override
    public BaseViewModel getUiViewModel() {
        // Returns a ConferenceViewModel typed as the base class.
        return new ViewModelProvider(this, ConferenceInsContainer.Companion.getINST().getViewModelFactory()).get(ConferenceViewModel.class);
    }


    public static TeamSelectFragment newInstance() {
        return new TeamSelectFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_team_conference;
    }

    @Override
    public void initData() {
        setStatusVisible(View.GONE);
        RecyclerView teamMembersRv = binding.teamMembersRv;
        adapter = new ExpandableItemAdapter(generateData(), selectedItems);
        if (onItemSelectedListener != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
        teamMembersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        teamMembersRv.setAdapter(adapter);
    }


    /**
     * 设置选择监听
     */
    public void setOnItemSelectedListener(ExpandableItemAdapter.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
        if (adapter != null) {
            adapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }


    /**
     * 获取已经选择的
     */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void removeItem(String tmpMemAccid) {

        // A full notifyDataSetChanged redraws the whole tree after the user is removed from the
        // selection.
        adapter.removeSelectedUser(tmpMemAccid);
        adapter.notifyDataSetChanged();
    }

    public List<ContactSelectBean> getNewCheckedData() {
        return adapter.getNewCheckedData();
    }

    public List<ContactSelectBean> getCheckedData() {
        return adapter.getCheckedData();
    }

    /**
     * 生成数据
     */
    private ArrayList<CubeTreeEntity> generateData() {
        // One TeamItem per group, with each group member wrapped as a ContactSelectBean child. A
        // null member list yields a team with no children, and every group is added either way.
        List<CubeGroup> teamDBS = CubeUI.getInstance().getTeamProvider().getAllTeams();
        LogUtil.i(teamDBS.toString());
        ArrayList<CubeTreeEntity> treeEntities = new ArrayList<>();
        for (CubeGroup teamDB : teamDBS) {
            TeamItem item = new TeamItem(teamDB);
            List<GroupMember> teamMemberList = CubeUI.getInstance().getTeamProvider().getTeamMemberList(teamDB.cubeId);
            if (teamMemberList != null) {
                for (GroupMember uDB : teamMemberList) {
                    item.addSubItem(new ContactSelectBean(uDB));
                }
            }
            treeEntities.add(item);
        }
        return treeEntities;
    }

    /**
     * Returns the parent's checked data only when nested inside a SelectFragment, and null
     * otherwise.
     */
    private List<ContactSelectBean> getCheckedAll() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof SelectFragment) {
            return ((SelectFragment) fragment).getCheckedData();
        }
        return null;
    }

    public void setChecked(CubeTreeEntity cube) {
        adapter.setChecked(cube);
    }
}
