/*
 * Mirrors group members between GroupMemberCache and the group member table. Each operation is an
 * Observable built by getObservable. Writes and deletes update the cache first and then the
 * database, inside the same get(). buildCache fills the cache from every stored group and
 * subscribes itself. Every other method returns an Observable whose cache and database work waits
 * for its caller to subscribe. Query methods read only the database, never the cache.
 */
package cube.ware.data.repository;

import android.text.TextUtils;

import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnNoneSubscriber;
import com.common.utils.EmptyUtil;

import cube.ware.data.cache.GroupMemberCache;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 群成员数据仓库
 * <p>
 * Rows are stored under the group's groupId; GroupMemberCache is keyed by the group's cubeId.
 */
public class GroupMemberRepository {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way in.
     */
    private static GroupMemberRepository instance = new GroupMemberRepository();

    public static GroupMemberRepository getInstance() {
        return instance;
    }

    private GroupMemberRepository() {
    }

    /**
     * 建立群成员缓存
     */
    public void buildCache() {
        GroupMemberRepository.this.<List<CubeGroup>>getObservable(new OnSubscribeRoom<List<CubeGroup>>() {
            @Override
            protected List<CubeGroup> get() {
                // Runs one queryByGroupId per stored group, so the cost grows with the number of
                // groups.
                List<CubeGroup> groups = CubeDBFactory.getGroupDao().queryAll();
                for (CubeGroup group : groups) {
                    GroupMemberCache.getInstance().setNewData(group.cubeId, CubeDBFactory.getGroupMemberDao().queryByGroupId(group.groupId));
                }
                return groups;
            }
        }).subscribe(new OnNoneSubscriber());
    }

    /**
     * 保存群成员
     *
     * @param group   成员所属的群
     * @param members 群成员
     * @return
     */
    public Observable<List<GroupMember>> saveOrUpdate(final CubeGroup group, final List<GroupMember> members) {
        // Members that EmptyUtil judges empty, including the case it treats as null, skip the
        // cache and the database and are emitted back as given.
        if (EmptyUtil.isEmpty(members)) {
            return Observable.just(members);
        }
        return GroupMemberRepository.this.<List<GroupMember>>getObservable(new OnSubscribeRoom<List<GroupMember>>() {
            @Override
            protected List<GroupMember> get() {
                for (GroupMember member : members) {
                    // Every member is tied to the given group here, overwriting any groupId it
                    // arrived with; the caller's objects are changed in place.
                    member.groupId = group.groupId;
                    // memberId is the table key, so one person in two groups needs two ids.
                    if (TextUtils.isEmpty(member.memberId)) {
                        // For groupId g1 and cubeId u9 this gives g1_u9. A memberId that is
                        // already set is kept as it is.
                        member.memberId = group.groupId + "_" + member.cubeId;
                    }
                }
                // The cache is updated before the database, so a failing database write leaves the
                // cache already holding the new members.
                GroupMemberCache.getInstance().addData(group.cubeId, members);
                CubeDBFactory.getGroupMemberDao().saveOrUpdate(members);
                return members;
            }
        });
    }

    /**
     * 删除群成员
     */
    public Observable<List<GroupMember>> delete(final CubeGroup group, final List<GroupMember> members) {
        // members must not be null, because this loop runs as soon as delete is called, before any
        // Observable exists.
        final List<String> cubeIds = new ArrayList<>();
        for (GroupMember member : members) {
            cubeIds.add(member.cubeId);
        }
        // The Boolean from deleteByCubeId is dropped and the original list is emitted instead,
        // even when the list was empty and nothing was deleted.
        return deleteByCubeId(group, cubeIds).map(deleted -> members);
    }

    /**
     * 按成员cubeId删除群成员，列表为空时不做删除并发出false
     */
    public Observable<Boolean> deleteByCubeId(final CubeGroup group, final List<String> cubeIds) {
        if (EmptyUtil.isEmpty(cubeIds)) {
            return Observable.just(false);
        }
        return GroupMemberRepository.this.<Boolean>getObservable(new OnSubscribeRoom<Boolean>() {
            @Override
            protected Boolean get() {
                // Only members of this group are removed: from the cache by the group's cubeId,
                // and from the table by its groupId.
                GroupMemberCache.getInstance().remove(group.cubeId, cubeIds);
                CubeDBFactory.getGroupMemberDao().deleteByCubeId(group.groupId, cubeIds);
                return true;
            }
        });
    }

    /**
     * 删除群的全部成员
     */
    public Observable<Boolean> deleteByGroup(final CubeGroup group) {
        // Unlike deleteByCubeId, there is no empty check: on subscription it always clears the
        // group's cache entry and its rows, then emits true.
        return GroupMemberRepository.this.<Boolean>getObservable(new OnSubscribeRoom<Boolean>() {
            @Override
            protected Boolean get() {
                GroupMemberCache.getInstance().remove(group.cubeId);
                CubeDBFactory.getGroupMemberDao().deleteByGroupId(group.groupId);
                return true;
            }
        });
    }

    /**
     * 查询群成员，群主排在最前
     *
     * @param groupId 群的groupId
     */
    public Observable<List<GroupMember>> queryGroupMembers(final String groupId) {
        // Takes the group's groupId, which is the key the table rows carry, not its cubeId.
        return GroupMemberRepository.this.<List<GroupMember>>getObservable(new OnSubscribeRoom<List<GroupMember>>() {
            @Override
            protected List<GroupMember> get() {
                return CubeDBFactory.getGroupMemberDao().queryByGroupIdManagerFirst(groupId);
            }
        });
    }

    /**
     * Counts this groupId's rows in the table; the cache is not consulted.
     */
    public Observable<Integer> queryGroupMembersCount(final String groupId) {
        return GroupMemberRepository.this.<Integer>getObservable(new OnSubscribeRoom<Integer>() {
            @Override
            protected Integer get() {
                return CubeDBFactory.getGroupMemberDao().queryGroupMembersCount(groupId);
            }
        });
    }

    /**
     * 查询群主，没有时发出null
     */
    public Observable<GroupMember> queryGroupManager(final String groupId) {
        return GroupMemberRepository.this.<GroupMember>getObservable(new OnSubscribeRoom<GroupMember>() {
            @Override
            protected GroupMember get() {
                return CubeDBFactory.getGroupMemberDao().queryGroupManager(groupId);
            }
        });
    }

    /**
     * 查询群内指定uid的成员，不在群内时发出null
     */
    public Observable<GroupMember> queryMemberByUid(final String groupId, final String uid) {
        return GroupMemberRepository.this.<GroupMember>getObservable(new OnSubscribeRoom<GroupMember>() {
            @Override
            protected GroupMember get() {
                return CubeDBFactory.getGroupMemberDao().queryMemberByUid(groupId, uid);
            }
        });
    }

    /**
     * 按昵称搜索群成员
     */
    public Observable<List<GroupMember>> searchGroupMember(final String groupId, final String key) {
        return GroupMemberRepository.this.<List<GroupMember>>getObservable(new OnSubscribeRoom<List<GroupMember>>() {
            @Override
            protected List<GroupMember> get() {
                // key is passed unchanged to the DAO's name-or-phone search.
                return CubeDBFactory.getGroupMemberDao().searchGroupMemberByNameOrPhone(groupId, key);
            }
        });
    }

    /**
     * Wraps subscribe with Observable.create and subscribeOn(RxSchedulers.io()), so the
     * subscription, and with it the database work, runs on that scheduler rather than on the
     * subscribing thread.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribe) {
        return Observable.create(subscribe)
                .subscribeOn(RxSchedulers.io());
    }
}
