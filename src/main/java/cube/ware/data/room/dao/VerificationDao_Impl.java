/*
 * Stores and loads Verification records in a single SQLite table through Room, flattening each
 * record's nested Group and its three User objects (operater, receiver, beInviter) into prefixed
 * columns of the same row. Writes go either through an insertion adapter that binds every field to
 * one of 64 positional placeholders, or through delete statements keyed on id. Each write method
 * wraps its work in a transaction on the shared RoomDatabase. Reads run a SELECT, resolve each
 * column index by name once per query, and rebuild one Verification per row. Each nested object is
 * created only when at least one of its columns is non-NULL. Pooled statements and queries are
 * acquired before use and released in finally blocks, so they go back to their pools even when a
 * step throws.
 */
package cube.ware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cube.ware.data.room.model.verification.Verification;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete DAO for Verification that turns each abstract operation of VerificationDao into SQL
 * against the Verification table. It keeps no per-call state of its own. Everything mutable lives
 * in the database handle and in the four reusable statement helpers created in the constructor.
 * Because those helpers are shared fields, the statements they hold are reused across calls rather
 * than rebuilt each time.
 */
public final class VerificationDao_Impl extends VerificationDao {
  /**
   * Database handle behind every transaction, query and statement helper in this class. All four
   * helpers are constructed on this same instance, so their statements compile against it. The
   * beginTransaction and endTransaction calls in the write methods also act on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by both saveOrUpdate overloads. With REPLACE, a new
   * row that conflicts with an existing row on a primary key or unique constraint makes SQLite
   * delete the old row and insert the new one. Writing an entity that is already stored therefore
   * overwrites it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVerification;

  /**
   * Deletes one row per entity by matching only its id column. Every other field of the passed
   * Verification is ignored, so a stale or partly filled object still removes the stored row with
   * the same id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVerification;

  /**
   * Reusable compiled statement for delete(long). acquire and release must be called in pairs so
   * that the single cached statement is handed back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled statement for deleteAll, with the same acquire and release pairing as the
   * delete-by-id statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the four statement helpers, each supplying its SQL through a createQuery override. The
   * helpers obtain their compiled statements from the database when they are used. The constructor
   * itself runs no SQL, so it can be called before any table access happens.
   */
  public VerificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter typed to Verification. The adapter calls bind once for each entity it
    // inserts and then executes the statement. The column list and the bind indexes below must
    // stay aligned one to one.
    this.__insertionAdapterOfVerification = new EntityInsertionAdapter<Verification>(__db) {
      // Returns the fixed SQL for the insert statement. It takes no parameters, so every insert
      // uses the same compiled text.
      @Override
      public String createQuery() {
        // Placeholder positions follow this column order. Positions 1 to 13 hold the
        // Verification's own fields, ending with groupId and remarks. Positions 14 to 25 hold the
        // twelve group-prefixed columns. Positions 26 to 38, 39 to 51 and 52 to 64 hold the
        // operater, receiver and beInviter user blocks, each thirteen columns wide. That gives 13
        // + 12 + 3 × 13 = 64 question marks in total.
        return "INSERT OR REPLACE INTO `Verification`(`id`,`uid`,`createTime`,`readTime`,`updateTime`,`messagePos`,`operaterId`,`receiverId`,`beInviterId`,`verificationType`,`status`,`groupId`,`remarks`,`groupconfirm`,`groupcube`,`groupfaceId`,`groupfounderId`,`groupgroupId`,`groupgroupName`,`groupintroduce`,`groupface`,`groupisDisabled`,`grouptotal`,`grouptype`,`groupupdateFaceState`,`operaterchannelId`,`operatercreateTime`,`operatercube`,`operaterheadShot`,`operaterisFirst`,`operatermodel`,`operatername`,`operaterosName`,`operaterplatform`,`operaterregisterMobile`,`operaterregisterType`,`operateruid`,`operaterversion`,`receiverchannelId`,`receivercreateTime`,`receivercube`,`receiverheadShot`,`receiverisFirst`,`receivermodel`,`receivername`,`receiverosName`,`receiverplatform`,`receiverregisterMobile`,`receiverregisterType`,`receiveruid`,`receiverversion`,`beInviterchannelId`,`beInvitercreateTime`,`beInvitercube`,`beInviterheadShot`,`beInviterisFirst`,`beInvitermodel`,`beInvitername`,`beInviterosName`,`beInviterplatform`,`beInviterregisterMobile`,`beInviterregisterType`,`beInviteruid`,`beInviterversion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Verification into the 64 placeholders. Primitive fields are bound directly.
      // Nullable strings are checked first. Each nested object either fills its whole block of
      // positions or binds NULL to every position in the block, which is the shape the read
      // methods test for when they decide whether to rebuild it.
      @Override
      public void bind(SupportSQLiteStatement stmt, Verification value) {
        // Numeric fields go through bindLong whatever their Java width. int values are widened
        // losslessly, and the read methods narrow them back with getInt, so values that came from
        // int getters round-trip exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getReadTime());
        stmt.bindLong(5, value.getUpdateTime());
        stmt.bindLong(6, value.getMessagePos());
        stmt.bindLong(7, value.getOperaterId());
        stmt.bindLong(8, value.getReceiverId());
        stmt.bindLong(9, value.getBeInviterId());
        stmt.bindLong(10, value.getVerificationType());
        stmt.bindLong(11, value.getStatus());
        // A null string is stored as SQL NULL through bindNull instead of being handed to
        // bindString. Every String getter below follows the same two-way check.
        if (value.getGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupId());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        // The group getter is read once into a local. The null test and all twelve binds then see
        // the same object, even if the entity's field were swapped between calls.
        final Verification.Group _tmpGroupInfo = value.getGroupInfo();
        if (_tmpGroupInfo != null) {
          // A present group always binds a number at position 14, because confirm is a primitive
          // int. When the row is read back, that column is non-NULL, so the all-NULL test yields a
          // Group object again.
          stmt.bindLong(14, _tmpGroupInfo.getConfirm());
          if (_tmpGroupInfo.getCube() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpGroupInfo.getCube());
          }
          // faceId and founderId are primitive ints and bind as numbers even when they are zero. A
          // group whose values are all zero is still stored as present.
          stmt.bindLong(16, _tmpGroupInfo.getFaceId());
          stmt.bindLong(17, _tmpGroupInfo.getFounderId());
          if (_tmpGroupInfo.getGroupId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpGroupInfo.getGroupId());
          }
          if (_tmpGroupInfo.getGroupName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpGroupInfo.getGroupName());
          }
          if (_tmpGroupInfo.getIntroduce() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpGroupInfo.getIntroduce());
          }
          if (_tmpGroupInfo.getFace() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpGroupInfo.getFace());
          }
          // isDisabled, total and type are bound as plain integers without any mapping. Their
          // meaning is left to the Group class.
          stmt.bindLong(22, _tmpGroupInfo.getIsDisabled());
          stmt.bindLong(23, _tmpGroupInfo.getTotal());
          stmt.bindLong(24, _tmpGroupInfo.getType());
          // SQLite has no boolean column type, so the flag is encoded as an integer.
          final int _tmp;
          // true becomes 1 and false becomes 0. The reads decode it with a nonzero test, so any
          // stored nonzero value reads back as true.
          _tmp = _tmpGroupInfo.isUpdateFaceState() ? 1 : 0;
          stmt.bindLong(25, _tmp);
        } else {
          // A missing group binds NULL to all twelve group positions, 14 through 25. The readers
          // check exactly these twelve columns for NULL to restore a null group, so dropping any
          // one of these binds would break that round trip.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The operater user occupies positions 26 to 38. The receiver and beInviter blocks below
        // repeat the same thirteen-field layout at offsets of +13 and +26.
        final Verification.User _tmpOperaterInfo = value.getOperaterInfo();
        if (_tmpOperaterInfo != null) {
          // channelId and createTime are bound as longs. On reading, channelId is narrowed with
          // getInt while createTime stays a long.
          stmt.bindLong(26, _tmpOperaterInfo.getChannelId());
          stmt.bindLong(27, _tmpOperaterInfo.getCreateTime());
          if (_tmpOperaterInfo.getCube() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpOperaterInfo.getCube());
          }
          if (_tmpOperaterInfo.getHeadShot() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpOperaterInfo.getHeadShot());
          }
          // isFirst is a primitive int, so it is stored as a number and never as NULL while the
          // operater object exists.
          stmt.bindLong(30, _tmpOperaterInfo.getIsFirst());
          if (_tmpOperaterInfo.getModel() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOperaterInfo.getModel());
          }
          if (_tmpOperaterInfo.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOperaterInfo.getName());
          }
          if (_tmpOperaterInfo.getOsName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpOperaterInfo.getOsName());
          }
          if (_tmpOperaterInfo.getPlatform() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpOperaterInfo.getPlatform());
          }
          if (_tmpOperaterInfo.getRegisterMobile() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpOperaterInfo.getRegisterMobile());
          }
          // registerType and uid are primitives, so a present operater always leaves these two
          // columns non-NULL. That alone guarantees the operater comes back as an object on read.
          stmt.bindLong(36, _tmpOperaterInfo.getRegisterType());
          stmt.bindLong(37, _tmpOperaterInfo.getUid());
          if (_tmpOperaterInfo.getVersion() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpOperaterInfo.getVersion());
          }
        } else {
          // A null operater binds NULL to all thirteen positions, 26 through 38. When read, every
          // operater-prefixed column is NULL and the operater comes back as null.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The receiver block occupies positions 39 to 51. Each index is the operater's index plus
        // 13; for example, cube moves from 28 to 41 and version from 38 to 51.
        final Verification.User _tmpReceiverInfo = value.getReceiverInfo();
        if (_tmpReceiverInfo != null) {
          stmt.bindLong(39, _tmpReceiverInfo.getChannelId());
          stmt.bindLong(40, _tmpReceiverInfo.getCreateTime());
          if (_tmpReceiverInfo.getCube() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpReceiverInfo.getCube());
          }
          if (_tmpReceiverInfo.getHeadShot() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpReceiverInfo.getHeadShot());
          }
          // The receiver's isFirst at position 43 corresponds to the operater's position 30,
          // keeping the fixed offset of 13.
          stmt.bindLong(43, _tmpReceiverInfo.getIsFirst());
          if (_tmpReceiverInfo.getModel() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpReceiverInfo.getModel());
          }
          if (_tmpReceiverInfo.getName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpReceiverInfo.getName());
          }
          if (_tmpReceiverInfo.getOsName() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpReceiverInfo.getOsName());
          }
          if (_tmpReceiverInfo.getPlatform() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpReceiverInfo.getPlatform());
          }
          if (_tmpReceiverInfo.getRegisterMobile() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpReceiverInfo.getRegisterMobile());
          }
          // Receiver registerType and uid land at positions 49 and 50, matching the operater's 36
          // and 37 plus 13.
          stmt.bindLong(49, _tmpReceiverInfo.getRegisterType());
          stmt.bindLong(50, _tmpReceiverInfo.getUid());
          if (_tmpReceiverInfo.getVersion() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpReceiverInfo.getVersion());
          }
        } else {
          // A null receiver binds NULL to positions 39 through 51, leaving no receiver-prefixed
          // column set.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // The beInviter block occupies positions 52 to 64, the operater layout shifted by 26. This
        // is the last block, so position 64 is the final placeholder.
        final Verification.User _tmpBeInviterInfo = value.getBeInviterInfo();
        if (_tmpBeInviterInfo != null) {
          stmt.bindLong(52, _tmpBeInviterInfo.getChannelId());
          stmt.bindLong(53, _tmpBeInviterInfo.getCreateTime());
          if (_tmpBeInviterInfo.getCube() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpBeInviterInfo.getCube());
          }
          if (_tmpBeInviterInfo.getHeadShot() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpBeInviterInfo.getHeadShot());
          }
          // The beInviter's isFirst at position 56 is the operater's position 30 plus 26.
          stmt.bindLong(56, _tmpBeInviterInfo.getIsFirst());
          if (_tmpBeInviterInfo.getModel() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpBeInviterInfo.getModel());
          }
          if (_tmpBeInviterInfo.getName() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpBeInviterInfo.getName());
          }
          if (_tmpBeInviterInfo.getOsName() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpBeInviterInfo.getOsName());
          }
          if (_tmpBeInviterInfo.getPlatform() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpBeInviterInfo.getPlatform());
          }
          if (_tmpBeInviterInfo.getRegisterMobile() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpBeInviterInfo.getRegisterMobile());
          }
          // beInviter registerType and uid bind at positions 62 and 63, completing the numeric
          // fields of the last block.
          stmt.bindLong(62, _tmpBeInviterInfo.getRegisterType());
          stmt.bindLong(63, _tmpBeInviterInfo.getUid());
          if (_tmpBeInviterInfo.getVersion() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpBeInviterInfo.getVersion());
          }
        } else {
          // A null beInviter binds NULL to positions 52 through 64. After this branch, every one
          // of the 64 placeholders has been bound, whichever objects were present.
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
      }
    };
    // The deletion adapter removes rows by id. Like the insertion adapter, it calls bind once per
    // entity before executing.
    this.__deletionAdapterOfVerification = new EntityDeletionOrUpdateAdapter<Verification>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id. Rows whose id matches no stored row are left
        // untouched, and no error is raised.
        return "DELETE FROM `Verification` WHERE `id` = ?";
      }

      // Binds only position 1, taking the value from the entity's id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Verification value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete-by-id statement shared by delete(long). It is the same SQL as the deletion adapter,
    // but it takes a bare id instead of an entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Verification WHERE id = ?";
        return _query;
      }
    };
    // Statement that empties the whole table. It has no WHERE clause and no placeholders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Verification";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every given entity inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls back all of
   * them. An empty array starts and commits a transaction that changes nothing.
   */
  @Override
  public void saveOrUpdate(final Verification... verifications) {
    __db.beginTransaction();
    try {
      // Runs bind and execute for each element of the array, in array order. If two elements share
      // a conflicting key, the later one replaces the earlier one.
      __insertionAdapterOfVerification.insert(verifications);
      // Marks the transaction for commit. This call is reached only after every insert has
      // succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List variant of saveOrUpdate with the same all-or-nothing transaction. Entities are written in
   * the list's iteration order.
   */
  @Override
  public void saveOrUpdate(final List<Verification> verificationList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVerification.insert(verificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by its id inside a single transaction. A failure partway through
   * rolls back the deletes already done in this call.
   */
  @Override
  public void delete(final Verification... items) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete statement once per element. Passing the same
      // id twice simply deletes nothing on the second pass.
      __deletionAdapterOfVerification.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with this id, if one exists, in its own transaction. The shared statement is
   * acquired before the transaction begins. It is released after the transaction ends, in finally,
   * so it is returned even when execution throws.
   */
  @Override
  public void delete(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // SQLite placeholder indexes start at 1, so the single id goes to slot 1.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete returns the number of rows removed, and that count is discarded here.
      // An unknown id removes 0 rows, and the method completes normally without reporting it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every Verification row in one transaction. It uses the same acquire, transaction and
   * release order as delete(long).
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional delete. The affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the statement is handed back only after the
      // transaction has committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Loads every Verification, newest updateTime first. Rows with equal updateTime come back in an
   * order SQLite does not define. An empty table yields an empty list rather than null.
   */
  @Override
  public List<Verification> queryAll() {
    final String _sql = "SELECT * FROM Verification order by updateTime desc";
    // Acquires a pooled query object sized for zero bound arguments, because this SQL has no
    // placeholders. It is returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs without an explicit transaction. It sees whatever rows are committed at the
    // time it executes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws if a column name is missing, so renaming a column requires
      // updating the insert list and all three readers together.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfMessagePos = _cursor.getColumnIndexOrThrow("messagePos");
      final int _cursorIndexOfOperaterId = _cursor.getColumnIndexOrThrow("operaterId");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfBeInviterId = _cursor.getColumnIndexOrThrow("beInviterId");
      final int _cursorIndexOfVerificationType = _cursor.getColumnIndexOrThrow("verificationType");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      // Group columns are read under their group prefix. The local names add suffixes such as _1
      // to tell them apart from top-level columns with the same field name. For example, the
      // top-level groupId column and the nested groupgroupId column share a field name.
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("groupconfirm");
      final int _cursorIndexOfCube = _cursor.getColumnIndexOrThrow("groupcube");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("groupfaceId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("groupfounderId");
      final int _cursorIndexOfGroupId_1 = _cursor.getColumnIndexOrThrow("groupgroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupgroupName");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("groupintroduce");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("groupface");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("groupisDisabled");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("grouptotal");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("grouptype");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("groupupdateFaceState");
      // Operater columns take unsuffixed or _1 local names. The receiver and beInviter blocks that
      // follow use the next suffix up, so each field name appears up to four times with distinct
      // locals.
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("operaterchannelId");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("operatercreateTime");
      final int _cursorIndexOfCube_1 = _cursor.getColumnIndexOrThrow("operatercube");
      final int _cursorIndexOfHeadShot = _cursor.getColumnIndexOrThrow("operaterheadShot");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("operaterisFirst");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("operatermodel");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("operatername");
      final int _cursorIndexOfOsName = _cursor.getColumnIndexOrThrow("operaterosName");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("operaterplatform");
      final int _cursorIndexOfRegisterMobile = _cursor.getColumnIndexOrThrow("operaterregisterMobile");
      final int _cursorIndexOfRegisterType = _cursor.getColumnIndexOrThrow("operaterregisterType");
      final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("operateruid");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("operaterversion");
      final int _cursorIndexOfChannelId_1 = _cursor.getColumnIndexOrThrow("receiverchannelId");
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("receivercreateTime");
      final int _cursorIndexOfCube_2 = _cursor.getColumnIndexOrThrow("receivercube");
      final int _cursorIndexOfHeadShot_1 = _cursor.getColumnIndexOrThrow("receiverheadShot");
      final int _cursorIndexOfIsFirst_1 = _cursor.getColumnIndexOrThrow("receiverisFirst");
      final int _cursorIndexOfModel_1 = _cursor.getColumnIndexOrThrow("receivermodel");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("receivername");
      final int _cursorIndexOfOsName_1 = _cursor.getColumnIndexOrThrow("receiverosName");
      final int _cursorIndexOfPlatform_1 = _cursor.getColumnIndexOrThrow("receiverplatform");
      final int _cursorIndexOfRegisterMobile_1 = _cursor.getColumnIndexOrThrow("receiverregisterMobile");
      final int _cursorIndexOfRegisterType_1 = _cursor.getColumnIndexOrThrow("receiverregisterType");
      final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("receiveruid");
      final int _cursorIndexOfVersion_1 = _cursor.getColumnIndexOrThrow("receiverversion");
      final int _cursorIndexOfChannelId_2 = _cursor.getColumnIndexOrThrow("beInviterchannelId");
      final int _cursorIndexOfCreateTime_3 = _cursor.getColumnIndexOrThrow("beInvitercreateTime");
      final int _cursorIndexOfCube_3 = _cursor.getColumnIndexOrThrow("beInvitercube");
      final int _cursorIndexOfHeadShot_2 = _cursor.getColumnIndexOrThrow("beInviterheadShot");
      final int _cursorIndexOfIsFirst_2 = _cursor.getColumnIndexOrThrow("beInviterisFirst");
      final int _cursorIndexOfModel_2 = _cursor.getColumnIndexOrThrow("beInvitermodel");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("beInvitername");
      final int _cursorIndexOfOsName_2 = _cursor.getColumnIndexOrThrow("beInviterosName");
      final int _cursorIndexOfPlatform_2 = _cursor.getColumnIndexOrThrow("beInviterplatform");
      final int _cursorIndexOfRegisterMobile_2 = _cursor.getColumnIndexOrThrow("beInviterregisterMobile");
      final int _cursorIndexOfRegisterType_2 = _cursor.getColumnIndexOrThrow("beInviterregisterType");
      final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("beInviteruid");
      final int _cursorIndexOfVersion_2 = _cursor.getColumnIndexOrThrow("beInviterversion");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<Verification> _result = new ArrayList<Verification>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and reports whether
      // a row exists. On an empty result the loop body never runs.
      while(_cursor.moveToNext()) {
        final Verification _item;
        final Verification.Group _tmpGroupInfo;
        // The Group is rebuilt unless all twelve group columns are NULL. For example, a row saved
        // with a null group has NULL in all twelve columns, so it yields null. A row saved with a
        // group has at least the numeric confirm column set, so it yields a Group even if every
        // string inside it is null.
        if (! (_cursor.isNull(_cursorIndexOfConfirm) && _cursor.isNull(_cursorIndexOfCube) && _cursor.isNull(_cursorIndexOfFaceId) && _cursor.isNull(_cursorIndexOfFounderId) && _cursor.isNull(_cursorIndexOfGroupId_1) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfFace) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdateFaceState))) {
          _tmpGroupInfo = new Verification.Group();
          final int _tmpConfirm;
          _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
          _tmpGroupInfo.setConfirm(_tmpConfirm);
          final String _tmpCube;
          // On SQLite cursors, getString returns null for a NULL column, so null group strings
          // come back as null rather than as empty text.
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
          _tmpGroupInfo.setCube(_tmpCube);
          final int _tmpFaceId;
          _tmpFaceId = _cursor.getInt(_cursorIndexOfFaceId);
          _tmpGroupInfo.setFaceId(_tmpFaceId);
          final int _tmpFounderId;
          _tmpFounderId = _cursor.getInt(_cursorIndexOfFounderId);
          _tmpGroupInfo.setFounderId(_tmpFounderId);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId_1);
          _tmpGroupInfo.setGroupId(_tmpGroupId);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroupInfo.setGroupName(_tmpGroupName);
          final String _tmpIntroduce;
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          _tmpGroupInfo.setIntroduce(_tmpIntroduce);
          final String _tmpFace;
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
          _tmpGroupInfo.setFace(_tmpFace);
          final int _tmpIsDisabled;
          _tmpIsDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
          _tmpGroupInfo.setIsDisabled(_tmpIsDisabled);
          final int _tmpTotal;
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
          _tmpGroupInfo.setTotal(_tmpTotal);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpGroupInfo.setType(_tmpType);
          final boolean _tmpUpdateFaceState;
          final int _tmp;
          // Reads back the 1 or 0 stored by the insert binding.
          _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
          // Any nonzero integer decodes to true. A stored 1 gives true, a stored 0 gives false,
          // and a stored 5 would also give true.
          _tmpUpdateFaceState = _tmp != 0;
          _tmpGroupInfo.setUpdateFaceState(_tmpUpdateFaceState);
        }  else  {
          _tmpGroupInfo = null;
        }
        final Verification.User _tmpOperaterInfo;
        // Same all-NULL test as for the group, applied to the thirteen operater columns. Any
        // non-NULL operater column causes a User object to be built.
        if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfCube_1) && _cursor.isNull(_cursorIndexOfHeadShot) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOsName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfRegisterMobile) && _cursor.isNull(_cursorIndexOfRegisterType) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfVersion))) {
          _tmpOperaterInfo = new Verification.User();
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          _tmpOperaterInfo.setChannelId(_tmpChannelId);
          final long _tmpCreateTime;
          // createTime is read as a long, which matches the long bind used on insert. channelId
          // above is narrowed with getInt, so it round-trips only values that fit in an int.
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
          _tmpOperaterInfo.setCreateTime(_tmpCreateTime);
          final String _tmpCube_1;
          _tmpCube_1 = _cursor.getString(_cursorIndexOfCube_1);
          _tmpOperaterInfo.setCube(_tmpCube_1);
          final String _tmpHeadShot;
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
          _tmpOperaterInfo.setHeadShot(_tmpHeadShot);
          final int _tmpIsFirst;
          _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
          _tmpOperaterInfo.setIsFirst(_tmpIsFirst);
          final String _tmpModel;
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
          _tmpOperaterInfo.setModel(_tmpModel);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpOperaterInfo.setName(_tmpName);
          final String _tmpOsName;
          _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
          _tmpOperaterInfo.setOsName(_tmpOsName);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          _tmpOperaterInfo.setPlatform(_tmpPlatform);
          final String _tmpRegisterMobile;
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
          _tmpOperaterInfo.setRegisterMobile(_tmpRegisterMobile);
          final int _tmpRegisterType;
          _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
          _tmpOperaterInfo.setRegisterType(_tmpRegisterType);
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid_1);
          _tmpOperaterInfo.setUid(_tmpUid);
          final String _tmpVersion;
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          _tmpOperaterInfo.setVersion(_tmpVersion);
        }  else  {
          _tmpOperaterInfo = null;
        }
        final Verification.User _tmpReceiverInfo;
        // Builds the receiver User from the receiver-prefixed columns, using the same all-NULL
        // rule. It is independent of the operater: either one can be null while the other is
        // present.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfCube_2) && _cursor.isNull(_cursorIndexOfHeadShot_1) && _cursor.isNull(_cursorIndexOfIsFirst_1) && _cursor.isNull(_cursorIndexOfModel_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOsName_1) && _cursor.isNull(_cursorIndexOfPlatform_1) && _cursor.isNull(_cursorIndexOfRegisterMobile_1) && _cursor.isNull(_cursorIndexOfRegisterType_1) && _cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfVersion_1))) {
          _tmpReceiverInfo = new Verification.User();
          final int _tmpChannelId_1;
          _tmpChannelId_1 = _cursor.getInt(_cursorIndexOfChannelId_1);
          _tmpReceiverInfo.setChannelId(_tmpChannelId_1);
          final long _tmpCreateTime_1;
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_2);
          _tmpReceiverInfo.setCreateTime(_tmpCreateTime_1);
          final String _tmpCube_2;
          _tmpCube_2 = _cursor.getString(_cursorIndexOfCube_2);
          _tmpReceiverInfo.setCube(_tmpCube_2);
          final String _tmpHeadShot_1;
          _tmpHeadShot_1 = _cursor.getString(_cursorIndexOfHeadShot_1);
          _tmpReceiverInfo.setHeadShot(_tmpHeadShot_1);
          final int _tmpIsFirst_1;
          _tmpIsFirst_1 = _cursor.getInt(_cursorIndexOfIsFirst_1);
          _tmpReceiverInfo.setIsFirst(_tmpIsFirst_1);
          final String _tmpModel_1;
          _tmpModel_1 = _cursor.getString(_cursorIndexOfModel_1);
          _tmpReceiverInfo.setModel(_tmpModel_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpReceiverInfo.setName(_tmpName_1);
          final String _tmpOsName_1;
          _tmpOsName_1 = _cursor.getString(_cursorIndexOfOsName_1);
          _tmpReceiverInfo.setOsName(_tmpOsName_1);
          final String _tmpPlatform_1;
          _tmpPlatform_1 = _cursor.getString(_cursorIndexOfPlatform_1);
          _tmpReceiverInfo.setPlatform(_tmpPlatform_1);
          final String _tmpRegisterMobile_1;
          _tmpRegisterMobile_1 = _cursor.getString(_cursorIndexOfRegisterMobile_1);
          _tmpReceiverInfo.setRegisterMobile(_tmpRegisterMobile_1);
          final int _tmpRegisterType_1;
          _tmpRegisterType_1 = _cursor.getInt(_cursorIndexOfRegisterType_1);
          _tmpReceiverInfo.setRegisterType(_tmpRegisterType_1);
          final int _tmpUid_1;
          _tmpUid_1 = _cursor.getInt(_cursorIndexOfUid_2);
          _tmpReceiverInfo.setUid(_tmpUid_1);
          final String _tmpVersion_1;
          _tmpVersion_1 = _cursor.getString(_cursorIndexOfVersion_1);
          _tmpReceiverInfo.setVersion(_tmpVersion_1);
        }  else  {
          _tmpReceiverInfo = null;
        }
        final Verification.User _tmpBeInviterInfo;
        // Builds the beInviter User from the beInviter-prefixed columns, also independent of the
        // other nested objects.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_2) && _cursor.isNull(_cursorIndexOfCreateTime_3) && _cursor.isNull(_cursorIndexOfCube_3) && _cursor.isNull(_cursorIndexOfHeadShot_2) && _cursor.isNull(_cursorIndexOfIsFirst_2) && _cursor.isNull(_cursorIndexOfModel_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfOsName_2) && _cursor.isNull(_cursorIndexOfPlatform_2) && _cursor.isNull(_cursorIndexOfRegisterMobile_2) && _cursor.isNull(_cursorIndexOfRegisterType_2) && _cursor.isNull(_cursorIndexOfUid_3) && _cursor.isNull(_cursorIndexOfVersion_2))) {
          _tmpBeInviterInfo = new Verification.User();
          final int _tmpChannelId_2;
          _tmpChannelId_2 = _cursor.getInt(_cursorIndexOfChannelId_2);
          _tmpBeInviterInfo.setChannelId(_tmpChannelId_2);
          final long _tmpCreateTime_2;
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_3);
          _tmpBeInviterInfo.setCreateTime(_tmpCreateTime_2);
          final String _tmpCube_3;
          _tmpCube_3 = _cursor.getString(_cursorIndexOfCube_3);
          _tmpBeInviterInfo.setCube(_tmpCube_3);
          final String _tmpHeadShot_2;
          _tmpHeadShot_2 = _cursor.getString(_cursorIndexOfHeadShot_2);
          _tmpBeInviterInfo.setHeadShot(_tmpHeadShot_2);
          final int _tmpIsFirst_2;
          _tmpIsFirst_2 = _cursor.getInt(_cursorIndexOfIsFirst_2);
          _tmpBeInviterInfo.setIsFirst(_tmpIsFirst_2);
          final String _tmpModel_2;
          _tmpModel_2 = _cursor.getString(_cursorIndexOfModel_2);
          _tmpBeInviterInfo.setModel(_tmpModel_2);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpBeInviterInfo.setName(_tmpName_2);
          final String _tmpOsName_2;
          _tmpOsName_2 = _cursor.getString(_cursorIndexOfOsName_2);
          _tmpBeInviterInfo.setOsName(_tmpOsName_2);
          final String _tmpPlatform_2;
          _tmpPlatform_2 = _cursor.getString(_cursorIndexOfPlatform_2);
          _tmpBeInviterInfo.setPlatform(_tmpPlatform_2);
          final String _tmpRegisterMobile_2;
          _tmpRegisterMobile_2 = _cursor.getString(_cursorIndexOfRegisterMobile_2);
          _tmpBeInviterInfo.setRegisterMobile(_tmpRegisterMobile_2);
          final int _tmpRegisterType_2;
          _tmpRegisterType_2 = _cursor.getInt(_cursorIndexOfRegisterType_2);
          _tmpBeInviterInfo.setRegisterType(_tmpRegisterType_2);
          final int _tmpUid_2;
          _tmpUid_2 = _cursor.getInt(_cursorIndexOfUid_3);
          _tmpBeInviterInfo.setUid(_tmpUid_2);
          final String _tmpVersion_2;
          _tmpVersion_2 = _cursor.getString(_cursorIndexOfVersion_2);
          _tmpBeInviterInfo.setVersion(_tmpVersion_2);
        }  else  {
          _tmpBeInviterInfo = null;
        }
        // The top-level entity is created after its nested objects. The nested parts are attached
        // at the end through setters.
        _item = new Verification();
        final int _tmpId;
        // id is read with getInt even though the insert binds it with bindLong. The stored value
        // came from an int getter, so it fits.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUid_3;
        _tmpUid_3 = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid_3);
        final long _tmpCreateTime_3;
        // The time fields and messagePos are read with getLong, keeping their full 64-bit range.
        _tmpCreateTime_3 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime_3);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _item.setReadTime(_tmpReadTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpMessagePos;
        _tmpMessagePos = _cursor.getLong(_cursorIndexOfMessagePos);
        _item.setMessagePos(_tmpMessagePos);
        final int _tmpOperaterId;
        _tmpOperaterId = _cursor.getInt(_cursorIndexOfOperaterId);
        _item.setOperaterId(_tmpOperaterId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final int _tmpBeInviterId;
        _tmpBeInviterId = _cursor.getInt(_cursorIndexOfBeInviterId);
        _item.setBeInviterId(_tmpBeInviterId);
        final int _tmpVerificationType;
        _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
        _item.setVerificationType(_tmpVerificationType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpGroupId_1;
        // The top-level groupId column is read here. It is distinct from the groupgroupId column
        // that feeds the Group object's own groupId.
        _tmpGroupId_1 = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId_1);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        // Nested objects that tested as all-NULL are attached as null, so callers must null-check
        // groupInfo and each User.
        _item.setGroupInfo(_tmpGroupInfo);
        _item.setOperaterInfo(_tmpOperaterInfo);
        _item.setReceiverInfo(_tmpReceiverInfo);
        _item.setBeInviterInfo(_tmpBeInviterInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws. The
      // statement must not be touched after release, because the pool may hand it to another
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the highest messagePos, or null when the table is empty. If several rows
   * share that maximum, the one returned is not defined by the SQL.
   */
  @Override
  public Verification queryMaxMessage() {
    // Sorting descending and then LIMIT 1 keeps only the top row. At most one row reaches the
    // mapping code.
    final String _sql = "SELECT * FROM Verification order by messagePos desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookups match queryAll's exactly. A schema change must be applied to this
      // method, queryAll and queryById alike.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfMessagePos = _cursor.getColumnIndexOrThrow("messagePos");
      final int _cursorIndexOfOperaterId = _cursor.getColumnIndexOrThrow("operaterId");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfBeInviterId = _cursor.getColumnIndexOrThrow("beInviterId");
      final int _cursorIndexOfVerificationType = _cursor.getColumnIndexOrThrow("verificationType");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("groupconfirm");
      final int _cursorIndexOfCube = _cursor.getColumnIndexOrThrow("groupcube");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("groupfaceId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("groupfounderId");
      final int _cursorIndexOfGroupId_1 = _cursor.getColumnIndexOrThrow("groupgroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupgroupName");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("groupintroduce");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("groupface");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("groupisDisabled");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("grouptotal");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("grouptype");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("groupupdateFaceState");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("operaterchannelId");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("operatercreateTime");
      final int _cursorIndexOfCube_1 = _cursor.getColumnIndexOrThrow("operatercube");
      final int _cursorIndexOfHeadShot = _cursor.getColumnIndexOrThrow("operaterheadShot");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("operaterisFirst");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("operatermodel");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("operatername");
      final int _cursorIndexOfOsName = _cursor.getColumnIndexOrThrow("operaterosName");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("operaterplatform");
      final int _cursorIndexOfRegisterMobile = _cursor.getColumnIndexOrThrow("operaterregisterMobile");
      final int _cursorIndexOfRegisterType = _cursor.getColumnIndexOrThrow("operaterregisterType");
      final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("operateruid");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("operaterversion");
      final int _cursorIndexOfChannelId_1 = _cursor.getColumnIndexOrThrow("receiverchannelId");
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("receivercreateTime");
      final int _cursorIndexOfCube_2 = _cursor.getColumnIndexOrThrow("receivercube");
      final int _cursorIndexOfHeadShot_1 = _cursor.getColumnIndexOrThrow("receiverheadShot");
      final int _cursorIndexOfIsFirst_1 = _cursor.getColumnIndexOrThrow("receiverisFirst");
      final int _cursorIndexOfModel_1 = _cursor.getColumnIndexOrThrow("receivermodel");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("receivername");
      final int _cursorIndexOfOsName_1 = _cursor.getColumnIndexOrThrow("receiverosName");
      final int _cursorIndexOfPlatform_1 = _cursor.getColumnIndexOrThrow("receiverplatform");
      final int _cursorIndexOfRegisterMobile_1 = _cursor.getColumnIndexOrThrow("receiverregisterMobile");
      final int _cursorIndexOfRegisterType_1 = _cursor.getColumnIndexOrThrow("receiverregisterType");
      final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("receiveruid");
      final int _cursorIndexOfVersion_1 = _cursor.getColumnIndexOrThrow("receiverversion");
      final int _cursorIndexOfChannelId_2 = _cursor.getColumnIndexOrThrow("beInviterchannelId");
      final int _cursorIndexOfCreateTime_3 = _cursor.getColumnIndexOrThrow("beInvitercreateTime");
      final int _cursorIndexOfCube_3 = _cursor.getColumnIndexOrThrow("beInvitercube");
      final int _cursorIndexOfHeadShot_2 = _cursor.getColumnIndexOrThrow("beInviterheadShot");
      final int _cursorIndexOfIsFirst_2 = _cursor.getColumnIndexOrThrow("beInviterisFirst");
      final int _cursorIndexOfModel_2 = _cursor.getColumnIndexOrThrow("beInvitermodel");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("beInvitername");
      final int _cursorIndexOfOsName_2 = _cursor.getColumnIndexOrThrow("beInviterosName");
      final int _cursorIndexOfPlatform_2 = _cursor.getColumnIndexOrThrow("beInviterplatform");
      final int _cursorIndexOfRegisterMobile_2 = _cursor.getColumnIndexOrThrow("beInviterregisterMobile");
      final int _cursorIndexOfRegisterType_2 = _cursor.getColumnIndexOrThrow("beInviterregisterType");
      final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("beInviteruid");
      final int _cursorIndexOfVersion_2 = _cursor.getColumnIndexOrThrow("beInviterversion");
      final Verification _result;
      // moveToFirst returns false when no row matched, and that case produces null instead of an
      // empty object.
      if(_cursor.moveToFirst()) {
        final Verification _item;
        final Verification.Group _tmpGroupInfo;
        // The group column test repeats queryAll's. An absent group in the stored row becomes a
        // null groupInfo here too.
        if (! (_cursor.isNull(_cursorIndexOfConfirm) && _cursor.isNull(_cursorIndexOfCube) && _cursor.isNull(_cursorIndexOfFaceId) && _cursor.isNull(_cursorIndexOfFounderId) && _cursor.isNull(_cursorIndexOfGroupId_1) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfFace) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdateFaceState))) {
          _tmpGroupInfo = new Verification.Group();
          final int _tmpConfirm;
          _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
          _tmpGroupInfo.setConfirm(_tmpConfirm);
          final String _tmpCube;
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
          _tmpGroupInfo.setCube(_tmpCube);
          final int _tmpFaceId;
          _tmpFaceId = _cursor.getInt(_cursorIndexOfFaceId);
          _tmpGroupInfo.setFaceId(_tmpFaceId);
          final int _tmpFounderId;
          _tmpFounderId = _cursor.getInt(_cursorIndexOfFounderId);
          _tmpGroupInfo.setFounderId(_tmpFounderId);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId_1);
          _tmpGroupInfo.setGroupId(_tmpGroupId);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroupInfo.setGroupName(_tmpGroupName);
          final String _tmpIntroduce;
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          _tmpGroupInfo.setIntroduce(_tmpIntroduce);
          final String _tmpFace;
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
          _tmpGroupInfo.setFace(_tmpFace);
          final int _tmpIsDisabled;
          _tmpIsDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
          _tmpGroupInfo.setIsDisabled(_tmpIsDisabled);
          final int _tmpTotal;
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
          _tmpGroupInfo.setTotal(_tmpTotal);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpGroupInfo.setType(_tmpType);
          final boolean _tmpUpdateFaceState;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
          // Nonzero decoding is the same as in queryAll, so a stored 1 gives true.
          _tmpUpdateFaceState = _tmp != 0;
          _tmpGroupInfo.setUpdateFaceState(_tmpUpdateFaceState);
        }  else  {
          _tmpGroupInfo = null;
        }
        final Verification.User _tmpOperaterInfo;
        // The operater is null only when all thirteen of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfCube_1) && _cursor.isNull(_cursorIndexOfHeadShot) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOsName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfRegisterMobile) && _cursor.isNull(_cursorIndexOfRegisterType) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfVersion))) {
          _tmpOperaterInfo = new Verification.User();
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          _tmpOperaterInfo.setChannelId(_tmpChannelId);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
          _tmpOperaterInfo.setCreateTime(_tmpCreateTime);
          final String _tmpCube_1;
          _tmpCube_1 = _cursor.getString(_cursorIndexOfCube_1);
          _tmpOperaterInfo.setCube(_tmpCube_1);
          final String _tmpHeadShot;
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
          _tmpOperaterInfo.setHeadShot(_tmpHeadShot);
          final int _tmpIsFirst;
          _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
          _tmpOperaterInfo.setIsFirst(_tmpIsFirst);
          final String _tmpModel;
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
          _tmpOperaterInfo.setModel(_tmpModel);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpOperaterInfo.setName(_tmpName);
          final String _tmpOsName;
          _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
          _tmpOperaterInfo.setOsName(_tmpOsName);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          _tmpOperaterInfo.setPlatform(_tmpPlatform);
          final String _tmpRegisterMobile;
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
          _tmpOperaterInfo.setRegisterMobile(_tmpRegisterMobile);
          final int _tmpRegisterType;
          _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
          _tmpOperaterInfo.setRegisterType(_tmpRegisterType);
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid_1);
          _tmpOperaterInfo.setUid(_tmpUid);
          final String _tmpVersion;
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          _tmpOperaterInfo.setVersion(_tmpVersion);
        }  else  {
          _tmpOperaterInfo = null;
        }
        final Verification.User _tmpReceiverInfo;
        // The receiver is rebuilt under the same thirteen-column test, using the receiver-prefixed
        // columns.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfCube_2) && _cursor.isNull(_cursorIndexOfHeadShot_1) && _cursor.isNull(_cursorIndexOfIsFirst_1) && _cursor.isNull(_cursorIndexOfModel_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOsName_1) && _cursor.isNull(_cursorIndexOfPlatform_1) && _cursor.isNull(_cursorIndexOfRegisterMobile_1) && _cursor.isNull(_cursorIndexOfRegisterType_1) && _cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfVersion_1))) {
          _tmpReceiverInfo = new Verification.User();
          final int _tmpChannelId_1;
          _tmpChannelId_1 = _cursor.getInt(_cursorIndexOfChannelId_1);
          _tmpReceiverInfo.setChannelId(_tmpChannelId_1);
          final long _tmpCreateTime_1;
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_2);
          _tmpReceiverInfo.setCreateTime(_tmpCreateTime_1);
          final String _tmpCube_2;
          _tmpCube_2 = _cursor.getString(_cursorIndexOfCube_2);
          _tmpReceiverInfo.setCube(_tmpCube_2);
          final String _tmpHeadShot_1;
          _tmpHeadShot_1 = _cursor.getString(_cursorIndexOfHeadShot_1);
          _tmpReceiverInfo.setHeadShot(_tmpHeadShot_1);
          final int _tmpIsFirst_1;
          _tmpIsFirst_1 = _cursor.getInt(_cursorIndexOfIsFirst_1);
          _tmpReceiverInfo.setIsFirst(_tmpIsFirst_1);
          final String _tmpModel_1;
          _tmpModel_1 = _cursor.getString(_cursorIndexOfModel_1);
          _tmpReceiverInfo.setModel(_tmpModel_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpReceiverInfo.setName(_tmpName_1);
          final String _tmpOsName_1;
          _tmpOsName_1 = _cursor.getString(_cursorIndexOfOsName_1);
          _tmpReceiverInfo.setOsName(_tmpOsName_1);
          final String _tmpPlatform_1;
          _tmpPlatform_1 = _cursor.getString(_cursorIndexOfPlatform_1);
          _tmpReceiverInfo.setPlatform(_tmpPlatform_1);
          final String _tmpRegisterMobile_1;
          _tmpRegisterMobile_1 = _cursor.getString(_cursorIndexOfRegisterMobile_1);
          _tmpReceiverInfo.setRegisterMobile(_tmpRegisterMobile_1);
          final int _tmpRegisterType_1;
          _tmpRegisterType_1 = _cursor.getInt(_cursorIndexOfRegisterType_1);
          _tmpReceiverInfo.setRegisterType(_tmpRegisterType_1);
          final int _tmpUid_1;
          _tmpUid_1 = _cursor.getInt(_cursorIndexOfUid_2);
          _tmpReceiverInfo.setUid(_tmpUid_1);
          final String _tmpVersion_1;
          _tmpVersion_1 = _cursor.getString(_cursorIndexOfVersion_1);
          _tmpReceiverInfo.setVersion(_tmpVersion_1);
        }  else  {
          _tmpReceiverInfo = null;
        }
        final Verification.User _tmpBeInviterInfo;
        // The beInviter is rebuilt under the same test, using the beInviter-prefixed columns.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_2) && _cursor.isNull(_cursorIndexOfCreateTime_3) && _cursor.isNull(_cursorIndexOfCube_3) && _cursor.isNull(_cursorIndexOfHeadShot_2) && _cursor.isNull(_cursorIndexOfIsFirst_2) && _cursor.isNull(_cursorIndexOfModel_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfOsName_2) && _cursor.isNull(_cursorIndexOfPlatform_2) && _cursor.isNull(_cursorIndexOfRegisterMobile_2) && _cursor.isNull(_cursorIndexOfRegisterType_2) && _cursor.isNull(_cursorIndexOfUid_3) && _cursor.isNull(_cursorIndexOfVersion_2))) {
          _tmpBeInviterInfo = new Verification.User();
          final int _tmpChannelId_2;
          _tmpChannelId_2 = _cursor.getInt(_cursorIndexOfChannelId_2);
          _tmpBeInviterInfo.setChannelId(_tmpChannelId_2);
          final long _tmpCreateTime_2;
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_3);
          _tmpBeInviterInfo.setCreateTime(_tmpCreateTime_2);
          final String _tmpCube_3;
          _tmpCube_3 = _cursor.getString(_cursorIndexOfCube_3);
          _tmpBeInviterInfo.setCube(_tmpCube_3);
          final String _tmpHeadShot_2;
          _tmpHeadShot_2 = _cursor.getString(_cursorIndexOfHeadShot_2);
          _tmpBeInviterInfo.setHeadShot(_tmpHeadShot_2);
          final int _tmpIsFirst_2;
          _tmpIsFirst_2 = _cursor.getInt(_cursorIndexOfIsFirst_2);
          _tmpBeInviterInfo.setIsFirst(_tmpIsFirst_2);
          final String _tmpModel_2;
          _tmpModel_2 = _cursor.getString(_cursorIndexOfModel_2);
          _tmpBeInviterInfo.setModel(_tmpModel_2);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpBeInviterInfo.setName(_tmpName_2);
          final String _tmpOsName_2;
          _tmpOsName_2 = _cursor.getString(_cursorIndexOfOsName_2);
          _tmpBeInviterInfo.setOsName(_tmpOsName_2);
          final String _tmpPlatform_2;
          _tmpPlatform_2 = _cursor.getString(_cursorIndexOfPlatform_2);
          _tmpBeInviterInfo.setPlatform(_tmpPlatform_2);
          final String _tmpRegisterMobile_2;
          _tmpRegisterMobile_2 = _cursor.getString(_cursorIndexOfRegisterMobile_2);
          _tmpBeInviterInfo.setRegisterMobile(_tmpRegisterMobile_2);
          final int _tmpRegisterType_2;
          _tmpRegisterType_2 = _cursor.getInt(_cursorIndexOfRegisterType_2);
          _tmpBeInviterInfo.setRegisterType(_tmpRegisterType_2);
          final int _tmpUid_2;
          _tmpUid_2 = _cursor.getInt(_cursorIndexOfUid_3);
          _tmpBeInviterInfo.setUid(_tmpUid_2);
          final String _tmpVersion_2;
          _tmpVersion_2 = _cursor.getString(_cursorIndexOfVersion_2);
          _tmpBeInviterInfo.setVersion(_tmpVersion_2);
        }  else  {
          _tmpBeInviterInfo = null;
        }
        // The entity is assembled the same way as in queryAll, but its result is returned directly
        // rather than added to a list.
        _item = new Verification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUid_3;
        _tmpUid_3 = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid_3);
        final long _tmpCreateTime_3;
        _tmpCreateTime_3 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime_3);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _item.setReadTime(_tmpReadTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpMessagePos;
        _tmpMessagePos = _cursor.getLong(_cursorIndexOfMessagePos);
        _item.setMessagePos(_tmpMessagePos);
        final int _tmpOperaterId;
        _tmpOperaterId = _cursor.getInt(_cursorIndexOfOperaterId);
        _item.setOperaterId(_tmpOperaterId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final int _tmpBeInviterId;
        _tmpBeInviterId = _cursor.getInt(_cursorIndexOfBeInviterId);
        _item.setBeInviterId(_tmpBeInviterId);
        final int _tmpVerificationType;
        _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
        _item.setVerificationType(_tmpVerificationType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpGroupId_1;
        _tmpGroupId_1 = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId_1);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        _item.setGroupInfo(_tmpGroupInfo);
        _item.setOperaterInfo(_tmpOperaterInfo);
        _item.setReceiverInfo(_tmpReceiverInfo);
        _item.setBeInviterInfo(_tmpBeInviterInfo);
        // The single mapped row becomes the method's result.
        _result = _item;
      } else {
        // Empty table: the method returns null, so callers must handle a missing result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Verification by id and returns null when no row has that id. The int parameter is
   * widened to long when it is bound.
   */
  @Override
  public Verification queryById(final int id) {
    final String _sql = "SELECT * FROM Verification WHERE id = ?";
    // The pooled query is sized for one bound argument, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to placeholder 1 before the query runs. Binding after __db.query would have no
    // effect on the result.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // SELECT * returns columns in table order, not insert-list order. That is why positions are
      // looked up by name instead of being assumed from the 64-slot insert layout.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfMessagePos = _cursor.getColumnIndexOrThrow("messagePos");
      final int _cursorIndexOfOperaterId = _cursor.getColumnIndexOrThrow("operaterId");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfBeInviterId = _cursor.getColumnIndexOrThrow("beInviterId");
      final int _cursorIndexOfVerificationType = _cursor.getColumnIndexOrThrow("verificationType");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("groupconfirm");
      final int _cursorIndexOfCube = _cursor.getColumnIndexOrThrow("groupcube");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("groupfaceId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("groupfounderId");
      final int _cursorIndexOfGroupId_1 = _cursor.getColumnIndexOrThrow("groupgroupId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupgroupName");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("groupintroduce");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("groupface");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("groupisDisabled");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("grouptotal");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("grouptype");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("groupupdateFaceState");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("operaterchannelId");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("operatercreateTime");
      final int _cursorIndexOfCube_1 = _cursor.getColumnIndexOrThrow("operatercube");
      final int _cursorIndexOfHeadShot = _cursor.getColumnIndexOrThrow("operaterheadShot");
      final int _cursorIndexOfIsFirst = _cursor.getColumnIndexOrThrow("operaterisFirst");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("operatermodel");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("operatername");
      final int _cursorIndexOfOsName = _cursor.getColumnIndexOrThrow("operaterosName");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("operaterplatform");
      final int _cursorIndexOfRegisterMobile = _cursor.getColumnIndexOrThrow("operaterregisterMobile");
      final int _cursorIndexOfRegisterType = _cursor.getColumnIndexOrThrow("operaterregisterType");
      final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("operateruid");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("operaterversion");
      final int _cursorIndexOfChannelId_1 = _cursor.getColumnIndexOrThrow("receiverchannelId");
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("receivercreateTime");
      final int _cursorIndexOfCube_2 = _cursor.getColumnIndexOrThrow("receivercube");
      final int _cursorIndexOfHeadShot_1 = _cursor.getColumnIndexOrThrow("receiverheadShot");
      final int _cursorIndexOfIsFirst_1 = _cursor.getColumnIndexOrThrow("receiverisFirst");
      final int _cursorIndexOfModel_1 = _cursor.getColumnIndexOrThrow("receivermodel");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("receivername");
      final int _cursorIndexOfOsName_1 = _cursor.getColumnIndexOrThrow("receiverosName");
      final int _cursorIndexOfPlatform_1 = _cursor.getColumnIndexOrThrow("receiverplatform");
      final int _cursorIndexOfRegisterMobile_1 = _cursor.getColumnIndexOrThrow("receiverregisterMobile");
      final int _cursorIndexOfRegisterType_1 = _cursor.getColumnIndexOrThrow("receiverregisterType");
      final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("receiveruid");
      final int _cursorIndexOfVersion_1 = _cursor.getColumnIndexOrThrow("receiverversion");
      final int _cursorIndexOfChannelId_2 = _cursor.getColumnIndexOrThrow("beInviterchannelId");
      final int _cursorIndexOfCreateTime_3 = _cursor.getColumnIndexOrThrow("beInvitercreateTime");
      final int _cursorIndexOfCube_3 = _cursor.getColumnIndexOrThrow("beInvitercube");
      final int _cursorIndexOfHeadShot_2 = _cursor.getColumnIndexOrThrow("beInviterheadShot");
      final int _cursorIndexOfIsFirst_2 = _cursor.getColumnIndexOrThrow("beInviterisFirst");
      final int _cursorIndexOfModel_2 = _cursor.getColumnIndexOrThrow("beInvitermodel");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("beInvitername");
      final int _cursorIndexOfOsName_2 = _cursor.getColumnIndexOrThrow("beInviterosName");
      final int _cursorIndexOfPlatform_2 = _cursor.getColumnIndexOrThrow("beInviterplatform");
      final int _cursorIndexOfRegisterMobile_2 = _cursor.getColumnIndexOrThrow("beInviterregisterMobile");
      final int _cursorIndexOfRegisterType_2 = _cursor.getColumnIndexOrThrow("beInviterregisterType");
      final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("beInviteruid");
      final int _cursorIndexOfVersion_2 = _cursor.getColumnIndexOrThrow("beInviterversion");
      final Verification _result;
      // Only the first matching row is mapped. Any further rows returned for the same id are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Verification _item;
        final Verification.Group _tmpGroupInfo;
        // The group is rebuilt under the same all-NULL rule as in the other two readers.
        if (! (_cursor.isNull(_cursorIndexOfConfirm) && _cursor.isNull(_cursorIndexOfCube) && _cursor.isNull(_cursorIndexOfFaceId) && _cursor.isNull(_cursorIndexOfFounderId) && _cursor.isNull(_cursorIndexOfGroupId_1) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfFace) && _cursor.isNull(_cursorIndexOfIsDisabled) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdateFaceState))) {
          _tmpGroupInfo = new Verification.Group();
          final int _tmpConfirm;
          _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
          _tmpGroupInfo.setConfirm(_tmpConfirm);
          final String _tmpCube;
          _tmpCube = _cursor.getString(_cursorIndexOfCube);
          _tmpGroupInfo.setCube(_tmpCube);
          final int _tmpFaceId;
          _tmpFaceId = _cursor.getInt(_cursorIndexOfFaceId);
          _tmpGroupInfo.setFaceId(_tmpFaceId);
          final int _tmpFounderId;
          _tmpFounderId = _cursor.getInt(_cursorIndexOfFounderId);
          _tmpGroupInfo.setFounderId(_tmpFounderId);
          final String _tmpGroupId;
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId_1);
          _tmpGroupInfo.setGroupId(_tmpGroupId);
          final String _tmpGroupName;
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          _tmpGroupInfo.setGroupName(_tmpGroupName);
          final String _tmpIntroduce;
          _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          _tmpGroupInfo.setIntroduce(_tmpIntroduce);
          final String _tmpFace;
          _tmpFace = _cursor.getString(_cursorIndexOfFace);
          _tmpGroupInfo.setFace(_tmpFace);
          final int _tmpIsDisabled;
          _tmpIsDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
          _tmpGroupInfo.setIsDisabled(_tmpIsDisabled);
          final int _tmpTotal;
          _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
          _tmpGroupInfo.setTotal(_tmpTotal);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpGroupInfo.setType(_tmpType);
          final boolean _tmpUpdateFaceState;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
          _tmpUpdateFaceState = _tmp != 0;
          _tmpGroupInfo.setUpdateFaceState(_tmpUpdateFaceState);
        }  else  {
          _tmpGroupInfo = null;
        }
        final Verification.User _tmpOperaterInfo;
        // The operater column test is unchanged from the other readers.
        if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfCube_1) && _cursor.isNull(_cursorIndexOfHeadShot) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOsName) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfRegisterMobile) && _cursor.isNull(_cursorIndexOfRegisterType) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfVersion))) {
          _tmpOperaterInfo = new Verification.User();
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          _tmpOperaterInfo.setChannelId(_tmpChannelId);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime_1);
          _tmpOperaterInfo.setCreateTime(_tmpCreateTime);
          final String _tmpCube_1;
          _tmpCube_1 = _cursor.getString(_cursorIndexOfCube_1);
          _tmpOperaterInfo.setCube(_tmpCube_1);
          final String _tmpHeadShot;
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
          _tmpOperaterInfo.setHeadShot(_tmpHeadShot);
          final int _tmpIsFirst;
          _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
          _tmpOperaterInfo.setIsFirst(_tmpIsFirst);
          final String _tmpModel;
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
          _tmpOperaterInfo.setModel(_tmpModel);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpOperaterInfo.setName(_tmpName);
          final String _tmpOsName;
          _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
          _tmpOperaterInfo.setOsName(_tmpOsName);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          _tmpOperaterInfo.setPlatform(_tmpPlatform);
          final String _tmpRegisterMobile;
          _tmpRegisterMobile = _cursor.getString(_cursorIndexOfRegisterMobile);
          _tmpOperaterInfo.setRegisterMobile(_tmpRegisterMobile);
          final int _tmpRegisterType;
          _tmpRegisterType = _cursor.getInt(_cursorIndexOfRegisterType);
          _tmpOperaterInfo.setRegisterType(_tmpRegisterType);
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid_1);
          _tmpOperaterInfo.setUid(_tmpUid);
          final String _tmpVersion;
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          _tmpOperaterInfo.setVersion(_tmpVersion);
        }  else  {
          _tmpOperaterInfo = null;
        }
        final Verification.User _tmpReceiverInfo;
        // The receiver column test is unchanged from the other readers.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfCube_2) && _cursor.isNull(_cursorIndexOfHeadShot_1) && _cursor.isNull(_cursorIndexOfIsFirst_1) && _cursor.isNull(_cursorIndexOfModel_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOsName_1) && _cursor.isNull(_cursorIndexOfPlatform_1) && _cursor.isNull(_cursorIndexOfRegisterMobile_1) && _cursor.isNull(_cursorIndexOfRegisterType_1) && _cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfVersion_1))) {
          _tmpReceiverInfo = new Verification.User();
          final int _tmpChannelId_1;
          _tmpChannelId_1 = _cursor.getInt(_cursorIndexOfChannelId_1);
          _tmpReceiverInfo.setChannelId(_tmpChannelId_1);
          final long _tmpCreateTime_1;
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_2);
          _tmpReceiverInfo.setCreateTime(_tmpCreateTime_1);
          final String _tmpCube_2;
          _tmpCube_2 = _cursor.getString(_cursorIndexOfCube_2);
          _tmpReceiverInfo.setCube(_tmpCube_2);
          final String _tmpHeadShot_1;
          _tmpHeadShot_1 = _cursor.getString(_cursorIndexOfHeadShot_1);
          _tmpReceiverInfo.setHeadShot(_tmpHeadShot_1);
          final int _tmpIsFirst_1;
          _tmpIsFirst_1 = _cursor.getInt(_cursorIndexOfIsFirst_1);
          _tmpReceiverInfo.setIsFirst(_tmpIsFirst_1);
          final String _tmpModel_1;
          _tmpModel_1 = _cursor.getString(_cursorIndexOfModel_1);
          _tmpReceiverInfo.setModel(_tmpModel_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpReceiverInfo.setName(_tmpName_1);
          final String _tmpOsName_1;
          _tmpOsName_1 = _cursor.getString(_cursorIndexOfOsName_1);
          _tmpReceiverInfo.setOsName(_tmpOsName_1);
          final String _tmpPlatform_1;
          _tmpPlatform_1 = _cursor.getString(_cursorIndexOfPlatform_1);
          _tmpReceiverInfo.setPlatform(_tmpPlatform_1);
          final String _tmpRegisterMobile_1;
          _tmpRegisterMobile_1 = _cursor.getString(_cursorIndexOfRegisterMobile_1);
          _tmpReceiverInfo.setRegisterMobile(_tmpRegisterMobile_1);
          final int _tmpRegisterType_1;
          _tmpRegisterType_1 = _cursor.getInt(_cursorIndexOfRegisterType_1);
          _tmpReceiverInfo.setRegisterType(_tmpRegisterType_1);
          final int _tmpUid_1;
          _tmpUid_1 = _cursor.getInt(_cursorIndexOfUid_2);
          _tmpReceiverInfo.setUid(_tmpUid_1);
          final String _tmpVersion_1;
          _tmpVersion_1 = _cursor.getString(_cursorIndexOfVersion_1);
          _tmpReceiverInfo.setVersion(_tmpVersion_1);
        }  else  {
          _tmpReceiverInfo = null;
        }
        final Verification.User _tmpBeInviterInfo;
        // The beInviter column test is unchanged from the other readers.
        if (! (_cursor.isNull(_cursorIndexOfChannelId_2) && _cursor.isNull(_cursorIndexOfCreateTime_3) && _cursor.isNull(_cursorIndexOfCube_3) && _cursor.isNull(_cursorIndexOfHeadShot_2) && _cursor.isNull(_cursorIndexOfIsFirst_2) && _cursor.isNull(_cursorIndexOfModel_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfOsName_2) && _cursor.isNull(_cursorIndexOfPlatform_2) && _cursor.isNull(_cursorIndexOfRegisterMobile_2) && _cursor.isNull(_cursorIndexOfRegisterType_2) && _cursor.isNull(_cursorIndexOfUid_3) && _cursor.isNull(_cursorIndexOfVersion_2))) {
          _tmpBeInviterInfo = new Verification.User();
          final int _tmpChannelId_2;
          _tmpChannelId_2 = _cursor.getInt(_cursorIndexOfChannelId_2);
          _tmpBeInviterInfo.setChannelId(_tmpChannelId_2);
          final long _tmpCreateTime_2;
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_3);
          _tmpBeInviterInfo.setCreateTime(_tmpCreateTime_2);
          final String _tmpCube_3;
          _tmpCube_3 = _cursor.getString(_cursorIndexOfCube_3);
          _tmpBeInviterInfo.setCube(_tmpCube_3);
          final String _tmpHeadShot_2;
          _tmpHeadShot_2 = _cursor.getString(_cursorIndexOfHeadShot_2);
          _tmpBeInviterInfo.setHeadShot(_tmpHeadShot_2);
          final int _tmpIsFirst_2;
          _tmpIsFirst_2 = _cursor.getInt(_cursorIndexOfIsFirst_2);
          _tmpBeInviterInfo.setIsFirst(_tmpIsFirst_2);
          final String _tmpModel_2;
          _tmpModel_2 = _cursor.getString(_cursorIndexOfModel_2);
          _tmpBeInviterInfo.setModel(_tmpModel_2);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpBeInviterInfo.setName(_tmpName_2);
          final String _tmpOsName_2;
          _tmpOsName_2 = _cursor.getString(_cursorIndexOfOsName_2);
          _tmpBeInviterInfo.setOsName(_tmpOsName_2);
          final String _tmpPlatform_2;
          _tmpPlatform_2 = _cursor.getString(_cursorIndexOfPlatform_2);
          _tmpBeInviterInfo.setPlatform(_tmpPlatform_2);
          final String _tmpRegisterMobile_2;
          _tmpRegisterMobile_2 = _cursor.getString(_cursorIndexOfRegisterMobile_2);
          _tmpBeInviterInfo.setRegisterMobile(_tmpRegisterMobile_2);
          final int _tmpRegisterType_2;
          _tmpRegisterType_2 = _cursor.getInt(_cursorIndexOfRegisterType_2);
          _tmpBeInviterInfo.setRegisterType(_tmpRegisterType_2);
          final int _tmpUid_2;
          _tmpUid_2 = _cursor.getInt(_cursorIndexOfUid_3);
          _tmpBeInviterInfo.setUid(_tmpUid_2);
          final String _tmpVersion_2;
          _tmpVersion_2 = _cursor.getString(_cursorIndexOfVersion_2);
          _tmpBeInviterInfo.setVersion(_tmpVersion_2);
        }  else  {
          _tmpBeInviterInfo = null;
        }
        // The entity is built from the matching row. Its id equals the requested id because of the
        // WHERE clause.
        _item = new Verification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUid_3;
        _tmpUid_3 = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid_3);
        final long _tmpCreateTime_3;
        _tmpCreateTime_3 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime_3);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _item.setReadTime(_tmpReadTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpMessagePos;
        _tmpMessagePos = _cursor.getLong(_cursorIndexOfMessagePos);
        _item.setMessagePos(_tmpMessagePos);
        final int _tmpOperaterId;
        _tmpOperaterId = _cursor.getInt(_cursorIndexOfOperaterId);
        _item.setOperaterId(_tmpOperaterId);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final int _tmpBeInviterId;
        _tmpBeInviterId = _cursor.getInt(_cursorIndexOfBeInviterId);
        _item.setBeInviterId(_tmpBeInviterId);
        final int _tmpVerificationType;
        _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
        _item.setVerificationType(_tmpVerificationType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpGroupId_1;
        _tmpGroupId_1 = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId_1);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        _item.setGroupInfo(_tmpGroupInfo);
        _item.setOperaterInfo(_tmpOperaterInfo);
        _item.setReceiverInfo(_tmpReceiverInfo);
        _item.setBeInviterInfo(_tmpBeInviterInfo);
        _result = _item;
      } else {
        // No row with this id: null is returned rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to its pool, and both steps run
      // on success and on error.
      _cursor.close();
      _statement.release();
    }
  }
}
