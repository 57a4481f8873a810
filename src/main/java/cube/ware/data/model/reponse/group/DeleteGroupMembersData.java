/*
 * Response model listing the group members that a delete request removed, exposed as a public
 * field.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

/**
 * 删除群成员结果
 */
public class DeleteGroupMembersData extends BaseData {
    public List<GroupMember> deleteMember;
}
