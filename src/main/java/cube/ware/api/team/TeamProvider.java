/*
 * Lets the host app supply group data to the UI: the get methods return at once, while the fetch
 * methods report later through CommonCallback's success or failure.
 */
package cube.ware.api.team;

import cube.ware.api.CommonCallback;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

/**
 * 团队（群）数据提供者，teamId 为群的 cubeId
 */
public interface TeamProvider {

    CubeGroup getTeamById(String teamId);

    List<CubeGroup> getAllTeams();

    List<GroupMember> getTeamMemberList(String teamId);

    GroupMember getTeamMember(String teamId, String account);

    void fetchTeamMemberList(String teamId, CommonCallback<List<GroupMember>> callback);

    void fetchTeamMember(String teamId, String account, CommonCallback<GroupMember> callback);

    void fetchTeamById(String cubeId, CommonCallback<CubeGroup> callback);
}
