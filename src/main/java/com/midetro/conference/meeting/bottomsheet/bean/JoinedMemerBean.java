/*
 * Represents one meeting participant, pairing a SmartMember from the conference service with a
 * ContactDB, both keyed by cubeId. Either part can come first: matchContacts merges a contact list
 * into existing members and appends contact-only members, while getContactDB fills in a missing
 * contact lazily. The CubeTreeEntity check and enable methods are fixed to false, and their
 * setters do nothing. compareTo orders a member list for display.
 */
package com.midetro.conference.meeting.bottomsheet.bean;

import android.text.TextUtils;

import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.lib_common.data.CurrentUser;

import cube.service.smartconference.SmartMember;
import cube.ware.api.CubeUI;

import java.io.Serializable;
import java.util.List;

public class JoinedMemerBean implements Serializable, Comparable<JoinedMemerBean>, CubeTreeEntity {
    private String cubeId;
    /**
     * Null until it is set or first built by getContactDB.
     */
    private ContactDB contactDB;

    private SmartMember smartMember;

    public JoinedMemerBean(SmartMember member) {
        cubeId = member.getCubeId();
        smartMember = member;
    }


    public SmartMember getSmartMember() {
        return smartMember;
    }

    /**
     * Also overwrites cubeId so that the key follows the member.
     */
    public void setSmartMember(SmartMember member) {
        cubeId = member.getCubeId();
        smartMember = member;
    }

    public JoinedMemerBean(ContactDB db) {
        contactDB = db;
        cubeId = db.getCube();
    }

    public JoinedMemerBean() {
    }

    public ContactDB getContactDB() {
        // Built once and cached. For the current user it comes from the logged-in profile;
        // otherwise it is a placeholder with uid "0", this cube id and the SmartMember's name, so
        // a non-self member without a contact needs a SmartMember.
        if (contactDB == null) {
            if (isMy()) {
                contactDB = getSelfDb();
            } else {
                contactDB = ContactDB.Companion.create("0", "", cubeId, smartMember.name, "", "");
            }
        }

        return contactDB;
    }

    public void setContactDB(ContactDB db) {
        cubeId = db.getCube();
        contactDB = db;
    }

    @Override
    public String getCubeId() {
        return cubeId;
    }

    /**
     * These read the contact through getContactDB, which builds it on first use.
     */
    @Override
    public String getName() {
        return getContactDB().getName();
    }

    @Override
    public long getUid() {
        return getContactDB().getUid();
    }

    @Override
    public String getHeadUrl() {
        return getContactDB().getHeadShot();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean mChecked) {
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setEnable(boolean mEnable) {

    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns the first entry with a matching cube, or null.
     */
    public static CubeTreeEntity findMember(List<JoinedMemerBean> list, String cube) {
        for (CubeTreeEntity entity : list) {
            if (TextUtils.equals(cube, entity.getCubeId())) {
                return entity;
            }
        }

        return null;
    }

    /**
     * Each contact updates the member with its cube, or is appended as a new member with no
     * SmartMember. A cube repeated in dbs updates that same entry, so the last contact wins.
     */
    public static void matchContacts(List<JoinedMemerBean> list, List<ContactDB> dbs) {
        for (ContactDB db : dbs) {
            CubeTreeEntity entity = findMember(list, db.getCube());
            if (entity != null) {
                ((JoinedMemerBean) entity).setContactDB(db);
            } else {
                JoinedMemerBean bean = new JoinedMemerBean();
                bean.setContactDB(db);
                list.add(bean);
            }
        }
    }

    public boolean isMy() {
        CubeUI cubeUI = CubeUI.getInstance();
        return TextUtils.equals(cubeId, cubeUI.getCubeId());
    }

    public static ContactDB getSelfDb() {
        CurrentUser currentUser = CurrentUser.INSTANCE;
        // Falls back to "0" when the user id is empty.
        String uid = TextUtils.isEmpty(currentUser.userId()) ? "0" : currentUser.userId();
        return ContactDB.Companion.create(uid, currentUser.avatar(), CubeUI.getInstance().getCubeId(), currentUser.name(),
                currentUser.mobile(), currentUser.email());
    }

    //我和主讲人排前面
    @Override
    public int compareTo(JoinedMemerBean bean) {
        // The own row sorts first; two own rows compare equal.
        if (this.isMy()) {
            return bean.isMy() ? 0 : -1;
        } else if (bean.isMy()) {
            return 1;
        }
        if (this.isPersenter() && !bean.isPersenter()) {
            return -1;
        } else if (bean.isPersenter() && !this.isPersenter()) {
            return 1;
        } else if (smartMember == null || bean.getSmartMember() == null) {
            // Members without a SmartMember go after those with one.
            return Boolean.compare(smartMember == null, bean.getSmartMember() == null);
        } else {
            // The earlier join sorts first; for example, join times 100 and 200 give -1.
            return Long.valueOf(getSmartMember().getJoinTime()).compareTo(Long.valueOf(bean.getSmartMember().getJoinTime()));
        }
    }

    public boolean isPersenter() {
        // False when no SmartMember is attached.
        return smartMember != null && smartMember.memberIsPresenter();
    }

    public boolean isSpeaker() {
        return smartMember.memberIsSpeaker();
    }
}
