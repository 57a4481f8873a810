/*
 * Stores and reads call-history rows in the SQLite table callHistory through Room, mapping each
 * CallHistoryDB to fifteen columns and back. Writes go through adapters and a shared statement
 * built once in the constructor and held in final fields. Each write runs inside a transaction
 * that commits only if setTransactionSuccessful is reached, so a thrown exception rolls the write
 * back. The blocking methods insert and delete run on the caller's thread, while the methods
 * taking a Continuation hand their work to CoroutinesRoom.execute, which runs it on a Room
 * dispatcher and resumes the caller with the result. The three read methods share one
 * column-to-constructor mapping and differ only in their WHERE and GROUP BY clauses.
 */
package com.midetro.conference.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midetro.conference.database.bean.CallHistoryDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CallHistoryDao against the RoomDatabase passed to the constructor; the adapters and
 * shared statement built there are reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallHistoryDao_Impl implements CallHistoryDao {
  // Database that every adapter and statement is bound to; all transactions in this class are
  // opened and closed on it.
  private final RoomDatabase __db;

  // Plain insert whose INSERT OR ABORT makes a key clash throw instead of overwriting; used only
  // by insert.
  private final EntityInsertionAdapter<CallHistoryDB> __insertionAdapterOfCallHistoryDB;

  // Same column list and binding as the abort adapter, but INSERT OR REPLACE removes any row that
  // clashes on a unique key before inserting, so a repeated callId overwrites the stored row; used
  // only by insertCallHistoryList.
  private final EntityInsertionAdapter<CallHistoryDB> __insertionAdapterOfCallHistoryDBReplace;

  // Deletes by callId alone, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<CallHistoryDB> __deletionAdapterOfCallHistoryDB;

  // One compiled DELETE reused across calls through acquire and release; only the bound keyId
  // changes per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryOfKeyId;

  public CallHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallHistoryDB = new EntityInsertionAdapter<CallHistoryDB>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are filled by position, so the column order here must match the
        // bind indexes below; adding a column means changing both.
        return "INSERT OR ABORT INTO `callHistory` (`callId`,`callTime`,`callType`,`createTime`,`cube`,`headShot`,`key`,`keyId`,`KeyName`,`lHeadShot`,`sHeadShot`,`talkTime`,`type`,`uid`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistoryDB value) {
        stmt.bindLong(1, value.getCallId());
        stmt.bindLong(2, value.getCallTime());
        stmt.bindLong(3, value.getCallType());
        stmt.bindLong(4, value.getCreateTime());
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept a null value; the numeric fields are bound with bindLong without a null check.
        if (value.getCube() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCube());
        }
        if (value.getHeadShot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadShot());
        }
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
        stmt.bindLong(8, value.getKeyId());
        if (value.getKeyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyName());
        }
        if (value.getLHeadShot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLHeadShot());
        }
        if (value.getSHeadShot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSHeadShot());
        }
        stmt.bindLong(12, value.getTalkTime());
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getUid());
        stmt.bindLong(15, value.getUpdateTime());
      }
    };
    this.__insertionAdapterOfCallHistoryDBReplace = new EntityInsertionAdapter<CallHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `callHistory` (`callId`,`callTime`,`callType`,`createTime`,`cube`,`headShot`,`key`,`keyId`,`KeyName`,`lHeadShot`,`sHeadShot`,`talkTime`,`type`,`uid`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistoryDB value) {
        // Binding is identical to the abort adapter's, index for index, so the two must be changed
        // together.
        stmt.bindLong(1, value.getCallId());
        stmt.bindLong(2, value.getCallTime());
        stmt.bindLong(3, value.getCallType());
        stmt.bindLong(4, value.getCreateTime());
        if (value.getCube() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCube());
        }
        if (value.getHeadShot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadShot());
        }
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
        stmt.bindLong(8, value.getKeyId());
        if (value.getKeyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyName());
        }
        if (value.getLHeadShot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLHeadShot());
        }
        if (value.getSHeadShot() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSHeadShot());
        }
        stmt.bindLong(12, value.getTalkTime());
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getUid());
        stmt.bindLong(15, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfCallHistoryDB = new EntityDeletionOrUpdateAdapter<CallHistoryDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `callHistory` WHERE `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistoryDB value) {
        // Only index 1 is bound; a callId with no matching row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getCallId());
      }
    };
    this.__preparedStmtOfDeleteHistoryOfKeyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case callhistory names the same table as `callHistory`, since SQLite matches table
        // names regardless of case; the parentheses around the placeholder do not change the
        // comparison.
        final String _query = "DELETE FROM callhistory WHERE keyId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CallHistoryDB... users) {
    // Room rejects this blocking call when it is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All elements of the varargs array share one transaction: if any element hits the ABORT
    // conflict, insert throws before setTransactionSuccessful, and endTransaction rolls back the
    // rows already written in this call. An empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallHistoryDB.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertCallHistoryList(final List<CallHistoryDB> userDB,
      Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transaction; the returned Object
    // follows the Kotlin suspend convention that goes with the Continuation parameter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element replaces any stored row with the same key, so re-saving a list updates
          // rows instead of failing; an empty list commits an empty transaction.
          __insertionAdapterOfCallHistoryDBReplace.insert(userDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final CallHistoryDB user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the callId DELETE for this one entity; the surrounding transaction commits it,
      // or rolls it back if it throws.
      __deletionAdapterOfCallHistoryDB.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteHistoryOfKeyId(final String keyId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire borrows the shared compiled statement; the release in the finally block below
        // returns it even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryOfKeyId.acquire();
        int _argIndex = 1;
        // A null keyId binds SQL NULL, and keyId = NULL is never true, so nothing is deleted.
        if (keyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyId);
        }
        __db.beginTransaction();
        try {
          // Removes every row for that keyId at once, for example all rows whose keyId is 42 when
          // "42" is passed; the affected-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHistoryOfKeyId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCallHistory(Continuation<? super List<CallHistoryDB>> $completion) {
    // GROUP BY keyId collapses the table to one row per keyId, and with no aggregate in the query,
    // SQLite decides which row of each group supplies the other columns. ORDER BY then sorts those
    // rows by createTime, largest first. Example: rows (keyId 1, createTime 5), (1, 9), (2, 7)
    // give two rows, with keyId 1 first only if the row kept for it has createTime 9.
    final String _sql = "SELECT `callHistory`.`callId` AS `callId`, `callHistory`.`callTime` AS `callTime`, `callHistory`.`callType` AS `callType`, `callHistory`.`createTime` AS `createTime`, `callHistory`.`cube` AS `cube`, `callHistory`.`headShot` AS `headShot`, `callHistory`.`key` AS `key`, `callHistory`.`keyId` AS `keyId`, `callHistory`.`KeyName` AS `KeyName`, `callHistory`.`lHeadShot` AS `lHeadShot`, `callHistory`.`sHeadShot` AS `sHeadShot`, `callHistory`.`talkTime` AS `talkTime`, `callHistory`.`type` AS `type`, `callHistory`.`uid` AS `uid`, `callHistory`.`updateTime` AS `updateTime` FROM callHistory GROUP BY keyId ORDER BY createTime DESC";
    // Zero bind arguments; the pooled query object goes back to Room through release in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistoryDB>>() {
      @Override
      public List<CallHistoryDB> call() throws Exception {
        // Reads through a cursor without copying it and without a cancellation signal; the cursor
        // is closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row, using the aliased
          // names; a missing name throws IllegalArgumentException, so the aliases in the SELECT
          // must match these strings.
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyName");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfTalkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Sized from the row count so the list does not grow while filling; an empty result
          // gives an empty list, not null.
          final List<CallHistoryDB> _result = new ArrayList<CallHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallHistoryDB _item;
            final int _tmpCallId;
            _tmpCallId = _cursor.getInt(_cursorIndexOfCallId);
            final long _tmpCallTime;
            _tmpCallTime = _cursor.getLong(_cursorIndexOfCallTime);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            _tmpCube = _cursor.getString(_cursorIndexOfCube);
            final String _tmpHeadShot;
            _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final long _tmpKeyId;
            _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            final String _tmpLHeadShot;
            _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            final String _tmpSHeadShot;
            _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            final long _tmpTalkTime;
            _tmpTalkTime = _cursor.getLong(_cursorIndexOfTalkTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            // Arguments are positional and must follow the CallHistoryDB constructor's parameter
            // order; the same order is repeated in the other two read methods.
            _item = new CallHistoryDB(_tmpCallId,_tmpCallTime,_tmpCallType,_tmpCreateTime,_tmpCube,_tmpHeadShot,_tmpKey,_tmpKeyId,_tmpKeyName,_tmpLHeadShot,_tmpSHeadShot,_tmpTalkTime,_tmpType,_tmpUid,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchByKey(final String key, Continuation<? super List<CallHistoryDB>> $completion) {
    // A row matches if the search text occurs anywhere in KeyName or key: with key "ab" each
    // pattern becomes %ab%, which matches "Tabby" and also "AB", since SQLite's LIKE ignores case
    // for ASCII letters. A % or _ inside key acts as a wildcard. Matches are then grouped by keyId
    // and sorted as in getAllCallHistory.
    final String _sql = "SELECT `callHistory`.`callId` AS `callId`, `callHistory`.`callTime` AS `callTime`, `callHistory`.`callType` AS `callType`, `callHistory`.`createTime` AS `createTime`, `callHistory`.`cube` AS `cube`, `callHistory`.`headShot` AS `headShot`, `callHistory`.`key` AS `key`, `callHistory`.`keyId` AS `keyId`, `callHistory`.`KeyName` AS `KeyName`, `callHistory`.`lHeadShot` AS `lHeadShot`, `callHistory`.`sHeadShot` AS `sHeadShot`, `callHistory`.`talkTime` AS `talkTime`, `callHistory`.`type` AS `type`, `callHistory`.`uid` AS `uid`, `callHistory`.`updateTime` AS `updateTime` FROM callHistory WHERE KeyName LIKE '%'||?||'%' OR `key` LIKE  '%'||?||'%' GROUP BY keyId ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same text is bound twice: to placeholder 1 for KeyName and to placeholder 2 for key. A
    // null key makes each pattern NULL, so LIKE is never true and the result is empty.
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistoryDB>>() {
      @Override
      public List<CallHistoryDB> call() throws Exception {
        // Binding already happened on the calling thread above; only the cursor work runs inside
        // the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyName");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfTalkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<CallHistoryDB> _result = new ArrayList<CallHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallHistoryDB _item;
            final int _tmpCallId;
            _tmpCallId = _cursor.getInt(_cursorIndexOfCallId);
            final long _tmpCallTime;
            _tmpCallTime = _cursor.getLong(_cursorIndexOfCallTime);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            _tmpCube = _cursor.getString(_cursorIndexOfCube);
            final String _tmpHeadShot;
            _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final long _tmpKeyId;
            _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            final String _tmpLHeadShot;
            _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            final String _tmpSHeadShot;
            _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            final long _tmpTalkTime;
            _tmpTalkTime = _cursor.getLong(_cursorIndexOfTalkTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new CallHistoryDB(_tmpCallId,_tmpCallTime,_tmpCallType,_tmpCreateTime,_tmpCube,_tmpHeadShot,_tmpKey,_tmpKeyId,_tmpKeyName,_tmpLHeadShot,_tmpSHeadShot,_tmpTalkTime,_tmpType,_tmpUid,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSomeOneCallList(final String keyId, Continuation<? super List<CallHistoryDB>> $completion) {
    // Unlike the other reads, there is no GROUP BY, so every row of one keyId is returned, largest
    // createTime first.
    final String _sql = "SELECT `callHistory`.`callId` AS `callId`, `callHistory`.`callTime` AS `callTime`, `callHistory`.`callType` AS `callType`, `callHistory`.`createTime` AS `createTime`, `callHistory`.`cube` AS `cube`, `callHistory`.`headShot` AS `headShot`, `callHistory`.`key` AS `key`, `callHistory`.`keyId` AS `keyId`, `callHistory`.`KeyName` AS `KeyName`, `callHistory`.`lHeadShot` AS `lHeadShot`, `callHistory`.`sHeadShot` AS `sHeadShot`, `callHistory`.`talkTime` AS `talkTime`, `callHistory`.`type` AS `type`, `callHistory`.`uid` AS `uid`, `callHistory`.`updateTime` AS `updateTime` FROM callHistory WHERE keyId=? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyId binds NULL, which keyId=? never matches, so the result is an empty list.
    if (keyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<CallHistoryDB>>() {
      @Override
      public List<CallHistoryDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyName");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfTalkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<CallHistoryDB> _result = new ArrayList<CallHistoryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallHistoryDB _item;
            final int _tmpCallId;
            _tmpCallId = _cursor.getInt(_cursorIndexOfCallId);
            final long _tmpCallTime;
            _tmpCallTime = _cursor.getLong(_cursorIndexOfCallTime);
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            _tmpCube = _cursor.getString(_cursorIndexOfCube);
            final String _tmpHeadShot;
            _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final long _tmpKeyId;
            _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            final String _tmpLHeadShot;
            _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            final String _tmpSHeadShot;
            _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            final long _tmpTalkTime;
            _tmpTalkTime = _cursor.getLong(_cursorIndexOfTalkTime);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new CallHistoryDB(_tmpCallId,_tmpCallTime,_tmpCallType,_tmpCreateTime,_tmpCube,_tmpHeadShot,_tmpKey,_tmpKeyId,_tmpKeyName,_tmpLHeadShot,_tmpSHeadShot,_tmpTalkTime,_tmpType,_tmpUid,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCallHistoryList(final List<Long> callIds,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The length of the IN list follows callIds, so the SQL is built on each call instead of
        // using a shared statement. Example: callIds [3, 7, 9] yields DELETE FROM callhistory
        // WHERE callId IN (?,?,?), with 3, 7 and 9 bound to indexes 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM callhistory WHERE callId IN (");
        // An empty list yields IN (), which SQLite accepts and which matches nothing; a list
        // longer than SQLite's host-parameter limit makes compileStatement fail.
        final int _inputSize = callIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call and closed in the finally block below rather than pooled.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : callIds) {
          // A null element binds NULL, which matches no callId; _argIndex still advances for it,
          // so later ids keep their positions.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // All listed ids go in one statement inside one transaction, so either every matching
          // row is deleted or, on failure, none is.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }
}
