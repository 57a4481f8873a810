/*
 * Drives a two-level selection list where team rows (TeamItem, TYPE_GROUP) expand to show member
 * rows (ContactSelectBean, TYPE_MEMBER), each with a check control. During construction the
 * current user's id is added to the preselected ids. Every member carrying a preselected id is
 * then checked and locked, and teams whose members are all checked are marked checked. A tap on a
 * team box or a member row flips that entity and passes through checkItem for the 25-person cap;
 * setChecked then copies the state to every enabled member sharing the cubeId across all teams,
 * recomputes team flags and repaints with PAYLOAD_CHECK. The optional listener supplies the
 * selection size for the cap and receives the members each accepted tap changed.
 */
package com.midetro.conference.meeting.bottomsheet.tree;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.utils.ScreenUtil;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.conference.meeting.bottomsheet.tree.entity.TeamItem;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;

import cube.ware.api.CubeUI;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This is a customed adapter provides two level item expand/collapse.
 * <p>这是一个自定义的适配器，提供了两级项目展开/折叠。
 */

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<CubeTreeEntity, BaseViewHolder> {
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();

    /**
     * View types registered with addItemType in the five-argument constructor, pairing TYPE_GROUP
     * with the team layout and TYPE_MEMBER with the member layout.
     */
    public static final int TYPE_GROUP  = 0x00;
    public static final int TYPE_MEMBER = 0x01;

    /**
     * Payload tokens for partial rebinds; convertPayloads unboxes and compares them by value,
     * PAYLOAD_CHECK refreshing check controls and PAYLOAD_ARRAW only the team's arrow.
     */
    public static int PAYLOAD_CHECK = 1;
    public static int PAYLOAD_ARRAW = 2;

    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Uses the default layouts and selectEnable false, so a team that starts fully preselected
     * shows a disabled box.
     */
    public ExpandableItemAdapter(List<CubeTreeEntity> data, List<String>
            selectedItems) {
        this(data, R.layout.item_expandable_team, R.layout.item_expandable_team_member,
                selectedItems, false);
    }

    public ExpandableItemAdapter(List<CubeTreeEntity> data, List<String>
            selectedItems, boolean selectEnable) {
        this(data, R.layout.item_expandable_team, R.layout.item_expandable_team_member,
                selectedItems, selectEnable);
    }

    public ExpandableItemAdapter(List<CubeTreeEntity> data, int group, int member, List<String>
            selectedItems, boolean selectEnable) {
        // selectedItems must be stored before checkOld and setupOld run; since the reference is
        // kept, a list passed in by the caller gets the current user's id appended.
        super(data);
        addItemType(TYPE_GROUP, group);
        addItemType(TYPE_MEMBER, member);
        this.selectedItems = selectedItems;
        this.selectedEnable = selectEnable;

        checkOld();
        setupOld();
    }


    /**
     * Read only by setupOld, as the enable state given to a team that starts fully preselected.
     */
    private boolean selectedEnable;
    private List<String> selectedItems;

    /**
     * Example: ids {a} and team T with members a and b gives a checked and disabled, T unchanged
     * since b is unchecked; if T held only a, T becomes checked with enable equal to
     * selectedEnable. Teams without sub-items are skipped.
     */
    private void setupOld() {
        for (String cubeId : selectedItems) {
            for (CubeTreeEntity parent : mData) {
                if (parent instanceof TeamItem) {
                    List<ContactSelectBean> children = ((TeamItem) parent).getSubItems();
                    if (children == null) {
                        continue;
                    }
                    for (ContactSelectBean child : children) {
                        if (child.getCubeId().equals(cubeId)) {
                            child.setChecked(true);
                            child.setEnable(false);
                        }
                    }
                    // This loop only ever sets a team's flag; it never clears one.
                    if (isCheckAll(children)) {
                        parent.setChecked(true);
                        parent.setEnable(selectedEnable);
                    }
                }
            }
        }
    }

    /**
     * Collects every member entry with this cubeId from all teams' sub-item lists, so a person in
     * two teams yields two entries; returns an empty list when there is no data.
     */
    private List<ContactSelectBean> findItemData(String cubeId) {
        List<ContactSelectBean> items = new ArrayList<>();
        if (mData == null || mData.size() == 0) {
            return items;
        }
        for (CubeTreeEntity treeEntity : mData) {
            if (treeEntity instanceof TeamItem) {
                List<ContactSelectBean> children = ((TeamItem) treeEntity).getSubItems();
                if (children == null) {
                    continue;
                }
                for (ContactSelectBean child : children) {
                    if (child.getCubeId().equals(cubeId)) {
                        items.add(child);
                    }
                }
            }
        }
        return items;
    }

    /**
     * Returns null, not an empty list, when mData is empty. Each child of the matching team is
     * widened to all its copies, e.g. team T with a and b, a also in U, gives [T.a, U.a, T.b].
     */
    private List<ContactSelectBean> findItemDataUseParent(String cubeId) {
        if ((mData == null) || (mData.size() == 0)) {
            return null;
        }
        List<ContactSelectBean> items = new ArrayList<>();
        for (CubeTreeEntity treeEntity : mData) {
            if ((treeEntity instanceof TeamItem) && treeEntity.getCubeId().equals(cubeId)) {
                List<ContactSelectBean> children = ((TeamItem) treeEntity).getSubItems();
                if (children == null) {
                    continue;
                }
                for (ContactSelectBean child : children) {
                    items.addAll(findItemData(child.getCubeId()));
                }
            }
        }
        return items;
    }


    /**
     * Creates the list if null and adds the logged-in user's id at most once, so that user is
     * always preselected and locked by setupOld.
     */
    private void checkOld() {
        String cubeId = CubeUI.getInstance().getCubeId();
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        if (!selectedItems.contains(cubeId)) {
            selectedItems.add(cubeId);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CubeTreeEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_GROUP:
                TeamItem group = (TeamItem) item;
                ImageView groupIv = helper.getView(R.id.iv_head);
                TextView selectBox = helper.getView(R.id.cb_group_select);
                // The team box is a TextView whose selected state stands in for a checked look.
                selectBox.setSelected(group.isChecked());
                selectBox.setEnabled(group.isEnable());
                helper.setText(R.id.title, group.getGroup().groupName)
                        .setImageResource(R.id.iv, group.isExpanded() ?
                                R.drawable.conference_select_arraw_down :
                                R.drawable.conference_select_arraw_right);

                GlideUtil.loadRoundImage(group.getGroup().face, mContext, groupIv, ScreenUtil.dip2px(5), R.drawable.default_head_user);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, because expanding or collapsing rows
                        // above shifts the position this row was bound at.
                        int pos = helper.getAdapterPosition();
                        if (group.isExpanded()) {
                            // The returned count is the number of member rows removed or inserted
                            // directly after the team, and the arrow is refreshed with the
                            // PAYLOAD_ARRAW partial update.
                            int count = collapse(pos, false, false);
                            notifyItemChanged(pos, PAYLOAD_ARRAW);
                            notifyItemRangeRemoved(pos + 1, count);
                        } else {
                            int count = expand(pos, false);
                            notifyItemChanged(pos, PAYLOAD_ARRAW);
                            notifyItemRangeInserted(pos + 1, count);
                        }
                    }
                });

                // The flag is flipped before checkItem, which may revert it if the cap is reached.
                selectBox.setOnClickListener(v -> {
                    group.setChecked(!group.isChecked());
                    checkItem(group);
                });
                break;
            case TYPE_MEMBER:
                ContactSelectBean teamMemberItem = (ContactSelectBean) item;
                ImageView memberIv = helper.getView(R.id.member_head_iv);
                CheckBox memberBox = helper.getView(R.id.member_cb);
                memberBox.setChecked(item.isChecked());
                memberBox.setEnabled(item.isEnable());
                GlideUtil.loadCircleImage(teamMemberItem.getGroupMember().getFace(), mContext, memberIv, R.drawable.default_head_user);
                helper.setText(R.id.member_name_tv, teamMemberItem.getGroupMember().nickname);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A disabled box marks a locked member, such as one preselected in
                        // setupOld, so the tap is ignored.
                        if (!memberBox.isEnabled()) {
                            return;
                        }
                        teamMemberItem.setChecked(!teamMemberItem.isChecked());
                        checkItem(teamMemberItem);
                    }
                });
                break;
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, CubeTreeEntity item, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        switch (holder.getItemViewType()) {
            case TYPE_GROUP:
                TeamItem group = (TeamItem) item;
                for (Object payload : payloads) {
                    if ((payload instanceof Integer) && ((int) payload == PAYLOAD_CHECK)) {
                        TextView selectBox = holder.getView(R.id.cb_group_select);
                        selectBox.setSelected(item.isChecked());
                    } else if ((payload instanceof Integer) && ((int) payload == PAYLOAD_ARRAW)) {
                        holder.setImageResource(R.id.iv, group.isExpanded() ?
                                R.drawable.conference_select_arraw_down :
                                R.drawable.conference_select_arraw_right);
                    }
                }
                break;
            // Member rows react only to PAYLOAD_CHECK; PAYLOAD_ARRAW applies to teams.
            case TYPE_MEMBER:
                for (Object payload : payloads) {
                    if ((payload instanceof Integer) && ((int) payload == PAYLOAD_CHECK)) {
                        CheckBox memberBox = holder.getView(R.id.member_cb);
                        memberBox.setChecked(item.isChecked());
                    }
                }
                break;
        }
    }

    /**
     * The cap is tested after the toggle, so only a check can be refused, never an uncheck.
     * Example: the listener reports 20 selected and a team has 5 unchecked members, 20 + 5 = 25 ≥
     * 25, so the team reverts and "人员已满" is shown. A single member is tested as 20 + 0 and is
     * refused only once 25 are already selected. A refusal skips setChecked and the listener.
     */
    private void checkItem(CubeTreeEntity data) {
        if (data instanceof TeamItem) {
            if (checkFull(getNewCheckCount(((TeamItem) data).getSubItems()))) {
                if (data.isChecked()) {
                    data.setChecked(false);
                    ToastUtil.showToast("人员已满");
                    return;
                }
            }
        } else if (data instanceof ContactSelectBean) {
            if (checkFull())
                if (data.isChecked()) {
                    data.setChecked(false);
                    ToastUtil.showToast("人员已满");
                    return;
                }
        }
        List<ContactSelectBean> changed = setChecked(data);
        // The listener is told of every change that is applied.
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(changed);
        }
    }

    /**
     * Team flags follow their children: checked only if all are checked. Teams with no children
     * keep their flag, and enable states are untouched.
     */
    private void calcuCheckAll() {
        for (CubeTreeEntity parent : mData) {
            if (!(parent instanceof TeamItem)) {
                continue;
            }
            TeamItem parentItem = (TeamItem) parent;
            List<ContactSelectBean> children = parentItem.getSubItems();
            if (children == null || children.size() == 0) {
                continue;
            } else {
                if (isCheckAll(children)) {
                    parentItem.setChecked(true);
                } else {
                    parentItem.setChecked(false);
                }
            }
        }
    }

    /**
     * Counts a team's unchecked members, the most that checking the whole team could add; a null
     * list counts as 0.
     */
    private int getNewCheckCount(List<ContactSelectBean> data) {
        int check = 0;
        if (data != null) {
            for (ContactSelectBean contactSelectBean : data) {
                if (!contactSelectBean.isChecked()) {
                    check++;
                }
            }
        }
        return check;
    }

    private boolean checkFull() {
        return checkFull(0);
    }

    /**
     * False when no listener is set, so the cap is off without one.
     */
    private boolean checkFull(int newCheck) {
        return mOnItemSelectedListener != null && mOnItemSelectedListener.getSelectedData().size() + newCheck >= 25;
    }

    private TeamItem getParentItem(ContactSelectBean child) {
        for (CubeTreeEntity parent : mData) {
            if (parent instanceof TeamItem) {
                TeamItem parentItem = (TeamItem) parent;
                if (parentItem.contains(child)) {
                    return parentItem;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index in mData of the first entry whose cubeId matches, comparing with
     * TextUtils.equals so null ids match null; -1 when absent, or when an exception such as a null
     * argument is caught.
     */
    public int getPosition(CubeTreeEntity events) {
        try {
            for (int i = 0; i < mData.size(); i++) {
                final CubeTreeEntity CubeTreeEntity = mData.get(i);
                if (TextUtils.equals(CubeTreeEntity.getCubeId(), events.getCubeId()))
                    return i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * An empty or null list counts as not all checked, so a childless team is never auto-checked.
     */
    private boolean isCheckAll(List<ContactSelectBean> children) {
        if (children == null || children.size() == 0) {
            return false;
        }
        for (CubeTreeEntity child : children) {
            if (!child.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private boolean isDisCheckAll(List<ContactSelectBean> children) {
        if (children == null || children.size() == 0) {
            return true;
        }
        for (CubeTreeEntity child : children) {
            if (child.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Unchecks every checked entry, team or member, whose id equals account and propagates through
     * setChecked. The listener is not called, and disabled copies stay checked because setChecked
     * skips them.
     */
    public void removeSelectedUser(String account) {
        for (CubeTreeEntity parent : mData) {
            if (parent.isChecked() && TextUtils.equals(parent.getCubeId(), account)) {
                parent.setChecked(false);
                setChecked(parent);
            }
        }
    }

    /**
     * getSelectedData supplies the size used in checkFull; onItemSelected receives the list
     * setChecked returned after an accepted tap.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(List<ContactSelectBean> selectedUser);

        List<ContactSelectBean> getSelectedData();
    }

    /**
     * Scans only the entries held directly in mData; members reachable only through a team's
     * getSubItems are not included.
     */
    public List<ContactSelectBean> getCheckedData(){
        List<ContactSelectBean> payload = new ArrayList<>();
        for (CubeTreeEntity parent : mData) {
            if(parent!=null && parent instanceof ContactSelectBean && parent.isChecked()){
                payload.add((ContactSelectBean) parent);
            }
        }

        return payload;
    }

    /**
     * Also requires enable, which leaves out members locked by setupOld and so returns only
     * choices made in this list.
     */
    public List<ContactSelectBean> getNewCheckedData(){
        List<ContactSelectBean> payload = new ArrayList<>();
        for (CubeTreeEntity parent : mData) {
            if(parent!=null && parent instanceof ContactSelectBean && parent.isChecked()&&parent.isEnable()){
                payload.add((ContactSelectBean) parent);
            }
        }

        return payload;
    }

    /**
     * Returns null or an empty list without notifying when nothing matches. Otherwise every
     * enabled copy takes the source entity's checked state, team flags are recomputed, and all
     * rows are repainted with PAYLOAD_CHECK.
     */
    public List<ContactSelectBean> setChecked(CubeTreeEntity data) {
        List<ContactSelectBean> payload = null;
        if (data instanceof TeamItem) {
            payload = findItemDataUseParent(data.getCubeId());
        } else if (data instanceof ContactSelectBean) {
            payload = findItemData(data.getCubeId());
        }
        if (payload == null || payload.size() <= 0) {
            return payload;
        }
        for (ContactSelectBean contactSelectBean : payload) {
            if(contactSelectBean.isEnable()){
                contactSelectBean.setChecked(data.isChecked());
            }
        }
        calcuCheckAll();
        notifyItemRangeChanged(0, mData.size(), PAYLOAD_CHECK);
        return payload;
    }

}
