/*
 * Describes one member of a group: the group id, the user's ids, name and face, the member's alias
 * in the group, the join time and the role.
 */
package cube.ware.data.model.team;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    /**
     * 群信息
     */
    String getTeamId();

    /**
     *  用户信息
     */
    String getId();
    public String getCubeId();
    public String getUserName();
    public String getFace();

    /**
     *  成员相关信息
     */
    public String getTeamAlias();
    public long getJoinTime();
    public TeamMemberType getMemberType();
}
