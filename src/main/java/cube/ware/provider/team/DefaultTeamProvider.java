/*
 * Answers team queries by reading the group and group-member cache singletons directly, and looks
 * up one group by its cube ID asynchronously through the group repository. The cache reads return
 * immediately with whatever the caches hold. The repository lookup is composed with the io_main
 * transformer from RxSchedulers. It hands its outcome to the caller's callback rather than
 * returning it.
 */
package cube.ware.provider.team;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;

import cube.ware.api.CommonCallback;
import cube.ware.api.team.TeamProvider;
import cube.ware.data.cache.GroupCache;
import cube.ware.data.cache.GroupMemberCache;
import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class DefaultTeamProvider implements TeamProvider {

    @Override
    public CubeGroup getTeamById(String teamId) {
        // Only the in-memory cache is consulted, so no request is made here for a team that has
        // not been cached yet.
        return GroupCache.getInstance().getGroup(teamId);
    }

    @Override
    public List<CubeGroup> getAllTeams() {
        return GroupCache.getInstance().getAllGroups();
    }

    @Override
    public List<GroupMember> getTeamMemberList(String teamId) {
        return GroupMemberCache.getInstance().getGroupMemberList(teamId);
    }

    @Override
    public GroupMember getTeamMember(String teamId, String account) {
        return GroupMemberCache.getInstance().getGroupMember(teamId, account);
    }

    @Override
    public void fetchTeamMemberList(String teamId, CommonCallback<List<GroupMember>> callback) {
    }

    @Override
    public void fetchTeamMember(String teamId, String account, CommonCallback<GroupMember> callback) {
    }

    /**
     * Query Group by Cube ID
     *
     * @param cubeId the group's cube ID
     * @param action callback receiving the group or the failure
     */
    @Override
    public void fetchTeamById(String cubeId, CommonCallback<CubeGroup> action) {
        // A null callback ends the call before the query is built, so no repository request runs
        // when nothing could receive the result.
        if (action == null)
            return;

        // The subscription returned by subscribe is not kept, so the caller cannot cancel the
        // query once it starts.
        CubeGroupRepository.getInstance().queryGroupByCubeId(cubeId, 0L, 0L)
                           .compose(RxSchedulers.io_main())
                           .subscribe(new OnActionSubscriber<CubeGroup>() {
                               @Override
                               public void call(CubeGroup group) {
                                   // The group reaches the callback exactly as the repository
                                   // emitted it.
                                   action.onSucceed(group);
                               }

                               @Override
                               public void onFailed(int code, String message) {
                                   // The code and message pass through unchanged, so the caller
                                   // sees the repository's own failure details.
                                   action.onFailed(code, message);
                               }
                           });
    }

}
