/*
 * Wraps a single GroupMember in a public field, with no other state or behavior.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupMember;

public class GroupAliasData extends BaseData {

    public GroupMember member;
}
