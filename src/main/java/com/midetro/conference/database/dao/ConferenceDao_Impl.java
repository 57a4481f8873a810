/*
 * Stores and reads conference rows in the SQLite table `conference` through the Room library, with
 * each ConferenceBean field mapped to one column in a fixed order. The constructor builds three
 * entity adapters (insert-or-replace, delete by conNo, update by conNo) and two shared delete
 * statements, all bound to one RoomDatabase. Blocking writes wrap their work in begin,
 * mark-successful and end transaction calls. Methods that take a Continuation hand a Callable to
 * CoroutinesRoom.execute, so they suspend instead of blocking. Readers resolve column positions by
 * name, copy each cursor row into a new ConferenceBean and pass the members column through
 * ConferenceConverter, closing or releasing every cursor, query and statement in a finally block.
 */
package com.midetro.conference.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.database.converter.ConferenceConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConferenceDao_Impl implements ConferenceDao {
  // Database that every adapter, shared statement and query in this class runs against, and whose
  // transactions each write method opens and closes.
  private final RoomDatabase __db;

  // Insert adapter whose SQL is INSERT OR REPLACE. A bean that collides with an existing row on a
  // uniqueness constraint replaces that row instead of raising a conflict error.
  private final EntityInsertionAdapter<ConferenceBean> __insertionAdapterOfConferenceBean;

  // Delete adapter that matches on conNo alone, so every other field of the passed bean is ignored
  // when choosing the row.
  private final EntityDeletionOrUpdateAdapter<ConferenceBean> __deletionAdapterOfConferenceBean;

  // Update adapter that rewrites all 35 columns of the row whose conNo equals the bean's conNo.
  private final EntityDeletionOrUpdateAdapter<ConferenceBean> __updateAdapterOfConferenceBean;

  // Shared statement that empties the whole table. deleteAll acquires it and hands it back when it
  // finishes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes by conNo. deleteByName binds its single parameter on every call,
  // because the same statement object is reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  // Only builds the adapters and statements. Each one supplies its SQL through createQuery, Room
  // compiles it when the statement is first acquired, and values are bound per call, so
  // constructing this object runs no SQL.
  public ConferenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenceBean = new EntityInsertionAdapter<ConferenceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the placeholder count must stay in step with bind below: 35 columns,
        // 35 question marks, and the k-th column takes parameter k. A new column needs an entry
        // here, one more placeholder and a bind at the next index, and the same change in the
        // update adapter and in every reader.
        return "INSERT OR REPLACE INTO `conference` (`beginTime`,`conCube`,`conNo`,`endTime`,`masterFace`,`masterUname`,`state`,`topic`,`type`,`hasMore`,`qrUrl`,`isDelete`,`updateTime`,`reRate`,`isPwd`,`sdkConid`,`masterUid`,`conid`,`describe`,`members`,`teamId`,`teamCube`,`masterCube`,`parentConid`,`place`,`conCode`,`realBeginTime`,`realEndTime`,`memberNum`,`realMemberNum`,`url`,`uuid`,`fileCount`,`createTime`,`overtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 35 in column order. Boxed fields are tested for null and get SQL
      // NULL. Fields bound without a null test go straight in as integers, and the two booleans
      // become 1 or 0.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ConferenceBean value) {
        // The null test is required because bindLong takes a primitive long, and unboxing a null
        // Long would throw a NullPointerException instead of storing NULL.
        if (value.getBeginTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBeginTime());
        }
        // String fields follow the same pattern, with bindNull for a null value and bindString
        // otherwise.
        if (value.getConCube() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConCube());
        }
        if (value.getConNo() == null) {
          stmt.bindNull(3);
        } else {
          // conNo goes into parameter 3 here. The delete adapter and the update adapter's WHERE
          // clause both locate rows by this same value.
          stmt.bindLong(3, value.getConNo());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndTime());
        }
        if (value.getMasterFace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMasterFace());
        }
        if (value.getMasterUname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMasterUname());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getState());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopic());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        // hasMore is stored as an integer, true as 1 and false as 0. The readers turn any nonzero
        // value back into true.
        final int _tmp = value.isHasMore() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getQrUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQrUrl());
        }
        // isDelete and, further down, isPwd, masterUid, conid and parentConid are bound with no
        // null test.
        stmt.bindLong(12, value.getIsDelete());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        if (value.getReRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReRate());
        }
        stmt.bindLong(15, value.getIsPwd());
        // sdkConid is nullable like beginTime, so a null value becomes SQL NULL at parameter 16.
        if (value.getSdkConid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSdkConid());
        }
        stmt.bindLong(17, value.getMasterUid());
        stmt.bindLong(18, value.getConid());
        if (value.getDescribe() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescribe());
        }
        // members is turned into a string by ConferenceConverter before binding, and a null result
        // from the converter binds NULL. The readers pass the stored text through revertMembers,
        // so a value written here is read back only through that method.
        final String _tmp_1 = ConferenceConverter.convertMembers(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTeamId());
        }
        if (value.getTeamCube() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeamCube());
        }
        if (value.getMasterCube() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMasterCube());
        }
        // parentConid goes in unguarded at parameter 24, between the nullable masterCube and
        // place.
        stmt.bindLong(24, value.getParentConid());
        if (value.getPlace() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlace());
        }
        if (value.getConCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getConCode());
        }
        // realBeginTime, realEndTime, memberNum and realMemberNum fill parameters 27 to 30 in that
        // order, each bound directly from the bean.
        stmt.bindLong(27, value.getRealBeginTime());
        stmt.bindLong(28, value.getRealEndTime());
        stmt.bindLong(29, value.getMemberNum());
        stmt.bindLong(30, value.getRealMemberNum());
        if (value.getUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUrl());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUuid());
        }
        // fileCount and createTime take parameters 33 and 34.
        stmt.bindLong(33, value.getFileCount());
        stmt.bindLong(34, value.getCreateTime());
        // overtime is the last of the 35 parameters and is stored as 1 or 0, the same way as
        // hasMore.
        final int _tmp_2 = value.isOvertime() ? 1 : 0;
        stmt.bindLong(35, _tmp_2);
      }
    };
    this.__deletionAdapterOfConferenceBean = new EntityDeletionOrUpdateAdapter<ConferenceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A bean whose conNo is null binds NULL here. In SQL, NULL = NULL is not true, so such a
        // bean deletes nothing and handle reports 0 for it.
        return "DELETE FROM `conference` WHERE `conNo` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ConferenceBean value) {
        if (value.getConNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConNo());
        }
      }
    };
    // Room's update adapter uses the same base class as the delete adapter. Its handle methods
    // return how many rows the UPDATE changed.
    this.__updateAdapterOfConferenceBean = new EntityDeletionOrUpdateAdapter<ConferenceBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and surface as an
        // exception. Parameters 1 to 35 are the SET values in the same order as the insert, and
        // parameter 36 is the WHERE key.
        return "UPDATE OR ABORT `conference` SET `beginTime` = ?,`conCube` = ?,`conNo` = ?,`endTime` = ?,`masterFace` = ?,`masterUname` = ?,`state` = ?,`topic` = ?,`type` = ?,`hasMore` = ?,`qrUrl` = ?,`isDelete` = ?,`updateTime` = ?,`reRate` = ?,`isPwd` = ?,`sdkConid` = ?,`masterUid` = ?,`conid` = ?,`describe` = ?,`members` = ?,`teamId` = ?,`teamCube` = ?,`masterCube` = ?,`parentConid` = ?,`place` = ?,`conCode` = ?,`realBeginTime` = ?,`realEndTime` = ?,`memberNum` = ?,`realMemberNum` = ?,`url` = ?,`uuid` = ?,`fileCount` = ?,`createTime` = ?,`overtime` = ? WHERE `conNo` = ?";
      }

      // Binds 1 to 35 exactly as the insert adapter does, so the SET clause mirrors the insert
      // column order, then binds conNo a second time as parameter 36.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ConferenceBean value) {
        if (value.getBeginTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBeginTime());
        }
        if (value.getConCube() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConCube());
        }
        if (value.getConNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getConNo());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndTime());
        }
        if (value.getMasterFace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMasterFace());
        }
        if (value.getMasterUname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMasterUname());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getState());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopic());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getType());
        }
        final int _tmp = value.isHasMore() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getQrUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQrUrl());
        }
        stmt.bindLong(12, value.getIsDelete());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        if (value.getReRate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReRate());
        }
        stmt.bindLong(15, value.getIsPwd());
        if (value.getSdkConid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSdkConid());
        }
        stmt.bindLong(17, value.getMasterUid());
        stmt.bindLong(18, value.getConid());
        if (value.getDescribe() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescribe());
        }
        final String _tmp_1 = ConferenceConverter.convertMembers(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTeamId());
        }
        if (value.getTeamCube() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTeamCube());
        }
        if (value.getMasterCube() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMasterCube());
        }
        stmt.bindLong(24, value.getParentConid());
        if (value.getPlace() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPlace());
        }
        if (value.getConCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getConCode());
        }
        stmt.bindLong(27, value.getRealBeginTime());
        stmt.bindLong(28, value.getRealEndTime());
        stmt.bindLong(29, value.getMemberNum());
        stmt.bindLong(30, value.getRealMemberNum());
        if (value.getUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUrl());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUuid());
        }
        stmt.bindLong(33, value.getFileCount());
        stmt.bindLong(34, value.getCreateTime());
        final int _tmp_2 = value.isOvertime() ? 1 : 0;
        stmt.bindLong(35, _tmp_2);
        // The WHERE key is the bean's own conNo, which is also the value written to that column.
        // An update can therefore only touch the row that already has this conNo and cannot move a
        // row to a new conNo. A null conNo matches no row.
        if (value.getConNo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getConNo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Having no WHERE clause, this removes every row. executeUpdateDelete then reports how
        // many rows were removed, and 0 for an empty table.
        final String _query = "DELETE FROM conference";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The one placeholder is compared against conNo.
        final String _query = "DELETE FROM conference where conNo=?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite assigns to the inserted or replacing row. The success mark is set
  // only after the insert returns. If the insert throws, endTransaction in the finally block runs
  // without that mark and the work is rolled back.
  @Override
  public Long insert(final ConferenceBean t) {
    // Room check that fails when a suspending transaction is in progress, so this blocking call
    // cannot stall against a coroutine transaction it is unable to join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfConferenceBean.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Row ids come back in the same order as the arguments, and an empty argument list gives an
  // empty list. All rows share one transaction, so a failure part way leaves none of them
  // inserted.
  @Override
  public List<Long> insert(final ConferenceBean... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConferenceBean.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same insert. If two beans in the list collide on a uniqueness constraint, the
  // later one replaces the row written by the earlier one, and both positions in the result still
  // get an id.
  @Override
  public List<Long> insert(final List<? extends ConferenceBean> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConferenceBean.insertAndReturnIdsList(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch insert that discards the row ids. Passing true asks CoroutinesRoom to run the
  // callable on Room's transaction context. The return type is Object because of Kotlin's suspend
  // calling convention: it is either the result or a suspension marker, and the outcome is
  // delivered through $completion.
  @Override
  public Object insertAll(final List<? extends ConferenceBean> conferences,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // insert(list) on the adapter opens no transaction of its own. Wrapping it here makes the
        // whole list commit or roll back together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConferenceBean.insert(conferences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed for the bean's conNo, which is 0 when no row has it.
  @Override
  public int delete(final ConferenceBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfConferenceBean.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple adds up the counts for each bean. For example, beans with conNo 5, 5 and 7,
  // where rows 5 and 7 exist, return 2: the second 5 finds nothing left and adds 0.
  @Override
  public int delete(final ConferenceBean... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfConferenceBean.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the bean's conNo.
  @Override
  public int update(final ConferenceBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfConferenceBean.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Every bean is updated inside one transaction. If UPDATE OR ABORT throws for one of them, the
  // updates already made in this call are rolled back as well.
  @Override
  public int update(final ConferenceBean... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfConferenceBean.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after
    // endTransaction in the finally block, so it goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByName(final String conNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, which equals no conNo, so the result is 0.
    if (conNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conNo);
    }
    // Binding is finished before the transaction begins. Only the execution runs inside it, and
    // the statement is released after the transaction has ended.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  // Returns a new bean built from the first row whose conNo matches, or null when there is none.
  // Only moveToFirst is used, so any further matching rows are ignored.
  @Override
  public ConferenceBean getByName(final String conNo) {
    // Every column is selected with an explicit alias equal to its name, so the name lookups below
    // resolve to exactly these result columns.
    final String _sql = "SELECT `conference`.`beginTime` AS `beginTime`, `conference`.`conCube` AS `conCube`, `conference`.`conNo` AS `conNo`, `conference`.`endTime` AS `endTime`, `conference`.`masterFace` AS `masterFace`, `conference`.`masterUname` AS `masterUname`, `conference`.`state` AS `state`, `conference`.`topic` AS `topic`, `conference`.`type` AS `type`, `conference`.`hasMore` AS `hasMore`, `conference`.`qrUrl` AS `qrUrl`, `conference`.`isDelete` AS `isDelete`, `conference`.`updateTime` AS `updateTime`, `conference`.`reRate` AS `reRate`, `conference`.`isPwd` AS `isPwd`, `conference`.`sdkConid` AS `sdkConid`, `conference`.`masterUid` AS `masterUid`, `conference`.`conid` AS `conid`, `conference`.`describe` AS `describe`, `conference`.`members` AS `members`, `conference`.`teamId` AS `teamId`, `conference`.`teamCube` AS `teamCube`, `conference`.`masterCube` AS `masterCube`, `conference`.`parentConid` AS `parentConid`, `conference`.`place` AS `place`, `conference`.`conCode` AS `conCode`, `conference`.`realBeginTime` AS `realBeginTime`, `conference`.`realEndTime` AS `realEndTime`, `conference`.`memberNum` AS `memberNum`, `conference`.`realMemberNum` AS `realMemberNum`, `conference`.`url` AS `url`, `conference`.`uuid` AS `uuid`, `conference`.`fileCount` AS `fileCount`, `conference`.`createTime` AS `createTime`, `conference`.`overtime` AS `overtime` FROM conference WHERE conNo=?";
    // Takes a pooled query object sized for one parameter. The finally block below returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conNo);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request no copy of the cursor and no cancellation signal. The
    // cursor is read and closed within this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a name is missing from the result.
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfConCube = CursorUtil.getColumnIndexOrThrow(_cursor, "conCube");
      final int _cursorIndexOfConNo = CursorUtil.getColumnIndexOrThrow(_cursor, "conNo");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMasterFace = CursorUtil.getColumnIndexOrThrow(_cursor, "masterFace");
      final int _cursorIndexOfMasterUname = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUname");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reRate");
      final int _cursorIndexOfIsPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPwd");
      final int _cursorIndexOfSdkConid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkConid");
      final int _cursorIndexOfMasterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUid");
      final int _cursorIndexOfConid = CursorUtil.getColumnIndexOrThrow(_cursor, "conid");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
      final int _cursorIndexOfMasterCube = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCube");
      final int _cursorIndexOfParentConid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConid");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfConCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conCode");
      final int _cursorIndexOfRealBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realBeginTime");
      final int _cursorIndexOfRealEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realEndTime");
      final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
      final int _cursorIndexOfRealMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "realMemberNum");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime");
      final ConferenceBean _result;
      // moveToFirst returns false on an empty result, and that branch yields null instead of an
      // empty bean.
      if (_cursor.moveToFirst()) {
        _result = new ConferenceBean();
        // Nullable numeric columns are checked with isNull first, because getLong has no way to
        // report NULL. A NULL becomes a null Long on the bean.
        final Long _tmpBeginTime;
        if (_cursor.isNull(_cursorIndexOfBeginTime)) {
          _tmpBeginTime = null;
        } else {
          _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        }
        _result.setBeginTime(_tmpBeginTime);
        // Android's getString returns null for a NULL column, so string fields are set directly
        // without a separate test.
        _result.setConCube(_cursor.getString(_cursorIndexOfConCube));
        final Long _tmpConNo;
        if (_cursor.isNull(_cursorIndexOfConNo)) {
          _tmpConNo = null;
        } else {
          _tmpConNo = _cursor.getLong(_cursorIndexOfConNo);
        }
        _result.setConNo(_tmpConNo);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        _result.setMasterFace(_cursor.getString(_cursorIndexOfMasterFace));
        _result.setMasterUname(_cursor.getString(_cursorIndexOfMasterUname));
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        _result.setTopic(_cursor.getString(_cursorIndexOfTopic));
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final boolean _tmpHasMore;
        // Any nonzero integer reads as true. For example, 1 gives true, 0 gives false, and 2 would
        // also give true.
        _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
        _result.setHasMore(_tmpHasMore);
        _result.setQrUrl(_cursor.getString(_cursorIndexOfQrUrl));
        final int _tmpIsDelete;
        // isDelete is read with getInt and no isNull test, matching the unguarded bind on the
        // write side.
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.setIsDelete(_tmpIsDelete);
        _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _result.setReRate(_cursor.getString(_cursorIndexOfReRate));
        final int _tmpIsPwd;
        _tmpIsPwd = _cursor.getInt(_cursorIndexOfIsPwd);
        _result.setIsPwd(_tmpIsPwd);
        final Long _tmpSdkConid;
        if (_cursor.isNull(_cursorIndexOfSdkConid)) {
          _tmpSdkConid = null;
        } else {
          _tmpSdkConid = _cursor.getLong(_cursorIndexOfSdkConid);
        }
        _result.setSdkConid(_tmpSdkConid);
        final int _tmpMasterUid;
        _tmpMasterUid = _cursor.getInt(_cursorIndexOfMasterUid);
        _result.setMasterUid(_tmpMasterUid);
        _result.setConid(_cursor.getInt(_cursorIndexOfConid));
        _result.setDescribe(_cursor.getString(_cursorIndexOfDescribe));
        // The stored members text goes through revertMembers, and the result becomes the bean's
        // members value. This mirrors convertMembers on the write path.
        _result.setMembers(ConferenceConverter.revertMembers(_cursor.getString(_cursorIndexOfMembers)));
        _result.setTeamId(_cursor.getString(_cursorIndexOfTeamId));
        _result.setTeamCube(_cursor.getString(_cursorIndexOfTeamCube));
        _result.setMasterCube(_cursor.getString(_cursorIndexOfMasterCube));
        _result.setParentConid(_cursor.getInt(_cursorIndexOfParentConid));
        _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _result.setConCode(_cursor.getString(_cursorIndexOfConCode));
        // realBeginTime, realEndTime and createTime are read with getLong, which matches the
        // bindLong calls used when they are written.
        _result.setRealBeginTime(_cursor.getLong(_cursorIndexOfRealBeginTime));
        _result.setRealEndTime(_cursor.getLong(_cursorIndexOfRealEndTime));
        _result.setMemberNum(_cursor.getInt(_cursorIndexOfMemberNum));
        _result.setRealMemberNum(_cursor.getInt(_cursorIndexOfRealMemberNum));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmpOvertime;
        _tmpOvertime = _cursor.getInt(_cursorIndexOfOvertime) != 0;
        _result.setOvertime(_tmpOvertime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every row. With no ORDER BY, SQL does not fix the row order. An empty table
  // returns an empty list, not null.
  @Override
  public List<ConferenceBean> loadAll() {
    final String _sql = "SELECT `conference`.`beginTime` AS `beginTime`, `conference`.`conCube` AS `conCube`, `conference`.`conNo` AS `conNo`, `conference`.`endTime` AS `endTime`, `conference`.`masterFace` AS `masterFace`, `conference`.`masterUname` AS `masterUname`, `conference`.`state` AS `state`, `conference`.`topic` AS `topic`, `conference`.`type` AS `type`, `conference`.`hasMore` AS `hasMore`, `conference`.`qrUrl` AS `qrUrl`, `conference`.`isDelete` AS `isDelete`, `conference`.`updateTime` AS `updateTime`, `conference`.`reRate` AS `reRate`, `conference`.`isPwd` AS `isPwd`, `conference`.`sdkConid` AS `sdkConid`, `conference`.`masterUid` AS `masterUid`, `conference`.`conid` AS `conid`, `conference`.`describe` AS `describe`, `conference`.`members` AS `members`, `conference`.`teamId` AS `teamId`, `conference`.`teamCube` AS `teamCube`, `conference`.`masterCube` AS `masterCube`, `conference`.`parentConid` AS `parentConid`, `conference`.`place` AS `place`, `conference`.`conCode` AS `conCode`, `conference`.`realBeginTime` AS `realBeginTime`, `conference`.`realEndTime` AS `realEndTime`, `conference`.`memberNum` AS `memberNum`, `conference`.`realMemberNum` AS `realMemberNum`, `conference`.`url` AS `url`, `conference`.`uuid` AS `uuid`, `conference`.`fileCount` AS `fileCount`, `conference`.`createTime` AS `createTime`, `conference`.`overtime` AS `overtime` FROM conference";
    // The query has no parameters, so the pooled object is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfConCube = CursorUtil.getColumnIndexOrThrow(_cursor, "conCube");
      final int _cursorIndexOfConNo = CursorUtil.getColumnIndexOrThrow(_cursor, "conNo");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMasterFace = CursorUtil.getColumnIndexOrThrow(_cursor, "masterFace");
      final int _cursorIndexOfMasterUname = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUname");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reRate");
      final int _cursorIndexOfIsPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPwd");
      final int _cursorIndexOfSdkConid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkConid");
      final int _cursorIndexOfMasterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUid");
      final int _cursorIndexOfConid = CursorUtil.getColumnIndexOrThrow(_cursor, "conid");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
      final int _cursorIndexOfMasterCube = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCube");
      final int _cursorIndexOfParentConid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConid");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfConCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conCode");
      final int _cursorIndexOfRealBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realBeginTime");
      final int _cursorIndexOfRealEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realEndTime");
      final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
      final int _cursorIndexOfRealMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "realMemberNum");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime");
      // getCount serves only as the initial capacity. The loop below decides the actual size.
      final List<ConferenceBean> _result = new ArrayList<ConferenceBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops when it returns false.
      while(_cursor.moveToNext()) {
        final ConferenceBean _item;
        // The field mapping is the same as in getByName. A new column has to be added to every
        // reader, as well as to both bind methods.
        _item = new ConferenceBean();
        final Long _tmpBeginTime;
        if (_cursor.isNull(_cursorIndexOfBeginTime)) {
          _tmpBeginTime = null;
        } else {
          _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        }
        _item.setBeginTime(_tmpBeginTime);
        _item.setConCube(_cursor.getString(_cursorIndexOfConCube));
        final Long _tmpConNo;
        if (_cursor.isNull(_cursorIndexOfConNo)) {
          _tmpConNo = null;
        } else {
          _tmpConNo = _cursor.getLong(_cursorIndexOfConNo);
        }
        _item.setConNo(_tmpConNo);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        _item.setMasterFace(_cursor.getString(_cursorIndexOfMasterFace));
        _item.setMasterUname(_cursor.getString(_cursorIndexOfMasterUname));
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        _item.setTopic(_cursor.getString(_cursorIndexOfTopic));
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final boolean _tmpHasMore;
        _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
        _item.setHasMore(_tmpHasMore);
        _item.setQrUrl(_cursor.getString(_cursorIndexOfQrUrl));
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _item.setReRate(_cursor.getString(_cursorIndexOfReRate));
        final int _tmpIsPwd;
        _tmpIsPwd = _cursor.getInt(_cursorIndexOfIsPwd);
        _item.setIsPwd(_tmpIsPwd);
        final Long _tmpSdkConid;
        if (_cursor.isNull(_cursorIndexOfSdkConid)) {
          _tmpSdkConid = null;
        } else {
          _tmpSdkConid = _cursor.getLong(_cursorIndexOfSdkConid);
        }
        _item.setSdkConid(_tmpSdkConid);
        final int _tmpMasterUid;
        _tmpMasterUid = _cursor.getInt(_cursorIndexOfMasterUid);
        _item.setMasterUid(_tmpMasterUid);
        _item.setConid(_cursor.getInt(_cursorIndexOfConid));
        _item.setDescribe(_cursor.getString(_cursorIndexOfDescribe));
        _item.setMembers(ConferenceConverter.revertMembers(_cursor.getString(_cursorIndexOfMembers)));
        _item.setTeamId(_cursor.getString(_cursorIndexOfTeamId));
        _item.setTeamCube(_cursor.getString(_cursorIndexOfTeamCube));
        _item.setMasterCube(_cursor.getString(_cursorIndexOfMasterCube));
        _item.setParentConid(_cursor.getInt(_cursorIndexOfParentConid));
        _item.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _item.setConCode(_cursor.getString(_cursorIndexOfConCode));
        _item.setRealBeginTime(_cursor.getLong(_cursorIndexOfRealBeginTime));
        _item.setRealEndTime(_cursor.getLong(_cursorIndexOfRealEndTime));
        _item.setMemberNum(_cursor.getInt(_cursorIndexOfMemberNum));
        _item.setRealMemberNum(_cursor.getInt(_cursorIndexOfRealMemberNum));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final boolean _tmpOvertime;
        _tmpOvertime = _cursor.getInt(_cursorIndexOfOvertime) != 0;
        _item.setOvertime(_tmpOvertime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of loadAll. The query object is acquired on the calling thread but only
  // released inside the callable, after the read has run. Passing false runs the read outside a
  // transaction.
  @Override
  public Object getAll(final Continuation<? super List<? extends ConferenceBean>> $completion) {
    final String _sql = "SELECT `conference`.`beginTime` AS `beginTime`, `conference`.`conCube` AS `conCube`, `conference`.`conNo` AS `conNo`, `conference`.`endTime` AS `endTime`, `conference`.`masterFace` AS `masterFace`, `conference`.`masterUname` AS `masterUname`, `conference`.`state` AS `state`, `conference`.`topic` AS `topic`, `conference`.`type` AS `type`, `conference`.`hasMore` AS `hasMore`, `conference`.`qrUrl` AS `qrUrl`, `conference`.`isDelete` AS `isDelete`, `conference`.`updateTime` AS `updateTime`, `conference`.`reRate` AS `reRate`, `conference`.`isPwd` AS `isPwd`, `conference`.`sdkConid` AS `sdkConid`, `conference`.`masterUid` AS `masterUid`, `conference`.`conid` AS `conid`, `conference`.`describe` AS `describe`, `conference`.`members` AS `members`, `conference`.`teamId` AS `teamId`, `conference`.`teamCube` AS `teamCube`, `conference`.`masterCube` AS `masterCube`, `conference`.`parentConid` AS `parentConid`, `conference`.`place` AS `place`, `conference`.`conCode` AS `conCode`, `conference`.`realBeginTime` AS `realBeginTime`, `conference`.`realEndTime` AS `realEndTime`, `conference`.`memberNum` AS `memberNum`, `conference`.`realMemberNum` AS `realMemberNum`, `conference`.`url` AS `url`, `conference`.`uuid` AS `uuid`, `conference`.`fileCount` AS `fileCount`, `conference`.`createTime` AS `createTime`, `conference`.`overtime` AS `overtime` FROM conference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ConferenceBean>>() {
      @Override
      @NonNull
      public List<? extends ConferenceBean> call() throws Exception {
        // This body runs wherever CoroutinesRoom dispatches it, not on the caller's thread, so the
        // cursor is opened, read and closed there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfConCube = CursorUtil.getColumnIndexOrThrow(_cursor, "conCube");
          final int _cursorIndexOfConNo = CursorUtil.getColumnIndexOrThrow(_cursor, "conNo");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfMasterFace = CursorUtil.getColumnIndexOrThrow(_cursor, "masterFace");
          final int _cursorIndexOfMasterUname = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUname");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reRate");
          final int _cursorIndexOfIsPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPwd");
          final int _cursorIndexOfSdkConid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkConid");
          final int _cursorIndexOfMasterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUid");
          final int _cursorIndexOfConid = CursorUtil.getColumnIndexOrThrow(_cursor, "conid");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfMasterCube = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCube");
          final int _cursorIndexOfParentConid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConid");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfConCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conCode");
          final int _cursorIndexOfRealBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realBeginTime");
          final int _cursorIndexOfRealEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realEndTime");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfRealMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "realMemberNum");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime");
          // Sized from the row count. The list comes back empty, not null, when the table has no
          // rows.
          final List<ConferenceBean> _result = new ArrayList<ConferenceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConferenceBean _item;
            _item = new ConferenceBean();
            final Long _tmpBeginTime;
            if (_cursor.isNull(_cursorIndexOfBeginTime)) {
              _tmpBeginTime = null;
            } else {
              _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            }
            _item.setBeginTime(_tmpBeginTime);
            _item.setConCube(_cursor.getString(_cursorIndexOfConCube));
            final Long _tmpConNo;
            if (_cursor.isNull(_cursorIndexOfConNo)) {
              _tmpConNo = null;
            } else {
              _tmpConNo = _cursor.getLong(_cursorIndexOfConNo);
            }
            _item.setConNo(_tmpConNo);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            _item.setMasterFace(_cursor.getString(_cursorIndexOfMasterFace));
            _item.setMasterUname(_cursor.getString(_cursorIndexOfMasterUname));
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            _item.setTopic(_cursor.getString(_cursorIndexOfTopic));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final boolean _tmpHasMore;
            _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
            _item.setHasMore(_tmpHasMore);
            _item.setQrUrl(_cursor.getString(_cursorIndexOfQrUrl));
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item.setReRate(_cursor.getString(_cursorIndexOfReRate));
            final int _tmpIsPwd;
            _tmpIsPwd = _cursor.getInt(_cursorIndexOfIsPwd);
            _item.setIsPwd(_tmpIsPwd);
            final Long _tmpSdkConid;
            if (_cursor.isNull(_cursorIndexOfSdkConid)) {
              _tmpSdkConid = null;
            } else {
              _tmpSdkConid = _cursor.getLong(_cursorIndexOfSdkConid);
            }
            _item.setSdkConid(_tmpSdkConid);
            final int _tmpMasterUid;
            _tmpMasterUid = _cursor.getInt(_cursorIndexOfMasterUid);
            _item.setMasterUid(_tmpMasterUid);
            _item.setConid(_cursor.getInt(_cursorIndexOfConid));
            _item.setDescribe(_cursor.getString(_cursorIndexOfDescribe));
            _item.setMembers(ConferenceConverter.revertMembers(_cursor.getString(_cursorIndexOfMembers)));
            _item.setTeamId(_cursor.getString(_cursorIndexOfTeamId));
            _item.setTeamCube(_cursor.getString(_cursorIndexOfTeamCube));
            _item.setMasterCube(_cursor.getString(_cursorIndexOfMasterCube));
            _item.setParentConid(_cursor.getInt(_cursorIndexOfParentConid));
            _item.setPlace(_cursor.getString(_cursorIndexOfPlace));
            _item.setConCode(_cursor.getString(_cursorIndexOfConCode));
            _item.setRealBeginTime(_cursor.getLong(_cursorIndexOfRealBeginTime));
            _item.setRealEndTime(_cursor.getLong(_cursorIndexOfRealEndTime));
            _item.setMemberNum(_cursor.getInt(_cursorIndexOfMemberNum));
            _item.setRealMemberNum(_cursor.getInt(_cursorIndexOfRealMemberNum));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
            _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            final boolean _tmpOvertime;
            _tmpOvertime = _cursor.getInt(_cursorIndexOfOvertime) != 0;
            _item.setOvertime(_tmpOvertime);
            // Rows are appended in the order the cursor returns them, which no ORDER BY fixes.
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

  // Returns rows whose beginTime lies strictly between the two arguments, in ascending beginTime
  // order. For example, (1000, 2000) includes beginTime 1001 and 1999 but not 1000 or 2000. Rows
  // with a NULL beginTime never match. If the first argument is not below the second, the result
  // is empty.
  @Override
  public Object getOneDayData(final long beginTime, final long endTime,
      final Continuation<? super List<? extends ConferenceBean>> $completion) {
    final String _sql = "SELECT `conference`.`beginTime` AS `beginTime`, `conference`.`conCube` AS `conCube`, `conference`.`conNo` AS `conNo`, `conference`.`endTime` AS `endTime`, `conference`.`masterFace` AS `masterFace`, `conference`.`masterUname` AS `masterUname`, `conference`.`state` AS `state`, `conference`.`topic` AS `topic`, `conference`.`type` AS `type`, `conference`.`hasMore` AS `hasMore`, `conference`.`qrUrl` AS `qrUrl`, `conference`.`isDelete` AS `isDelete`, `conference`.`updateTime` AS `updateTime`, `conference`.`reRate` AS `reRate`, `conference`.`isPwd` AS `isPwd`, `conference`.`sdkConid` AS `sdkConid`, `conference`.`masterUid` AS `masterUid`, `conference`.`conid` AS `conid`, `conference`.`describe` AS `describe`, `conference`.`members` AS `members`, `conference`.`teamId` AS `teamId`, `conference`.`teamCube` AS `teamCube`, `conference`.`masterCube` AS `masterCube`, `conference`.`parentConid` AS `parentConid`, `conference`.`place` AS `place`, `conference`.`conCode` AS `conCode`, `conference`.`realBeginTime` AS `realBeginTime`, `conference`.`realEndTime` AS `realEndTime`, `conference`.`memberNum` AS `memberNum`, `conference`.`realMemberNum` AS `realMemberNum`, `conference`.`url` AS `url`, `conference`.`uuid` AS `uuid`, `conference`.`fileCount` AS `fileCount`, `conference`.`createTime` AS `createTime`, `conference`.`overtime` AS `overtime` FROM conference WHERE beginTime>? and beginTime<? ORDER BY beginTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameter 1 is the lower bound and parameter 2 the upper bound. The binding order has to
    // follow the order of the question marks in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ConferenceBean>>() {
      @Override
      @NonNull
      public List<? extends ConferenceBean> call() throws Exception {
        // Reads on Room's dispatcher with the two bounds already bound, then maps rows exactly as
        // the other full-row readers do.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfConCube = CursorUtil.getColumnIndexOrThrow(_cursor, "conCube");
          final int _cursorIndexOfConNo = CursorUtil.getColumnIndexOrThrow(_cursor, "conNo");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfMasterFace = CursorUtil.getColumnIndexOrThrow(_cursor, "masterFace");
          final int _cursorIndexOfMasterUname = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUname");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reRate");
          final int _cursorIndexOfIsPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPwd");
          final int _cursorIndexOfSdkConid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkConid");
          final int _cursorIndexOfMasterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUid");
          final int _cursorIndexOfConid = CursorUtil.getColumnIndexOrThrow(_cursor, "conid");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfMasterCube = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCube");
          final int _cursorIndexOfParentConid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConid");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfConCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conCode");
          final int _cursorIndexOfRealBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realBeginTime");
          final int _cursorIndexOfRealEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realEndTime");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfRealMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "realMemberNum");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime");
          // The list keeps the ascending order produced by the SQL, so the first element has the
          // smallest beginTime in range.
          final List<ConferenceBean> _result = new ArrayList<ConferenceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConferenceBean _item;
            _item = new ConferenceBean();
            final Long _tmpBeginTime;
            if (_cursor.isNull(_cursorIndexOfBeginTime)) {
              _tmpBeginTime = null;
            } else {
              _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            }
            _item.setBeginTime(_tmpBeginTime);
            _item.setConCube(_cursor.getString(_cursorIndexOfConCube));
            final Long _tmpConNo;
            if (_cursor.isNull(_cursorIndexOfConNo)) {
              _tmpConNo = null;
            } else {
              _tmpConNo = _cursor.getLong(_cursorIndexOfConNo);
            }
            _item.setConNo(_tmpConNo);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            _item.setMasterFace(_cursor.getString(_cursorIndexOfMasterFace));
            _item.setMasterUname(_cursor.getString(_cursorIndexOfMasterUname));
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            _item.setTopic(_cursor.getString(_cursorIndexOfTopic));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final boolean _tmpHasMore;
            _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
            _item.setHasMore(_tmpHasMore);
            _item.setQrUrl(_cursor.getString(_cursorIndexOfQrUrl));
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item.setReRate(_cursor.getString(_cursorIndexOfReRate));
            final int _tmpIsPwd;
            _tmpIsPwd = _cursor.getInt(_cursorIndexOfIsPwd);
            _item.setIsPwd(_tmpIsPwd);
            final Long _tmpSdkConid;
            if (_cursor.isNull(_cursorIndexOfSdkConid)) {
              _tmpSdkConid = null;
            } else {
              _tmpSdkConid = _cursor.getLong(_cursorIndexOfSdkConid);
            }
            _item.setSdkConid(_tmpSdkConid);
            final int _tmpMasterUid;
            _tmpMasterUid = _cursor.getInt(_cursorIndexOfMasterUid);
            _item.setMasterUid(_tmpMasterUid);
            _item.setConid(_cursor.getInt(_cursorIndexOfConid));
            _item.setDescribe(_cursor.getString(_cursorIndexOfDescribe));
            _item.setMembers(ConferenceConverter.revertMembers(_cursor.getString(_cursorIndexOfMembers)));
            _item.setTeamId(_cursor.getString(_cursorIndexOfTeamId));
            _item.setTeamCube(_cursor.getString(_cursorIndexOfTeamCube));
            _item.setMasterCube(_cursor.getString(_cursorIndexOfMasterCube));
            _item.setParentConid(_cursor.getInt(_cursorIndexOfParentConid));
            _item.setPlace(_cursor.getString(_cursorIndexOfPlace));
            _item.setConCode(_cursor.getString(_cursorIndexOfConCode));
            _item.setRealBeginTime(_cursor.getLong(_cursorIndexOfRealBeginTime));
            _item.setRealEndTime(_cursor.getLong(_cursorIndexOfRealEndTime));
            _item.setMemberNum(_cursor.getInt(_cursorIndexOfMemberNum));
            _item.setRealMemberNum(_cursor.getInt(_cursorIndexOfRealMemberNum));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
            _item.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            final boolean _tmpOvertime;
            _tmpOvertime = _cursor.getInt(_cursorIndexOfOvertime) != 0;
            _item.setOvertime(_tmpOvertime);
            _result.add(_item);
          }
          // An empty list means no row had a beginTime strictly inside the range.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only beginTime values. The lower bound is inclusive and tested against beginTime,
  // while the upper bound is exclusive and tested against endTime. For example, with (1000, 2000),
  // a row beginning at 1000 and ending at 1500 is included, one ending at 2000 is excluded, and
  // one beginning at 999 is excluded. Rows sharing a beginTime each add their own entry, and the
  // order is unspecified.
  @Override
  public Object queryMonthData(final long firstDayZero, final long endDayZero,
      final Continuation<? super List<Long>> $completion) {
    // A NULL endTime makes the second comparison NULL, so such rows are filtered out.
    final String _sql = "SELECT beginTime FROM conference WHERE beginTime>=? and endTime<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, firstDayZero);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDayZero);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The result has one column, so the value is read by position 0 instead of through a name
        // lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL value would be added as a null element, keeping one list entry per matching
            // row.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  // The SQL is built on every call because the number of placeholders in the IN list depends on
  // how many states are passed. It finds rows whose topic or conNo contains searchKey and whose
  // state is one of the given values, newest beginTime first.
  @Override
  public Object queryConferenceByTopicOrConNo(final String searchKey, final List<Integer> states,
      final Continuation<? super List<? extends ConferenceBean>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The pattern is built inside SQL as '%' || key || '%', so the key matches anywhere. For
    // example, "12" matches topic "A12B" or conNo 3124, since LIKE compares conNo as text.
    // SQLite's LIKE ignores ASCII case by default, and % or _ inside the key act as wildcards.
    _stringBuilder.append(" FROM conference WHERE (topic LIKE '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' OR conNo LIKE '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%') AND state IN (");
    final int _inputSize = states.size();
    // appendPlaceholders writes one comma-separated question mark per state. For example, states
    // [1, 2, 3] produce "state IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY beginTime DESC");
    final String _sql = _stringBuilder.toString();
    // There are two parameters for the repeated searchKey plus one per state. With three states,
    // that is 1 + 1 + 3 = 5.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same key fills both LIKE placeholders. A null key makes both patterns NULL, so no row
    // matches and the result is empty.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    // States start at parameter 3 and take consecutive indexes in list order. A null element binds
    // NULL, which IN never matches.
    _argIndex = 3;
    for (Integer _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ConferenceBean>>() {
      @Override
      @NonNull
      public List<? extends ConferenceBean> call() throws Exception {
        // The query uses SELECT *, so column positions come from the name lookups below and the
        // table's physical column order does not matter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfConCube = CursorUtil.getColumnIndexOrThrow(_cursor, "conCube");
          final int _cursorIndexOfConNo = CursorUtil.getColumnIndexOrThrow(_cursor, "conNo");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfMasterFace = CursorUtil.getColumnIndexOrThrow(_cursor, "masterFace");
          final int _cursorIndexOfMasterUname = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUname");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reRate");
          final int _cursorIndexOfIsPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPwd");
          final int _cursorIndexOfSdkConid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkConid");
          final int _cursorIndexOfMasterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "masterUid");
          final int _cursorIndexOfConid = CursorUtil.getColumnIndexOrThrow(_cursor, "conid");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfMasterCube = CursorUtil.getColumnIndexOrThrow(_cursor, "masterCube");
          final int _cursorIndexOfParentConid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConid");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfConCode = CursorUtil.getColumnIndexOrThrow(_cursor, "conCode");
          final int _cursorIndexOfRealBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realBeginTime");
          final int _cursorIndexOfRealEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "realEndTime");
          final int _cursorIndexOfMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNum");
          final int _cursorIndexOfRealMemberNum = CursorUtil.getColumnIndexOrThrow(_cursor, "realMemberNum");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime");
          final List<ConferenceBean> _result = new ArrayList<ConferenceBean>(_cursor.getCount());
          // Each row becomes a new bean, added in descending beginTime order, so the latest
          // conference comes first.
          while(_cursor.moveToNext()) {
            final ConferenceBean _item_1;
            _item_1 = new ConferenceBean();
            final Long _tmpBeginTime;
            if (_cursor.isNull(_cursorIndexOfBeginTime)) {
              _tmpBeginTime = null;
            } else {
              _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            }
            _item_1.setBeginTime(_tmpBeginTime);
            _item_1.setConCube(_cursor.getString(_cursorIndexOfConCube));
            final Long _tmpConNo;
            if (_cursor.isNull(_cursorIndexOfConNo)) {
              _tmpConNo = null;
            } else {
              _tmpConNo = _cursor.getLong(_cursorIndexOfConNo);
            }
            _item_1.setConNo(_tmpConNo);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item_1.setEndTime(_tmpEndTime);
            _item_1.setMasterFace(_cursor.getString(_cursorIndexOfMasterFace));
            _item_1.setMasterUname(_cursor.getString(_cursorIndexOfMasterUname));
            final Integer _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            _item_1.setState(_tmpState);
            _item_1.setTopic(_cursor.getString(_cursorIndexOfTopic));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final boolean _tmpHasMore;
            _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore) != 0;
            _item_1.setHasMore(_tmpHasMore);
            _item_1.setQrUrl(_cursor.getString(_cursorIndexOfQrUrl));
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item_1.setIsDelete(_tmpIsDelete);
            _item_1.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            _item_1.setReRate(_cursor.getString(_cursorIndexOfReRate));
            final int _tmpIsPwd;
            _tmpIsPwd = _cursor.getInt(_cursorIndexOfIsPwd);
            _item_1.setIsPwd(_tmpIsPwd);
            final Long _tmpSdkConid;
            if (_cursor.isNull(_cursorIndexOfSdkConid)) {
              _tmpSdkConid = null;
            } else {
              _tmpSdkConid = _cursor.getLong(_cursorIndexOfSdkConid);
            }
            _item_1.setSdkConid(_tmpSdkConid);
            final int _tmpMasterUid;
            _tmpMasterUid = _cursor.getInt(_cursorIndexOfMasterUid);
            _item_1.setMasterUid(_tmpMasterUid);
            _item_1.setConid(_cursor.getInt(_cursorIndexOfConid));
            _item_1.setDescribe(_cursor.getString(_cursorIndexOfDescribe));
            _item_1.setMembers(ConferenceConverter.revertMembers(_cursor.getString(_cursorIndexOfMembers)));
            _item_1.setTeamId(_cursor.getString(_cursorIndexOfTeamId));
            _item_1.setTeamCube(_cursor.getString(_cursorIndexOfTeamCube));
            _item_1.setMasterCube(_cursor.getString(_cursorIndexOfMasterCube));
            _item_1.setParentConid(_cursor.getInt(_cursorIndexOfParentConid));
            _item_1.setPlace(_cursor.getString(_cursorIndexOfPlace));
            _item_1.setConCode(_cursor.getString(_cursorIndexOfConCode));
            _item_1.setRealBeginTime(_cursor.getLong(_cursorIndexOfRealBeginTime));
            _item_1.setRealEndTime(_cursor.getLong(_cursorIndexOfRealEndTime));
            _item_1.setMemberNum(_cursor.getInt(_cursorIndexOfMemberNum));
            _item_1.setRealMemberNum(_cursor.getInt(_cursorIndexOfRealMemberNum));
            _item_1.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));
            _item_1.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
            _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            final boolean _tmpOvertime;
            _tmpOvertime = _cursor.getInt(_cursorIndexOfOvertime) != 0;
            _item_1.setOvertime(_tmpOvertime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose conid, not conNo, is in the list, and reports no count to the caller.
  // Passing true runs the work on Room's transaction context, and the callable also opens its own
  // transaction around the delete.
  @Override
  public Object deleteConferenceByIds(final List<Integer> conids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside the callable, so its text and placeholder count are fixed when
        // the coroutine body runs, using the list's size at that moment.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM conference WHERE conid IN (");
        final int _inputSize = conids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled for each call instead of a shared one, because the SQL
        // text changes with the list length. It is closed in the finally block below.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound from parameter 1 upward in list order. For example, [4, 9] gives "conid
        // IN (?,?)" with 4 at index 1 and 9 at index 2. A null element binds NULL and removes
        // nothing.
        for (Integer _item : conids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. The caller only learns whether the delete
          // completed or threw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is closed after the transaction ends, in the same finally block, so it
          // is released even when the delete throws.
          _stmt.close();
        }
      }
    }, $completion);
  }
}
