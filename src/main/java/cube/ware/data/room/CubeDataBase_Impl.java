/*
 * Opens and maintains a Room-backed SQLite database with six tables: recent sessions, messages,
 * verifications, users, groups and group members. createOpenHelper wires a RoomOpenHelper delegate
 * into the SupportSQLiteOpenHelper factory taken from the Room configuration. That delegate
 * creates the schema on a fresh file, drops it for destructive rebuilds, compares the on-disk
 * layout with the expected one after a migration, and on open hands the live handle to the
 * invalidation tracker before running registered callbacks. createInvalidationTracker names the
 * same six tables so change notifications cover each of them, and clearAllTables empties them all
 * in one transaction. Each DAO getter builds its implementation lazily, at most once per database
 * instance, and passes this object to it.
 */
package cube.ware.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cube.ware.data.room.dao.CubeGroupDao;
import cube.ware.data.room.dao.CubeGroupDao_Impl;
import cube.ware.data.room.dao.CubeMessageDao;
import cube.ware.data.room.dao.CubeMessageDao_Impl;
import cube.ware.data.room.dao.CubeSessionDao;
import cube.ware.data.room.dao.CubeSessionDao_Impl;
import cube.ware.data.room.dao.CubeUserDao;
import cube.ware.data.room.dao.CubeUserDao_Impl;
import cube.ware.data.room.dao.GroupMemberDao;
import cube.ware.data.room.dao.GroupMemberDao_Impl;
import cube.ware.data.room.dao.VerificationDao;
import cube.ware.data.room.dao.VerificationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class that supplies the schema hooks and DAO accessors declared by
 * CubeDataBase; the schema version it reports is the 1 passed to the delegate in createOpenHelper.
 */
public final class CubeDataBase_Impl extends CubeDataBase {
  /**
   * Cached session DAO, null until the first call to getCubeRecentSessionDao. It is volatile so
   * that a thread reading it outside the lock sees either null or a fully built object, never a
   * partly constructed one.
   */
  private volatile CubeSessionDao _cubeSessionDao;

  /**
   * Cached message DAO, filled once by getCubeMessageDao under the same volatile,
   * lock-on-first-use rule as the session DAO field.
   */
  private volatile CubeMessageDao _cubeMessageDao;

  /**
   * Cached verification DAO, filled once by getVerificationDao.
   */
  private volatile VerificationDao _verificationDao;

  /**
   * Cached group DAO, filled once by getCubeGroupDao.
   */
  private volatile CubeGroupDao _cubeGroupDao;

  /**
   * Cached group-member DAO, filled once by getGroupMemberDao.
   */
  private volatile GroupMemberDao _groupMemberDao;

  /**
   * Cached user DAO, filled once by getCubeUserDao.
   */
  private volatile CubeUserDao _cubeUserDao;

  /**
   * Builds the helper Room opens the database with; every schema event (create, open, migration
   * check, destructive drop) reaches the anonymous delegate defined inside this method.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are identity
    // hashes that RoomOpenHelper checks against the value stored in room_master_table when an
    // existing file is opened, so a schema change here without matching hashes stops the open with
    // an error instead of using a mismatched file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // rebuild. Statements run in the order written, so each CubeMessage index is created after
      // its table exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per session, keyed by sessionId. isTop, unRead, messageSN and timestamp are NOT
        // NULL, so inserts must supply them; every other column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CubeRecentSession` (`sessionId` TEXT NOT NULL, `sessionName` TEXT, `faceUrl` TEXT, `sessionType` INTEGER, `isTop` INTEGER NOT NULL, `unRead` INTEGER NOT NULL, `content` TEXT, `messageSN` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `messageType` TEXT, `messageDirection` INTEGER, `messageStatus` INTEGER, `messageJson` TEXT, `extension` TEXT, PRIMARY KEY(`sessionId`))");
        // Keyed by messageSN alone, so two messages with the same serial number share one row. The
        // NOT NULL columns here are the same ones validateMigration later expects as not-null, and
        // the two must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CubeMessage` (`messageSN` INTEGER NOT NULL, `messageType` TEXT, `messageStatus` INTEGER, `messageDirection` INTEGER, `senderId` TEXT, `senderName` TEXT, `receiverId` TEXT, `receiverName` TEXT, `groupId` TEXT, `groupName` TEXT, `sessionId` TEXT, `sessionName` TEXT, `timestamp` INTEGER NOT NULL, `sendTimestamp` INTEGER NOT NULL, `receiveTimestamp` INTEGER NOT NULL, `filePath` TEXT, `fileName` TEXT, `fileUrl` TEXT, `processedSize` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `fileMessageStatus` INTEGER, `lastModified` INTEGER NOT NULL, `imgWidth` INTEGER NOT NULL, `imgHeight` INTEGER NOT NULL, `thumbPath` TEXT, `thumbUrl` TEXT, `content` TEXT, `emojiContent` TEXT, `duration` INTEGER NOT NULL, `isReceipt` INTEGER NOT NULL, `isAnonymous` INTEGER NOT NULL, `anonymousTimestamp` INTEGER NOT NULL, `invalidTimestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPlay` INTEGER NOT NULL, `isShowTime` INTEGER NOT NULL, `operate` TEXT, `cardTitle` TEXT, `cardIcon` TEXT, `cardContentJson` TEXT, `replyContentJson` TEXT, `customHeaders` TEXT, `messageJson` TEXT, `extension` TEXT, PRIMARY KEY(`messageSN`))");
        // These four single-column, non-unique indexes have no IF NOT EXISTS. That works because
        // createAllTables only runs on a file without CubeMessage, and dropping CubeMessage in
        // dropAllTables also drops its indexes in SQLite, so a rebuild can create them again.
        _db.execSQL("CREATE  INDEX `index_CubeMessage_groupId` ON `CubeMessage` (`groupId`)");
        _db.execSQL("CREATE  INDEX `index_CubeMessage_senderId` ON `CubeMessage` (`senderId`)");
        _db.execSQL("CREATE  INDEX `index_CubeMessage_receiverId` ON `CubeMessage` (`receiverId`)");
        _db.execSQL("CREATE  INDEX `index_CubeMessage_timestamp` ON `CubeMessage` (`timestamp`)");
        // Keyed by the integer id. The core ids, times, type and status columns are NOT NULL,
        // while every column prefixed group, operater, receiver or beInviter is nullable, so a row
        // may leave any of those prefixed groups entirely empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Verification` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `messagePos` INTEGER NOT NULL, `operaterId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `beInviterId` INTEGER NOT NULL, `verificationType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `groupId` TEXT, `remarks` TEXT, `groupconfirm` INTEGER, `groupcube` TEXT, `groupfaceId` INTEGER, `groupfounderId` INTEGER, `groupgroupId` TEXT, `groupgroupName` TEXT, `groupintroduce` TEXT, `groupface` TEXT, `groupisDisabled` INTEGER, `grouptotal` INTEGER, `grouptype` INTEGER, `groupupdateFaceState` INTEGER, `operaterchannelId` INTEGER, `operatercreateTime` INTEGER, `operatercube` TEXT, `operaterheadShot` TEXT, `operaterisFirst` INTEGER, `operatermodel` TEXT, `operatername` TEXT, `operaterosName` TEXT, `operaterplatform` TEXT, `operaterregisterMobile` TEXT, `operaterregisterType` INTEGER, `operateruid` INTEGER, `operaterversion` TEXT, `receiverchannelId` INTEGER, `receivercreateTime` INTEGER, `receivercube` TEXT, `receiverheadShot` TEXT, `receiverisFirst` INTEGER, `receivermodel` TEXT, `receivername` TEXT, `receiverosName` TEXT, `receiverplatform` TEXT, `receiverregisterMobile` TEXT, `receiverregisterType` INTEGER, `receiveruid` INTEGER, `receiverversion` TEXT, `beInviterchannelId` INTEGER, `beInvitercreateTime` INTEGER, `beInvitercube` TEXT, `beInviterheadShot` TEXT, `beInviterisFirst` INTEGER, `beInvitermodel` TEXT, `beInvitername` TEXT, `beInviterosName` TEXT, `beInviterplatform` TEXT, `beInviterregisterMobile` TEXT, `beInviterregisterType` INTEGER, `beInviteruid` INTEGER, `beInviterversion` TEXT, PRIMARY KEY(`id`))");
        // One row per user, keyed by the text cubeId; every other column, including onlineState,
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CubeUser` (`cubeId` TEXT NOT NULL, `userId` TEXT, `userName` TEXT, `userRemarkName` TEXT, `userFace` TEXT, `mobile` TEXT, `email` TEXT, `onlineState` INTEGER, `extension` TEXT, PRIMARY KEY(`cubeId`))");
        // Keyed by groupId. The plain counters and flags are NOT NULL, while the columns prefixed
        // notice and setting are all nullable, so a group row can exist without notice or setting
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CubeGroup` (`groupId` TEXT NOT NULL, `cubeId` TEXT, `groupName` TEXT, `masterId` TEXT, `founderId` TEXT, `sFace` TEXT, `lFace` TEXT, `face` TEXT, `qrUrl` TEXT, `introduce` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `groupNum` INTEGER NOT NULL, `total` INTEGER NOT NULL, `confirm` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, `faceId` INTEGER NOT NULL, `role` INTEGER NOT NULL, `isDisabled` INTEGER NOT NULL, `updateFaceState` INTEGER NOT NULL, `invitation` INTEGER NOT NULL, `noticeupdateUserId` INTEGER, `noticecreateTime` INTEGER, `noticeupdateTime` INTEGER, `noticecontent` TEXT, `settingconfigId` TEXT, `settinggroupId` TEXT, `settinguid` INTEGER, `settingisDel` INTEGER, `settingmuteNotifications` INTEGER, `settingupdateTime` INTEGER, PRIMARY KEY(`groupId`))");
        // Keyed by memberId only; groupId is an ordinary nullable column with no index and no
        // foreign key to CubeGroup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMember` (`memberId` TEXT NOT NULL, `cubeId` TEXT, `nickname` TEXT, `sFace` TEXT, `remark` TEXT, `uid` INTEGER NOT NULL, `spapId` INTEGER NOT NULL, `groupId` TEXT, `updateTime` INTEGER NOT NULL, `userUpdateTime` INTEGER NOT NULL, `joinTime` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
        // Bookkeeping table holding the schema identity hash that RoomOpenHelper reads on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row, so re-running after a rebuild
        // overwrites the stored hash instead of adding a second row. The stored value equals the
        // first hash string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8e8005746d9d3f89530c91a556ae887f\")");
      }

      // Removes the six entity tables and all their data but leaves room_master_table, whose
      // single row createAllTables then replaces. RoomOpenHelper calls this when a destructive
      // migration is allowed, before recreating the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CubeRecentSession`");
        _db.execSQL("DROP TABLE IF EXISTS `CubeMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Verification`");
        _db.execSQL("DROP TABLE IF EXISTS `CubeUser`");
        _db.execSQL("DROP TABLE IF EXISTS `CubeGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupMember`");
      }

      // Called once after the tables are first created. It forwards the new handle to each
      // registered callback in list order; mCallbacks may be null, hence the check before looping.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle first, so later database work and the tracker setup below both use
        // this connection.
        mDatabase = _db;
        // Attaches the invalidation tracker to this handle before the registered callbacks run, so
        // it is already in place when they do.
        internalInitInvalidationTracker(_db);
        // Same null guard as in onCreate; callbacks receive the handle only after the tracker is
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After migrations run, rebuilds the expected layout of each table from column name, SQL
      // type, NOT NULL flag and primary-key position, reads the real layout with TableInfo.read
      // and throws IllegalStateException with both layouts at the first table that differs. Tables
      // are checked in the order shown, so a bad CubeRecentSession hides any later mismatch.
      // Changing a CREATE TABLE statement above without the matching change here makes every
      // migrated database fail.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Sized for the 14 columns listed in the CubeRecentSession CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCubeRecentSession = new HashMap<String, TableInfo.Column>(14);
        // The boolean is the NOT NULL flag and the last number is the position in the primary key.
        // For example sessionId is TEXT NOT NULL and the only key column, so it gets true and 1;
        // every non-key column below gets 0.
        _columnsCubeRecentSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1));
        _columnsCubeRecentSession.put("sessionName", new TableInfo.Column("sessionName", "TEXT", false, 0));
        _columnsCubeRecentSession.put("faceUrl", new TableInfo.Column("faceUrl", "TEXT", false, 0));
        _columnsCubeRecentSession.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", false, 0));
        _columnsCubeRecentSession.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0));
        _columnsCubeRecentSession.put("unRead", new TableInfo.Column("unRead", "INTEGER", true, 0));
        _columnsCubeRecentSession.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsCubeRecentSession.put("messageSN", new TableInfo.Column("messageSN", "INTEGER", true, 0));
        _columnsCubeRecentSession.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsCubeRecentSession.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsCubeRecentSession.put("messageDirection", new TableInfo.Column("messageDirection", "INTEGER", false, 0));
        _columnsCubeRecentSession.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", false, 0));
        _columnsCubeRecentSession.put("messageJson", new TableInfo.Column("messageJson", "TEXT", false, 0));
        _columnsCubeRecentSession.put("extension", new TableInfo.Column("extension", "TEXT", false, 0));
        // CubeRecentSession is expected to have neither foreign keys nor indexes, so both sets
        // stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubeRecentSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCubeRecentSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCubeRecentSession = new TableInfo("CubeRecentSession", _columnsCubeRecentSession, _foreignKeysCubeRecentSession, _indicesCubeRecentSession);
        // Reads the columns, keys and indexes of the table as it actually exists in the migrated
        // file.
        final TableInfo _existingCubeRecentSession = TableInfo.read(_db, "CubeRecentSession");
        // A differing type, NOT NULL flag, key position or a missing or extra column makes the two
        // layouts unequal. The message prints both so the failing column can be found by comparing
        // them.
        if (! _infoCubeRecentSession.equals(_existingCubeRecentSession)) {
          throw new IllegalStateException("Migration didn't properly handle CubeRecentSession(cube.ware.data.room.model.message.CubeRecentSession).\n"
                  + " Expected:\n" + _infoCubeRecentSession + "\n"
                  + " Found:\n" + _existingCubeRecentSession);
        }
        // Sized for the 44 columns in the CubeMessage CREATE statement; messageSN below is the
        // only entry with key position 1.
        final HashMap<String, TableInfo.Column> _columnsCubeMessage = new HashMap<String, TableInfo.Column>(44);
        _columnsCubeMessage.put("messageSN", new TableInfo.Column("messageSN", "INTEGER", true, 1));
        _columnsCubeMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        _columnsCubeMessage.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", false, 0));
        _columnsCubeMessage.put("messageDirection", new TableInfo.Column("messageDirection", "INTEGER", false, 0));
        _columnsCubeMessage.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0));
        _columnsCubeMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsCubeMessage.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0));
        _columnsCubeMessage.put("receiverName", new TableInfo.Column("receiverName", "TEXT", false, 0));
        _columnsCubeMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsCubeMessage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsCubeMessage.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0));
        _columnsCubeMessage.put("sessionName", new TableInfo.Column("sessionName", "TEXT", false, 0));
        _columnsCubeMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsCubeMessage.put("sendTimestamp", new TableInfo.Column("sendTimestamp", "INTEGER", true, 0));
        _columnsCubeMessage.put("receiveTimestamp", new TableInfo.Column("receiveTimestamp", "INTEGER", true, 0));
        _columnsCubeMessage.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsCubeMessage.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        _columnsCubeMessage.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0));
        _columnsCubeMessage.put("processedSize", new TableInfo.Column("processedSize", "INTEGER", true, 0));
        _columnsCubeMessage.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0));
        _columnsCubeMessage.put("fileMessageStatus", new TableInfo.Column("fileMessageStatus", "INTEGER", false, 0));
        _columnsCubeMessage.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0));
        _columnsCubeMessage.put("imgWidth", new TableInfo.Column("imgWidth", "INTEGER", true, 0));
        _columnsCubeMessage.put("imgHeight", new TableInfo.Column("imgHeight", "INTEGER", true, 0));
        _columnsCubeMessage.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0));
        _columnsCubeMessage.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0));
        _columnsCubeMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsCubeMessage.put("emojiContent", new TableInfo.Column("emojiContent", "TEXT", false, 0));
        _columnsCubeMessage.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsCubeMessage.put("isReceipt", new TableInfo.Column("isReceipt", "INTEGER", true, 0));
        _columnsCubeMessage.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0));
        _columnsCubeMessage.put("anonymousTimestamp", new TableInfo.Column("anonymousTimestamp", "INTEGER", true, 0));
        _columnsCubeMessage.put("invalidTimestamp", new TableInfo.Column("invalidTimestamp", "INTEGER", true, 0));
        _columnsCubeMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsCubeMessage.put("isPlay", new TableInfo.Column("isPlay", "INTEGER", true, 0));
        _columnsCubeMessage.put("isShowTime", new TableInfo.Column("isShowTime", "INTEGER", true, 0));
        _columnsCubeMessage.put("operate", new TableInfo.Column("operate", "TEXT", false, 0));
        _columnsCubeMessage.put("cardTitle", new TableInfo.Column("cardTitle", "TEXT", false, 0));
        _columnsCubeMessage.put("cardIcon", new TableInfo.Column("cardIcon", "TEXT", false, 0));
        _columnsCubeMessage.put("cardContentJson", new TableInfo.Column("cardContentJson", "TEXT", false, 0));
        _columnsCubeMessage.put("replyContentJson", new TableInfo.Column("replyContentJson", "TEXT", false, 0));
        _columnsCubeMessage.put("customHeaders", new TableInfo.Column("customHeaders", "TEXT", false, 0));
        _columnsCubeMessage.put("messageJson", new TableInfo.Column("messageJson", "TEXT", false, 0));
        _columnsCubeMessage.put("extension", new TableInfo.Column("extension", "TEXT", false, 0));
        // No foreign keys are expected on CubeMessage.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubeMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Four indexes, matching the four CREATE INDEX statements in createAllTables.
        final HashSet<TableInfo.Index> _indicesCubeMessage = new HashSet<TableInfo.Index>(4);
        // Each index is expected non-unique and on a single column. Renaming an index or changing
        // its columns in only one of the two places makes validation fail.
        _indicesCubeMessage.add(new TableInfo.Index("index_CubeMessage_groupId", false, Arrays.asList("groupId")));
        _indicesCubeMessage.add(new TableInfo.Index("index_CubeMessage_senderId", false, Arrays.asList("senderId")));
        _indicesCubeMessage.add(new TableInfo.Index("index_CubeMessage_receiverId", false, Arrays.asList("receiverId")));
        _indicesCubeMessage.add(new TableInfo.Index("index_CubeMessage_timestamp", false, Arrays.asList("timestamp")));
        // Combines the expected columns, the empty foreign-key set and the four indexes into one
        // layout to compare with the file.
        final TableInfo _infoCubeMessage = new TableInfo("CubeMessage", _columnsCubeMessage, _foreignKeysCubeMessage, _indicesCubeMessage);
        final TableInfo _existingCubeMessage = TableInfo.read(_db, "CubeMessage");
        if (! _infoCubeMessage.equals(_existingCubeMessage)) {
          throw new IllegalStateException("Migration didn't properly handle CubeMessage(cube.ware.data.room.model.message.CubeMessage).\n"
                  + " Expected:\n" + _infoCubeMessage + "\n"
                  + " Found:\n" + _existingCubeMessage);
        }
        // Sized for the 64 Verification columns: the eleven core NOT NULL fields, then the
        // nullable prefixed groups.
        final HashMap<String, TableInfo.Column> _columnsVerification = new HashMap<String, TableInfo.Column>(64);
        // id is the sole key column, so its position is 1. Every prefixed entry from groupconfirm
        // onward is expected nullable, matching the CREATE statement; making one NOT NULL in only
        // one place breaks validation.
        _columnsVerification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVerification.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
        _columnsVerification.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsVerification.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0));
        _columnsVerification.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsVerification.put("messagePos", new TableInfo.Column("messagePos", "INTEGER", true, 0));
        _columnsVerification.put("operaterId", new TableInfo.Column("operaterId", "INTEGER", true, 0));
        _columnsVerification.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", true, 0));
        _columnsVerification.put("beInviterId", new TableInfo.Column("beInviterId", "INTEGER", true, 0));
        _columnsVerification.put("verificationType", new TableInfo.Column("verificationType", "INTEGER", true, 0));
        _columnsVerification.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsVerification.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsVerification.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsVerification.put("groupconfirm", new TableInfo.Column("groupconfirm", "INTEGER", false, 0));
        _columnsVerification.put("groupcube", new TableInfo.Column("groupcube", "TEXT", false, 0));
        _columnsVerification.put("groupfaceId", new TableInfo.Column("groupfaceId", "INTEGER", false, 0));
        _columnsVerification.put("groupfounderId", new TableInfo.Column("groupfounderId", "INTEGER", false, 0));
        _columnsVerification.put("groupgroupId", new TableInfo.Column("groupgroupId", "TEXT", false, 0));
        _columnsVerification.put("groupgroupName", new TableInfo.Column("groupgroupName", "TEXT", false, 0));
        _columnsVerification.put("groupintroduce", new TableInfo.Column("groupintroduce", "TEXT", false, 0));
        _columnsVerification.put("groupface", new TableInfo.Column("groupface", "TEXT", false, 0));
        _columnsVerification.put("groupisDisabled", new TableInfo.Column("groupisDisabled", "INTEGER", false, 0));
        _columnsVerification.put("grouptotal", new TableInfo.Column("grouptotal", "INTEGER", false, 0));
        _columnsVerification.put("grouptype", new TableInfo.Column("grouptype", "INTEGER", false, 0));
        _columnsVerification.put("groupupdateFaceState", new TableInfo.Column("groupupdateFaceState", "INTEGER", false, 0));
        _columnsVerification.put("operaterchannelId", new TableInfo.Column("operaterchannelId", "INTEGER", false, 0));
        _columnsVerification.put("operatercreateTime", new TableInfo.Column("operatercreateTime", "INTEGER", false, 0));
        _columnsVerification.put("operatercube", new TableInfo.Column("operatercube", "TEXT", false, 0));
        _columnsVerification.put("operaterheadShot", new TableInfo.Column("operaterheadShot", "TEXT", false, 0));
        _columnsVerification.put("operaterisFirst", new TableInfo.Column("operaterisFirst", "INTEGER", false, 0));
        _columnsVerification.put("operatermodel", new TableInfo.Column("operatermodel", "TEXT", false, 0));
        _columnsVerification.put("operatername", new TableInfo.Column("operatername", "TEXT", false, 0));
        _columnsVerification.put("operaterosName", new TableInfo.Column("operaterosName", "TEXT", false, 0));
        _columnsVerification.put("operaterplatform", new TableInfo.Column("operaterplatform", "TEXT", false, 0));
        _columnsVerification.put("operaterregisterMobile", new TableInfo.Column("operaterregisterMobile", "TEXT", false, 0));
        _columnsVerification.put("operaterregisterType", new TableInfo.Column("operaterregisterType", "INTEGER", false, 0));
        _columnsVerification.put("operateruid", new TableInfo.Column("operateruid", "INTEGER", false, 0));
        _columnsVerification.put("operaterversion", new TableInfo.Column("operaterversion", "TEXT", false, 0));
        _columnsVerification.put("receiverchannelId", new TableInfo.Column("receiverchannelId", "INTEGER", false, 0));
        _columnsVerification.put("receivercreateTime", new TableInfo.Column("receivercreateTime", "INTEGER", false, 0));
        _columnsVerification.put("receivercube", new TableInfo.Column("receivercube", "TEXT", false, 0));
        _columnsVerification.put("receiverheadShot", new TableInfo.Column("receiverheadShot", "TEXT", false, 0));
        _columnsVerification.put("receiverisFirst", new TableInfo.Column("receiverisFirst", "INTEGER", false, 0));
        _columnsVerification.put("receivermodel", new TableInfo.Column("receivermodel", "TEXT", false, 0));
        _columnsVerification.put("receivername", new TableInfo.Column("receivername", "TEXT", false, 0));
        _columnsVerification.put("receiverosName", new TableInfo.Column("receiverosName", "TEXT", false, 0));
        _columnsVerification.put("receiverplatform", new TableInfo.Column("receiverplatform", "TEXT", false, 0));
        _columnsVerification.put("receiverregisterMobile", new TableInfo.Column("receiverregisterMobile", "TEXT", false, 0));
        _columnsVerification.put("receiverregisterType", new TableInfo.Column("receiverregisterType", "INTEGER", false, 0));
        _columnsVerification.put("receiveruid", new TableInfo.Column("receiveruid", "INTEGER", false, 0));
        _columnsVerification.put("receiverversion", new TableInfo.Column("receiverversion", "TEXT", false, 0));
        _columnsVerification.put("beInviterchannelId", new TableInfo.Column("beInviterchannelId", "INTEGER", false, 0));
        _columnsVerification.put("beInvitercreateTime", new TableInfo.Column("beInvitercreateTime", "INTEGER", false, 0));
        _columnsVerification.put("beInvitercube", new TableInfo.Column("beInvitercube", "TEXT", false, 0));
        _columnsVerification.put("beInviterheadShot", new TableInfo.Column("beInviterheadShot", "TEXT", false, 0));
        _columnsVerification.put("beInviterisFirst", new TableInfo.Column("beInviterisFirst", "INTEGER", false, 0));
        _columnsVerification.put("beInvitermodel", new TableInfo.Column("beInvitermodel", "TEXT", false, 0));
        _columnsVerification.put("beInvitername", new TableInfo.Column("beInvitername", "TEXT", false, 0));
        _columnsVerification.put("beInviterosName", new TableInfo.Column("beInviterosName", "TEXT", false, 0));
        _columnsVerification.put("beInviterplatform", new TableInfo.Column("beInviterplatform", "TEXT", false, 0));
        _columnsVerification.put("beInviterregisterMobile", new TableInfo.Column("beInviterregisterMobile", "TEXT", false, 0));
        _columnsVerification.put("beInviterregisterType", new TableInfo.Column("beInviterregisterType", "INTEGER", false, 0));
        _columnsVerification.put("beInviteruid", new TableInfo.Column("beInviteruid", "INTEGER", false, 0));
        _columnsVerification.put("beInviterversion", new TableInfo.Column("beInviterversion", "TEXT", false, 0));
        // Verification expects no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerification = new TableInfo("Verification", _columnsVerification, _foreignKeysVerification, _indicesVerification);
        final TableInfo _existingVerification = TableInfo.read(_db, "Verification");
        if (! _infoVerification.equals(_existingVerification)) {
          throw new IllegalStateException("Migration didn't properly handle Verification(cube.ware.data.room.model.verification.Verification).\n"
                  + " Expected:\n" + _infoVerification + "\n"
                  + " Found:\n" + _existingVerification);
        }
        // Sized for the 9 CubeUser columns; only cubeId is NOT NULL and only cubeId is a key
        // column.
        final HashMap<String, TableInfo.Column> _columnsCubeUser = new HashMap<String, TableInfo.Column>(9);
        _columnsCubeUser.put("cubeId", new TableInfo.Column("cubeId", "TEXT", true, 1));
        _columnsCubeUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsCubeUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsCubeUser.put("userRemarkName", new TableInfo.Column("userRemarkName", "TEXT", false, 0));
        _columnsCubeUser.put("userFace", new TableInfo.Column("userFace", "TEXT", false, 0));
        _columnsCubeUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsCubeUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsCubeUser.put("onlineState", new TableInfo.Column("onlineState", "INTEGER", false, 0));
        _columnsCubeUser.put("extension", new TableInfo.Column("extension", "TEXT", false, 0));
        // CubeUser expects no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubeUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCubeUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCubeUser = new TableInfo("CubeUser", _columnsCubeUser, _foreignKeysCubeUser, _indicesCubeUser);
        final TableInfo _existingCubeUser = TableInfo.read(_db, "CubeUser");
        if (! _infoCubeUser.equals(_existingCubeUser)) {
          throw new IllegalStateException("Migration didn't properly handle CubeUser(cube.ware.data.room.model.user.CubeUser).\n"
                  + " Expected:\n" + _infoCubeUser + "\n"
                  + " Found:\n" + _existingCubeUser);
        }
        // Sized for the 31 CubeGroup columns, with groupId as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsCubeGroup = new HashMap<String, TableInfo.Column>(31);
        _columnsCubeGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1));
        _columnsCubeGroup.put("cubeId", new TableInfo.Column("cubeId", "TEXT", false, 0));
        _columnsCubeGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsCubeGroup.put("masterId", new TableInfo.Column("masterId", "TEXT", false, 0));
        _columnsCubeGroup.put("founderId", new TableInfo.Column("founderId", "TEXT", false, 0));
        _columnsCubeGroup.put("sFace", new TableInfo.Column("sFace", "TEXT", false, 0));
        _columnsCubeGroup.put("lFace", new TableInfo.Column("lFace", "TEXT", false, 0));
        _columnsCubeGroup.put("face", new TableInfo.Column("face", "TEXT", false, 0));
        _columnsCubeGroup.put("qrUrl", new TableInfo.Column("qrUrl", "TEXT", false, 0));
        _columnsCubeGroup.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0));
        _columnsCubeGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsCubeGroup.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsCubeGroup.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", true, 0));
        _columnsCubeGroup.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
        _columnsCubeGroup.put("confirm", new TableInfo.Column("confirm", "INTEGER", true, 0));
        _columnsCubeGroup.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0));
        _columnsCubeGroup.put("faceId", new TableInfo.Column("faceId", "INTEGER", true, 0));
        _columnsCubeGroup.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsCubeGroup.put("isDisabled", new TableInfo.Column("isDisabled", "INTEGER", true, 0));
        _columnsCubeGroup.put("updateFaceState", new TableInfo.Column("updateFaceState", "INTEGER", true, 0));
        _columnsCubeGroup.put("invitation", new TableInfo.Column("invitation", "INTEGER", true, 0));
        // From here on the notice- and setting-prefixed columns are expected nullable, unlike the
        // NOT NULL counters and flags above them.
        _columnsCubeGroup.put("noticeupdateUserId", new TableInfo.Column("noticeupdateUserId", "INTEGER", false, 0));
        _columnsCubeGroup.put("noticecreateTime", new TableInfo.Column("noticecreateTime", "INTEGER", false, 0));
        _columnsCubeGroup.put("noticeupdateTime", new TableInfo.Column("noticeupdateTime", "INTEGER", false, 0));
        _columnsCubeGroup.put("noticecontent", new TableInfo.Column("noticecontent", "TEXT", false, 0));
        _columnsCubeGroup.put("settingconfigId", new TableInfo.Column("settingconfigId", "TEXT", false, 0));
        _columnsCubeGroup.put("settinggroupId", new TableInfo.Column("settinggroupId", "TEXT", false, 0));
        _columnsCubeGroup.put("settinguid", new TableInfo.Column("settinguid", "INTEGER", false, 0));
        _columnsCubeGroup.put("settingisDel", new TableInfo.Column("settingisDel", "INTEGER", false, 0));
        _columnsCubeGroup.put("settingmuteNotifications", new TableInfo.Column("settingmuteNotifications", "INTEGER", false, 0));
        _columnsCubeGroup.put("settingupdateTime", new TableInfo.Column("settingupdateTime", "INTEGER", false, 0));
        // CubeGroup expects no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubeGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCubeGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCubeGroup = new TableInfo("CubeGroup", _columnsCubeGroup, _foreignKeysCubeGroup, _indicesCubeGroup);
        final TableInfo _existingCubeGroup = TableInfo.read(_db, "CubeGroup");
        if (! _infoCubeGroup.equals(_existingCubeGroup)) {
          throw new IllegalStateException("Migration didn't properly handle CubeGroup(cube.ware.data.room.model.group.CubeGroup).\n"
                  + " Expected:\n" + _infoCubeGroup + "\n"
                  + " Found:\n" + _existingCubeGroup);
        }
        // Sized for the 13 GroupMember columns; memberId alone has key position 1.
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(13);
        _columnsGroupMember.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 1));
        _columnsGroupMember.put("cubeId", new TableInfo.Column("cubeId", "TEXT", false, 0));
        _columnsGroupMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsGroupMember.put("sFace", new TableInfo.Column("sFace", "TEXT", false, 0));
        _columnsGroupMember.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsGroupMember.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
        _columnsGroupMember.put("spapId", new TableInfo.Column("spapId", "INTEGER", true, 0));
        _columnsGroupMember.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsGroupMember.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsGroupMember.put("userUpdateTime", new TableInfo.Column("userUpdateTime", "INTEGER", true, 0));
        _columnsGroupMember.put("joinTime", new TableInfo.Column("joinTime", "INTEGER", true, 0));
        _columnsGroupMember.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0));
        _columnsGroupMember.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        // GroupMember expects no foreign keys and no indexes, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("GroupMember", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "GroupMember");
        // Last table checked; reaching the end of this method without an exception means all six
        // layouts matched.
        if (! _infoGroupMember.equals(_existingGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle GroupMember(cube.ware.data.room.model.group.GroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
      }
    }, "8e8005746d9d3f89530c91a556ae887f", "fb4b61957004e45d8877f1e22e73a425");
    // Carries the context and database name from the Room configuration and attaches the
    // RoomOpenHelper, so create, open and migration events from the underlying helper reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so which SQLite helper implementation is used
    // is decided when the database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the invalidation tracker which tables to watch for changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all six tables created in createAllTables; a table left out here would never notify
    // observers when DAO writes change it.
    return new InvalidationTracker(this, "CubeRecentSession", "CubeMessage", "Verification", "CubeUser", "CubeGroup", "GroupMember");
  }

  /**
   * Deletes every row in the six tables but keeps the tables, the CubeMessage indexes and the
   * room_master_table row.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database builder allowed main-thread queries, since the
    // deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection first, because the checkpoint and VACUUM in the finally block
    // run on this handle directly.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the deletes already made, so the tables are never
      // left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CubeRecentSession`");
      _db.execSQL("DELETE FROM `CubeMessage`");
      _db.execSQL("DELETE FROM `Verification`");
      _db.execSQL("DELETE FROM `CubeUser`");
      _db.execSQL("DELETE FROM `CubeGroup`");
      _db.execSQL("DELETE FROM `GroupMember`");
      // Marks the transaction for commit only after all six deletes have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so even a failed clear ends the transaction before the exception leaves
      // this method.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. Only its side effect
      // matters, so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables is called from inside one.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are released instead of staying
        // reserved in it.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single session DAO for this database. The fast path reads the volatile field
   * without locking; only early callers take the lock, and the second null check inside it stops
   * two threads from each building a DAO. For example, if threads A and B both see null, A enters
   * the lock and builds the DAO, then B enters, finds it set and returns A's instance.
   */
  @Override
  public CubeSessionDao getCubeRecentSessionDao() {
    if (_cubeSessionDao != null) {
      return _cubeSessionDao;
    } else {
      synchronized(this) {
        if(_cubeSessionDao == null) {
          // The DAO is built around this database instance, so its work goes through the same open
          // helper.
          _cubeSessionDao = new CubeSessionDao_Impl(this);
        }
        return _cubeSessionDao;
      }
    }
  }

  /**
   * Same once-only, lock-on-first-use construction as the session getter, for the message DAO.
   */
  @Override
  public CubeMessageDao getCubeMessageDao() {
    if (_cubeMessageDao != null) {
      return _cubeMessageDao;
    } else {
      synchronized(this) {
        if(_cubeMessageDao == null) {
          // Built with this database so message queries share its open helper.
          _cubeMessageDao = new CubeMessageDao_Impl(this);
        }
        return _cubeMessageDao;
      }
    }
  }

  /**
   * Lazily builds the verification DAO; the inner null check keeps it to one instance even when
   * several threads call at the same time.
   */
  @Override
  public VerificationDao getVerificationDao() {
    if (_verificationDao != null) {
      return _verificationDao;
    } else {
      synchronized(this) {
        if(_verificationDao == null) {
          _verificationDao = new VerificationDao_Impl(this);
        }
        return _verificationDao;
      }
    }
  }

  /**
   * Lazily builds the group DAO with the same double null check under the lock on this object.
   */
  @Override
  public CubeGroupDao getCubeGroupDao() {
    if (_cubeGroupDao != null) {
      return _cubeGroupDao;
    } else {
      synchronized(this) {
        if(_cubeGroupDao == null) {
          _cubeGroupDao = new CubeGroupDao_Impl(this);
        }
        return _cubeGroupDao;
      }
    }
  }

  /**
   * Lazily builds the group-member DAO; after the first call every caller gets the same instance
   * without taking the lock.
   */
  @Override
  public GroupMemberDao getGroupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  /**
   * Lazily builds the user DAO, holding the lock on this object only while the field is still
   * null.
   */
  @Override
  public CubeUserDao getCubeUserDao() {
    if (_cubeUserDao != null) {
      return _cubeUserDao;
    } else {
      synchronized(this) {
        if(_cubeUserDao == null) {
          _cubeUserDao = new CubeUserDao_Impl(this);
        }
        return _cubeUserDao;
      }
    }
  }
}
