/*
 * Flat record of one group member, made of a deletion flag, a role, several timestamps,
 * identifiers and display strings. All fields are public and default to 0 or null. Ids are split
 * between longs (uid, spapId) and strings (groupId, memberId), so code comparing members must pick
 * the matching kind. toString prints every field.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupMemberData extends BaseData {

    public int isDel;
    public int role;
    public long updateTime;
    public long uid;
    public long spapId;
    public long userUpdateTime;
    public long joinTime;
    public String cube;
    public String groupId;
    public String memberId;
    public String nickname;
    public String remark;
    public String sFace;

    @Override
    public String toString() {
        return "GroupMemberData{" +
                "isDel=" + isDel +
                ", role=" + role +
                ", groupId=" + groupId +
                ", spapId=" + spapId +
                ", uid=" + uid +
                ", updateTime=" + updateTime +
                ", userUpdateTime=" + userUpdateTime +
                ", joinTime=" + joinTime +
                ", cube='" + cube + '\'' +
                ", memberId='" + memberId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", remark='" + remark + '\'' +
                ", sFace='" + sFace + '\'' +
                '}';
    }
}
