/*
 * Carries a list of GroupMember records in one public field. The list is not initialized, so it
 * stays null until assigned.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class GroupDeleteMemberListData extends BaseData {

    public List<GroupMember> deleteMember;

}
