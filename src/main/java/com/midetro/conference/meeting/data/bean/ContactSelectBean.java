/*
 * A selectable person row that can be backed by a stored contact, a conference member or a group
 * member, or just by an id and a name. Name, avatar, phone and email are filled lazily, from the
 * contact first and then the group member, and are cached in their fields on first read. Sorting,
 * search and display names build on these getters, and static helpers match rows by cube id across
 * lists.
 */
package com.midetro.conference.meeting.data.bean;

import android.text.TextUtils;

import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.meeting.bottomsheet.tree.entity.CubeTreeEntity;
import com.midetro.lib_common.data.CurrentUser;
import com.midetro.lib_common.utils.pinyin.PinyinUtil;

import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartMember;
import cube.ware.api.CubeUI;
import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class ContactSelectBean implements CubeTreeEntity, Comparable<ContactSelectBean> {

    private boolean isChecked ;
    private boolean isEnable = true;
    private String cubeId;
    /**
     * 姓名
     **/
    private String name;
    /**
     * 头像
     **/
    private String headUrl;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 邮箱
     */
    private String email;

    /**
     * contactDB, smartMember and groupMember are the possible sources, and each setter for them
     * also replaces cubeId.
     */
    private ContactDB contactDB;
    private SmartMember smartMember;

    private GroupMember groupMember;

    public ContactSelectBean() {
    }

    public ContactSelectBean(ContactDB contactDB) {
        this.contactDB = contactDB;
        this.cubeId = contactDB.getCube();
    }

    /**
     * A contact seen in a conference; checked tells whether it is marked in the selection lists.
     */
    public ContactSelectBean(ContactDB contactDB, SmartMember smartMember, boolean checked) {
        this(contactDB);
        this.smartMember = smartMember;
        this.isChecked = checked;
    }

    /**
     * A row known only by cube id and display name; a null checked leaves the row unchecked.
     */
    public ContactSelectBean(String cubeId, String name, Boolean checked) {
        this.cubeId = cubeId;
        this.name = name;
        if (checked != null) {
            this.isChecked = checked;
        }
    }

    public ContactSelectBean(String cubeId, String name) {
        this(cubeId, name, null);
    }

    /**
     * A contact whose stream is in the conference; cubeId comes from the stream when there is no
     * contact.
     */
    public ContactSelectBean(ContactDB contactDB, SmartConferenceStream stream) {
        this.contactDB = contactDB;
        // When contactDB is null, stream must be non-null because the id is then read from it.
        this.cubeId = contactDB != null ? contactDB.getCube() : stream.getCubeId();
    }

    public ContactSelectBean(GroupMember member) {
        this.groupMember = member;
        this.cubeId = member.getCubeId();
    }

    public ContactDB getContactDB() {
        return contactDB;
    }

    public void setContactDB(ContactDB contactDB) {
        this.contactDB = contactDB;
        this.cubeId = contactDB.getCube();
    }

    public SmartMember getSmartMember() {
        return smartMember;
    }

    public void setSmartMember(SmartMember smartMember) {
        this.smartMember = smartMember;
        cubeId = smartMember.cubeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhone() {
        // Only an empty cached phone is refilled from the contact, so a value set through setPhone
        // wins over the contact's mobile.
        if (TextUtils.isEmpty(phone) && contactDB != null) {
            phone = contactDB.getMobile();
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCubeId(String cubeId) {
        // Only fills an empty id: once cubeId has been set by a constructor or another setter,
        // this call leaves it unchanged.
        if (TextUtils.isEmpty(this.cubeId)) {
            this.cubeId = cubeId;
        }
    }

    public String getEmail() {
        if (TextUtils.isEmpty(email) && contactDB != null) {
            email = contactDB.getEmail();
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
    public boolean isEnable() {
        return isEnable;
    }

    @Override
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String getCube() {
        return getCubeId();
    }

    @Override
    public String getCubeId() {
        return cubeId;
    }

    @Override
    public String getHeadUrl() {
        // The contact headshot is tried first, then the group member face, then an empty string; a
        // cached non-empty value is kept even if a source is attached later.
        if (TextUtils.isEmpty(headUrl)) {
            //联系人，外部人员
            if (contactDB != null) {
                headUrl = contactDB.getHeadShot();
            } else {
                //群组成员
                if (groupMember != null) {
                    headUrl = groupMember.getFace();
                } else {
                    headUrl = "";
                }
            }
        }
        return headUrl;
    }

    @Override
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            //联系人，外部人员
            if (contactDB != null) {
                name = contactDB.getName();
            } else {
                //群组成员
                if (groupMember != null) {
                    name = groupMember.getUserName();
                } else {
                    // With no contact or group member, the cube id doubles as the name; e.g. a row
                    // built through setSmartMember alone shows its cube id.
                    name = cubeId;
                }
            }
        }
        return name;
    }

    @Override
    public long getUid() {
        // The contact uid takes priority over the group member uid, and rows with neither report
        // 0.
        if (contactDB != null) {
            return contactDB.getUid();
        } else if (groupMember != null) {
            return groupMember.uid;
        }
        return 0;
    }

    public GroupMember getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(GroupMember groupMember) {
        this.groupMember = groupMember;
        this.cubeId = groupMember.getCubeId();
    }

    public boolean isMy() {
        return TextUtils.equals(CubeUI.getInstance().getCubeId(), getCubeId());
    }

    @Override
    public int getItemType() {
        // Contact rows are item type 1 and TeamItem group rows are type 0.
        return 1;
    }

    @Override
    public int compareTo(ContactSelectBean another) {
        // The local user always sorts first, and two local rows compare equal.
        if (isMy()) {
            return another.isMy() ? 0 : -1;
        } else if (another.isMy()) {
            return 1;
        }

        String lhs = PinyinUtil.getPinyinForContacts(getName());
        String rhs = PinyinUtil.getPinyinForContacts(another.getName());
        // Rows whose pinyin key is empty sink to the end; e.g. an empty key against "zhang" gives
        // 1, placing the empty one after.
        if (TextUtils.isEmpty(lhs)) {
            return TextUtils.isEmpty(rhs) ? 0 : 1;
        } else if (TextUtils.isEmpty(rhs)) {
            return -1;
        }

        // When both keys are present, order is delegated to PinyinUtil.sort with a first argument
        // of 0.
        return PinyinUtil.sort(0, lhs, rhs);
    }

    public boolean isSameId(ContactSelectBean contactSelectBean) {
        // Requires this row's cubeId to be non-null, unlike containsSameId and isInList, which
        // compare with TextUtils.equals.
        return cubeId.equals(contactSelectBean.cubeId);
    }

    public static boolean containsSameId(List<ContactSelectBean> contactSelectBeans, ContactSelectBean newBean) {
        for (ContactSelectBean bean : contactSelectBeans) {
            if (TextUtils.equals(bean.getCubeId(), newBean.getCubeId())) {
                return true;
            }
        }
        return false;
    }

    public static List<ContactSelectBean> mergeList(List<ContactSelectBean> listA, List<ContactSelectBean> listB) {
        // Appends into listA in place and returns it, so listA must be mutable; because listA
        // grows during the loop, two listB rows sharing an id add only the first.
        for (ContactSelectBean bean : listB) {
            if (!containsSameId(listA, bean)) {
                listA.add(bean);
            }
        }
        return listA;
    }

    public boolean isPersenter() {
        // Requires a SmartMember set by the three-argument constructor or setSmartMember;
        // isSpeaker and getDisplayName have the same need.
        return smartMember.memberIsPresenter();
    }

    //演讲者
    public boolean isSpeaker() {
        return smartMember.memberIsSpeaker();
    }

    public String getSearchName() {
        // Tries name, then phone, then email, returning "" when all are empty; the name step
        // already falls back to cubeId for rows with no sources.
        String name = getName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        name = getPhone();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        name = getEmail();
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return "";
        }
    }

    public static ContactSelectBean isInList(List<ContactSelectBean> contactSelectBeans, ContactSelectBean beans) {
        // Returns the first row in the list with the same cube id, or null when none matches.
        for (ContactSelectBean bean : contactSelectBeans) {
            if (TextUtils.equals(bean.getCubeId(), beans.getCubeId())) {
                return bean;
            }
        }
        return null;
    }

    //与会人名称
    public String getDisplayName() {
        String str = getName();
        // The presenter and self checks pick exactly one suffix: both give the host-and-me suffix,
        // presenter alone gives host, self alone gives me, and other members keep the bare name.
        if (isMy() && smartMember.memberIsPresenter()) {
            str += "（主持人，我）";
        } else if (smartMember.memberIsPresenter()) {
            str += "（主持人）";
        } else if (isMy()) {
            str += "（我）";
        }
        return str;
    }

    public static ContactDB getSelfDb() {
        CurrentUser user = CurrentUser.INSTANCE;
        // An empty current user id is replaced by "0" before building the contact, and the cube id
        // comes from CubeUI rather than CurrentUser.
        String userId = TextUtils.isEmpty(user.userId()) ? "0" : user.userId();
        return ContactDB.Companion.create(userId, user.avatar(), CubeUI.getInstance().getCubeId(), user.name(), user.mobile(), user.email());
    }

    public static ContactSelectBean getSelfBean() {
        return new ContactSelectBean(ContactSelectBean.getSelfDb());
    }
}
