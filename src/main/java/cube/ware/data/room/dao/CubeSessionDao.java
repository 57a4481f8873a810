/*
 * Room data-access object for the CubeRecentSession table, with each generated method run in a
 * transaction. Sessions are written by plain or REPLACE inserts, updated, deleted by entity, id or
 * cubeId, and read back whole, pinned, by type, or by id.
 */
package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import cube.ware.data.room.model.message.CubeRecentSession;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public abstract class CubeSessionDao {

    /**
     * Uses the default abort strategy, so a duplicate key throws rather than replacing the stored
     * session.
     */
    @Transaction
    @Insert
    public abstract void save(CubeRecentSession... sessions);

    @Transaction
    @Delete
    public abstract void delete(CubeRecentSession... sessions);

    @Transaction
    @Update
    public abstract void update(CubeRecentSession... sessions);

    @Transaction
    @Query("DELETE FROM CubeRecentSession WHERE cubeId = :cubeId")
    public abstract void deleteSessionByCubeId(String cubeId);

    @Transaction
    @Query("DELETE FROM CubeRecentSession WHERE id = :sessionId")
    public abstract void deleteSessionById(String sessionId);

    /**
     * A conflicting row is deleted and the new one inserted, so this call works for new and
     * existing sessions.
     */
    @Transaction
    @Insert(onConflict = REPLACE)
    public abstract void saveOrUpdate(CubeRecentSession... cubeRecentSessions);

    @Transaction
    @Insert(onConflict = REPLACE)
    public abstract void saveOrUpdate(List<CubeRecentSession> cubeRecentSessions);

    @Transaction
    @Query("SELECT * FROM CubeRecentSession ")
    public abstract List<CubeRecentSession> queryAll();

    /**
     * Only sessions with isTop set to 1 are returned, most recently updated first.
     */
    @Transaction
    @Query("SELECT * FROM CubeRecentSession WHERE isTop = 1 ORDER BY updateTime DESC")
    public abstract List<CubeRecentSession> queryAllIsTop();

    @Transaction
    @Query("SELECT * FROM CubeRecentSession WHERE type = :type ORDER BY updateTime DESC")
    public abstract List<CubeRecentSession> querySessionsByType(int type);

    /**
     * Returns null when no session has this id.
     */
    @Transaction
    @Query("SELECT * FROM CubeRecentSession WHERE id = :sessionId")
    public abstract CubeRecentSession querySessionById(String sessionId);
}
