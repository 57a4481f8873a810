/*
 * Holds a list of GroupMember records together with the group's numeric id, its cube string and
 * three counters. total, count and nextUserId are plain longs, and nothing here links them to the
 * size of members. members stays null until assigned, and toString prints it as null.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class GroupMemberListData extends BaseData {

    public long groupId;
    public String groupCube;
    public long total;
    public long count;
    public long nextUserId;
    public List<GroupMember> members;

    @Override
    public String toString() {
        return "GroupMemberListData{" +
                "groupId=" + groupId +
                ", groupCube='" + groupCube + '\'' +
                ", members=" + members +
                ", count=" + count +
                ", total=" + total +
                ", nextUserId=" + nextUserId +
                '}';
    }
}
