/*
 * Declares the Room operations on the cubeuser table for CubeUser records, which Room implements.
 */
package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cube.ware.data.room.model.user.CubeUser;

import java.util.List;

@Dao
public abstract class CubeUserDao {
    /**
     * 单个保存用户信息
     *
     * @param users
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void save(CubeUser... users);

    /**
     * REPLACE deletes a conflicting row and writes the passed user in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(CubeUser... users);

    /**
     * List form of the same replacing insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(List<CubeUser> users);

    /**
     * 删除
     *
     * @param users
     */
    @Delete
    public abstract void delete(CubeUser... users);

    @Update
    public abstract void update(CubeUser... users);

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM cubeuser WHERE userId = :userId")
    public abstract CubeUser queryUser(String userId);

    /**
     * There is no ORDER BY, so row order is not fixed.
     */
    @Query("SELECT * FROM cubeuser")
    public abstract List<CubeUser> queryAll();
}
