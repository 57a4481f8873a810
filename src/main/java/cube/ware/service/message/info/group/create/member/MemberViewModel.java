/*
 * A flat row model for the member picker, built from a stored contact, from a group member, or
 * from a bare identifier typed into search. isSelected is the only field the picker changes, and
 * every factory leaves it false. MemberViewModel defines no equals, so lookups in lists match by
 * reference.
 */
package cube.ware.service.message.info.group.create.member;

import com.midetro.conference.database.bean.ContactDB;

import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

public class MemberViewModel {

    public String avatar;
    public String name;
    public String cubeId;

    /**
     * Stays 0 for entries made by convert(String), and SelectMemberActivity uses that 0 to send
     * the cubeId instead of a userId.
     */
    public long userId;

    /**
     * Copied from the source record; SelectMemberAdapter shows the badge when this equals 2.
     */
    public int role;//是否是群主
    public boolean isSelected;

    public String email;
    public String mobile;
    /**
     * Produces one item per contact in the same order.
     */
    public static List<MemberViewModel> convert(List<ContactDB> mList) {
        List<MemberViewModel> allContacts = new ArrayList<>(mList.size());
        for (ContactDB db : mList) {
            MemberViewModel item = convert(db);
            allContacts.add(item);
        }
        return allContacts;
    }

    public static MemberViewModel convert(ContactDB db) {
        MemberViewModel item = new MemberViewModel();
        item.avatar = db.getHeadShot();
        item.cubeId = db.getCube();
        item.userId = db.getUid();
        item.name = db.getName();
        item.role = db.getRole();
        item.email = db.getRegisterEmail();
        item.mobile = db.getRegisterMobile();
        return item;
    }

    public static MemberViewModel convert(String cube) {
        MemberViewModel item = new MemberViewModel();
        // The typed text serves as both the display name and the cubeId, and email and mobile are
        // left null.
        item.avatar = "";
        item.name = cube;
        item.cubeId = cube;
        return item;
    }

    public static List<MemberViewModel> groupConvert(List<GroupMember> mList) {
        List<MemberViewModel> allMembers = new ArrayList<>(mList.size());
        for (GroupMember member : mList) {
            MemberViewModel memberViewModel = convertMember(member);
            allMembers.add(memberViewModel);
        }
        return allMembers;
    }

    /**
     * Unlike the contact converter, this one does not set email or mobile.
     */
    public static MemberViewModel convertMember(GroupMember member) {
        MemberViewModel item = new MemberViewModel();
        item.avatar = member.getFace();
        item.cubeId = member.getCubeId();
        item.userId = member.uid;
        item.name = member.getUserName();
        item.role = member.role;
        return item;
    }
}
