/*
 * Carries a created group as three public fields: the group, its member list and its settings.
 * toString concatenates all three, so the members print through the List's own toString, element
 * by element, and any unset field prints as null.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.group.GroupSetting;

import java.util.List;

public class CreateGroupData extends BaseData {

    public CubeGroup group;
    public List<GroupMember> members;
    public GroupSetting setting;

    @Override
    public String toString() {
        return "CreateGroupData{" +
                "group=" + group +
                ", members=" + members +
                ", setting=" + setting +
                '}';
    }
}
