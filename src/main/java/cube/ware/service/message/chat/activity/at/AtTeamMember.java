/*
 * View model for one selectable group member, built from a GroupMember. convert turns a member
 * list into these and skips the entry whose cubeId equals the current user's.
 */
package cube.ware.service.message.chat.activity.at;

import com.midetro.lib_common.data.CurrentUser;

import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

public class AtTeamMember {
    public String cubeId;
    public String name;
    public String avatar;
    public String email;
    public String mobile;
    public int role; // 角色(2群主，1管理员，其他为普通成员)
    /**
     * Selection state is held on the object itself, so every list holding it sees the same checked
     * state.
     */
    public boolean isSelected;
    public long userId;

    public static List<AtTeamMember> convert(List<GroupMember> groupMembers) {
        String currentCubeId = CurrentUser.INSTANCE.cubeId();
        // Capacity is the input size; the result is smaller by one when the current user is in the
        // list.
        List<AtTeamMember> atTeamMembers = new ArrayList<>(groupMembers.size());
        for (GroupMember member : groupMembers) {
            //过滤掉自己
            if (!member.cubeId.equals(currentCubeId)) {
                atTeamMembers.add(convertMember(member));
            }
        }
        return atTeamMembers;
    }

    /**
     * Copies avatar, cubeId, uid, name and role; email and mobile are not filled here and stay
     * null.
     */
    private static AtTeamMember convertMember(GroupMember member) {
        AtTeamMember atTeamMember = new AtTeamMember();
        atTeamMember.avatar = member.getFace();
        atTeamMember.cubeId = member.getCubeId();
        atTeamMember.userId = member.uid;
        atTeamMember.name = member.getUserName();
        atTeamMember.role = member.role;
        return atTeamMember;
    }
}
