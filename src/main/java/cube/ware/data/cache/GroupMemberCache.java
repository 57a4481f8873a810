/*
 * Caches group members in two levels of ConcurrentHashMap: group id to an inner map, and member
 * cubeId to member. Writers add or replace members per group, and setNewData swaps a group's whole
 * member set. Readers copy values into fresh lists. A group missing from the outer map reads as
 * null, which tells it apart from a cached group with no members. buildCache only delegates to
 * GroupMemberRepository.
 */
package cube.ware.data.cache;

import com.common.utils.EmptyUtil;

import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cube(GroupMember)本地缓存
 */
public class GroupMemberCache {
    private static final GroupMemberCache instance = new GroupMemberCache();
    private Map<String, Map<String, GroupMember>> cache = new ConcurrentHashMap<>();//<GroupId, <MemberId, GroupMember>>

    private GroupMemberCache() {
    }

    public static GroupMemberCache getInstance() {
        return instance;
    }

    /**
     * 从本地缓存中获取群成员列表
     *
     * @param groupId
     * @return
     */
    public List<GroupMember> getGroupMemberList(String groupId) {
        // Returns null when the group is not cached and an empty list when it is cached but holds
        // no members; the order follows the inner map and is not sorted.
        Map<String, GroupMember> groupMemberMap = cache.get(groupId);
        if (groupMemberMap != null) {
            return new ArrayList<>(groupMemberMap.values());
        }
        return null;
    }

    /**
     * 获取群内指定成员信息
     *
     * @param groupId
     * @param memberId
     * @return
     */
    public GroupMember getGroupMember(String groupId, String memberId) {
        Map<String, GroupMember> groupMemberMap = cache.get(groupId);
        if (groupMemberMap != null) {
            return groupMemberMap.get(memberId);
        }
        return null;
    }

    public void setNewData(String groupId, List<GroupMember> groupMembers) {
        // The group is removed first so that stale members vanish. If groupMembers is empty,
        // addData stores nothing and the group stays absent, so reads return null afterwards.
        cache.remove(groupId);
        addData(groupId, groupMembers);
    }

    /**
     * 保存单个Cube(GroupMember)
     *
     * @param groupId
     * @param member
     */
    public void addData(String groupId, GroupMember member) {
        addData(groupId, Collections.singletonList(member));
    }

    /**
     * 保存多个Cube(GroupMember)
     *
     * @param groupId
     * @param newData
     */
    public void addData(String groupId, List<GroupMember> newData) {
        // Only a list that EmptyUtil reports as non-empty creates the group entry or stores
        // anything.
        if (EmptyUtil.isNotEmpty(newData)) {
            Map<String, GroupMember> groupMemberMap = cache.get(groupId);

            if (groupMemberMap == null) { //尚未缓存
                // The second lookup under the lock makes two threads that add the first members of
                // the same group share one inner map; without it, each could put its own map and
                // one thread's members would be lost.
                synchronized (cache) {
                    groupMemberMap = cache.get(groupId);
                    if (groupMemberMap == null) {
                        groupMemberMap = new ConcurrentHashMap<>(newData.size());
                        cache.put(groupId, groupMemberMap);
                    }
                }
            }
            for (GroupMember cubeGroupMember : newData) {
                // Members are keyed by cubeId, so a member already present is replaced by the
                // newer object.
                groupMemberMap.put(cubeGroupMember.cubeId, cubeGroupMember);
            }
        }
    }

    /**
     * 缓存是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        return cache.isEmpty();
    }

    /**
     * 是否存在指定群
     *
     * @param groupId
     * @return
     */
    public boolean contains(String groupId) {
        return cache.containsKey(groupId);
    }

    /**
     * 群内成员是否存在
     *
     * @param groupId
     * @param memberId
     * @return
     */
    public boolean contains(String groupId, String memberId) {
        if (cache.containsKey(groupId)) {
            Map<String, GroupMember> groupMemberMap = cache.get(groupId);
            if (groupMemberMap != null) {
                return groupMemberMap.containsKey(memberId);
            }
        }
        return false;
    }

    /**
     * 删除群信息
     *
     * @param groupId
     */
    public void remove(String groupId) {
        cache.remove(groupId);
    }

    /**
     * 从群中删除一个或多个成员
     *
     * @param groupId
     * @param memberIds
     */
    public void remove(String groupId, List<String> memberIds) {
        if (cache.containsKey(groupId)) {// 群信息存在
            Map<String, GroupMember> groupMemberMap = cache.get(groupId);
            // Members are removed only from a non-empty cached group, ids not in the group are
            // ignored, and the group entry stays even if it ends up empty.
            if (EmptyUtil.isNotEmpty(groupMemberMap)) {
                for (String memberId : memberIds) {// 循环遍历删除
                    groupMemberMap.remove(memberId);
                }
            }
        }
    }

    public void clear() {
        cache.clear();
    }

    public void buildCache() {
        GroupMemberRepository.getInstance().buildCache();
    }

}
