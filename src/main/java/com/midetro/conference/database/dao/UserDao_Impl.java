/*
 * Maps UserDB objects to and from rows of the SQLite table `user` through a RoomDatabase,
 * implementing the UserDao operations. The constructor builds reusable statement objects: two
 * insertion adapters that differ only in conflict handling (abort versus replace), a delete
 * adapter and an update adapter keyed on userId, and six single-purpose UPDATE or DELETE
 * statements. Write methods either run on the caller's thread or are wrapped in
 * CoroutinesRoom.execute so they suspend. Either way they bind arguments, run the statement
 * between beginTransaction and endTransaction, and hand shared statements back in a finally block.
 * Read methods acquire a pooled RoomSQLiteQuery, walk the cursor into a list of UserDB or String
 * values, and close the cursor; one of them returns LiveData that reruns the query whenever the
 * user table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midetro.conference.database.bean.UserDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every adapter and shared statement in this class is created against the single __db passed to
 * the constructor, so an instance only works with that database.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that all adapters, statements and queries run against; it also supplies transaction
   * control and the invalidation tracker used by queryLoginUserWithLD.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter used by the blocking insert(...): a row that conflicts with an
   * existing one makes the statement fail instead of overwriting it.
   */
  private final EntityInsertionAdapter<UserDB> __insertionAdapterOfUserDB;

  /**
   * Same column list and binding as __insertionAdapterOfUserDB, but with INSERT OR REPLACE;
   * insertUser uses it so that a conflicting existing row is replaced.
   */
  private final EntityInsertionAdapter<UserDB> __insertionAdapterOfUserDB_1;

  /**
   * Deletes the row whose userId equals the entity's userId; no other field of the UserDB is read.
   */
  private final EntityDeletionOrUpdateAdapter<UserDB> __deletionAdapterOfUserDB;

  /**
   * Rewrites all 25 columns of the row matched by the entity's userId and aborts on a constraint
   * conflict.
   */
  private final EntityDeletionOrUpdateAdapter<UserDB> __updateAdapterOfUserDB;

  /**
   * Statement with no parameters that logs out every logged-in row at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginStateToLogout;

  /**
   * Sets the email of one row chosen by userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserRegisterEmail;

  /**
   * Deletes by a bare userId string, so callers need no UserDB object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAUserInfo;

  /**
   * Updates nine profile columns of one row chosen by userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoginUserInfo;

  /**
   * Replaces the token of one row chosen by userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserToken;

  /**
   * Replaces the online text of one row chosen by userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserOnlineState;

  /**
   * Only builds the statement objects. Each one keeps its SQL in createQuery, and the shared
   * statements reuse one compiled statement across calls through acquire and release.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDB = new EntityInsertionAdapter<UserDB>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 25 follow this column order exactly. The bind method below uses the
        // same numbering; if the two drift apart, values land in the wrong columns.
        return "INSERT OR ABORT INTO `user` (`userId`,`cubeId`,`avatar`,`name`,`mobile`,`email`,`isMan`,`qrUrl`,`online`,`isLogin`,`ticket`,`token`,`tokenExpires`,`createTime`,`registerType`,`iAddress`,`iCity`,`iCompany`,`iDuty`,`iDutyId`,`iEmail`,`iIntro`,`iMobile`,`iProvince`,`iWebsite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDB value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getCubeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCubeId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // Booleans are stored as integers, true as 1 and false as 0. That is why queryLoginUser
        // can filter with isLogin = 1.
        final int _tmp;
        _tmp = value.isMan() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getQrUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrUrl());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOnline());
        }
        final int _tmp_1;
        _tmp_1 = value.isLogin() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getTicket() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTicket());
        }
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        // tokenExpires and createTime are bound directly with bindLong and have no null branch,
        // unlike the reference-typed fields around them.
        stmt.bindLong(13, value.getTokenExpires());
        stmt.bindLong(14, value.getCreateTime());
        // registerType is a nullable Integer: null becomes SQL NULL, and any other value is
        // widened to a long for bindLong.
        if (value.getRegisterType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegisterType());
        }
        if (value.getIAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIAddress());
        }
        if (value.getICity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getICity());
        }
        if (value.getICompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getICompany());
        }
        if (value.getIDuty() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIDuty());
        }
        if (value.getIDutyId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIDutyId());
        }
        if (value.getIEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIEmail());
        }
        if (value.getIIntro() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIIntro());
        }
        if (value.getIMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIMobile());
        }
        if (value.getIProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIProvince());
        }
        // iWebsite is placeholder 25, the last of the 25 question marks in the query.
        if (value.getIWebsite() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIWebsite());
        }
      }
    };
    // Second insert adapter. Its binding matches the first one exactly, and only the conflict
    // clause in the SQL differs.
    this.__insertionAdapterOfUserDB_1 = new EntityInsertionAdapter<UserDB>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row collides with an existing one on a uniqueness
        // constraint, SQLite deletes the old row before inserting this one. The call therefore
        // succeeds where the abort variant would throw.
        return "INSERT OR REPLACE INTO `user` (`userId`,`cubeId`,`avatar`,`name`,`mobile`,`email`,`isMan`,`qrUrl`,`online`,`isLogin`,`ticket`,`token`,`tokenExpires`,`createTime`,`registerType`,`iAddress`,`iCity`,`iCompany`,`iDuty`,`iDutyId`,`iEmail`,`iIntro`,`iMobile`,`iProvince`,`iWebsite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDB value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getCubeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCubeId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // isMan and isLogin again map true to 1 and false to 0, so rows written through either
        // adapter are filtered the same way by queryLoginUser.
        final int _tmp;
        _tmp = value.isMan() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getQrUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrUrl());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOnline());
        }
        final int _tmp_1;
        _tmp_1 = value.isLogin() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getTicket() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTicket());
        }
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        stmt.bindLong(13, value.getTokenExpires());
        stmt.bindLong(14, value.getCreateTime());
        if (value.getRegisterType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegisterType());
        }
        if (value.getIAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIAddress());
        }
        if (value.getICity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getICity());
        }
        if (value.getICompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getICompany());
        }
        if (value.getIDuty() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIDuty());
        }
        if (value.getIDutyId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIDutyId());
        }
        if (value.getIEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIEmail());
        }
        if (value.getIIntro() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIIntro());
        }
        if (value.getIMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIMobile());
        }
        if (value.getIProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIProvince());
        }
        if (value.getIWebsite() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIWebsite());
        }
      }
    };
    // The delete adapter reads only the key from the entity it is given.
    this.__deletionAdapterOfUserDB = new EntityDeletionOrUpdateAdapter<UserDB>(__db) {
      @Override
      public String createQuery() {
        // Matches on userId only. When userId is null, the bound NULL compares as unknown in SQL,
        // so no row is deleted.
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDB value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // The update adapter writes every column of an existing row and does not insert when no row
    // matches.
    this.__updateAdapterOfUserDB = new EntityDeletionOrUpdateAdapter<UserDB>(__db) {
      @Override
      public String createQuery() {
        // userId appears in SET as placeholder 1 and in WHERE as placeholder 26. The key is
        // written back with its own value, so effectively only the other columns change.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`cubeId` = ?,`avatar` = ?,`name` = ?,`mobile` = ?,`email` = ?,`isMan` = ?,`qrUrl` = ?,`online` = ?,`isLogin` = ?,`ticket` = ?,`token` = ?,`tokenExpires` = ?,`createTime` = ?,`registerType` = ?,`iAddress` = ?,`iCity` = ?,`iCompany` = ?,`iDuty` = ?,`iDutyId` = ?,`iEmail` = ?,`iIntro` = ?,`iMobile` = ?,`iProvince` = ?,`iWebsite` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDB value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getCubeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCubeId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        final int _tmp;
        _tmp = value.isMan() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getQrUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrUrl());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOnline());
        }
        final int _tmp_1;
        _tmp_1 = value.isLogin() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getTicket() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTicket());
        }
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        stmt.bindLong(13, value.getTokenExpires());
        stmt.bindLong(14, value.getCreateTime());
        if (value.getRegisterType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRegisterType());
        }
        if (value.getIAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIAddress());
        }
        if (value.getICity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getICity());
        }
        if (value.getICompany() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getICompany());
        }
        if (value.getIDuty() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIDuty());
        }
        if (value.getIDutyId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIDutyId());
        }
        if (value.getIEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIEmail());
        }
        if (value.getIIntro() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIIntro());
        }
        if (value.getIMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIMobile());
        }
        if (value.getIProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIProvince());
        }
        if (value.getIWebsite() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIWebsite());
        }
        // Placeholder 26 is the WHERE key. Example: a UserDB with userId "u7" and name "n1" binds
        // "u7" at 1 and at 26, so the statement runs as SET userId = 'u7', name = 'n1', ... WHERE
        // userId = 'u7' and touches only that row.
        if (value.getUserId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserId());
        }
      }
    };
    // Affects every row whose isLogin is 1. After it runs, queryLoginUser returns an empty list
    // until some row is written with isLogin true again.
    this.__preparedStmtOfUpdateLoginStateToLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET isLogin = 0 WHERE isLogin = 1";
        return _query;
      }
    };
    // Placeholder 1 is the new online text and placeholder 2 is the userId of the row to change.
    this.__preparedStmtOfUpdateUserOnlineState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET online = ? WHERE userId = ?";
        return _query;
      }
    };
    // Placeholder order is the new email first, then userId.
    this.__preparedStmtOfUpdateUserRegisterEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET email = ? WHERE userId = ?";
        return _query;
      }
    };
    // Has the same effect as the delete adapter but binds the key from a plain string.
    this.__preparedStmtOfDelAUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user  WHERE userId = ?";
        return _query;
      }
    };
    // The WHERE key is the tenth placeholder, so userId has to be bound last, whatever its
    // position in the method's parameters.
    this.__preparedStmtOfUpdateLoginUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET name = ?, iCompany = ?, iMobile = ?, iEmail = ?, iWebsite = ?, iIntro = ?, iCity = ?, iDuty = ?, avatar = ? WHERE userId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the token and placeholder 2 is the userId.
    this.__preparedStmtOfUpdateUserToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET token = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of any number of users as a single transaction, run on the caller's thread.
   */
  @Override
  public void insert(final UserDB... userDB) {
    // Room throws here when the calling thread is inside a transaction opened by a suspending Room
    // call, where a blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through the OR ABORT adapter. If any row fails, the exception skips
      // setTransactionSuccessful and every row of this call is rolled back. An empty array inserts
      // nothing.
      __insertionAdapterOfUserDB.insert(userDB);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; otherwise it rolls
      // back. It sits in finally so the transaction is closed even on an exception.
      __db.endTransaction();
    }
  }

  /**
   * Suspending single-row insert through the OR REPLACE adapter. The Object return carries either
   * the Unit result or the coroutine suspension marker, with the result delivered through the
   * continuation.
   */
  @Override
  public Object insertUser(final UserDB userDB, Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on its transaction dispatcher; the
    // callable still opens its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDB_1.insert(userDB);
          __db.setTransactionSuccessful();
          // Unit is returned only after setTransactionSuccessful, so the coroutine resumes
          // normally only on commit. An exception propagates to the caller instead.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the row that matches userDB's userId, in its own transaction. A user with
   * no matching row leaves the table unchanged.
   */
  @Override
  public void delete(final UserDB userDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; the affected-row count it returns is
      // discarded.
      __deletionAdapterOfUserDB.handle(userDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update of each listed user by its userId inside one transaction, so either all
   * updates commit or none do.
   */
  @Override
  public Object updateUsers(final List<UserDB> userDB, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple rebinds and executes the UPDATE once per list element. An empty list
          // executes nothing, and a user whose userId matches no row is skipped because its UPDATE
          // affects zero rows.
          __updateAdapterOfUserDB.handleMultiple(userDB);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending bulk logout over the whole table.
   */
  @Override
  public Object updateLoginStateToLogout(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to its shared holder even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginStateToLogout.acquire();
        __db.beginTransaction();
        try {
          // There are no arguments to bind, and the row count from executeUpdateDelete is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLoginStateToLogout.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending change of one user's email. emial carries the new email and is bound to the email =
   * ? placeholder; userId fills the WHERE placeholder.
   */
  @Override
  public Object updateUserRegisterEmail(final String emial, final String userId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserRegisterEmail.acquire();
        int _argIndex = 1;
        // A null emial writes SQL NULL into the email column rather than failing.
        if (emial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, emial);
        }
        _argIndex = 2;
        // A null userId binds NULL, and userId = NULL matches no row, so the call then changes
        // nothing.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before beginTransaction; only the execution itself runs inside the
        // transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserRegisterEmail.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending change of one user's online text, following the same acquire, bind, execute and
   * release sequence as the other shared statements.
   */
  @Override
  public Object updateUserOnlineState(final String online, final String userId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserOnlineState.acquire();
        // online goes to placeholder 1 and userId to placeholder 2 through bindString directly;
        // this method has no bindNull branch.
        _stmt.bindString(1, online);
        _stmt.bindString(2, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserOnlineState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the row with the given userId, using the shared statement instead of the
   * delete adapter.
   */
  @Override
  public Object delAUserInfo(final String userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelAUserInfo.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, which matches no row, so nothing is deleted.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed. That count is discarded, so
          // callers cannot tell whether a row existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelAUserInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending update of nine profile columns for the row with userId. The parameter order differs
   * from the placeholder order.
   */
  @Override
  public Object updateLoginUserInfo(final String userId, final String name, final String icompany,
      final String iMobile, final String iEmail, final String iWebsite, final String iIntro,
      final String iCity, final String iDuty, final String avatar,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginUserInfo.acquire();
        // Binding follows the SQL, not the parameter list: name=1, icompany=2, iMobile=3,
        // iEmail=4, iWebsite=5, iIntro=6, iCity=7, iDuty=8, avatar=9, userId=10. Any null argument
        // writes SQL NULL into its column and clears it.
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (icompany == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, icompany);
        }
        _argIndex = 3;
        if (iMobile == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iMobile);
        }
        _argIndex = 4;
        if (iEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iEmail);
        }
        _argIndex = 5;
        if (iWebsite == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iWebsite);
        }
        _argIndex = 6;
        if (iIntro == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iIntro);
        }
        _argIndex = 7;
        if (iCity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iCity);
        }
        _argIndex = 8;
        if (iDuty == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iDuty);
        }
        _argIndex = 9;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        // userId is bound last because it belongs to the WHERE clause. Example: userId "u7" with
        // name "n1" and all other arguments null sets name to "n1" and nulls the other eight
        // columns of that row.
        _argIndex = 10;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The statement is released only after the transaction has ended, in both the success
          // and the failure path.
          __db.endTransaction();
          __preparedStmtOfUpdateLoginUserInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking token update for one user, run on the caller's thread in its own transaction.
   */
  @Override
  public void updateUserToken(final String userId, final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserToken.acquire();
    int _argIndex = 1;
    // The token is placeholder 1 even though it is the second parameter; a null token clears the
    // column.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The transaction begins after binding. If executeUpdateDelete throws, finally still ends the
    // transaction, which rolls back, and releases the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserToken.release(_stmt);
    }
  }

  /**
   * Suspending read of every row of user, converted to UserDB objects in cursor order. There is no
   * ORDER BY, so the order is whatever SQLite returns.
   */
  @Override
  public Object getAllUser(Continuation<? super List<UserDB>> continuation) {
    final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`cubeId` AS `cubeId`, `user`.`avatar` AS `avatar`, `user`.`name` AS `name`, `user`.`mobile` AS `mobile`, `user`.`email` AS `email`, `user`.`isMan` AS `isMan`, `user`.`qrUrl` AS `qrUrl`, `user`.`online` AS `online`, `user`.`isLogin` AS `isLogin`, `user`.`ticket` AS `ticket`, `user`.`token` AS `token`, `user`.`tokenExpires` AS `tokenExpires`, `user`.`createTime` AS `createTime`, `user`.`registerType` AS `registerType`, `user`.`iAddress` AS `iAddress`, `user`.`iCity` AS `iCity`, `user`.`iCompany` AS `iCompany`, `user`.`iDuty` AS `iDuty`, `user`.`iDutyId` AS `iDutyId`, `user`.`iEmail` AS `iEmail`, `user`.`iIntro` AS `iIntro`, `user`.`iMobile` AS `iMobile`, `user`.`iProvince` AS `iProvince`, `user`.`iWebsite` AS `iWebsite` FROM user";
    // Acquires a pooled query object with zero bind arguments. The callable's finally block
    // releases it, so it serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the read is not run on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserDB>>() {
      @Override
      public List<UserDB> call() throws Exception {
        // Runs the query; the cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks a column, so the SELECT aliases and these names must stay
          // in step.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cubeId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "registerType");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "iAddress");
          final int _cursorIndexOfICity = CursorUtil.getColumnIndexOrThrow(_cursor, "iCity");
          final int _cursorIndexOfICompany = CursorUtil.getColumnIndexOrThrow(_cursor, "iCompany");
          final int _cursorIndexOfIDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "iDuty");
          final int _cursorIndexOfIDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "iDutyId");
          final int _cursorIndexOfIEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "iEmail");
          final int _cursorIndexOfIIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "iIntro");
          final int _cursorIndexOfIMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "iMobile");
          final int _cursorIndexOfIProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "iProvince");
          final int _cursorIndexOfIWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "iWebsite");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<UserDB> _result = new ArrayList<UserDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDB _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCubeId;
            _tmpCubeId = _cursor.getString(_cursorIndexOfCubeId);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            // Stored integers become booleans through != 0: 1 reads as true, 0 as false, and any
            // other nonzero value also reads as true.
            final boolean _tmpIsMan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMan);
            _tmpIsMan = _tmp != 0;
            final String _tmpQrUrl;
            _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            final String _tmpOnline;
            _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            final boolean _tmpIsLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLogin);
            _tmpIsLogin = _tmp_1 != 0;
            final String _tmpTicket;
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            // tokenExpires and createTime are read as primitive longs with no null check, matching
            // how they are written.
            final long _tmpTokenExpires;
            _tmpTokenExpires = _cursor.getLong(_cursorIndexOfTokenExpires);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            // registerType is checked with isNull first because getInt cannot tell a NULL cell
            // from 0. NULL becomes a null Integer, so the value survives a write-then-read round
            // trip unchanged.
            final Integer _tmpRegisterType;
            if (_cursor.isNull(_cursorIndexOfRegisterType)) {
              _tmpRegisterType = null;
            } else {
              _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
            }
            final String _tmpIAddress;
            _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            final String _tmpICity;
            _tmpICity = _cursor.getString(_cursorIndexOfICity);
            final String _tmpICompany;
            _tmpICompany = _cursor.getString(_cursorIndexOfICompany);
            final String _tmpIDuty;
            _tmpIDuty = _cursor.getString(_cursorIndexOfIDuty);
            final String _tmpIDutyId;
            _tmpIDutyId = _cursor.getString(_cursorIndexOfIDutyId);
            final String _tmpIEmail;
            _tmpIEmail = _cursor.getString(_cursorIndexOfIEmail);
            final String _tmpIIntro;
            _tmpIIntro = _cursor.getString(_cursorIndexOfIIntro);
            final String _tmpIMobile;
            _tmpIMobile = _cursor.getString(_cursorIndexOfIMobile);
            final String _tmpIProvince;
            _tmpIProvince = _cursor.getString(_cursorIndexOfIProvince);
            final String _tmpIWebsite;
            _tmpIWebsite = _cursor.getString(_cursorIndexOfIWebsite);
            // Arguments are passed positionally in the same 25-column order used by the insert and
            // update SQL.
            _item = new UserDB(_tmpUserId,_tmpCubeId,_tmpAvatar,_tmpName,_tmpMobile,_tmpEmail,_tmpIsMan,_tmpQrUrl,_tmpOnline,_tmpIsLogin,_tmpTicket,_tmpToken,_tmpTokenExpires,_tmpCreateTime,_tmpRegisterType,_tmpIAddress,_tmpICity,_tmpICompany,_tmpIDuty,_tmpIDutyId,_tmpIEmail,_tmpIIntro,_tmpIMobile,_tmpIProvince,_tmpIWebsite);
            _result.add(_item);
          }
          // The list is returned only after the whole cursor is read; finally then closes the
          // cursor and releases the pooled query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of the mobile column of every row, one String per row. Duplicates are kept and
   * no ordering is applied.
   */
  @Override
  public Object queryMobile(Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT mobile FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, so an empty table gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is valid because the SELECT lists exactly one column.
            _item = _cursor.getString(0);
            _result.add(_item);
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
   * Same shape as queryMobile, but for the email column.
   */
  @Override
  public Object queryEmail(Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT email FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Reads the single selected column; an email shared by several rows appears once per
            // row.
            _item = _cursor.getString(0);
            _result.add(_item);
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
   * Suspending read of the rows whose isLogin is 1, which are the rows written with isLogin true.
   * After updateLoginStateToLogout it returns an empty list.
   */
  @Override
  public Object queryLoginUser(Continuation<? super List<UserDB>> continuation) {
    // Same column list as getAllUser plus WHERE isLogin = 1; the column-to-field mapping below is
    // identical.
    final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`cubeId` AS `cubeId`, `user`.`avatar` AS `avatar`, `user`.`name` AS `name`, `user`.`mobile` AS `mobile`, `user`.`email` AS `email`, `user`.`isMan` AS `isMan`, `user`.`qrUrl` AS `qrUrl`, `user`.`online` AS `online`, `user`.`isLogin` AS `isLogin`, `user`.`ticket` AS `ticket`, `user`.`token` AS `token`, `user`.`tokenExpires` AS `tokenExpires`, `user`.`createTime` AS `createTime`, `user`.`registerType` AS `registerType`, `user`.`iAddress` AS `iAddress`, `user`.`iCity` AS `iCity`, `user`.`iCompany` AS `iCompany`, `user`.`iDuty` AS `iDuty`, `user`.`iDutyId` AS `iDutyId`, `user`.`iEmail` AS `iEmail`, `user`.`iIntro` AS `iIntro`, `user`.`iMobile` AS `iMobile`, `user`.`iProvince` AS `iProvince`, `user`.`iWebsite` AS `iWebsite` FROM user WHERE isLogin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserDB>>() {
      @Override
      public List<UserDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cubeId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "registerType");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "iAddress");
          final int _cursorIndexOfICity = CursorUtil.getColumnIndexOrThrow(_cursor, "iCity");
          final int _cursorIndexOfICompany = CursorUtil.getColumnIndexOrThrow(_cursor, "iCompany");
          final int _cursorIndexOfIDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "iDuty");
          final int _cursorIndexOfIDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "iDutyId");
          final int _cursorIndexOfIEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "iEmail");
          final int _cursorIndexOfIIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "iIntro");
          final int _cursorIndexOfIMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "iMobile");
          final int _cursorIndexOfIProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "iProvince");
          final int _cursorIndexOfIWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "iWebsite");
          // Several rows can match; nothing here limits the result to one user.
          final List<UserDB> _result = new ArrayList<UserDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDB _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCubeId;
            _tmpCubeId = _cursor.getString(_cursorIndexOfCubeId);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsMan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMan);
            _tmpIsMan = _tmp != 0;
            final String _tmpQrUrl;
            _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            final String _tmpOnline;
            _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            // Every returned row satisfied isLogin = 1, so _tmpIsLogin comes out true for each
            // item of this result.
            final boolean _tmpIsLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLogin);
            _tmpIsLogin = _tmp_1 != 0;
            final String _tmpTicket;
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final long _tmpTokenExpires;
            _tmpTokenExpires = _cursor.getLong(_cursorIndexOfTokenExpires);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Integer _tmpRegisterType;
            if (_cursor.isNull(_cursorIndexOfRegisterType)) {
              _tmpRegisterType = null;
            } else {
              _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
            }
            final String _tmpIAddress;
            _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            final String _tmpICity;
            _tmpICity = _cursor.getString(_cursorIndexOfICity);
            final String _tmpICompany;
            _tmpICompany = _cursor.getString(_cursorIndexOfICompany);
            final String _tmpIDuty;
            _tmpIDuty = _cursor.getString(_cursorIndexOfIDuty);
            final String _tmpIDutyId;
            _tmpIDutyId = _cursor.getString(_cursorIndexOfIDutyId);
            final String _tmpIEmail;
            _tmpIEmail = _cursor.getString(_cursorIndexOfIEmail);
            final String _tmpIIntro;
            _tmpIIntro = _cursor.getString(_cursorIndexOfIIntro);
            final String _tmpIMobile;
            _tmpIMobile = _cursor.getString(_cursorIndexOfIMobile);
            final String _tmpIProvince;
            _tmpIProvince = _cursor.getString(_cursorIndexOfIProvince);
            final String _tmpIWebsite;
            _tmpIWebsite = _cursor.getString(_cursorIndexOfIWebsite);
            _item = new UserDB(_tmpUserId,_tmpCubeId,_tmpAvatar,_tmpName,_tmpMobile,_tmpEmail,_tmpIsMan,_tmpQrUrl,_tmpOnline,_tmpIsLogin,_tmpTicket,_tmpToken,_tmpTokenExpires,_tmpCreateTime,_tmpRegisterType,_tmpIAddress,_tmpICity,_tmpICompany,_tmpIDuty,_tmpIDutyId,_tmpIEmail,_tmpIIntro,_tmpIMobile,_tmpIProvince,_tmpIWebsite);
            _result.add(_item);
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
   * Observable version of queryLoginUser that returns LiveData instead of suspending; the query
   * runs when the LiveData is observed, not at call time.
   */
  @Override
  public LiveData<List<UserDB>> queryLoginUserWithLD() {
    final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`cubeId` AS `cubeId`, `user`.`avatar` AS `avatar`, `user`.`name` AS `name`, `user`.`mobile` AS `mobile`, `user`.`email` AS `email`, `user`.`isMan` AS `isMan`, `user`.`qrUrl` AS `qrUrl`, `user`.`online` AS `online`, `user`.`isLogin` AS `isLogin`, `user`.`ticket` AS `ticket`, `user`.`token` AS `token`, `user`.`tokenExpires` AS `tokenExpires`, `user`.`createTime` AS `createTime`, `user`.`registerType` AS `registerType`, `user`.`iAddress` AS `iAddress`, `user`.`iCity` AS `iCity`, `user`.`iCompany` AS `iCompany`, `user`.`iDuty` AS `iDuty`, `user`.`iDutyId` AS `iDutyId`, `user`.`iEmail` AS `iEmail`, `user`.`iIntro` AS `iIntro`, `user`.`iMobile` AS `iMobile`, `user`.`iProvince` AS `iProvince`, `user`.`iWebsite` AS `iWebsite` FROM user WHERE isLogin = 1";
    // This one query object serves every rerun of the callable below, so it is not released after
    // a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the user table: while the LiveData is active, each committed change to that table
    // invalidates it, and the callable runs again to publish a fresh list. false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<UserDB>>() {
      @Override
      public List<UserDB> call() throws Exception {
        // Each run opens a new cursor over the same statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cubeId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
          final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrUrl");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpires");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRegisterType = CursorUtil.getColumnIndexOrThrow(_cursor, "registerType");
          final int _cursorIndexOfIAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "iAddress");
          final int _cursorIndexOfICity = CursorUtil.getColumnIndexOrThrow(_cursor, "iCity");
          final int _cursorIndexOfICompany = CursorUtil.getColumnIndexOrThrow(_cursor, "iCompany");
          final int _cursorIndexOfIDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "iDuty");
          final int _cursorIndexOfIDutyId = CursorUtil.getColumnIndexOrThrow(_cursor, "iDutyId");
          final int _cursorIndexOfIEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "iEmail");
          final int _cursorIndexOfIIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "iIntro");
          final int _cursorIndexOfIMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "iMobile");
          final int _cursorIndexOfIProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "iProvince");
          final int _cursorIndexOfIWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "iWebsite");
          // Each run builds a new list, so observers receive a fresh object on every change rather
          // than a mutated earlier one.
          final List<UserDB> _result = new ArrayList<UserDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDB _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCubeId;
            _tmpCubeId = _cursor.getString(_cursorIndexOfCubeId);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsMan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMan);
            _tmpIsMan = _tmp != 0;
            final String _tmpQrUrl;
            _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            final String _tmpOnline;
            _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
            final boolean _tmpIsLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLogin);
            // Boolean decoding matches the suspending queries, so both paths yield equal objects
            // for the same row.
            _tmpIsLogin = _tmp_1 != 0;
            final String _tmpTicket;
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final long _tmpTokenExpires;
            _tmpTokenExpires = _cursor.getLong(_cursorIndexOfTokenExpires);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Integer _tmpRegisterType;
            if (_cursor.isNull(_cursorIndexOfRegisterType)) {
              _tmpRegisterType = null;
            } else {
              _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
            }
            final String _tmpIAddress;
            _tmpIAddress = _cursor.getString(_cursorIndexOfIAddress);
            final String _tmpICity;
            _tmpICity = _cursor.getString(_cursorIndexOfICity);
            final String _tmpICompany;
            _tmpICompany = _cursor.getString(_cursorIndexOfICompany);
            final String _tmpIDuty;
            _tmpIDuty = _cursor.getString(_cursorIndexOfIDuty);
            final String _tmpIDutyId;
            _tmpIDutyId = _cursor.getString(_cursorIndexOfIDutyId);
            final String _tmpIEmail;
            _tmpIEmail = _cursor.getString(_cursorIndexOfIEmail);
            final String _tmpIIntro;
            _tmpIIntro = _cursor.getString(_cursorIndexOfIIntro);
            final String _tmpIMobile;
            _tmpIMobile = _cursor.getString(_cursorIndexOfIMobile);
            final String _tmpIProvince;
            _tmpIProvince = _cursor.getString(_cursorIndexOfIProvince);
            final String _tmpIWebsite;
            _tmpIWebsite = _cursor.getString(_cursorIndexOfIWebsite);
            _item = new UserDB(_tmpUserId,_tmpCubeId,_tmpAvatar,_tmpName,_tmpMobile,_tmpEmail,_tmpIsMan,_tmpQrUrl,_tmpOnline,_tmpIsLogin,_tmpTicket,_tmpToken,_tmpTokenExpires,_tmpCreateTime,_tmpRegisterType,_tmpIAddress,_tmpICity,_tmpICompany,_tmpIDuty,_tmpIDutyId,_tmpIEmail,_tmpIIntro,_tmpIMobile,_tmpIProvince,_tmpIWebsite);
            _result.add(_item);
          }
          // The cursor is closed in finally, but _statement is left open here so the next
          // invalidation can rerun it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is garbage-collected, because only then can
      // no further rerun use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
