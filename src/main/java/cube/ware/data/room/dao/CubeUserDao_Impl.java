/*
 * Stores CubeUser objects as rows of the CubeUser table and reads them back. The constructor
 * builds four statement adapters once, each pairing a fixed SQL string with a bind method that
 * copies the object's fields into numbered placeholders. The write methods hand whole batches to
 * an adapter inside one database transaction. The two query methods read rows column by column
 * into new CubeUser objects. The online state is kept as an integer: OnlineState.getType converts
 * it on the way in and OnlineState.parse converts it back.
 */
package cube.ware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import cube.ware.data.room.model.user.CubeUser;
import cube.ware.data.room.model.user.OnlineState;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CubeUserDao_Impl extends CubeUserDao {
  /**
   * The single database handle. Every adapter compiles its statement against it, and every write
   * and query method opens its transaction or cursor on it.
   */
  private final RoomDatabase db;

  /**
   * Plain insert using OR ABORT: a row that breaks a table constraint makes the statement fail
   * with an exception instead of being written.
   */
  private final EntityInsertionAdapter insertionAdapterOfCubeUser;

  /**
   * Insert using OR REPLACE: a row that conflicts with an existing one replaces that row. It backs
   * both saveOrUpdate overloads.
   */
  private final EntityInsertionAdapter insertionAdapterOfCubeUser_1;

  /**
   * Deletes by cubeId alone, so only that field of each object passed in matters.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfCubeUser;

  /**
   * Rewrites every column of the row whose cubeId matches the object's own cubeId.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfCubeUser;

  /**
   * All four adapters are built here, before any other method runs, so each method can use them
   * without a null check.
   */
  public CubeUserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCubeUser = new EntityInsertionAdapter<CubeUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CubeUser`(`cubeId`,`userId`,`userName`,`userRemarkName`,`userFace`,`mobile`,`email`,`onlineState`,`extension`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeUser value) {
        // Every string getter is checked so a missing value is stored as SQL NULL rather than
        // handed to bindString. Placeholder numbers 1 to 9 follow the column order in the INSERT
        // text, and the two must change together.
        if (value.getCubeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCubeId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserRemarkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserRemarkName());
        }
        if (value.getUserFace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserFace());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        // There is no null check here; the enum is always written as the integer from
        // OnlineState.getType, and queryAll and queryUser rely on OnlineState.parse to read that
        // same integer back.
        stmt.bindLong(8, OnlineState.getType(value.getOnlineState()));
        if (value.getExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtension());
        }
      }
    };
    // The binding is the same as in the OR ABORT adapter; only the conflict clause in the SQL
    // differs, so a column added to one must be added to both.
    this.insertionAdapterOfCubeUser_1 = new EntityInsertionAdapter<CubeUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CubeUser`(`cubeId`,`userId`,`userName`,`userRemarkName`,`userFace`,`mobile`,`email`,`onlineState`,`extension`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeUser value) {
        if (value.getCubeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCubeId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserRemarkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserRemarkName());
        }
        if (value.getUserFace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserFace());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        stmt.bindLong(8, OnlineState.getType(value.getOnlineState()));
        if (value.getExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtension());
        }
      }
    };
    this.deletionAdapterOfCubeUser = new EntityDeletionOrUpdateAdapter<CubeUser>(__db) {
      @Override
      public String createQuery() {
        // Deleting a cubeId that has no row removes nothing and raises no error.
        return "DELETE FROM `CubeUser` WHERE `cubeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeUser value) {
        if (value.getCubeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCubeId());
        }
      }
    };
    this.updateAdapterOfCubeUser = new EntityDeletionOrUpdateAdapter<CubeUser>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine for the SET list and a tenth for the WHERE key.
        return "UPDATE OR ABORT `CubeUser` SET `cubeId` = ?,`userId` = ?,`userName` = ?,`userRemarkName` = ?,`userFace` = ?,`mobile` = ?,`email` = ?,`onlineState` = ?,`extension` = ? WHERE `cubeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeUser value) {
        if (value.getCubeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCubeId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserRemarkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserRemarkName());
        }
        if (value.getUserFace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserFace());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        stmt.bindLong(8, OnlineState.getType(value.getOnlineState()));
        if (value.getExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtension());
        }
        // Placeholder 10 is filled from the same cubeId as the SET clause, so an update can never
        // move a row to another cubeId. An object with no matching row changes nothing.
        if (value.getCubeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCubeId());
        }
      }
    };
  }

  @Override
  public void save(CubeUser... users) {
    // The batch is all-or-nothing. For save(a, b), if b breaks a constraint the insert throws
    // before setTransactionSuccessful, and endTransaction then rolls back a as well.
    db.beginTransaction();
    try {
      insertionAdapterOfCubeUser.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveOrUpdate(CubeUser... users) {
    db.beginTransaction();
    try {
      // A conflicting row is replaced rather than aborting the batch, so a constraint clash alone
      // does not roll back the transaction.
      insertionAdapterOfCubeUser_1.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveOrUpdate(List<CubeUser> users) {
    db.beginTransaction();
    try {
      // This List overload does the same as the array form, one REPLACE insert per element in one
      // transaction.
      insertionAdapterOfCubeUser_1.insert(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(CubeUser... users) {
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once for each user. Any exception leaves the transaction
      // unmarked, so earlier deletes in the batch are undone.
      deletionAdapterOfCubeUser.handleMultiple(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(CubeUser... users) {
    db.beginTransaction();
    try {
      // Runs the UPDATE once for each user inside the same transaction, with the same rollback on
      // failure.
      updateAdapterOfCubeUser.handleMultiple(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<CubeUser> queryAll() {
    final String _sql = "SELECT * FROM CubeUser";
    // No arguments are bound. The pooled statement must be released in the finally block, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails at once
      // if the table lacks one of these columns.
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserRemarkName = _cursor.getColumnIndexOrThrow("userRemarkName");
      final int _cursorIndexOfUserFace = _cursor.getColumnIndexOrThrow("userFace");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<CubeUser> _result = new ArrayList<CubeUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CubeUser _item;
        _item = new CubeUser();
        final String _tmpCubeId;
        _tmpCubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.setCubeId(_tmpCubeId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpUserRemarkName;
        _tmpUserRemarkName = _cursor.getString(_cursorIndexOfUserRemarkName);
        _item.setUserRemarkName(_tmpUserRemarkName);
        final String _tmpUserFace;
        _tmpUserFace = _cursor.getString(_cursorIndexOfUserFace);
        _item.setUserFace(_tmpUserFace);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final OnlineState _tmpOnlineState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnlineState);
        // Turns the stored integer back into the enum with the inverse of the getType call used
        // when binding.
        _tmpOnlineState = OnlineState.parse(_tmp);
        _item.setOnlineState(_tmpOnlineState);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CubeUser queryUser(String cubeId) {
    final String _sql = "SELECT * FROM CubeUser WHERE cubeId = ?";
    // One argument slot, filled from cubeId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cubeId binds NULL, and "cubeId = NULL" is never true in SQL, so that call finds no
    // row and returns null.
    if (cubeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cubeId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserRemarkName = _cursor.getColumnIndexOrThrow("userRemarkName");
      final int _cursorIndexOfUserFace = _cursor.getColumnIndexOrThrow("userFace");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfOnlineState = _cursor.getColumnIndexOrThrow("onlineState");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      final CubeUser _result;
      // Only the first row is read, so if several rows share a cubeId just one of them comes back.
      if(_cursor.moveToFirst()) {
        _result = new CubeUser();
        final String _tmpCubeId;
        _tmpCubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.setCubeId(_tmpCubeId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpUserRemarkName;
        _tmpUserRemarkName = _cursor.getString(_cursorIndexOfUserRemarkName);
        _result.setUserRemarkName(_tmpUserRemarkName);
        final String _tmpUserFace;
        _tmpUserFace = _cursor.getString(_cursorIndexOfUserFace);
        _result.setUserFace(_tmpUserFace);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final OnlineState _tmpOnlineState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnlineState);
        _tmpOnlineState = OnlineState.parse(_tmp);
        _result.setOnlineState(_tmpOnlineState);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result.setExtension(_tmpExtension);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
