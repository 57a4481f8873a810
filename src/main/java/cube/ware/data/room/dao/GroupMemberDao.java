/*
 * Declares the reads and writes on the GroupMember table as annotated abstract methods; Room
 * implements each one from its annotation's SQL or entity operation. Members are filtered by
 * groupId, by cubeId or by both. The single-result queries return the first matching row, or null
 * when none match.
 */
package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

@Dao
public abstract class GroupMemberDao {

    /**
     * Uses the default conflict strategy, so a constraint clash aborts the insert with an
     * exception.
     */
    @Insert
    public abstract void save(GroupMember... members);

    /**
     * A conflicting row is replaced by the given member.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(GroupMember... members);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(List<GroupMember> members);

    /**
     * Deletes by each entity's primary key. Other field values in the objects passed in are
     * ignored.
     */
    @Delete
    public abstract void delete(GroupMember... members);

    @Delete
    public abstract void delete(List<GroupMember> members);

    @Update
    public abstract void update(GroupMember... members);

    /**
     * The userId argument is matched against the cubeId column, so this removes that member from
     * every group at once.
     */
    @Query("DELETE FROM GroupMember WHERE cubeId = :userId")
    public abstract void deleteByCubeId(String userId);

    /**
     * 从{groupIds}中的群里面删除成员{userId}
     *
     * @param userId
     * @param groupIds
     */
    @Query("DELETE FROM GroupMember WHERE cubeId = :userId AND groupId IN (:groupIds)")
    public abstract void deleteByCubeId(String userId, List<String> groupIds);

    /**
     * Removes every membership row of one group.
     */
    @Query("DELETE FROM GroupMember WHERE groupId = :groupId")
    public abstract void deleteByGroupId(String groupId);

    @Query("SELECT * FROM GroupMember")
    public abstract List<GroupMember> queryAll();

    @Query("SELECT * FROM GroupMember WHERE groupId = :groupId")
    public abstract List<GroupMember> queryByGroupId(String groupId);

    /**
     * Counts rows only, so a group with no rows returns 0.
     */
    @Query("SELECT COUNT(*) FROM GroupMember WHERE groupId = :groupId")
    public abstract int queryGroupMembersCount(String groupId);

    /**
     * 根据群id，获取群中的管理员和群成员
     *
     * @param groupId 群id
     */
    @Query("SELECT * FROM GroupMember where groupId = :groupId ORDER BY CASE WHEN role=2 THEN 0 ELSE uid END")
    public abstract List<GroupMember> queryByGroupIdManagerFirst(String groupId);

    /**
     * 按照群成员的id，批量查询群成员信息
     *
     * @param userList
     */
    @Query("SELECT * FROM GroupMember WHERE cubeId IN (:userList) ORDER BY pinyin ASC")
    public abstract List<GroupMember> queryByMemberId(List<String> userList);

    /**
     * The same cubeId can match several rows. Only the first by pinyin is returned.
     */
    @Query("SELECT * FROM GroupMember WHERE cubeId = :userId ORDER BY pinyin ASC")
    public abstract GroupMember queryByMemberId(String userId);

    /**
     * The match uses LIKE, so % or _ in userId act as wildcards, and the first matching row of the
     * group is returned.
     */
    @Query("SELECT * FROM GroupMember WHERE groupId = :groupId AND userId like :userId")
    public abstract GroupMember queryMemberByUid(String groupId, String userId);

    /**
     * If several rows in the group have isManager = 1, only one of them is returned.
     */
    @Query("SELECT * FROM GroupMember WHERE isManager = 1 AND groupId = :groupId")
    public abstract GroupMember queryGroupManager(String groupId);

    /**
     * 通过群 id 和群成员的模糊查询，查询群成员搜索结果
     *
     * @param groupId       群id
     * @param nameOrPhoneNo 需要检索的群成员名称或者电话号码
     * @return 返回的结果，备注名称、或者用户名称中包含nameOrPhoneNo的列表
     */
    @Query("SELECT * FROM GroupMember WHERE groupId = :groupId AND (userRemarkName like '%' || :nameOrPhoneNo || '%' OR userName like '%' || :nameOrPhoneNo || '%')" +
                   " ORDER BY pinyin ASC")
    public abstract List<GroupMember> searchGroupMemberByNameOrPhone(String groupId, String nameOrPhoneNo);
}
