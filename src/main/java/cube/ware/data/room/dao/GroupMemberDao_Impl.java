/*
 * Stores, changes and reads GroupMember rows in one SQLite table through the Room library, as the
 * concrete GroupMemberDao. Writes go either through entity adapters that bind a whole object or
 * through prepared statements that bind one key. Each write runs inside a transaction that commits
 * only when setTransactionSuccessful is reached, so a thrown exception rolls back everything that
 * call wrote. Reads take a pooled RoomSQLiteQuery, bind their arguments, copy each cursor row into
 * a new GroupMember by column name, and close the cursor and release the query in a finally block.
 * The only shared state is the database handle and the adapters and statements built once in the
 * constructor.
 */
package cube.ware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cube.ware.data.room.model.group.GroupMember;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are silenced because the adapter fields are raw types that are handed
 * GroupMember arrays and lists. All fields are final and set once in the constructor, so an
 * instance reuses the same adapters and statements for its whole life.
 */
@SuppressWarnings("unchecked")
public final class GroupMemberDao_Impl extends GroupMemberDao {
  /**
   * Database every method runs against; each beginTransaction here is paired with an
   * endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert with OR ABORT: a row that clashes with an existing key makes the statement fail
   * and throw, which undoes the rest of the save call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupMember;

  /**
   * Insert with OR REPLACE, used by both saveOrUpdate overloads: a clashing existing row is
   * removed and the passed object is written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupMember_1;

  /**
   * Deletes by memberId alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGroupMember;

  /**
   * Rewrites all thirteen columns of the row whose memberId equals the passed object's memberId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupMember;

  /**
   * Compiled once and shared: each call acquires it, binds a fresh argument and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Same acquire, bind and release pattern as the groupId statement, but matches on cubeId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCubeId;

  /**
   * Only builds the six adapters and statements against the given database; no SQL runs until a
   * DAO method is called.
   */
  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes placeholder positions 1 to 13, which bind fills
        // below; adding or moving a column means changing both places together.
        return "INSERT OR ABORT INTO `GroupMember`(`memberId`,`cubeId`,`nickname`,`sFace`,`remark`,`uid`,`spapId`,`groupId`,`updateTime`,`userUpdateTime`,`joinTime`,`isDel`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by position. String fields may be null and become SQL NULL, while
      // uid, spapId, the three time fields, isDel and role are primitives always bound as
      // integers. For example, memberId "m1" goes to ?1 and role 2 goes to ?13.
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.memberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.memberId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.sFace == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sFace);
        }
        if (value.remark == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remark);
        }
        // Numeric fields are written with bindLong whatever their Java width, so int fields such
        // as isDel and role are widened to long here.
        stmt.bindLong(6, value.uid);
        stmt.bindLong(7, value.spapId);
        if (value.groupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.groupId);
        }
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.userUpdateTime);
        stmt.bindLong(11, value.joinTime);
        stmt.bindLong(12, value.isDel);
        stmt.bindLong(13, value.role);
      }
    };
    this.__insertionAdapterOfGroupMember_1 = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Same column layout as the OR ABORT insert. Only the conflict clause differs, so both
        // bind bodies must stay identical.
        return "INSERT OR REPLACE INTO `GroupMember`(`memberId`,`cubeId`,`nickname`,`sFace`,`remark`,`uid`,`spapId`,`groupId`,`updateTime`,`userUpdateTime`,`joinTime`,`isDel`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same positional binding as the first insert adapter, 1 for memberId through 13 for role.
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.memberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.memberId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.sFace == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sFace);
        }
        if (value.remark == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remark);
        }
        stmt.bindLong(6, value.uid);
        stmt.bindLong(7, value.spapId);
        if (value.groupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.groupId);
        }
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.userUpdateTime);
        stmt.bindLong(11, value.joinTime);
        stmt.bindLong(12, value.isDel);
        stmt.bindLong(13, value.role);
      }
    };
    this.__deletionAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // A null memberId binds NULL, and "memberId = NULL" is never true in SQL, so such an
        // object deletes nothing.
        return "DELETE FROM `GroupMember` WHERE `memberId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.memberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.memberId);
        }
      }
    };
    this.__updateAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen SET values followed by the WHERE key in position 14.
        return "UPDATE OR ABORT `GroupMember` SET `memberId` = ?,`cubeId` = ?,`nickname` = ?,`sFace` = ?,`remark` = ?,`uid` = ?,`spapId` = ?,`groupId` = ?,`updateTime` = ?,`userUpdateTime` = ?,`joinTime` = ?,`isDel` = ?,`role` = ? WHERE `memberId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.memberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.memberId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.sFace == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sFace);
        }
        if (value.remark == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remark);
        }
        stmt.bindLong(6, value.uid);
        stmt.bindLong(7, value.spapId);
        if (value.groupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.groupId);
        }
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.userUpdateTime);
        stmt.bindLong(11, value.joinTime);
        stmt.bindLong(12, value.isDel);
        stmt.bindLong(13, value.role);
        // Position 14 takes the same memberId as position 1, so the matched row keeps its key. An
        // object whose memberId matches no row changes nothing and raises no error.
        if (value.memberId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.memberId);
        }
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null groupId binds NULL, which never equals anything, so that call deletes no rows.
        final String _query = "DELETE FROM GroupMember WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCubeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupMember WHERE cubeId = ?";
        return _query;
      }
    };
  }

  /**
   * The whole varargs array is inserted in one transaction. If the third of five objects clashes
   * with an existing key, the exception skips setTransactionSuccessful, and endTransaction then
   * rolls back the first two as well.
   */
  @Override
  public void save(GroupMember... datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts every object in one transaction. Saving a member whose memberId already exists
   * replaces that stored row with all thirteen new values.
   */
  @Override
  public void saveOrUpdate(GroupMember... datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember_1.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same upsert, sharing the OR REPLACE adapter and the one transaction for the
   * whole list.
   */
  @Override
  public void saveOrUpdate(List<GroupMember> datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember_1.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per object; the affected-row count it returns is
   * discarded, so missing rows go unreported.
   */
  @Override
  public void delete(GroupMember... datas) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupMember.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete with the same single-transaction rollback if any delete throws.
   */
  @Override
  public void delete(List<GroupMember> datas) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupMember.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each object by its memberId within one transaction; objects with no stored row are
   * silently skipped.
   */
  @Override
  public void update(GroupMember... datas) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupMember.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts and released in finally after
   * endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteByGroupId(String groupId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    __db.beginTransaction();
    try {
      // The query has one placeholder, so the group id always goes to position 1.
      int _argIndex = 1;
      if (groupId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupId);
      }
      // Returns the number of deleted rows, which is dropped here; an unknown group simply removes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  /**
   * Same flow as deleteByGroupId but removes every row with this cubeId across all groups.
   */
  @Override
  public void deleteByCubeId(String cubeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCubeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (cubeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cubeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCubeId.release(_stmt);
    }
  }

  /**
   * Returns the first row with this memberId, or null when none exists or memberId is null.
   */
  @Override
  public GroupMember queryByMemberId(String memberId) {
    final String _sql = "SELECT * FROM GroupMember where memberId = ?";
    // The pooled query is sized for exactly one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, so the order of SELECT * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final GroupMember _result;
      // moveToFirst is false on an empty result, which is the only path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        _result.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _result.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.sFace = _cursor.getString(_cursorIndexOfSFace);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _result.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _result.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches all rows whose memberId is in the list; the result order is not tied to the order of
   * the input list.
   */
  @Override
  public List<GroupMember> queryByMemberId(List<String> memberId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GroupMember where memberId in (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = memberId.size();
    // For three ids the text becomes "... memberId in (?,?,?)". An empty list yields "in ()",
    // which SQLite treats as false, so an empty result comes back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds positions 1 to n in list order; a null element binds NULL and can never match.
    for (String _item : memberId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      // The list is pre-sized to the row count so adding rows does not force it to grow.
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item_1;
        _item_1 = new GroupMember();
        _item_1.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _item_1.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item_1.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item_1.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item_1.remark = _cursor.getString(_cursorIndexOfRemark);
        _item_1.uid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _item_1.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _item_1.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.role = _cursor.getInt(_cursorIndexOfRole);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every member of the group in no guaranteed order, or an empty list when none match or
   * groupId is null.
   */
  @Override
  public List<GroupMember> queryByGroupId(String groupId) {
    final String _sql = "SELECT * FROM GroupMember where groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _item.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows with role 2 get sort key 0 and the rest sort by uid. Example: uid 7 with role 2, uid 3
   * and uid 5 give keys 0, 3, 5, so the order is 7, 3, 5. A member with uid 0 ties with the role-2
   * rows and a negative uid sorts ahead of them.
   */
  @Override
  public List<GroupMember> queryByGroupIdManagerFirst(String groupId) {
    final String _sql = "SELECT * FROM GroupMember where groupId = ? ORDER BY CASE WHEN role=2 THEN 0 ELSE uid END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _item.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches only on nickname, as a substring within one group: searchString "an" becomes the
   * pattern "%an%". LIKE in SQLite ignores ASCII case, and % or _ inside searchString act as
   * wildcards. An empty string matches every non-null nickname in the group, while a null
   * searchString makes the pattern NULL and matches nothing.
   */
  @Override
  public List<GroupMember> searchGroupMemberByNameOrPhone(String groupId, String searchString) {
    final String _sql = "SELECT * FROM GroupMember where groupId = ? and nickname LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The second placeholder is the one inside the LIKE concatenation.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _item.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows for one group; a null groupId counts 0.
   */
  @Override
  public int queryGroupMembersCount(String groupId) {
    final String _sql = "SELECT count(*) FROM GroupMember where groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the fallback of 0 only covers a cursor that
      // unexpectedly has none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row in the group with role 2, or null. If several rows have role 2, which
   * one comes first is not fixed because there is no ORDER BY.
   */
  @Override
  public GroupMember queryGroupManager(String groupId) {
    final String _sql = "SELECT * FROM GroupMember WHERE groupId=? AND role=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final GroupMember _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        _result.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _result.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.sFace = _cursor.getString(_cursorIndexOfSFace);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _result.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _result.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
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
   * Reads every row of the table in no fixed order; the query is acquired with zero arguments.
   */
  @Override
  public List<GroupMember> queryAll() {
    final String _sql = "SELECT * FROM GroupMember";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _item.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both arguments are bound as text, including uid, and the first matching row or null is
   * returned.
   */
  @Override
  public GroupMember queryMemberByUid(String groupId, String uid) {
    final String _sql = "SELECT * FROM GroupMember where groupId = ? AND uid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Position 2 is the uid placeholder after the groupId placeholder.
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("memberId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSpapId = _cursor.getColumnIndexOrThrow("spapId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserUpdateTime = _cursor.getColumnIndexOrThrow("userUpdateTime");
      final int _cursorIndexOfJoinTime = _cursor.getColumnIndexOrThrow("joinTime");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final GroupMember _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        _result.memberId = _cursor.getString(_cursorIndexOfMemberId);
        _result.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.sFace = _cursor.getString(_cursorIndexOfSFace);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        _result.spapId = _cursor.getLong(_cursorIndexOfSpapId);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
        _result.joinTime = _cursor.getLong(_cursorIndexOfJoinTime);
        _result.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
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
   * Removes the listed cubeIds from one group only. The statement is compiled fresh on each call
   * because its placeholder count depends on the list size. Example: groupId "g1" and cubeIds
   * ["a","b"] give "... groupId = ? and cubeId in (?,?)" bound as g1, a, b.
   */
  @Override
  public void deleteByCubeId(String groupId, List<String> cubeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GroupMember WHERE groupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and cubeId in (");
    // A null list throws here; an empty list produces "in ()", which deletes nothing.
    final int _inputSize = cubeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A one-off compiled statement owned by this call, unlike the shared statements, so it must be
    // closed below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The cubeIds start at position 2 because position 1 holds groupId.
    _argIndex = 2;
    for (String _item : cubeIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; binding is already done, so a bind failure
    // leaves no open transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // close declares IOException, and it is swallowed so that a close failure cannot replace the
      // result or an exception from the delete.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
