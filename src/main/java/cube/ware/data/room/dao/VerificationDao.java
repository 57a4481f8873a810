/*
 * Declares the Room operations on the Verification table: replace-on-conflict saves, deletes by
 * entity, by id or of all rows, and reads of every row, one row by id, or the row with the largest
 * id.
 */
package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cube.ware.data.room.model.verification.Verification;

import java.util.List;

@Dao
public abstract class VerificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(Verification... verification);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(List<Verification> verification);

    @Delete
    public abstract void delete(Verification... verification);

    @Query("SELECT * FROM Verification")
    public abstract List<Verification> queryAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Verification where id = :id")
    public abstract Verification queryById(int id);

    /**
     * Deletes by raw id, so no Verification object is needed.
     */
    @Query("DELETE FROM Verification where id = :id")
    public abstract void delete(long id);

    @Query("DELETE FROM Verification")
    public abstract void deleteAll();

    /**
     * Sorts by id descending and keeps one row, so this returns the row with the largest id, or
     * null when the table is empty.
     */
    @Query(("SELECT * FROM Verification order by id desc limit 1"))
    public abstract Verification queryMaxMessage();
}
