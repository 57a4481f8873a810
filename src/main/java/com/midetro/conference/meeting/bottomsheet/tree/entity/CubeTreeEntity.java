/*
 * Shared row contract for the selection tree: groups and contacts expose id, name, avatar, uid and
 * checked/enabled flags to one multi-type adapter.
 */
package com.midetro.conference.meeting.bottomsheet.tree.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public interface CubeTreeEntity extends MultiItemEntity, Serializable {

    String getCubeId();

    String getName();

    String getHeadUrl();

    boolean isEnable();

    void setEnable(boolean enable);

    boolean isChecked();

    void setChecked(boolean b);

    long getUid();

}
