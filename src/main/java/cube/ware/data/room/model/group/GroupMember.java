/*
 * Group member record that Gson fills from JSON and that answers the TeamMember interface from its
 * fields. CubeGroup.isMasterToMe gets one of these from the team provider and checks its member
 * type. The numeric role is turned into a TeamMemberType on each call, not stored.
 */
package cube.ware.data.room.model.group;

import com.google.gson.annotations.SerializedName;

import cube.ware.data.model.team.TeamMember;
import cube.ware.data.model.team.TeamMemberType;

public class GroupMember implements TeamMember {

    public String memberId;
    /**
     * Gson reads and writes this field under the JSON key "cube".
     */
    @SerializedName("cube")
    public String cubeId;
    public String nickname;
    public String sFace;
    public String remark;
    public long uid;
    public long spapId;
    public String groupId;
    public long updateTime;
    public long userUpdateTime;
    public long joinTime;
    public int isDel;
    public int role;

    @Override
    public String toString() {
        return "GroupMember{" +
                "memberId='" + memberId + '\'' +
                ", cubeId='" + cubeId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sFace='" + sFace + '\'' +
                ", remark='" + remark + '\'' +
                ", uid=" + uid +
                ", spapId=" + spapId +
                ", groupId='" + groupId + '\'' +
                ", updateTime=" + updateTime +
                ", userUpdateTime=" + userUpdateTime +
                ", joinTime=" + joinTime +
                ", isDel=" + isDel +
                ", role=" + role +
                '}';
    }

    @Override
    public String getId() {
        return memberId;
    }

    @Override
    public String getCubeId() {
        return cubeId;
    }

    @Override
    public String getTeamId() {
        return groupId;
    }

    @Override
    public TeamMemberType getMemberType() {
        // Converts role through TeamMemberType.typeOfValue each time; the value-to-type mapping
        // lives in that enum.
        return TeamMemberType.typeOfValue(role);
    }

    @Override
    public String getUserName() {
        return nickname;
    }

    /**
     * The per-group alias is taken from remark, not nickname.
     */
    @Override
    public String getTeamAlias() {
        return remark;
    }

    /**
     * The member's face is the small face field sFace.
     */
    @Override
    public String getFace() {
        return sFace;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }
}
