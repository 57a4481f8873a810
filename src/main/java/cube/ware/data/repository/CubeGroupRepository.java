/*
 * Keeps group data in step between the remote team API and three local stores: the Room group
 * table, the in-memory GroupCache and the per-group timestamps and flags in MessageSpUtil. Most
 * remote operations follow one chain: call TeamApiFactory, use filter to drop a null or incomplete
 * response (the stream then completes without emitting), persist the returned group or member
 * data, and emit the stored result. Every local read and write goes through getObservable, which
 * defers the work to the io scheduler until something subscribes. syncGroupList joins the paged
 * server list into one result, removes groups that are no longer the user's and groups reported
 * deleted, saves the rest, and then starts a detail request for each group still pending. The
 * repository has no fields of its own except the singleton, so all shared state lives in the
 * caches, the database and the preferences.
 */
package cube.ware.data.repository;

import android.text.TextUtils;

import com.common.eventbus.EventBusUtil;
import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnNoneSubscriber;
import com.common.utils.EmptyUtil;
import com.common.utils.log.LogUtil;

import cube.service.message.MessageEntity;
import cube.ware.api.CubeUI;
import cube.ware.data.api.team.TeamApiFactory;
import cube.ware.data.builder.MessageBuilder;
import cube.ware.data.cache.GroupCache;
import cube.ware.data.cache.MessageCache;
import cube.ware.data.mapper.MessageMapper;
import cube.ware.data.model.message.CubeCustomMessageType;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.model.reponse.group.GroupAliasData;
import cube.ware.data.model.reponse.group.GroupAvatarData;
import cube.ware.data.model.reponse.group.GroupData;
import cube.ware.data.model.reponse.group.GroupDeleteData;
import cube.ware.data.model.reponse.group.GroupDeleteMemberListData;
import cube.ware.data.model.reponse.group.GroupInfoData;
import cube.ware.data.model.reponse.group.GroupListSyncData;
import cube.ware.data.model.reponse.group.GroupMemberBatchData;
import cube.ware.data.model.reponse.group.GroupMemberListData;
import cube.ware.data.model.reponse.group.GroupNotificationData;
import cube.ware.data.model.reponse.group.GroupQuitData;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.utils.MessageSpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * 群聊数据仓库
 */
public class CubeGroupRepository {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static CubeGroupRepository instance = new CubeGroupRepository();

    public static CubeGroupRepository getInstance() {
        return instance;
    }

    /**
     * 建立群聊缓存
     */
    public void buildCache() {
        // Fire-and-forget: the chain subscribes itself with OnNoneSubscriber and returns nothing,
        // so the caller cannot tell when the cache is filled, and GroupCache may still be empty
        // right after this returns.
        queryAllGroups()
                .doOnNext(new Action1<List<CubeGroup>>() {
                    @Override
                    public void call(List<CubeGroup> groups) {
                        GroupCache.getInstance().save(groups);
                    }
                })
                .subscribeOn(RxSchedulers.io())
                .subscribe(new OnNoneSubscriber());
    }

    /**
     * 创建群
     *
     * @param groupName
     * @param description
     * @param avatar
     * @param notice
     * @param memberIds
     * @param managerIds
     * @return
     */
    public Observable<CubeGroup> createGroup(String groupName, String description, String avatar, String notice, List<Long> memberIds, List<String> managerIds) {
        // The server response carries the group, its setting and its initial members. A null
        // response or one without a group is filtered out, and the returned Observable then
        // completes without emitting anything. Otherwise the group is saved first, then its
        // members. Only after both succeed are the update timestamps written.
        return TeamApiFactory.getInstance().createGroup(groupName, description, avatar, notice, memberIds, managerIds)
                .filter(data -> data != null && data.group != null)
                .flatMap(data -> {
                    final CubeGroup group = data.group;
                    // The setting arrives beside the group in the response, so it is attached
                    // before saving and is stored with the group row and the cache entry.
                    group.setting = data.setting;
                    final List<GroupMember> members = data.members;
                    return CubeGroupRepository.this.saveOrUpdate(group)
                            .flatMap(group1 -> GroupMemberRepository.getInstance().saveOrUpdate(group, members)
                                    .map(new Func1<List<GroupMember>, CubeGroup>() {
                                        @Override
                                        public CubeGroup call(List<GroupMember> members) {
                                            // Both the group and the member timestamps are seeded
                                            // with the new group's updateTime. syncGroupList later
                                            // reads these two values and sends them to
                                            // queryGroupByCubeId as this group's local update
                                            // times.
                                            MessageSpUtil.setGroupUpdateTime(group.cubeId, group.updateTime);
                                            MessageSpUtil.setGroupMemberUpdateTime(group.cubeId, group.updateTime);
                                            return group;
                                        }
                                    }));
                });
    }

    /**
     * 删除群
     *
     * @param group
     * @return
     */
    public Observable<CubeGroup> deleteGroup(final CubeGroup group) {
        // Local cleanup runs only if the server reply contains deleteGroup. If it does not,
        // nothing is removed locally and no event is posted. deleteLocal clears the cache entry,
        // the database row, the members and the session, in that order.
        return TeamApiFactory.getInstance().deleteGroup(group.groupId)
                .filter(new Func1<GroupDeleteData, Boolean>() {
                    @Override
                    public Boolean call(GroupDeleteData data) {
                        return data != null && data.deleteGroup != null;
                    }
                })
                .flatMap(new Func1<GroupDeleteData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupDeleteData data) {
                        return CubeGroupRepository.this.deleteLocal(group);
                    }
                })
                .doOnNext(new Action1<CubeGroup>() {
                    @Override
                    public void call(CubeGroup group) {
                        // Posted in doOnNext, after deleteLocal has emitted, so listeners that
                        // refresh this session already see the group and its session removed.
                        EventBusUtil.post("refresh_one_session", group.cubeId);
                    }
                });
    }

    /**
     * 退出群
     *
     * @param group
     * @return
     */
    public Observable<CubeGroup> quitGroup(final CubeGroup group) {
        // Follows the same path as deleteGroup once the server confirms with quitGroup: a group
        // the user has left is removed locally in the same way as a deleted one, and the same
        // refresh event is posted.
        return TeamApiFactory.getInstance().quitGroup(group.groupId)
                .filter(new Func1<GroupQuitData, Boolean>() {
                    @Override
                    public Boolean call(GroupQuitData data) {
                        return data != null && data.quitGroup != null;
                    }
                })
                .flatMap(new Func1<GroupQuitData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupQuitData data) {
                        return CubeGroupRepository.this.deleteLocal(group);
                    }
                })
                .doOnNext(new Action1<CubeGroup>() {
                    @Override
                    public void call(CubeGroup group) {
                        EventBusUtil.post("refresh_one_session", group.cubeId);
                    }
                });
    }

    /**
     * 转让群
     */
    public Observable<CubeGroup> transferGroup(final CubeGroup group, final long cubeUid) {
        // The server answers with a member list, not a group. Only those members are saved, and
        // the group row is left as it is. An empty or missing member list is filtered out, so
        // nothing is saved and nothing is emitted.
        return TeamApiFactory.getInstance().transferGroup(group.groupId, cubeUid)
                .filter(new Func1<GroupMemberListData, Boolean>() {
                    @Override
                    public Boolean call(GroupMemberListData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.members);
                    }
                })
                .flatMap(new Func1<GroupMemberListData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupMemberListData data) {
                        // saveOrUpdate emits the saved members. map swaps that list for the group
                        // passed in, so callers get the same instance they supplied.
                        return GroupMemberRepository.getInstance()
                                .saveOrUpdate(group, data.members)
                                .map(members -> group);
                    }
                });
    }

    /**
     * 添加管理员
     *
     * @param group
     * @param userIds
     * @return
     */
    public Observable<CubeGroup> addGroupMaster(final CubeGroup group, List<Long> userIds) {
        // Same shape as transferGroup: the member list the server returns, with changed roles, is
        // saved for the group, and the group passed in is emitted unchanged.
        return TeamApiFactory.getInstance().addGroupMaster(group.groupId, userIds)
                .filter(new Func1<GroupMemberListData, Boolean>() {
                    @Override
                    public Boolean call(GroupMemberListData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.members);
                    }
                })
                .flatMap(new Func1<GroupMemberListData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupMemberListData data) {
                        return GroupMemberRepository.getInstance()
                                .saveOrUpdate(group, data.members)
                                .map(members -> group);
                    }
                });
    }

    /**
     * 删除管理员
     *
     * @param group
     * @param userIds
     * @return
     */
    public Observable<CubeGroup> deleteGroupMaster(final CubeGroup group, List<Long> userIds) {
        // Same shape as addGroupMaster. An empty member list in the reply ends the stream without
        // a local write.
        return TeamApiFactory.getInstance().deleteGroupMaster(group.groupId, userIds)
                .filter(new Func1<GroupMemberListData, Boolean>() {
                    @Override
                    public Boolean call(GroupMemberListData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.members);
                    }
                })
                .flatMap(new Func1<GroupMemberListData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupMemberListData data) {
                        return GroupMemberRepository.getInstance()
                                .saveOrUpdate(group, data.members)
                                .map(members -> group);
                    }
                });
    }

    /**
     * 更新群成员备注
     *
     * @param group
     * @param memberId
     * @param alias
     * @return
     */
    public Observable<GroupMember> updateGroupMemberAlias(final CubeGroup group, long memberId, String alias) {
        // The server returns the single updated member. It is wrapped in a one-element list
        // because GroupMemberRepository.saveOrUpdate takes a list, and the server's member object
        // is emitted rather than the saved list.
        return TeamApiFactory.getInstance().updateGroupMemberAlias(group.groupId, memberId, alias)
                .filter(new Func1<GroupAliasData, Boolean>() {
                    @Override
                    public Boolean call(GroupAliasData data) {
                        return data != null && data.member != null;
                    }
                })
                .flatMap(new Func1<GroupAliasData, Observable<GroupMember>>() {
                    @Override
                    public Observable<GroupMember> call(GroupAliasData data) {
                        return GroupMemberRepository.getInstance()
                                .saveOrUpdate(group, Collections.singletonList(data.member))
                                .map(members -> data.member);
                    }
                });
    }

    /**
     * 批量查询群成员
     *
     * @param group
     * @param cubeUids
     * @return
     */
    public Observable<List<GroupMember>> queryGroupMember(final CubeGroup group, List<String> cubeUids) {
        // Unlike the other member calls, this request is keyed by group.cubeId, not groupId. An
        // empty result list is filtered out, so no members are saved and nothing is emitted.
        return TeamApiFactory.getInstance().queryGroupMember(group.cubeId, cubeUids)
                .filter(new Func1<GroupMemberBatchData, Boolean>() {
                    @Override
                    public Boolean call(GroupMemberBatchData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.getList());
                    }
                })
                .flatMap(new Func1<GroupMemberBatchData, Observable<List<GroupMember>>>() {
                    @Override
                    public Observable<List<GroupMember>> call(GroupMemberBatchData data) {
                        // Each MemberBean is reduced to its getMemberBase value. Only that base
                        // member is saved, in the same order the server listed them.
                        List<GroupMember> members = new ArrayList<>();
                        for (GroupMemberBatchData.MemberBean bean : data.getList()) {
                            members.add(bean.getMemberBase());
                        }
                        return GroupMemberRepository.getInstance().saveOrUpdate(group, members);
                    }
                });
    }

    /**
     * 更新群信息
     *
     * @param group
     * @param groupName
     * @param add
     * @param mute
     * @param notice
     * @param description
     * @return
     */
    public Observable<CubeGroup> updateGroupInfo(final CubeGroup group, String groupName, int add, int mute, String notice, String description) {
        // The add and mute values go to the server unchanged. What is saved and emitted is the
        // server's returned group, not the group argument, so the caller's instance keeps its old
        // fields.
        return TeamApiFactory.getInstance().updateGroupInfo(group.groupId, groupName, add, mute, notice, description)
                .filter(new Func1<GroupData, Boolean>() {
                    @Override
                    public Boolean call(GroupData data) {
                        return data != null && data.group != null;
                    }
                })
                .flatMap(new Func1<GroupData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupData data) {
                        return CubeGroupRepository.this.saveOrUpdate(data.group);
                    }
                });
    }

    /**
     * Only uploads the file and passes the reply through. Nothing is stored locally, and a reply
     * without an avatar is filtered out, so subscribers only see a response that has one.
     */
    public Observable<GroupAvatarData> uploadGroupHead(String path) {
        return TeamApiFactory.getInstance().uploadGroupHead(path)
                .filter(new Func1<GroupAvatarData, Boolean>() {
                    @Override
                    public Boolean call(GroupAvatarData groupAvatarData) {
                        return groupAvatarData != null && groupAvatarData.getAvatar() != null;
                    }
                });
    }

    /**
     * 更新群头像
     *
     * @param group
     * @param avatar
     * @return
     */
    public Observable<CubeGroup> updateGroupHead(final CubeGroup group, String avatar) {
        // Overload that sends the avatar as a string. The group the server returns replaces the
        // cached and stored copy, and it is what gets emitted.
        return TeamApiFactory.getInstance().updateGroupHead(group.groupId, avatar)
                .filter(new Func1<GroupData, Boolean>() {
                    @Override
                    public Boolean call(GroupData data) {
                        return data != null && data.group != null;
                    }
                })
                .flatMap(new Func1<GroupData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupData data) {
                        return CubeGroupRepository.this.saveOrUpdate(data.group);
                    }
                });
    }

    /**
     * 更新群头像
     *
     * @param group
     * @param avatar
     * @return
     */
    public Observable<CubeGroup> updateGroupHead(final CubeGroup group, int avatar) {
        // Behaves exactly like the string overload. Only the type of the avatar argument sent to
        // the API differs.
        return TeamApiFactory.getInstance().updateGroupHead(group.groupId, avatar)
                .filter(new Func1<GroupData, Boolean>() {
                    @Override
                    public Boolean call(GroupData data) {
                        return data != null && data.group != null;
                    }
                })
                .flatMap(new Func1<GroupData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupData data) {
                        return CubeGroupRepository.this.saveOrUpdate(data.group);
                    }
                });
    }

    /**
     * 更新群消息通知
     *
     * @param group
     * @param enable
     * @return
     */
    public Observable<CubeGroup> updateGroupNotifications(final CubeGroup group, boolean enable) {
        // This is the one update that changes the group passed in. It copies the returned setting
        // onto it, records the no-disturb flag in preferences, saves the group, and posts a
        // session refresh.
        return TeamApiFactory.getInstance().updateGroupNotifications(group.groupId, enable)
                .filter(new Func1<GroupNotificationData, Boolean>() {
                    @Override
                    public Boolean call(GroupNotificationData data) {
                        return data != null && data.setting != null;
                    }
                })
                .flatMap(new Func1<GroupNotificationData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupNotificationData data) {
                        group.setting = data.setting;
                        // Only a muteNotifications value of exactly 1 turns no-disturb on. For
                        // example, 1 stores true, and 0 or any other value stores false.
                        boolean noDisturb = group.setting.muteNotifications == 1;
                        MessageSpUtil.setNoDisturb(group.cubeId, noDisturb);
                        return CubeGroupRepository.this.saveOrUpdate(group);
                    }
                })
                .doOnNext(new Action1<CubeGroup>() {
                    @Override
                    public void call(CubeGroup group) {
                        EventBusUtil.post("refresh_one_session", group.cubeId);
                    }
                });
    }

    /**
     * 删除群成员
     *
     * @param group
     * @param memberIds
     * @return
     */
    public Observable<List<GroupMember>> deleteGroupMember(final CubeGroup group, List<Long> memberIds) {
        // Steps run strictly in order: the server deletes the members, the ones it reports are
        // deleted locally, then the group is read back from the database and its total is
        // recomputed. The stream emits the deleted members, not the group.
        return TeamApiFactory.getInstance().deleteGroupMember(group.groupId, memberIds)
                .filter(new Func1<GroupDeleteMemberListData, Boolean>() {
                    @Override
                    public Boolean call(GroupDeleteMemberListData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.deleteMember);
                    }
                })
                .flatMap(new Func1<GroupDeleteMemberListData, Observable<List<GroupMember>>>() {
                    @Override
                    public Observable<List<GroupMember>> call(GroupDeleteMemberListData data) {
                        return GroupMemberRepository.getInstance().delete(group, data.deleteMember);
                    }
                })
                .flatMap(new Func1<List<GroupMember>, Observable<List<GroupMember>>>() {
                    @Override
                    public Observable<List<GroupMember>> call(List<GroupMember> members) {
                        // The group is reloaded by groupId, not taken from the argument, so the
                        // total is written onto the currently stored row and other stored fields
                        // are not overwritten with the caller's copy.
                        return CubeGroupRepository.this.queryByGroupId(group.groupId)
                                .flatMap(new Func1<CubeGroup, Observable<CubeGroup>>() {
                                    @Override
                                    public Observable<CubeGroup> call(CubeGroup group) {
                                        return GroupMemberRepository.getInstance()
                                                .queryGroupMembersCount(group.groupId)
                                                .flatMap(integer -> {
                                                    // total is set from a fresh local count taken after
                                                    // the deletion, not by subtracting. For example,
                                                    // with 10 stored members and 2 removed, the count
                                                    // returns 8 and 8 is saved.
                                                    group.total = integer;
                                                    return CubeGroupRepository.this.saveOrUpdate(group);
                                                });
                                    }
                                })
                                .map(group1 -> members);
                    }
                });
    }

    /**
     * 本地没有群数据就拉取，本地有就和服务端比较
     */
    public Observable<GroupListSyncData> syncGroupList(int pageSize) {
        // Paging starts from the stored overall update time with no nextGid. collect merges every
        // page into one GroupListSyncData, so the later steps run once, after the last page. If
        // the first page is filtered out, collect still emits its empty starting object.
        return pageSyncGroupList(null, pageSize, MessageSpUtil.getSumGroupUpdateTime())
                .collect(new Func0<GroupListSyncData>() {
                    @Override
                    public GroupListSyncData call() {
                        return new GroupListSyncData();
                    }
                }, new Action2<GroupListSyncData, GroupListSyncData>() {
                    @Override
                    public void call(GroupListSyncData collect, GroupListSyncData response) {
                        // List fields are appended page by page, but nextGid and updateTime are
                        // overwritten, so the last page wins. For example, pages with updateTime
                        // 100 and then 150 leave 150.
                        collect.deletedGCube.addAll(response.deletedGCube);
                        collect.deletedGids.addAll(response.deletedGids);
                        collect.list.addAll(response.list);
                        collect.nextGid = response.nextGid;
                        collect.updateTime = response.updateTime;
                    }
                })
                .flatMap(new Func1<GroupListSyncData, Observable<GroupListSyncData>>() {
                    @Override
                    public Observable<GroupListSyncData> call(GroupListSyncData data) {
                        List<CubeGroup> notMyTeam = new ArrayList<>();
                        List<String> cubeIds = new ArrayList<>();
                        List<CubeGroup> list = data.list;

                        // Groups whose isMyTeam() is false are dropped from the list before it is
                        // saved, and their groupId values are passed to deleteByGroupId. With no
                        // such group the id list is empty, deleteByGroupId emits null, and data
                        // still passes on through map.
                        if (EmptyUtil.isNotEmpty(list)) {
                            for (CubeGroup group : list) {
                                if (!group.isMyTeam()) {
                                    notMyTeam.add(group);
                                    cubeIds.add(group.groupId);
                                }//end of if
                            }//end of for
                            list.removeAll(notMyTeam);
                        }

                        return CubeGroupRepository.this.deleteByGroupId(cubeIds)
                                .map(ids -> data);
                    }
                })
                .flatMap(new Func1<GroupListSyncData, Observable<GroupListSyncData>>() {
                    @Override
                    public Observable<GroupListSyncData> call(final GroupListSyncData data) {
                        // saveOrUpdate(list) emits null for an empty list, and the isNotEmpty
                        // check below treats that null the same as an empty list.
                        return CubeGroupRepository.this.saveOrUpdate(data.list)
                                .flatMap(new Func1<List<CubeGroup>, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(List<CubeGroup> groups) {
                                        if (EmptyUtil.isNotEmpty(groups)) {
                                            // The current user's cube id is used as the sender of
                                            // each hidden message built below.
                                            String cubeId = CubeUI.getInstance().getCubeId();
                                            List<CubeMessage> messages = new ArrayList<>(groups.size());
                                            for (CubeGroup group : groups) {
                                                // 没有本地消息，才保存隐藏会话消息
                                                if (!MessageCache.getInstance().containsKey(group.cubeId)) {
                                                    // The message is a Group custom message with empty
                                                    // content and the Hide value in its operate header.
                                                    // Its timestamps are set to the group's updateTime,
                                                    // and it is marked as receipted before being
                                                    // converted for storage.
                                                    MessageEntity message = MessageBuilder.buildCustomMessage(CubeSessionType.Group, cubeId, group.cubeId, "");
                                                    message.setHeader("operate", CubeCustomMessageType.Hide.type);
                                                    message.setTimestamp(group.updateTime);
                                                    message.setSendTimestamp(group.updateTime);
                                                    message.setReceipted(true);
                                                    messages.add(MessageMapper.convertTo(message, true));
                                                }
                                            }
                                            // The result of the message save is not used. The map
                                            // below replaces it with data, so this step only has
                                            // to finish before the chain goes on.
                                            return CubeMessageRepository.getInstance().saveOrUpdate(messages);
                                        }
                                        return Observable.just(groups);
                                    }
                                })
                                .map(new Func1<Object, GroupListSyncData>() {
                                    @Override
                                    public GroupListSyncData call(Object o) {
                                        return data;
                                    }
                                });
                    }
                })
                .flatMap(new Func1<GroupListSyncData, Observable<GroupListSyncData>>() {
                    @Override
                    public Observable<GroupListSyncData> call(GroupListSyncData data) {
                        // Runs after the groups have been saved, so a group listed both in
                        // data.list and in deletedGids ends up deleted locally. With no deleted
                        // ids the call emits null and data still passes on.
                        return CubeGroupRepository.this.deleteByGroupId(data.deletedGids)
                                .map(ids -> data);
                    }
                })
                .doOnNext(new Action1<GroupListSyncData>() {
                    @Override
                    public void call(GroupListSyncData data) {
                        // The pending set is the union of ids left unsynced by earlier runs and
                        // every cubeId in this sync's list. It is written back before any detail
                        // request starts, so ids whose request does not succeed are still there on
                        // the next sync.
                        Set<String> syncGids = MessageSpUtil.getSyncGroup();
                        // ConcurrentSkipListSet lets the subscriber callbacks below remove ids on
                        // io threads while this loop is still iterating the same set, without a
                        // ConcurrentModificationException.
                        Set<String> gids = new ConcurrentSkipListSet<>(syncGids);

                        for (CubeGroup group : data.list) {
                            gids.add(group.cubeId);
                        }

                        MessageSpUtil.setSyncGroup(gids);
                        // 记录更新时间
                        if (data.updateTime > MessageSpUtil.getSumGroupUpdateTime()) {
                            MessageSpUtil.setSumGroupUpdateTime(data.updateTime);
                        }

                        // Each pending group gets its own subscription on the io scheduler, sent
                        // with its own stored timestamps. syncGroupList emits without waiting for
                        // these requests, and a failure is only logged, so that id stays in the
                        // pending set.
                        for (String cubeId : gids) {
                            long groupUpdateTime = MessageSpUtil.getGroupUpdateTime(cubeId);
                            long memberUpdateTime = MessageSpUtil.getGroupMemberUpdateTime(cubeId);
                            CubeGroupRepository.this.queryGroupByCubeId(cubeId, groupUpdateTime, memberUpdateTime)
                                    .subscribeOn(RxSchedulers.io())
                                    .subscribe(new OnActionSubscriber<CubeGroup>() {
                                        @Override
                                        public void call(CubeGroup o) {
                                            LogUtil.i("同步群详情成功 --> groupName: " + o.groupName);
                                            // On success the id is removed and the reduced set is
                                            // saved again. Then both refresh events are posted
                                            // once for each group that synced.
                                            gids.remove(o.cubeId);
                                            MessageSpUtil.setSyncGroup(gids);
                                            EventBusUtil.post("refresh_group");
                                            EventBusUtil.post("refresh_recent_session", CubeSessionType.Group);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            LogUtil.e("同步群详情失败", e.getMessage());
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fetches pages recursively. Each page with a non-empty nextGid is followed by a request for
     * the next page, using that page's nextGid and updateTime. concatMap and concatWith keep the
     * pages in server order. A page with an empty list is filtered out, which also ends the
     * recursion. For example, page one with nextGid "g2" and page two with an empty nextGid emit
     * page one, then page two, then complete.
     */
    private Observable<GroupListSyncData> pageSyncGroupList(String nextGid, int pageSize, long updateTime) {
        return TeamApiFactory.getInstance().groupListSync(nextGid, pageSize, updateTime)
                .filter(new Func1<GroupListSyncData, Boolean>() {
                    @Override
                    public Boolean call(GroupListSyncData data) {
                        return data != null && EmptyUtil.isNotEmpty(data.list);
                    }
                })
                .concatMap(new Func1<GroupListSyncData, Observable<? extends GroupListSyncData>>() {
                    @Override
                    public Observable<? extends GroupListSyncData> call(GroupListSyncData data) {
                        if (TextUtils.isEmpty(data.nextGid)) {
                            return Observable.just(data);
                        }
                        return Observable.just(data)
                                .concatWith(pageSyncGroupList(data.nextGid, pageSize, data.updateTime));
                    }
                });
    }

    /**
     * 查询群聊
     *
     * @param cubeId
     * @param groupUpdateTime 群本地更新时间戳
     * @param memUpdateTime   群成员本地更新时间戳
     * @return
     */
    public Observable<CubeGroup> queryGroupByCubeId(final String cubeId, long groupUpdateTime, long memUpdateTime) {
        // The caller's local timestamps go to the server. A null response is dropped. A response
        // without a group falls back to the locally stored row, so its members, deleted ids,
        // setting and timestamps are still applied.
        return TeamApiFactory.getInstance().queryGroupByCubeId(cubeId, groupUpdateTime, memUpdateTime)
                .filter(data -> data != null)
                .flatMap(new Func1<GroupInfoData, Observable<GroupInfoData>>() {
                    @Override
                    public Observable<GroupInfoData> call(GroupInfoData data) {
                        if (data.group == null) {
                            return CubeGroupRepository.this.queryByCubeId(cubeId)
                                    .map(new Func1<CubeGroup, GroupInfoData>() {
                                        @Override
                                        public GroupInfoData call(CubeGroup group) {
                                            // Fills in the missing group on the response object
                                            // itself, so the next step reads the group from data
                                            // in both cases.
                                            data.group = group;
                                            return data;
                                        }
                                    });
                        }

                        return Observable.just(data);
                    }
                })
                .flatMap(new Func1<GroupInfoData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupInfoData data) {
                        final CubeGroup group = data.group;
                        // setting is always taken from the response, including when the group came
                        // from the local fallback.
                        group.setting = data.setting;
                        final List<GroupMember> members = data.members;
                        final List<String> deletedCubeIds = data.deletedUCube;

                        // 保存群资料
                        return CubeGroupRepository.this.saveOrUpdate(group)
                                .flatMap(new Func1<CubeGroup, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(CubeGroup group1) {
                                        // Members listed in deletedUCube are removed before the
                                        // returned members are saved. A member that appears in
                                        // both lists therefore ends up stored.
                                        return GroupMemberRepository.getInstance().deleteByCubeId(group, deletedCubeIds);
                                    }
                                })
                                .flatMap(new Func1<Boolean, Observable<List<GroupMember>>>() {
                                    @Override
                                    public Observable<List<GroupMember>> call(Boolean aBoolean) {
                                        // 删除群成员后保存最新的群成员数据
                                        return GroupMemberRepository.getInstance().saveOrUpdate(group, members);
                                    }
                                })
                                .map(new Func1<List<GroupMember>, CubeGroup>() {
                                    @Override
                                    public CubeGroup call(List<GroupMember> members) {
                                        // 保存群资料与群成员更新时间
                                        MessageSpUtil.setGroupUpdateTime(group.cubeId, data.updateTime);
                                        // The stored timestamps come from the response's
                                        // updateTime and memUpdateTime, not from the group. They
                                        // are the values sent to the server on the next call for
                                        // this group.
                                        MessageSpUtil.setGroupMemberUpdateTime(group.cubeId, data.memUpdateTime);
                                        // 保存免打扰配置
                                        boolean noDisturb = data.setting != null && data.setting.muteNotifications == 1;
                                        MessageSpUtil.setNoDisturb(group.cubeId, noDisturb);
                                        return group;
                                    }
                                });
                    }
                });
    }

    /**
     * 查询群聊
     *
     * @param groupId
     * @return
     */
    public Observable<CubeGroup> queryGroupByGroupId(final String groupId, long groupUpdateTime, long memUpdateTime) {
        // Same flow as queryGroupByCubeId, but the request and the local fallback are keyed by
        // groupId. The timestamps and the no-disturb flag are still stored under the group's
        // cubeId.
        return TeamApiFactory.getInstance().queryGroupByGroupId(groupId, groupUpdateTime, memUpdateTime)
                .filter(data -> data != null)
                .flatMap(new Func1<GroupInfoData, Observable<GroupInfoData>>() {
                    @Override
                    public Observable<GroupInfoData> call(GroupInfoData data) {
                        if (data.group == null) {
                            return CubeGroupRepository.this.queryByGroupId(groupId)
                                    .map(new Func1<CubeGroup, GroupInfoData>() {
                                        @Override
                                        public GroupInfoData call(CubeGroup group) {
                                            data.group = group;
                                            return data;
                                        }
                                    });
                        }

                        return Observable.just(data);
                    }
                })
                .flatMap(new Func1<GroupInfoData, Observable<CubeGroup>>() {
                    @Override
                    public Observable<CubeGroup> call(GroupInfoData data) {
                        final CubeGroup group = data.group;
                        group.setting = data.setting;
                        final List<GroupMember> members = data.members;
                        final List<String> deletedCubeIds = data.deletedUCube;

                        // 保存群资料
                        return CubeGroupRepository.this.saveOrUpdate(group)
                                .flatMap(new Func1<CubeGroup, Observable<Boolean>>() {
                                    @Override
                                    public Observable<Boolean> call(CubeGroup group1) {
                                        return GroupMemberRepository.getInstance().deleteByCubeId(group, deletedCubeIds);
                                    }
                                })
                                .flatMap(new Func1<Boolean, Observable<List<GroupMember>>>() {
                                    @Override
                                    public Observable<List<GroupMember>> call(Boolean aBoolean) {
                                        return GroupMemberRepository.getInstance().saveOrUpdate(group, members);
                                    }
                                })
                                .map(new Func1<List<GroupMember>, CubeGroup>() {
                                    @Override
                                    public CubeGroup call(List<GroupMember> members) {
                                        MessageSpUtil.setGroupUpdateTime(group.cubeId, data.updateTime);
                                        MessageSpUtil.setGroupMemberUpdateTime(group.cubeId, data.memUpdateTime);
                                        boolean noDisturb = data.setting != null && data.setting.muteNotifications == 1;
                                        MessageSpUtil.setNoDisturb(group.cubeId, noDisturb);
                                        return group;
                                    }
                                });
                    }
                });
    }

    /**
     * 保存群资料
     *
     * @param group
     * @return
     */
    public Observable<CubeGroup> saveOrUpdate(CubeGroup group) {
        // The cache is written before the database, and both writes happen inside get(), on the io
        // scheduler, once subscribed. The same instance that was passed in is emitted.
        return CubeGroupRepository.this.<CubeGroup>getObservable(new OnSubscribeRoom<CubeGroup>() {
            @Override
            protected CubeGroup get() {
                GroupCache.getInstance().save(group);
                CubeDBFactory.getGroupDao().saveOrUpdate(group);
                return group;
            }
        });
    }

    /**
     * 保存群列表
     * @param list
     * @return
     */
    public Observable<List<CubeGroup>> saveOrUpdate(final List<CubeGroup> list) {
        // A null or empty list returns at once as a stream that emits null, without touching the
        // cache or the database, so subscribers must accept null.
        if (EmptyUtil.isEmpty(list)) {
            return Observable.just(null);
        }
        return CubeGroupRepository.this.<List<CubeGroup>>getObservable(new OnSubscribeRoom<List<CubeGroup>>() {
            @Override
            protected List<CubeGroup> get() {
                GroupCache.getInstance().save(list);
                CubeDBFactory.getGroupDao().saveOrUpdate(list);
                return list;
            }
        });
    }

    /**
     * 删除群资料
     *
     * @param group
     * @return
     */
    public Observable<CubeGroup> deleteLocal(final CubeGroup group) {
        // Two keys are needed: the cache entry is removed by cubeId and the database row by
        // groupId. The members are then deleted, then the session is deleted by cubeId, and each
        // step waits for the previous one. The original group is emitted at the end.
        return CubeGroupRepository.this.<CubeGroup>getObservable(new OnSubscribeRoom<CubeGroup>() {
            @Override
            protected CubeGroup get() {
                GroupCache.getInstance().remove(group.cubeId);
                CubeDBFactory.getGroupDao().deleteByGroupId(group.groupId);
                return group;
            }
        }).flatMap(new Func1<CubeGroup, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(CubeGroup group1) {
                return GroupMemberRepository.getInstance().deleteByGroup(group);
            }
        }).flatMap(new Func1<Boolean, Observable<String>>() {
            @Override
            public Observable<String> call(Boolean aBoolean) {
                return CubeSessionRepository.getInstance().deleteSessionById(group.cubeId);
            }
        }).map(new Func1<String, CubeGroup>() {
            @Override
            public CubeGroup call(String s) {
                return group;
            }
        });
    }

    /**
     * The cache is keyed by cubeId, so the matching rows are read first to find the cubeIds to
     * evict, and only then are the rows deleted. A null or empty id list emits null without any
     * work.
     */
    public Observable<List<String>> deleteByGroupId(final List<String> groupIds) {
        if (EmptyUtil.isEmpty(groupIds)) {
            return Observable.just(null);
        }
        return CubeGroupRepository.this.<List<String>>getObservable(new OnSubscribeRoom<List<String>>() {
            @Override
            protected List<String> get() {
                // Ids that have no stored row give no cubeId here, so nothing is evicted from the
                // cache for them.
                for (CubeGroup group : CubeDBFactory.getGroupDao().queryByGroupId(groupIds)) {
                    GroupCache.getInstance().remove(group.cubeId);
                }
                CubeDBFactory.getGroupDao().deleteByGroupId(groupIds);
                return groupIds;
            }
        });
    }

    /**
     * Reads from the database only, never from GroupCache, and emits whatever the DAO returns for
     * this cubeId.
     */
    public Observable<CubeGroup> queryByCubeId(final String cubeId) {
        return CubeGroupRepository.this.<CubeGroup>getObservable(new OnSubscribeRoom<CubeGroup>() {
            @Override
            protected CubeGroup get() {
                return CubeDBFactory.getGroupDao().queryByCubeId(cubeId);
            }
        });
    }

    /**
     * Reads from the database by groupId. deleteGroupMember uses it to reload the group before
     * recounting its members.
     */
    public Observable<CubeGroup> queryByGroupId(final String groupId) {
        return CubeGroupRepository.this.<CubeGroup>getObservable(new OnSubscribeRoom<CubeGroup>() {
            @Override
            protected CubeGroup get() {
                return CubeDBFactory.getGroupDao().queryByGroupId(groupId);
            }
        });
    }

    /**
     * A null or empty id list emits null instead of running a query.
     */
    public Observable<List<CubeGroup>> queryByGroupId(final List<String> groupIds) {
        if (EmptyUtil.isEmpty(groupIds)) {
            return Observable.just(null);
        }
        return CubeGroupRepository.this.<List<CubeGroup>>getObservable(new OnSubscribeRoom<List<CubeGroup>>() {
            @Override
            protected List<CubeGroup> get() {
                return CubeDBFactory.getGroupDao().queryByGroupId(groupIds);
            }
        });
    }

    /**
     * Runs the DAO's key search on the io scheduler and emits its list as it is.
     */
    public Observable<List<CubeGroup>> queryByKey(final String key) {
        return CubeGroupRepository.this.<List<CubeGroup>>getObservable(new OnSubscribeRoom<List<CubeGroup>>() {
            @Override
            protected List<CubeGroup> get() {
                return CubeDBFactory.getGroupDao().queryByKey(key);
            }
        });
    }

    /**
     * 查询所有群资料
     *
     * @return
     */
    public Observable<List<CubeGroup>> queryAllGroups() {
        // Reads every stored group from the database. buildCache uses this to fill GroupCache.
        return CubeGroupRepository.this.<List<CubeGroup>>getObservable(new OnSubscribeRoom<List<CubeGroup>>() {
            @Override
            protected List<CubeGroup> get() {
                return CubeDBFactory.getGroupDao().queryAll();
            }
        });
    }

    /**
     * Every local operation goes through here. Observable.create runs the OnSubscribeRoom only
     * when something subscribes, and it runs again for each subscription. subscribeOn moves that
     * work onto the io scheduler.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribe) {
        return Observable.create(subscribe)
                .subscribeOn(RxSchedulers.io());
    }

}
