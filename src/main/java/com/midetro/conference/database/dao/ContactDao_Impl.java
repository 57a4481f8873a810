/*
 * Stores and reads rows of one SQLite table named contact through the Room runtime, on behalf of
 * the ContactDao contract. Writes go through prebuilt insertion or deletion adapters, or through
 * reusable shared statements that bind either a ContactDB's 28 columns or a single key. Each write
 * sits inside a begin / mark-successful / end transaction, so an exception rolls the whole write
 * back. Reads bind their parameters into a pooled RoomSQLiteQuery, walk the Cursor by column name
 * and rebuild ContactDB objects through its 28-argument constructor. Methods come as blocking
 * calls, suspend-style calls that take a Continuation and hand a Callable to CoroutinesRoom, or
 * LiveData that reruns its Callable whenever the contact table changes.
 */
package com.midetro.conference.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import com.midetro.conference.database.bean.ContactDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and is set in the constructor. Apart from the statements the Room base
 * classes pool behind the adapters and shared statements, an instance holds no mutable state of
 * its own. That lets the blocking, coroutine and LiveData paths below share one instance. Every
 * one of them funnels into the same database handle.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * The single database handle behind every operation. The adapters and shared statements compile
   * against it, the write methods open and close transactions on it, the LiveData methods register
   * with its invalidation tracker, and deleteContactsByUserIds compiles its own statement from it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the blocking insert method. Its SQL uses INSERT OR ABORT, so a row whose uid
   * already exists makes the statement fail with a constraint error instead of overwriting.
   * Because insert wraps the call in a transaction that is never marked successful on failure,
   * rows bound earlier in the same call are rolled back too.
   */
  private final EntityInsertionAdapter<ContactDB> __insertionAdapterOfContactDB;

  /**
   * Second insertion adapter over the same 28 columns, used only by insertContactList. Its SQL
   * uses INSERT OR REPLACE, so a row whose uid already exists is removed and the new row written
   * in its place. The two adapters differ only in this conflict clause, and their bind methods
   * must stay identical.
   */
  private final EntityInsertionAdapter<ContactDB> __insertionAdapterOfContactDB_1;

  /**
   * Deletion adapter whose WHERE clause matches on uid alone. That makes uid the key Room uses for
   * entity deletes, and it is the column the OR ABORT and OR REPLACE conflicts above resolve on.
   */
  private final EntityDeletionOrUpdateAdapter<ContactDB> __deletionAdapterOfContactDB;

  /**
   * Reusable DELETE-by-uid statement for the blocking delContactByUserId. It is acquired, bound
   * and executed per call, then released back so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelContactByUserId;

  /**
   * Reusable DELETE-by-uid statement for the suspend-style deleteContactByUserId. Its SQL wraps
   * the placeholder in parentheses, which SQLite evaluates exactly like a bare placeholder.
   * Deletions therefore match the same rows as the blocking variant.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactByUserId;

  /**
   * Reusable statement that empties the contact table, used by delAllContact. It takes no
   * parameters, so it is executed straight after being acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAllContact;

  /**
   * Reusable UPDATE statement for updateOnlineStateByCube. It rewrites only the online column of
   * rows whose cube column equals the second bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStateByCube;

  /**
   * Builds every adapter and shared statement up front, each as an anonymous subclass that
   * supplies its SQL through createQuery and, for adapters, a bind method. The Room base classes
   * compile and reuse these statements against the same database. The constructor itself runs no
   * SQL, so creating the DAO does not touch the table.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDB = new EntityInsertionAdapter<ContactDB>(__db) {
      // Column list and placeholders for the OR ABORT insert. The 28 names appear in the same
      // order as the bind indexes below, so position 1 is uid, 7 is cube, 21 is online and 28 is
      // registerMobile. Adding or reordering a column means changing this list, both bind methods,
      // the OR REPLACE SQL and every ContactDB constructor call in the read methods together.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `contact` (`uid`,`address`,`cancelTime`,`city`,`company`,`createTime`,`cube`,`dutyId`,`email`,`headShot`,`intro`,`lHeadShot`,`mobile`,`name`,`province`,`qrUrl`,`role`,`sHeadShot`,`updateTime`,`website`,`online`,`contacts_createTime`,`contacts_updateTime`,`contacts_remark`,`contacts_from`,`contacts_notifications`,`registerEmail`,`registerMobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ContactDB into the 28 placeholders by 1-based index. bindString cannot take a
      // null value, so each string getter is tested first and a null becomes bindNull, which
      // stores SQL NULL. Numeric getters are bound straight through bindLong with no null branch.
      // A ContactDB whose name is null therefore produces a row with NULL in the name column
      // rather than an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDB value) {
        // uid is the key the delete adapter and both conflict clauses work on. It is always bound
        // as an integer, so two objects with the same uid collide on insert whatever their other
        // fields hold.
        stmt.bindLong(1, value.getUid());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // cancelTime goes through bindLong with no null check, as do createTime, dutyId, role,
        // updateTime and the four contacts_ numeric fields further down. Whatever number the
        // getter returns is stored as is.
        stmt.bindLong(3, value.getCancelTime());
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        stmt.bindLong(6, value.getCreateTime());
        // cube is the column that updateOnlineStateByCube, getContactByCubeId,
        // queryContactByCubeInCoroutine, queryContactByCubeId and the cube-list queries filter on.
        // A contact inserted with a null cube is stored as NULL and is never found by any of those
        // equality or IN lookups.
        if (value.getCube() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCube());
        }
        stmt.bindLong(8, value.getDutyId());
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getHeadShot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadShot());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        if (value.getLHeadShot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLHeadShot());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProvince());
        }
        if (value.getQrUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQrUrl());
        }
        stmt.bindLong(17, value.getRole());
        if (value.getSHeadShot() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSHeadShot());
        }
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getWebsite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWebsite());
        }
        // online is bound as a string, matching updateOnlineStateByCube, which writes a string
        // into the same column. A null online is stored as NULL.
        if (value.getOnline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOnline());
        }
        // The contacts_createTime and contacts_updateTime values sit at indexes 22 and 23, after
        // online, matching their place in the column list above.
        stmt.bindLong(22, value.getContacts_createTime());
        stmt.bindLong(23, value.getContacts_updateTime());
        if (value.getContacts_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContacts_remark());
        }
        // contacts_from and contacts_notifications are bound as integers at indexes 25 and 26,
        // between the nullable contacts_remark at 24 and registerEmail at 27.
        stmt.bindLong(25, value.getContacts_from());
        stmt.bindLong(26, value.getContacts_notifications());
        if (value.getRegisterEmail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegisterEmail());
        }
        // registerMobile at index 28 is the column getContactByMobile and the keyword searches
        // match against. It is separate from the mobile column at index 13.
        if (value.getRegisterMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRegisterMobile());
        }
      }
    };
    this.__insertionAdapterOfContactDB_1 = new EntityInsertionAdapter<ContactDB>(__db) {
      // Same 28-column list as the OR ABORT adapter, but with OR REPLACE. When a row with the same
      // uid exists, SQLite deletes it and inserts the new one, so the stored row takes every
      // column from the new object with no merging. For example, an existing uid 12 with a remark,
      // replaced by an object for uid 12 whose remark is null, leaves contacts_remark as NULL.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact` (`uid`,`address`,`cancelTime`,`city`,`company`,`createTime`,`cube`,`dutyId`,`email`,`headShot`,`intro`,`lHeadShot`,`mobile`,`name`,`province`,`qrUrl`,`role`,`sHeadShot`,`updateTime`,`website`,`online`,`contacts_createTime`,`contacts_updateTime`,`contacts_remark`,`contacts_from`,`contacts_notifications`,`registerEmail`,`registerMobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must bind exactly what the OR ABORT adapter binds, index for index. The column list is
      // shared, so a mismatch between the two bind methods would write values into the wrong
      // columns only on the replace path.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDB value) {
        stmt.bindLong(1, value.getUid());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getCancelTime());
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        stmt.bindLong(6, value.getCreateTime());
        if (value.getCube() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCube());
        }
        stmt.bindLong(8, value.getDutyId());
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getHeadShot() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadShot());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntro());
        }
        if (value.getLHeadShot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLHeadShot());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProvince());
        }
        if (value.getQrUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQrUrl());
        }
        stmt.bindLong(17, value.getRole());
        if (value.getSHeadShot() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSHeadShot());
        }
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getWebsite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWebsite());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOnline());
        }
        stmt.bindLong(22, value.getContacts_createTime());
        stmt.bindLong(23, value.getContacts_updateTime());
        if (value.getContacts_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContacts_remark());
        }
        stmt.bindLong(25, value.getContacts_from());
        stmt.bindLong(26, value.getContacts_notifications());
        if (value.getRegisterEmail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegisterEmail());
        }
        if (value.getRegisterMobile() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRegisterMobile());
        }
      }
    };
    this.__deletionAdapterOfContactDB = new EntityDeletionOrUpdateAdapter<ContactDB>(__db) {
      // Deletes by key only. Rows with a matching uid are removed whatever their other columns
      // hold.
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `uid` = ?";
      }

      // Only getUid is read, so a ContactDB that carries nothing but the right uid deletes the
      // stored row just as well as a fully populated copy.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDB value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfDelContactByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose uid equals the bound value. The caller binds it as text, and the row
        // count comes back from executeUpdateDelete.
        final String _query = "DELETE FROM contact WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same deletion as the statement above. The parentheses around the placeholder make no
        // difference to which rows match.
        final String _query = "DELETE FROM contact WHERE uid = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in contact is removed. Invalidation then reaches any
        // LiveData built on the contact table.
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStateByCube = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholder comes first in the text, so it is index 1 and the WHERE placeholder
        // is index 2. updateOnlineStateByCube binds in that order.
        final String _query = "UPDATE contact SET online = ? WHERE cube = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of any number of contacts. Room rejects it when called from inside a
   * suspending transaction. Each object goes through the OR ABORT adapter. An empty argument list
   * runs no insert but still opens and commits an empty transaction.
   */
  @Override
  public void insert(final ContactDB... contactDB) {
    // Throws if the calling thread is inside a coroutine-based Room transaction. This keeps the
    // blocking path below from running in that context.
    __db.assertNotSuspendingTransaction();
    // Begin, work, mark successful, end in finally. endTransaction commits only if
    // setTransactionSuccessful was reached, so an exception from any single row leaves the table
    // as it was before the call.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the shared OR ABORT statement once per element in array
      // order. With three contacts whose second uid already exists, the first is inserted, the
      // second throws, and the rollback removes the first as well.
      __insertionAdapterOfContactDB.insert(contactDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style bulk write: returns either the result or a suspension marker, as a Kotlin
   * suspend function does when seen from Java. Uses the OR REPLACE adapter, so rows with existing
   * uids are overwritten instead of failing. An empty list writes nothing.
   */
  @Override
  public Object insertContactList(final List<ContactDB> userDB,
      Continuation<? super Unit> continuation) {
    // The true flag marks this Callable as a write, which Room runs on its transaction executor.
    // The Callable still opens its own begin/end pair so the whole list commits or rolls back as
    // one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes the list in iteration order. If the list holds two contacts with the same uid,
          // the later one replaces the earlier, leaving one row.
          __insertionAdapterOfContactDB_1.insert(userDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of one contact by its uid through the deletion adapter. A uid that matches no
   * row removes nothing and raises no error. The affected-row count from handle is not returned to
   * the caller.
   */
  @Override
  public void delete(final ContactDB param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the uid and executes the DELETE inside the surrounding transaction. Its
      // row-count result is dropped here.
      __deletionAdapterOfContactDB.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking delete by uid given as a string. Returns the number of rows removed, typically 1 when
   * the uid exists and 0 when it does not. Binding happens before the transaction opens, and the
   * statement is released in the finally block whether the delete succeeds or throws.
   */
  @Override
  public int delContactByUserId(final String uid) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared compiled statement for this call. The matching release in finally
    // hands it back so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelContactByUserId.acquire();
    // A null uid binds SQL NULL. In SQL, uid = NULL is never true, so a null argument deletes
    // nothing and returns 0.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE touched. That count is captured
      // before the transaction is marked successful and ended, then returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelContactByUserId.release(_stmt);
    }
  }

  /**
   * Suspend-style delete by uid. Returns an Integer row count through the Continuation. Unlike the
   * blocking variant, it acquires and binds its statement inside the Callable, so the statement is
   * used only on the Room executor thread.
   */
  @Override
  public Object deleteContactByUserId(final String userId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactByUserId.acquire();
        // Null userId binds NULL, which matches no row, so the result is 0.
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        __db.beginTransaction();
        try {
          // The int count is boxed to Integer because the Callable's result type is Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteContactByUserId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style removal of every contact row in one transaction. Completes with Unit and does
   * not report how many rows were deleted.
   */
  @Override
  public Object delAllContact(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the Callable and released in its finally, so concurrent callers each get
        // a usable statement from the shared slot.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllContact.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored. Callers only learn that the table is now empty.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelAllContact.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style update of the online column for every row whose cube matches. Several rows
   * sharing one cube are all updated. No match changes nothing, and the method returns Unit either
   * way.
   */
  @Override
  public Object updateOnlineStateByCube(final String cube, final String online,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStateByCube.acquire();
        // online fills placeholder 1, the SET value, and cube fills placeholder 2, the WHERE
        // value. For cube "c1" and online "1" the statement runs as UPDATE contact SET online =
        // '1' WHERE cube = 'c1'. Swapping these two binds would write the cube string into online
        // and filter on the online value.
        if (online == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, online);
        }
        // A null cube binds NULL. cube = NULL is never true, so no row is updated. A null online,
        // by contrast, sets matching rows' online column to NULL.
        if (cube == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, cube);
        }
        __db.beginTransaction();
        try {
          // Row count from the UPDATE is discarded, so callers cannot tell whether any row
          // matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlineStateByCube.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every contact row into a fresh list, in whatever order SQLite returns them,
   * since there is no ORDER BY. Room's query path rejects main-thread calls unless the database
   * was built to allow them. An empty table yields an empty list, never null.
   */
  @Override
  public List<ContactDB> getAllContact() {
    // Every column is selected explicitly and aliased to its own name. That way the Cursor exposes
    // plain names such as uid and cube, which getColumnIndexOrThrow looks up below.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact";
    // Takes a pooled query object sized for zero bound arguments. It must be released once reading
    // ends, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and returns a Cursor positioned before the first
    // row. The loop below moves it forward.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before any row is read. If a column is missing from
      // the result, getColumnIndexOrThrow throws IllegalArgumentException and the finally block
      // still closes the cursor and releases the statement.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
      final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
      final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
      final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
      final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
      final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
      final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
      final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
      // The list is presized to the cursor's row count. For a table with 5 rows it starts with
      // capacity 5 and ends with 5 elements.
      final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one. The loop
      // ends once every row has been visited.
      while(_cursor.moveToNext()) {
        final ContactDB _item;
        final int _tmpUid;
        // uid is read as an int without a null check. The key column is expected to hold a value
        // in every row.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpAddress;
        // String columns are checked with isNull first, so a NULL cell becomes a Java null rather
        // than going through getString.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpCancelTime;
        // Numeric columns are read without an isNull test, so the Cursor's own conversion decides
        // what a stored NULL turns into.
        _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCube;
        if (_cursor.isNull(_cursorIndexOfCube)) {
          _tmpCube = null;
        } else {
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
        }
        final int _tmpDutyId;
        _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpLHeadShot;
        if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
          _tmpLHeadShot = null;
        } else {
          _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpQrUrl;
        if (_cursor.isNull(_cursorIndexOfQrUrl)) {
          _tmpQrUrl = null;
        } else {
          _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        }
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final String _tmpSHeadShot;
        if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
          _tmpSHeadShot = null;
        } else {
          _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        final long _tmpContacts_createTime;
        _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
        final long _tmpContacts_updateTime;
        _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
        final String _tmpContacts_remark;
        if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
          _tmpContacts_remark = null;
        } else {
          _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
        }
        final int _tmpContacts_from;
        _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
        final int _tmpContacts_notifications;
        _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
        final String _tmpRegisterEmail;
        if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
          _tmpRegisterEmail = null;
        } else {
          _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
        }
        final String _tmpRegisterMobile;
        if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
          _tmpRegisterMobile = null;
        } else {
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
        }
        // Arguments are passed in exactly the order the insert adapters bind columns, uid first
        // and registerMobile last. Changing ContactDB's constructor signature means updating this
        // call in every read method.
        _item = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of a single contact by cube. Returns null when no row matches. When several
   * rows match, only the first row the cursor yields is returned.
   */
  @Override
  public ContactDB getContactByCubeId(final String cubeId) {
    // Same explicit column list as the full read, with the filter cube=(?). The parenthesized
    // placeholder behaves like a bare one.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact WHERE cube=(?)";
    // Pool slot sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null cubeId binds NULL, and cube = NULL matches nothing. The method then returns null
    // without building an object.
    if (cubeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cubeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
      final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
      final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
      final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
      final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
      final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
      final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
      final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
      final ContactDB _result;
      // Only moveToFirst is used, so any extra matching rows are ignored. With no ORDER BY, which
      // duplicate comes first is left to SQLite's scan order.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpCancelTime;
        _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCube;
        if (_cursor.isNull(_cursorIndexOfCube)) {
          _tmpCube = null;
        } else {
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
        }
        final int _tmpDutyId;
        _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpLHeadShot;
        if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
          _tmpLHeadShot = null;
        } else {
          _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpQrUrl;
        if (_cursor.isNull(_cursorIndexOfQrUrl)) {
          _tmpQrUrl = null;
        } else {
          _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        }
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final String _tmpSHeadShot;
        if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
          _tmpSHeadShot = null;
        } else {
          _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        final long _tmpContacts_createTime;
        _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
        final long _tmpContacts_updateTime;
        _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
        final String _tmpContacts_remark;
        if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
          _tmpContacts_remark = null;
        } else {
          _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
        }
        final int _tmpContacts_from;
        _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
        final int _tmpContacts_notifications;
        _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
        final String _tmpRegisterEmail;
        if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
          _tmpRegisterEmail = null;
        } else {
          _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
        }
        final String _tmpRegisterMobile;
        if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
          _tmpRegisterMobile = null;
        } else {
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
        }
        _result = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style read of every contact. The query is prepared on the calling thread, and the
   * Callable runs it through CoroutinesRoom. The false flag marks it as a read that does not need
   * the transaction executor.
   */
  @Override
  public Object getContacts(Continuation<? super List<ContactDB>> continuation) {
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact";
    // Acquired outside the Callable but released in the Callable's finally. The Callable is
    // therefore expected to run once, which CoroutinesRoom.execute does for a single suspend call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        // No assertNotSuspendingTransaction here, since the read runs through CoroutinesRoom
        // rather than directly on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          // Presized to the row count, as in the blocking read. An empty table completes the
          // suspend call with an empty list.
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _item = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released once the list is built, or when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style lookup by registration mobile. It filters on the registerMobile column, not the
   * mobile column, so a contact whose only number is in mobile is not found. Completes with null
   * when nothing matches.
   */
  @Override
  public Object getContactByMobile(final String mobile, Continuation<? super ContactDB> continuation) {
    // Filter is registerMobile=(?), the column bound at index 28 on insert.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact WHERE registerMobile=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding happens before CoroutinesRoom.execute, on the caller's thread. A null mobile binds
    // NULL and the lookup finds nothing.
    if (mobile == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mobile);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ContactDB>() {
      @Override
      public ContactDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          final ContactDB _result;
          // First matching row only. If two contacts share a registerMobile, one of them is
          // returned and the other ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _result = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
          } else {
            // No match completes the suspend call with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup by uid passed as a string. Structured like getContactByCubeId but filtered on
   * uid. Returns null when no row matches or when userId is null.
   */
  @Override
  public ContactDB queryContactByUserId(final String userId) {
    // Filter is uid = ? with the uid bound as text below.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact where uid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Null userId binds NULL and the comparison never matches, so the method returns null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
      final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
      final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
      final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
      final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
      final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
      final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
      final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
      final ContactDB _result;
      // uid is the key column, so at most one row is expected and moveToFirst reads it.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpCancelTime;
        _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCube;
        if (_cursor.isNull(_cursorIndexOfCube)) {
          _tmpCube = null;
        } else {
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
        }
        final int _tmpDutyId;
        _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpLHeadShot;
        if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
          _tmpLHeadShot = null;
        } else {
          _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpQrUrl;
        if (_cursor.isNull(_cursorIndexOfQrUrl)) {
          _tmpQrUrl = null;
        } else {
          _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        }
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final String _tmpSHeadShot;
        if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
          _tmpSHeadShot = null;
        } else {
          _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        final long _tmpContacts_createTime;
        _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
        final long _tmpContacts_updateTime;
        _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
        final String _tmpContacts_remark;
        if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
          _tmpContacts_remark = null;
        } else {
          _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
        }
        final int _tmpContacts_from;
        _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
        final int _tmpContacts_notifications;
        _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
        final String _tmpRegisterEmail;
        if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
          _tmpRegisterEmail = null;
        } else {
          _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
        }
        final String _tmpRegisterMobile;
        if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
          _tmpRegisterMobile = null;
        } else {
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
        }
        _result = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style lookup by cube with the same SQL as the LiveData variant further down. It runs
   * once and completes with the first matching contact, or null.
   */
  @Override
  public Object queryContactByCubeInCoroutine(final String cube,
      Continuation<? super ContactDB> continuation) {
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact where cube = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound before handing the Callable to CoroutinesRoom. A null cube binds NULL and yields a
    // null result.
    if (cube == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cube);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ContactDB>() {
      @Override
      public ContactDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          final ContactDB _result;
          // First row only, as with the other single-contact lookups.
          if(_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _result = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable lookup by cube. The returned LiveData queries once when it becomes active and again
   * each time the contact table is invalidated by a write through this database. Each run emits
   * either the first matching contact or null.
   */
  @Override
  public LiveData<ContactDB> queryContactByCubeId(final String cubeId) {
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact where cube = ? ";
    // The statement is bound once here and reused by every rerun of the Callable. The cube value
    // is fixed for the life of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cubeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cubeId);
    }
    // Observes the contact table only. Any insert, replace, delete or update on contact, including
    // the writes in this class, marks the query stale so Room reruns the Callable. The false flag
    // keeps the rerun out of a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<ContactDB>() {
      @Override
      public ContactDB call() throws Exception {
        // Runs again on every invalidation against the same bound statement, producing a fresh
        // cursor each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          final ContactDB _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _result = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
          } else {
            // No match emits null. Observers see null both before the contact exists and after it
            // is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must survive for later reruns,
          // so it is not released here.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, after the LiveData and
      // its Callable are no longer referenced. Until then it stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking keyword search over three columns. A row is returned when name, registerMobile or
   * registerEmail contains the keyword. Results come in SQLite's order, and no match yields an
   * empty list.
   */
  @Override
  public List<ContactDB> getContactsByNameNumberEmail(final String keyword) {
    // Each placeholder is wrapped as '%'||?||'%', so keyword "li" becomes the pattern %li% and
    // matches "Alice" in any of the three columns. SQLite's default LIKE ignores case for ASCII
    // letters. With no ESCAPE clause, a % or _ inside the keyword keeps its wildcard meaning. A
    // NULL column never matches.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact where name like '%'||?||'%' or registerMobile like '%'||?|| '%' or registerEmail like '%'||?|| '%'";
    // Three arguments, one per LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same keyword fills placeholders 1, 2 and 3. A null keyword makes each pattern NULL,
    // every LIKE fails and the list is empty. An empty keyword gives %% and matches every row
    // where at least one of the three columns is non-NULL.
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
      final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
      final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
      final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
      final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
      final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
      final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
      final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
      // Presized to the row count. A contact matching on more than one column still appears once,
      // because the OR is evaluated per row.
      final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactDB _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpCancelTime;
        _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCube;
        if (_cursor.isNull(_cursorIndexOfCube)) {
          _tmpCube = null;
        } else {
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
        }
        final int _tmpDutyId;
        _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpLHeadShot;
        if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
          _tmpLHeadShot = null;
        } else {
          _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpQrUrl;
        if (_cursor.isNull(_cursorIndexOfQrUrl)) {
          _tmpQrUrl = null;
        } else {
          _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        }
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final String _tmpSHeadShot;
        if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
          _tmpSHeadShot = null;
        } else {
          _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        final long _tmpContacts_createTime;
        _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
        final long _tmpContacts_updateTime;
        _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
        final String _tmpContacts_remark;
        if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
          _tmpContacts_remark = null;
        } else {
          _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
        }
        final int _tmpContacts_from;
        _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
        final int _tmpContacts_notifications;
        _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
        final String _tmpRegisterEmail;
        if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
          _tmpRegisterEmail = null;
        } else {
          _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
        }
        final String _tmpRegisterMobile;
        if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
          _tmpRegisterMobile = null;
        } else {
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
        }
        _item = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style keyword search over name and registerMobile only. Unlike
   * getContactsByNameNumberEmail, it ignores registerEmail. It completes with a possibly empty
   * list.
   */
  @Override
  public Object getContactsByNameOrNumber(final String keyword,
      Continuation<? super List<ContactDB>> continuation) {
    // Two '%'||?||'%' patterns joined with OR. Keyword "138" matches any row whose name or
    // registerMobile contains that substring.
    final String _sql = "SELECT `contact`.`uid` AS `uid`, `contact`.`address` AS `address`, `contact`.`cancelTime` AS `cancelTime`, `contact`.`city` AS `city`, `contact`.`company` AS `company`, `contact`.`createTime` AS `createTime`, `contact`.`cube` AS `cube`, `contact`.`dutyId` AS `dutyId`, `contact`.`email` AS `email`, `contact`.`headShot` AS `headShot`, `contact`.`intro` AS `intro`, `contact`.`lHeadShot` AS `lHeadShot`, `contact`.`mobile` AS `mobile`, `contact`.`name` AS `name`, `contact`.`province` AS `province`, `contact`.`qrUrl` AS `qrUrl`, `contact`.`role` AS `role`, `contact`.`sHeadShot` AS `sHeadShot`, `contact`.`updateTime` AS `updateTime`, `contact`.`website` AS `website`, `contact`.`online` AS `online`, `contact`.`contacts_createTime` AS `contacts_createTime`, `contact`.`contacts_updateTime` AS `contacts_updateTime`, `contact`.`contacts_remark` AS `contacts_remark`, `contact`.`contacts_from` AS `contacts_from`, `contact`.`contacts_notifications` AS `contacts_notifications`, `contact`.`registerEmail` AS `registerEmail`, `contact`.`registerMobile` AS `registerMobile` FROM contact where name like '%'||?||'%' or registerMobile like '%'||?|| '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The keyword is bound to both placeholders. A null keyword turns both patterns into NULL and
    // nothing matches.
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _item = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, since this is a one-shot suspend query rather than an
          // observed one.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style fetch of every contact whose cube is in the given list. The SQL text is
   * assembled at call time because the number of placeholders depends on the list length. A null
   * list throws NullPointerException at size() before anything runs.
   */
  @Override
  public Object getContactsByCubes(final List<String> cubes,
      Continuation<? super List<ContactDB>> continuation) {
    // Builds SELECT * FROM contact where cube IN (...). The parenthesized part is filled with one
    // placeholder per list element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM contact where cube IN (");
    // For three cubes the finished SQL is SELECT * FROM contact where cube IN (?,?,?). For an
    // empty list it ends in IN (), which SQLite treats as an empty set, so no rows come back.
    final int _inputSize = cubes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is the list size plus zero fixed parameters, and the pooled query is sized to
    // match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in iteration order to indexes 1, 2, 3 and so on. A null element binds NULL,
    // which never equals any cube, so it contributes no rows.
    for (String _item : cubes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is read by column name, not position, so the mapping works whatever order the
          // table's columns are stored in.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          // Rows come back in SQLite's order, not the order of the input list. Cubes with no row
          // are simply absent, and repeating a cube in the input does not repeat its row.
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _item_1 = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style fetch of contacts whose uid is in the given array, built like getContactsByCubes
   * but binding integers. A null array throws NullPointerException when its length is read.
   */
  @Override
  public Object searchContactsByUids(final int[] uids,
      Continuation<? super List<ContactDB>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM contact where uid IN (");
    // For uids {3, 7, 9} the SQL becomes SELECT * FROM contact where uid IN (?,?,?) with three
    // arguments.
    final int _inputSize = uids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each int is bound as a long at indexes 1 upward. Duplicate uids in the array still return
    // each matching row once.
    for (int _item : uids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          // The result holds one entry per stored row whose uid was listed. Unknown uids are
          // skipped, and an empty array yields an empty list.
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _item_1 = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable fetch of contacts whose cube is in the given list. The list is read and bound once,
   * right here. Later changes to the caller's list do not change which cubes are watched. Only the
   * rows are re-queried, on each invalidation of the contact table.
   */
  @Override
  public LiveData<List<ContactDB>> getContactsByCubesLive(final List<String> cubes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM contact where cube IN (");
    // A null list throws NullPointerException before any LiveData is created. An empty list
    // produces IN (), and every emission is an empty list.
    final int _inputSize = cubes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : cubes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Reruns whenever the contact table changes, reusing the statement bound above. An update to
    // one contact's online column re-emits the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTime");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCube = CursorUtil.getColumnIndexOrThrow(_cursor, "cube");
          final int _cursorIndexOfDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "dutyId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "lHeadShot");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "sHeadShot");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfContactsCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_createTime");
          final int _cursorIndexOfContactsUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_updateTime");
          final int _cursorIndexOfContactsRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_remark");
          final int _cursorIndexOfContactsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_from");
          final int _cursorIndexOfContactsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_notifications");
          final int _cursorIndexOfRegisterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "registerEmail");
          final int _cursorIndexOfRegisterMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "registerMobile");
          // Each rerun builds a new list, so observers receive a fresh object on every emission
          // rather than a mutated one.
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpCancelTime;
            _tmpCancelTime = _cursor.getLong(_cursorIndexOfCancelTime);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpCube;
            if (_cursor.isNull(_cursorIndexOfCube)) {
              _tmpCube = null;
            } else {
              _tmpCube = _cursor.getString(_cursorIndexOfCube);
            }
            final int _tmpDutyId;
            _tmpDutyId = _cursor.getInt(_cursorIndexOfDutyId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeadShot;
            if (_cursor.isNull(_cursorIndexOfHeadShot)) {
              _tmpHeadShot = null;
            } else {
              _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpLHeadShot;
            if (_cursor.isNull(_cursorIndexOfLHeadShot)) {
              _tmpLHeadShot = null;
            } else {
              _tmpLHeadShot = _cursor.getString(_cursorIndexOfLHeadShot);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final String _tmpSHeadShot;
            if (_cursor.isNull(_cursorIndexOfSHeadShot)) {
              _tmpSHeadShot = null;
            } else {
              _tmpSHeadShot = _cursor.getString(_cursorIndexOfSHeadShot);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpOnline;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            }
            final long _tmpContacts_createTime;
            _tmpContacts_createTime = _cursor.getLong(_cursorIndexOfContactsCreateTime);
            final long _tmpContacts_updateTime;
            _tmpContacts_updateTime = _cursor.getLong(_cursorIndexOfContactsUpdateTime);
            final String _tmpContacts_remark;
            if (_cursor.isNull(_cursorIndexOfContactsRemark)) {
              _tmpContacts_remark = null;
            } else {
              _tmpContacts_remark = _cursor.getString(_cursorIndexOfContactsRemark);
            }
            final int _tmpContacts_from;
            _tmpContacts_from = _cursor.getInt(_cursorIndexOfContactsFrom);
            final int _tmpContacts_notifications;
            _tmpContacts_notifications = _cursor.getInt(_cursorIndexOfContactsNotifications);
            final String _tmpRegisterEmail;
            if (_cursor.isNull(_cursorIndexOfRegisterEmail)) {
              _tmpRegisterEmail = null;
            } else {
              _tmpRegisterEmail = _cursor.getString(_cursorIndexOfRegisterEmail);
            }
            final String _tmpRegisterMobile;
            if (_cursor.isNull(_cursorIndexOfRegisterMobile)) {
              _tmpRegisterMobile = null;
            } else {
              _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
            }
            _item_1 = new ContactDB(_tmpUid,_tmpAddress,_tmpCancelTime,_tmpCity,_tmpCompany,_tmpCreateTime,_tmpCube,_tmpDutyId,_tmpEmail,_tmpHeadShot,_tmpIntro,_tmpLHeadShot,_tmpMobile,_tmpName,_tmpProvince,_tmpQrUrl,_tmpRole,_tmpSHeadShot,_tmpUpdateTime,_tmpWebsite,_tmpOnline,_tmpContacts_createTime,_tmpContacts_updateTime,_tmpContacts_remark,_tmpContacts_from,_tmpContacts_notifications,_tmpRegisterEmail,_tmpRegisterMobile);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed per run, but the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // As with the single-cube LiveData, the pooled query goes back only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style bulk delete by uid. It returns how many rows were removed. The SQL is built and
   * compiled inside the Callable on every call, because the placeholder count follows the array
   * length, so nothing here comes from the shared statement slots. A null array throws
   * NullPointerException when its length is read inside the Callable.
   */
  @Override
  public Object deleteContactsByUserIds(final int[] uids, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // For uids {3, 7, 7} the SQL becomes DELETE FROM contact WHERE uid IN (?,?,?). An empty
        // array yields IN (), which deletes nothing and returns 0.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM contact WHERE uid IN (");
        StringUtil.appendPlaceholders(_stringBuilder, uids.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call and closed in finally, rather than taken from a shared
        // slot, because its text varies with the array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each int is bound as a long at indexes 1 upward, in array order.
        for (int _item : uids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Counts deleted rows, not input elements. With {3, 7, 7} and both uids present, the
          // result is 2.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Closing after endTransaction frees this one-off compiled statement, whether the delete
          // committed or rolled back.
          _stmt.close();
        }
      }
    }, continuation);
  }
}
