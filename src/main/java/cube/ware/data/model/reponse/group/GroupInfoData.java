/*
 * Gathers a group's full state: the group, its settings and its members. It also holds the ids of
 * deleted members in two forms, plus two timestamps. None of the lists is initialized, so each
 * stays null until assigned, and toString prints null for any unset field it includes.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.group.GroupSetting;

import java.util.List;

public class GroupInfoData extends BaseData {

    public List<Long> deletedUids;
    public List<String> deletedUCube;
    public CubeGroup group;
    public GroupSetting setting;
    public List<GroupMember> members;
    public long memUpdateTime; //组成员最后更新时间
    public long updateTime;

    @Override
    public String toString() {
        return "GroupInfoData{" +
                "deletedUids=" + deletedUids +
                ", group=" + group +
                ", setting=" + setting +
                ", members=" + members +
                ", memUpdateTime=" + memUpdateTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
