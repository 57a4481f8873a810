/*
 * Room data-access object for the CubeGroup table: Room generates each abstract method from its
 * annotation and runs it in a transaction. Groups are written by plain insert, update and delete,
 * or by REPLACE inserts, and read back by groupId, cubeId, a name search, or all at once.
 */
package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import cube.ware.data.room.model.group.CubeGroup;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public abstract class CubeGroupDao {

    /**
     * Uses Room's default abort strategy, so inserting a row whose key already exists throws
     * instead of overwriting it.
     */
    @Transaction
    @Insert
    public abstract void save(CubeGroup... groups);

    @Transaction
    @Delete
    public abstract void delete(CubeGroup... groups);

    @Transaction
    @Update
    public abstract void update(CubeGroup... groups);

    @Transaction
    @Query("DELETE FROM CubeGroup WHERE groupId = :groupId")
    public abstract void deleteByGroupId(String groupId);

    @Transaction
    @Query("DELETE FROM CubeGroup WHERE groupId in (:groups)")
    public abstract void deleteByGroupId(List<String> groups);

    /**
     * On a key conflict, REPLACE deletes the old row and inserts the new one.
     */
    @Transaction
    @Insert(onConflict = REPLACE)
    public abstract void saveOrUpdate(CubeGroup... groups);

    @Transaction
    @Insert(onConflict = REPLACE)
    public abstract void saveOrUpdate(List<CubeGroup> groups);

    /**
     * Returns null when no row matches.
     */
    @Transaction
    @Query("SELECT * FROM CubeGroup WHERE groupId = :groupid")
    public abstract CubeGroup queryByGroupId(String groupid);

    @Transaction
    @Query("SELECT * FROM CubeGroup WHERE groupId in (:groupIds)")
    public abstract List<CubeGroup> queryByGroupId(List<String> groupIds);

    @Transaction
    @Query("SELECT * FROM CubeGroup WHERE cubeId = :cubeId")
    public abstract CubeGroup queryByCubeId(String cubeId);

    /**
     * The key is bound as given, so callers add wildcards themselves: "%ab%" matches names
     * containing ab, while "ab" matches only exact text.
     */
    @Transaction
    @Query("select * from CubeGroup where groupName like :key or showName like :key order by showName ASC")
    public abstract List<CubeGroup> queryByKey(String key);

    @Transaction
    @Query("select * from CubeGroup")
    public abstract List<CubeGroup> queryAll();
}
