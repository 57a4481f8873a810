/*
 * Stores, loads and deletes recent-session rows in the CubeRecentSession table through Room. The
 * constructor builds four statement adapters and one shared delete statement on the database it is
 * given. Each write method opens a transaction, runs one of those statements over its arguments
 * and ends the transaction, so a batch either commits whole or is rolled back. Enum fields go into
 * columns through each enum's getType and come back through its parse, and isTop is kept as 1 or
 * 0. Each query method maps every cursor row into a new CubeRecentSession and always closes the
 * cursor and releases the query before returning.
 */
package cube.ware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageStatus;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeRecentSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the abstract methods of CubeSessionDao, and all of them share the one RoomDatabase
 * passed to the constructor.
 */
public final class CubeSessionDao_Impl extends CubeSessionDao {
  /**
   * Database that every statement and query runs on; its transactions wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR ABORT and is used by save: a constraint conflict on any row throws and undoes
   * the whole call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCubeRecentSession;

  /**
   * Inserts with OR REPLACE and is used by both saveOrUpdate overloads: a conflicting row is
   * deleted and the new one written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCubeRecentSession_1;

  /**
   * Deletes by sessionId only; no other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCubeRecentSession;

  /**
   * Rewrites all fourteen columns of the row whose sessionId matches the object's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCubeRecentSession;

  /**
   * One compiled DELETE shared by deleteSessionById and deleteSessionByCubeId; acquire and release
   * bracket every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionById;

  public CubeSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes new rows for save: bind fills the statement from one CubeRecentSession, and insert
    // repeats that for every element passed.
    this.__insertionAdapterOfCubeRecentSession = new EntityInsertionAdapter<CubeRecentSession>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are bound in column order by bind below, so adding a column
        // means changing this list, the bind indices and the cursor reads in every query together.
        return "INSERT OR ABORT INTO `CubeRecentSession`(`sessionId`,`sessionName`,`faceUrl`,`sessionType`,`isTop`,`unRead`,`content`,`messageSN`,`timestamp`,`messageType`,`messageDirection`,`messageStatus`,`messageJson`,`extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeRecentSession value) {
        // A null String must be bound with bindNull because bindString does not accept null, and
        // the same pattern repeats for each text column.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        if (value.getSessionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionName());
        }
        if (value.getFaceUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFaceUrl());
        }
        // Session type is stored as the number CubeSessionType.getType returns, so
        // querySessionsByType must be given that same number.
        stmt.bindLong(4, cube.ware.data.model.message.CubeSessionType.getType(value.getSessionType()));
        final int _tmp;
        // The boolean is stored as 1 or 0; queryAllIsTop filters on 1, and the readers turn any
        // nonzero value back into true.
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // unRead, messageSN and timestamp are primitives and cannot be null, so they are bound
        // directly without a null check.
        stmt.bindLong(6, value.getUnRead());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getMessageSN());
        stmt.bindLong(9, value.getTimestamp());
        String _tmp_1;
        // Message type is stored as text from CubeMessageType.getType; a null result is bound as
        // SQL NULL and is later handed to parse as null.
        _tmp_1 = cube.ware.data.model.message.CubeMessageType.getType(value.getMessageType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Direction and status are stored as the numbers their getType methods return and are read
        // back through parse.
        stmt.bindLong(11, cube.ware.data.model.message.CubeMessageDirection.getType(value.getMessageDirection()));
        stmt.bindLong(12, cube.ware.data.model.message.CubeMessageStatus.getType(value.getMessageStatus()));
        if (value.getMessageJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageJson());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtension());
        }
      }
    };
    // Same binding as the adapter above, with only the conflict clause differing, so the two must
    // be edited together.
    this.__insertionAdapterOfCubeRecentSession_1 = new EntityInsertionAdapter<CubeRecentSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CubeRecentSession`(`sessionId`,`sessionName`,`faceUrl`,`sessionType`,`isTop`,`unRead`,`content`,`messageSN`,`timestamp`,`messageType`,`messageDirection`,`messageStatus`,`messageJson`,`extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeRecentSession value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        if (value.getSessionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionName());
        }
        if (value.getFaceUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFaceUrl());
        }
        stmt.bindLong(4, cube.ware.data.model.message.CubeSessionType.getType(value.getSessionType()));
        final int _tmp;
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUnRead());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getMessageSN());
        stmt.bindLong(9, value.getTimestamp());
        String _tmp_1;
        _tmp_1 = cube.ware.data.model.message.CubeMessageType.getType(value.getMessageType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindLong(11, cube.ware.data.model.message.CubeMessageDirection.getType(value.getMessageDirection()));
        stmt.bindLong(12, cube.ware.data.model.message.CubeMessageStatus.getType(value.getMessageStatus()));
        if (value.getMessageJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageJson());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtension());
        }
      }
    };
    // Used by delete, binding just the id of each object.
    this.__deletionAdapterOfCubeRecentSession = new EntityDeletionOrUpdateAdapter<CubeRecentSession>(__db) {
      @Override
      public String createQuery() {
        // A null sessionId binds NULL, and sessionId = NULL is never true in SQL, so such an
        // object deletes nothing.
        return "DELETE FROM `CubeRecentSession` WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeRecentSession value) {
        // This DELETE has a single parameter, so only the id is bound.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
      }
    };
    // Used by update, which matches rows by sessionId alone.
    this.__updateAdapterOfCubeRecentSession = new EntityDeletionOrUpdateAdapter<CubeRecentSession>(__db) {
      @Override
      public String createQuery() {
        // SET includes sessionId itself, bound to the same value as the WHERE key, so the key
        // stays unchanged; an object with no matching row changes nothing and no row is inserted.
        return "UPDATE OR ABORT `CubeRecentSession` SET `sessionId` = ?,`sessionName` = ?,`faceUrl` = ?,`sessionType` = ?,`isTop` = ?,`unRead` = ?,`content` = ?,`messageSN` = ?,`timestamp` = ?,`messageType` = ?,`messageDirection` = ?,`messageStatus` = ?,`messageJson` = ?,`extension` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeRecentSession value) {
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        if (value.getSessionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionName());
        }
        if (value.getFaceUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFaceUrl());
        }
        stmt.bindLong(4, cube.ware.data.model.message.CubeSessionType.getType(value.getSessionType()));
        final int _tmp;
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getUnRead());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getMessageSN());
        stmt.bindLong(9, value.getTimestamp());
        String _tmp_1;
        _tmp_1 = cube.ware.data.model.message.CubeMessageType.getType(value.getMessageType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindLong(11, cube.ware.data.model.message.CubeMessageDirection.getType(value.getMessageDirection()));
        stmt.bindLong(12, cube.ware.data.model.message.CubeMessageStatus.getType(value.getMessageStatus()));
        if (value.getMessageJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMessageJson());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtension());
        }
        // Parameter 15 feeds the WHERE clause and must be the same id as parameter 1; a different
        // value here would move the matched row to a new id.
        if (value.getSessionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSessionId());
        }
      }
    };
    // Carries no entity binding; callers bind its single id parameter themselves on each use.
    this.__preparedStmtOfDeleteSessionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches CubeRecentSession because SQLite matches table
        // names without regard to case.
        final String _query = "DELETE FROM cuberecentsession WHERE sessionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(CubeRecentSession... recentSession) {
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls back every
    // row of this call, not just the failing one.
    __db.beginTransaction();
    try {
      // With OR ABORT a duplicate on a unique constraint throws here; saveOrUpdate is the variant
      // that overwrites instead.
      __insertionAdapterOfCubeRecentSession.insert(recentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the REPLACE insert, with every element written inside one transaction.
   */
  @Override
  public void saveOrUpdate(CubeRecentSession... recentSession) {
    __db.beginTransaction();
    try {
      // A replaced row keeps none of its old values, since the whole row is written from the new
      // object.
      __insertionAdapterOfCubeRecentSession_1.insert(recentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same REPLACE insert; an empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public void saveOrUpdate(List<CubeRecentSession> recentSessions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeRecentSession_1.insert(recentSessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions commit together, or none of them if one throws.
   */
  @Override
  public void delete(CubeRecentSession... recentSession) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the affected counts, which this
      // method discards.
      __deletionAdapterOfCubeRecentSession.handleMultiple(recentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs UPDATE OR ABORT for each element in one transaction, so a constraint conflict throws and
   * rolls back all of them.
   */
  @Override
  public void update(CubeRecentSession... recentSession) {
    __db.beginTransaction();
    try {
      // An object whose sessionId has no row changes nothing and raises no error.
      __updateAdapterOfCubeRecentSession.handleMultiple(recentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSessionById(String sessionId) {
    // The shared statement is taken before the transaction and given back in finally, so it is
    // released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and because sessionId = NULL is never true, no row is deleted.
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sessionId);
      }
      // executeUpdateDelete returns the number of deleted rows, which is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next caller can reuse the same compiled statement.
      __preparedStmtOfDeleteSessionById.release(_stmt);
    }
  }

  /**
   * Runs exactly the same DELETE by sessionId as deleteSessionById, binding the argument to the
   * same single placeholder.
   */
  @Override
  public void deleteSessionByCubeId(String sessionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sessionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSessionById.release(_stmt);
    }
  }

  @Override
  public List<CubeRecentSession> queryAll() {
    // Newest first: a row with timestamp 200 comes before one with 100, and rows with equal
    // timestamps have no defined order.
    final String _sql = "SELECT * FROM CubeRecentSession order by timestamp desc";
    // Zero arguments because the SQL has no placeholders; the query object comes from a shared
    // pool and is handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned cursor starts before the first row, which the moveToNext loop below relies on.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSessionName = _cursor.getColumnIndexOrThrow("sessionName");
      final int _cursorIndexOfFaceUrl = _cursor.getColumnIndexOrThrow("faceUrl");
      final int _cursorIndexOfSessionType = _cursor.getColumnIndexOrThrow("sessionType");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("unRead");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageSN = _cursor.getColumnIndexOrThrow("messageSN");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfMessageDirection = _cursor.getColumnIndexOrThrow("messageDirection");
      final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("messageStatus");
      final int _cursorIndexOfMessageJson = _cursor.getColumnIndexOrThrow("messageJson");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      // Sized to the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<CubeRecentSession> _result = new ArrayList<CubeRecentSession>(_cursor.getCount());
      // Each row gets a fresh CubeRecentSession filled through its setters in column order.
      while (_cursor.moveToNext()) {
        final CubeRecentSession _item;
        _item = new CubeRecentSession();
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final String _tmpSessionName;
        _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        _item.setSessionName(_tmpSessionName);
        final String _tmpFaceUrl;
        _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        _item.setFaceUrl(_tmpFaceUrl);
        final CubeSessionType _tmpSessionType;
        // parse turns the stored number back into a CubeSessionType, the inverse of the getType
        // used when binding.
        _tmpSessionType = cube.ware.data.model.message.CubeSessionType.parse(_cursor.getInt(_cursorIndexOfSessionType));
        _item.setSessionType(_tmpSessionType);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
        _tmpIsTop = _tmp != 0;
        _item.setTop(_tmpIsTop);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpMessageSN;
        // messageSN and timestamp are read as long, the same width they were bound with.
        _tmpMessageSN = _cursor.getLong(_cursorIndexOfMessageSN);
        _item.setMessageSN(_tmpMessageSN);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final CubeMessageType _tmpMessageType;
        // messageType is read as text, matching how it was bound, while direction and status are
        // read as ints.
        _tmpMessageType = cube.ware.data.model.message.CubeMessageType.parse(_cursor.getString(_cursorIndexOfMessageType));
        _item.setMessageType(_tmpMessageType);
        final CubeMessageDirection _tmpMessageDirection;
        _tmpMessageDirection = cube.ware.data.model.message.CubeMessageDirection.parse(_cursor.getInt(_cursorIndexOfMessageDirection));
        _item.setMessageDirection(_tmpMessageDirection);
        final CubeMessageStatus _tmpMessageStatus;
        // Status comes back through parse from the int that getType stored.
        _tmpMessageStatus = cube.ware.data.model.message.CubeMessageStatus.parse(_cursor.getInt(_cursorIndexOfMessageStatus));
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageJson;
        _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
        _item.setMessageJson(_tmpMessageJson);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when mapping throws, and the returned list
      // holds no reference to either.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as queryAll, with a filter on the isTop column.
   */
  @Override
  public List<CubeRecentSession> queryAllIsTop() {
    // Only rows whose isTop equals '1' are kept, newest first; the writers store true as 1.
    final String _sql = "SELECT * FROM CubeRecentSession WHERE isTop == '1' order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSessionName = _cursor.getColumnIndexOrThrow("sessionName");
      final int _cursorIndexOfFaceUrl = _cursor.getColumnIndexOrThrow("faceUrl");
      final int _cursorIndexOfSessionType = _cursor.getColumnIndexOrThrow("sessionType");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("unRead");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageSN = _cursor.getColumnIndexOrThrow("messageSN");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfMessageDirection = _cursor.getColumnIndexOrThrow("messageDirection");
      final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("messageStatus");
      final int _cursorIndexOfMessageJson = _cursor.getColumnIndexOrThrow("messageJson");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      final List<CubeRecentSession> _result = new ArrayList<CubeRecentSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CubeRecentSession _item;
        _item = new CubeRecentSession();
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final String _tmpSessionName;
        _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        _item.setSessionName(_tmpSessionName);
        final String _tmpFaceUrl;
        _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        _item.setFaceUrl(_tmpFaceUrl);
        final CubeSessionType _tmpSessionType;
        _tmpSessionType = cube.ware.data.model.message.CubeSessionType.parse(_cursor.getInt(_cursorIndexOfSessionType));
        _item.setSessionType(_tmpSessionType);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _item.setTop(_tmpIsTop);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpMessageSN;
        _tmpMessageSN = _cursor.getLong(_cursorIndexOfMessageSN);
        _item.setMessageSN(_tmpMessageSN);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final CubeMessageType _tmpMessageType;
        _tmpMessageType = cube.ware.data.model.message.CubeMessageType.parse(_cursor.getString(_cursorIndexOfMessageType));
        _item.setMessageType(_tmpMessageType);
        final CubeMessageDirection _tmpMessageDirection;
        _tmpMessageDirection = cube.ware.data.model.message.CubeMessageDirection.parse(_cursor.getInt(_cursorIndexOfMessageDirection));
        _item.setMessageDirection(_tmpMessageDirection);
        final CubeMessageStatus _tmpMessageStatus;
        _tmpMessageStatus = cube.ware.data.model.message.CubeMessageStatus.parse(_cursor.getInt(_cursorIndexOfMessageStatus));
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageJson;
        _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
        _item.setMessageJson(_tmpMessageJson);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one session, looked up by its id.
   */
  @Override
  public CubeRecentSession querySessionById(String sessionId) {
    final String _sql = "SELECT * FROM CubeRecentSession WHERE sessionId = ?";
    // One argument slot for the single placeholder, filled below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since sessionId = NULL matches nothing, the method then returns
    // null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    // Runs only after binding, so the placeholder is already filled.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSessionName = _cursor.getColumnIndexOrThrow("sessionName");
      final int _cursorIndexOfFaceUrl = _cursor.getColumnIndexOrThrow("faceUrl");
      final int _cursorIndexOfSessionType = _cursor.getColumnIndexOrThrow("sessionType");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("unRead");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageSN = _cursor.getColumnIndexOrThrow("messageSN");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfMessageDirection = _cursor.getColumnIndexOrThrow("messageDirection");
      final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("messageStatus");
      final int _cursorIndexOfMessageJson = _cursor.getColumnIndexOrThrow("messageJson");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      final CubeRecentSession _result;
      // Only the first row is mapped; if several rows shared a sessionId, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new CubeRecentSession();
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _result.setSessionId(_tmpSessionId);
        final String _tmpSessionName;
        _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        _result.setSessionName(_tmpSessionName);
        final String _tmpFaceUrl;
        _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        _result.setFaceUrl(_tmpFaceUrl);
        final CubeSessionType _tmpSessionType;
        _tmpSessionType = cube.ware.data.model.message.CubeSessionType.parse(_cursor.getInt(_cursorIndexOfSessionType));
        _result.setSessionType(_tmpSessionType);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _result.setTop(_tmpIsTop);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _result.setUnRead(_tmpUnRead);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final long _tmpMessageSN;
        _tmpMessageSN = _cursor.getLong(_cursorIndexOfMessageSN);
        _result.setMessageSN(_tmpMessageSN);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final CubeMessageType _tmpMessageType;
        _tmpMessageType = cube.ware.data.model.message.CubeMessageType.parse(_cursor.getString(_cursorIndexOfMessageType));
        _result.setMessageType(_tmpMessageType);
        final CubeMessageDirection _tmpMessageDirection;
        _tmpMessageDirection = cube.ware.data.model.message.CubeMessageDirection.parse(_cursor.getInt(_cursorIndexOfMessageDirection));
        _result.setMessageDirection(_tmpMessageDirection);
        final CubeMessageStatus _tmpMessageStatus;
        _tmpMessageStatus = cube.ware.data.model.message.CubeMessageStatus.parse(_cursor.getInt(_cursorIndexOfMessageStatus));
        _result.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageJson;
        _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
        _result.setMessageJson(_tmpMessageJson);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _result.setExtension(_tmpExtension);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the sessions of one stored type, newest first.
   */
  @Override
  public List<CubeRecentSession> querySessionsByType(int sessionType) {
    // Filters on the stored number, not on the enum: a session saved with a type whose getType
    // returned 2 is found only by querySessionsByType(2).
    final String _sql = "SELECT * FROM CubeRecentSession WHERE sessionType = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, with no check that it names a known CubeSessionType.
    _statement.bindLong(_argIndex, sessionType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfSessionName = _cursor.getColumnIndexOrThrow("sessionName");
      final int _cursorIndexOfFaceUrl = _cursor.getColumnIndexOrThrow("faceUrl");
      final int _cursorIndexOfSessionType = _cursor.getColumnIndexOrThrow("sessionType");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      final int _cursorIndexOfUnRead = _cursor.getColumnIndexOrThrow("unRead");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageSN = _cursor.getColumnIndexOrThrow("messageSN");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfMessageDirection = _cursor.getColumnIndexOrThrow("messageDirection");
      final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("messageStatus");
      final int _cursorIndexOfMessageJson = _cursor.getColumnIndexOrThrow("messageJson");
      final int _cursorIndexOfExtension = _cursor.getColumnIndexOrThrow("extension");
      final List<CubeRecentSession> _result = new ArrayList<CubeRecentSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CubeRecentSession _item;
        _item = new CubeRecentSession();
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.setSessionId(_tmpSessionId);
        final String _tmpSessionName;
        _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
        _item.setSessionName(_tmpSessionName);
        final String _tmpFaceUrl;
        _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        _item.setFaceUrl(_tmpFaceUrl);
        final CubeSessionType _tmpSessionType;
        _tmpSessionType = cube.ware.data.model.message.CubeSessionType.parse(_cursor.getInt(_cursorIndexOfSessionType));
        _item.setSessionType(_tmpSessionType);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        _item.setTop(_tmpIsTop);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpMessageSN;
        _tmpMessageSN = _cursor.getLong(_cursorIndexOfMessageSN);
        _item.setMessageSN(_tmpMessageSN);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final CubeMessageType _tmpMessageType;
        _tmpMessageType = cube.ware.data.model.message.CubeMessageType.parse(_cursor.getString(_cursorIndexOfMessageType));
        _item.setMessageType(_tmpMessageType);
        final CubeMessageDirection _tmpMessageDirection;
        _tmpMessageDirection = cube.ware.data.model.message.CubeMessageDirection.parse(_cursor.getInt(_cursorIndexOfMessageDirection));
        _item.setMessageDirection(_tmpMessageDirection);
        final CubeMessageStatus _tmpMessageStatus;
        _tmpMessageStatus = cube.ware.data.model.message.CubeMessageStatus.parse(_cursor.getInt(_cursorIndexOfMessageStatus));
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageJson;
        _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
        _item.setMessageJson(_tmpMessageJson);
        final String _tmpExtension;
        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
