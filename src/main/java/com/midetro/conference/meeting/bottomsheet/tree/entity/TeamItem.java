/*
 * Wraps a CubeGroup as a top-level, expandable row of the selection tree whose children are
 * ContactSelectBean rows. Id, name and avatar are read live from the wrapped group, while the
 * checked and enabled flags are kept on the row itself.
 */
package com.midetro.conference.meeting.bottomsheet.tree.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.midetro.conference.meeting.data.bean.ContactSelectBean;

import cube.ware.data.room.model.group.CubeGroup;

public class TeamItem extends AbstractExpandableItem<ContactSelectBean> implements CubeTreeEntity {

    /**
     * Must be set by the constructor or setGroup before getCubeId, getName or getHeadUrl are
     * called, since those dereference it.
     */
    private CubeGroup group;

    private boolean isChecked = false;

    private boolean isEnable = true;

    public TeamItem() {
    }

    public TeamItem(CubeGroup cubeGroup) {
        group = cubeGroup;
    }

    public CubeGroup getGroup() {
        return group;
    }

    public void setGroup(CubeGroup group) {
        this.group = group;
    }

    @Override
    public String getCubeId() {
        return group.getCubeId();
    }

    @Override
    public String getName() {
        return group.getName();
    }

    @Override
    public String getHeadUrl() {
        return group.getIcon();
    }

    @Override
    public boolean isEnable() {
        return isEnable;
    }

    @Override
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public long getUid() {
        // A group row carries no uid and always reports 0.
        return 0;
    }

    @Override
    public String toString() {
        return "TeamItem{" +
                "group=" + group +
                ", isChecked=" + isChecked +
                ", isEnable=" + isEnable +
                '}';
    }

    @Override
    public int getItemType() {
        // Type 0 marks group rows, while ContactSelectBean rows report 1, so the two row kinds get
        // distinct item types.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places the group at the top of the expandable tree.
        return 0;
    }
}
