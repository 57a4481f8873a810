/*
 * Wraps a single GroupMemberData record in a public field, with no other state.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupDeleteMemberData extends BaseData {

    public GroupMemberData data;

}
