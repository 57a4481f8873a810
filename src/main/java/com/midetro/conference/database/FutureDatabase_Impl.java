/*
 * Supplies the Room machinery behind FutureDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks the seven tables, and createInvalidationTracker names
 * the tables whose writes notify observers. Each DAO getter lazily builds one DAO implementation
 * bound to this database. On a new file, Room runs createAllTables and then onCreate, and each
 * open ends in onOpen, which hands the connection to the invalidation tracker. clearAllTables
 * empties the tables in one transaction and then compacts the file, and createAllTables and
 * onValidateSchema must always describe the same columns.
 */
package com.midetro.conference.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.midetro.conference.database.dao.CallHistoryDao;
import com.midetro.conference.database.dao.CallHistoryDao_Impl;
import com.midetro.conference.database.dao.ConferenceDao;
import com.midetro.conference.database.dao.ConferenceDao_Impl;
import com.midetro.conference.database.dao.ContactDao;
import com.midetro.conference.database.dao.ContactDao_Impl;
import com.midetro.conference.database.dao.FileDownloadDao;
import com.midetro.conference.database.dao.FileDownloadDao_Impl;
import com.midetro.conference.database.dao.FileUploadDao;
import com.midetro.conference.database.dao.FileUploadDao_Impl;
import com.midetro.conference.database.dao.TeamFileDao;
import com.midetro.conference.database.dao.TeamFileDao_Impl;
import com.midetro.conference.database.dao.UserDao;
import com.midetro.conference.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * FutureDatabase at schema version 17, loaded by Room.databaseBuilder under the name
 * FutureDatabase_Impl. The seven tables are the ones the DAO implementations read and write:
 * conference, contact, user, callHistory, file_upload, file_download and team_file. Each column
 * takes its bean field's name, INTEGER for numbers and booleans and TEXT for strings (members is
 * the JSON text of ConferenceConverter), NOT NULL where the field cannot be null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FutureDatabase_Impl extends FutureDatabase {
  // Volatile so the unlocked null check in each getter sees a fully built DAO.
  private volatile ConferenceDao _conferenceDao;

  private volatile ContactDao _contactDao;

  private volatile UserDao _userDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile FileUploadDao _fileUploadDao;

  private volatile FileDownloadDao _fileDownloadDao;

  private volatile TeamFileDao _teamFileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries the version, 17. A new file gets createAllTables; an existing file must
    // hold the same identity hash in room_master_table, or Room looks for a migration, and the
    // builder registers none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // IF NOT EXISTS lets these statements run without error on a file that already holds some of
      // the tables, but an existing table then keeps its old shape. In conference, conNo is the
      // only primary key column that may be null; as a single INTEGER primary key it is SQLite's
      // rowid, so inserting null assigns a new number.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column order follows the INSERT statements of the DAO implementations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conference` (`beginTime` INTEGER, `conCube` TEXT, `conNo` INTEGER, `endTime` INTEGER, `masterFace` TEXT, `masterUname` TEXT, `state` INTEGER, `topic` TEXT, `type` INTEGER, `hasMore` INTEGER NOT NULL, `qrUrl` TEXT, `isDelete` INTEGER NOT NULL, `updateTime` TEXT, `reRate` TEXT, `isPwd` INTEGER NOT NULL, `sdkConid` INTEGER, `masterUid` INTEGER NOT NULL, `conid` INTEGER NOT NULL, `describe` TEXT, `members` TEXT, `teamId` TEXT, `teamCube` TEXT, `masterCube` TEXT, `parentConid` INTEGER NOT NULL, `place` TEXT, `conCode` TEXT, `realBeginTime` INTEGER NOT NULL, `realEndTime` INTEGER NOT NULL, `memberNum` INTEGER NOT NULL, `realMemberNum` INTEGER NOT NULL, `url` TEXT, `uuid` TEXT, `fileCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `overtime` INTEGER NOT NULL, PRIMARY KEY(`conNo`))");
        // contact is keyed by the INTEGER uid, and every INTEGER column is NOT NULL. The only TEXT
        // columns that are NOT NULL are cube, online and registerMobile, so an insert with any of
        // those three null fails the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`uid` INTEGER NOT NULL, `address` TEXT, `cancelTime` INTEGER NOT NULL, `city` TEXT, `company` TEXT, `createTime` INTEGER NOT NULL, `cube` TEXT NOT NULL, `dutyId` INTEGER NOT NULL, `email` TEXT, `headShot` TEXT, `intro` TEXT, `lHeadShot` TEXT, `mobile` TEXT, `name` TEXT, `province` TEXT, `qrUrl` TEXT, `role` INTEGER NOT NULL, `sHeadShot` TEXT, `updateTime` INTEGER NOT NULL, `website` TEXT, `online` TEXT NOT NULL, `contacts_createTime` INTEGER NOT NULL, `contacts_updateTime` INTEGER NOT NULL, `contacts_remark` TEXT, `contacts_from` INTEGER NOT NULL, `contacts_notifications` INTEGER NOT NULL, `registerEmail` TEXT, `registerMobile` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // user is keyed by the TEXT userId, and every column except registerType is NOT NULL, so a
        // null in any other field fails the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `cubeId` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `mobile` TEXT NOT NULL, `email` TEXT NOT NULL, `isMan` INTEGER NOT NULL, `qrUrl` TEXT NOT NULL, `online` TEXT NOT NULL, `isLogin` INTEGER NOT NULL, `ticket` TEXT NOT NULL, `token` TEXT NOT NULL, `tokenExpires` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `registerType` INTEGER, `iAddress` TEXT NOT NULL, `iCity` TEXT NOT NULL, `iCompany` TEXT NOT NULL, `iDuty` TEXT NOT NULL, `iDutyId` TEXT NOT NULL, `iEmail` TEXT NOT NULL, `iIntro` TEXT NOT NULL, `iMobile` TEXT NOT NULL, `iProvince` TEXT NOT NULL, `iWebsite` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // callHistory is keyed by callId, and its only nullable columns are the TEXT ones. Every
        // name is quoted with backticks, which also lets a keyword such as key serve as a column
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `callHistory` (`callId` INTEGER NOT NULL, `callTime` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `cube` TEXT, `headShot` TEXT, `key` TEXT, `keyId` INTEGER NOT NULL, `KeyName` TEXT, `lHeadShot` TEXT, `sHeadShot` TEXT, `talkTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`callId`))");
        // file_upload is keyed by the TEXT identifier and allows no null column; totalSize and
        // uploadedSize are INTEGER, while uploadState is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_upload` (`identifier` TEXT NOT NULL, `fileName` TEXT NOT NULL, `parentId` TEXT NOT NULL, `teamId` TEXT NOT NULL, `uploadUserId` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `fileType` TEXT NOT NULL, `uploadState` TEXT NOT NULL, `totalSize` INTEGER NOT NULL, `uploadedSize` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `fileMd5` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `imgSmallUrl` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // file_download has the same key shape as file_upload but its own progress columns,
        // downloadSize and downloadState, and it keeps the local location under localFilePath
        // rather than localFileUri.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_download` (`identifier` TEXT NOT NULL, `fileName` TEXT NOT NULL, `parentId` TEXT NOT NULL, `teamId` TEXT NOT NULL, `localFilePath` TEXT NOT NULL, `fileType` TEXT NOT NULL, `totalSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `downloadState` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // team_file stores downCount, fileNum, totalSize, createTime and updateTime as TEXT,
        // unlike the INTEGER totalSize of file_upload. An ORDER BY on such a column compares text,
        // so "10" sorts before "9". downloadProgress is its only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `team_file` (`isSelected` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `fileKey` TEXT NOT NULL, `fileName` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `parentId` TEXT NOT NULL, `downCount` TEXT NOT NULL, `url` TEXT NOT NULL, `module` TEXT NOT NULL, `md5` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `fileNum` TEXT NOT NULL, `uploaderUserName` TEXT NOT NULL, `uploaderUserId` TEXT NOT NULL, `uploaderUserCube` TEXT NOT NULL, `uploaderUserAvatar` TEXT NOT NULL, `teamCube` TEXT NOT NULL, `teamId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `path` TEXT NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `downloadState` TEXT NOT NULL, `downloadProgress` TEXT, `totalSize` TEXT NOT NULL, PRIMARY KEY(`fileId`))");
        // room_master_table is not an entity, so clearAllTables leaves it alone. The INSERT OR
        // REPLACE below always uses the same id, so running it again overwrites the one row rather
        // than adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the hash passed to RoomOpenHelper below; both change with any table.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7a388c484b8be46ceb8ef1af629ca82')");
      }

      // Room calls this only when it falls back to a destructive migration and then runs
      // createAllTables, so every stored row is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables; createAllTables rewrites the room_master_table row.
        db.execSQL("DROP TABLE IF EXISTS `conference`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `callHistory`");
        db.execSQL("DROP TABLE IF EXISTS `file_upload`");
        db.execSQL("DROP TABLE IF EXISTS `file_download`");
        db.execSQL("DROP TABLE IF EXISTS `team_file`");
        // The callbacks list may be null when the builder got no callbacks. Each callback hears
        // onDestructiveMigration after the drops and before the tables are recreated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, for a newly created file, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // A builder callback's onCreate therefore sees every table present and still empty.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the invalidation tracker starts, so LiveData queries and callbacks can use
        // the database at once.
        mDatabase = db;
        // internalInitInvalidationTracker prepares the temporary tracking table and the statements
        // the tracker uses to learn which tables changed.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // The builder callbacks' onOpen runs last on every open, once the tracker is ready.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before a migration runs; no table here is FTS,
        // so there are none for Room to have created.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // There is nothing to rebuild after a migration, because there are no views or FTS tables to
      // restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table in the file with the shape createAllTables gives it: column names,
      // types, NOT NULL and primary key. The first difference is reported with both shapes, and
      // Room then refuses to open the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized to conference's 35 columns. Each TableInfo.Column gives the name, declared type,
        // NOT NULL flag, position in the primary key (0 for none), default value and origin. Room
        // compares the type by affinity, so INT in the file would still match INTEGER.
        final HashMap<String, TableInfo.Column> _columnsConference = new HashMap<String, TableInfo.Column>(35);
        _columnsConference.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conCube", new TableInfo.Column("conCube", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // conNo is key position 1 with notNull false, which matches the nullable key in
        // createAllTables; changing either side alone fails validation.
        _columnsConference.put("conNo", new TableInfo.Column("conNo", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("masterFace", new TableInfo.Column("masterFace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("masterUname", new TableInfo.Column("masterUname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hasMore, isDelete and isPwd are the first true entries, and they match the INTEGER NOT
        // NULL declarations of those columns in createAllTables.
        _columnsConference.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("qrUrl", new TableInfo.Column("qrUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updateTime is TEXT in conference and team_file but INTEGER in contact and callHistory;
        // each table is checked only against its own declaration.
        _columnsConference.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("reRate", new TableInfo.Column("reRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("isPwd", new TableInfo.Column("isPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("sdkConid", new TableInfo.Column("sdkConid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("masterUid", new TableInfo.Column("masterUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conid", new TableInfo.Column("conid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("teamCube", new TableInfo.Column("teamCube", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("masterCube", new TableInfo.Column("masterCube", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("parentConid", new TableInfo.Column("parentConid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conCode", new TableInfo.Column("conCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("realBeginTime", new TableInfo.Column("realBeginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("realEndTime", new TableInfo.Column("realEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("memberNum", new TableInfo.Column("memberNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("realMemberNum", new TableInfo.Column("realMemberNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("overtime", new TableInfo.Column("overtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the file by other means
        // makes the sets differ and fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConference = new TableInfo("conference", _columnsConference, _foreignKeysConference, _indicesConference);
        final TableInfo _existingConference = TableInfo.read(db, "conference");
        if (!_infoConference.equals(_existingConference)) {
          // The message names the table and its bean class and prints both shapes, so the column
          // that differs can be found by comparing the two prints.
          return new RoomOpenHelper.ValidationResult(false, "conference(com.midetro.conference.database.bean.ConferenceBean).\n"
                  + " Expected:\n" + _infoConference + "\n"
                  + " Found:\n" + _existingConference);
        }
        // contact has 28 columns, with uid as its only key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(28);
        _columnsContact.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("cancelTime", new TableInfo.Column("cancelTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("cube", new TableInfo.Column("cube", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("dutyId", new TableInfo.Column("dutyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("headShot", new TableInfo.Column("headShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lHeadShot", new TableInfo.Column("lHeadShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("qrUrl", new TableInfo.Column("qrUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("sHeadShot", new TableInfo.Column("sHeadShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("online", new TableInfo.Column("online", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contacts_createTime", new TableInfo.Column("contacts_createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contacts_updateTime", new TableInfo.Column("contacts_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contacts_remark", new TableInfo.Column("contacts_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contacts_from", new TableInfo.Column("contacts_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contacts_notifications", new TableInfo.Column("contacts_notifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("registerEmail", new TableInfo.Column("registerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // registerMobile is NOT NULL while registerEmail is not, and both sides must keep that
        // difference.
        _columnsContact.put("registerMobile", new TableInfo.Column("registerMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.midetro.conference.database.bean.ContactDB).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // user has 25 columns, and 24 of them are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(25);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cubeId", new TableInfo.Column("cubeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isMan is stored as an INTEGER NOT NULL, in line with the INTEGER rule for booleans.
        _columnsUser.put("isMan", new TableInfo.Column("isMan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("qrUrl", new TableInfo.Column("qrUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("online", new TableInfo.Column("online", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ticket", new TableInfo.Column("ticket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tokenExpires", new TableInfo.Column("tokenExpires", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only false notNull in user, matching the plain INTEGER declaration in
        // createAllTables.
        _columnsUser.put("registerType", new TableInfo.Column("registerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iAddress", new TableInfo.Column("iAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iCity", new TableInfo.Column("iCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iCompany", new TableInfo.Column("iCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iDuty", new TableInfo.Column("iDuty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iDutyId", new TableInfo.Column("iDutyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iEmail", new TableInfo.Column("iEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iIntro", new TableInfo.Column("iIntro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iMobile", new TableInfo.Column("iMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iProvince", new TableInfo.Column("iProvince", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("iWebsite", new TableInfo.Column("iWebsite", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.midetro.conference.database.bean.UserDB).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // callHistory has 15 columns and is keyed by callId.
        final HashMap<String, TableInfo.Column> _columnsCallHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsCallHistory.put("callId", new TableInfo.Column("callId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("callTime", new TableInfo.Column("callTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("cube", new TableInfo.Column("cube", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("headShot", new TableInfo.Column("headShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // KeyName keeps its capital K, because the map key must equal the column name read from
        // the file exactly.
        _columnsCallHistory.put("KeyName", new TableInfo.Column("KeyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("lHeadShot", new TableInfo.Column("lHeadShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("sHeadShot", new TableInfo.Column("sHeadShot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("talkTime", new TableInfo.Column("talkTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistory = new TableInfo("callHistory", _columnsCallHistory, _foreignKeysCallHistory, _indicesCallHistory);
        final TableInfo _existingCallHistory = TableInfo.read(db, "callHistory");
        if (!_infoCallHistory.equals(_existingCallHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "callHistory(com.midetro.conference.database.bean.CallHistoryDB).\n"
                  + " Expected:\n" + _infoCallHistory + "\n"
                  + " Found:\n" + _existingCallHistory);
        }
        // file_upload has 14 columns, all NOT NULL, and is keyed by identifier.
        final HashMap<String, TableInfo.Column> _columnsFileUpload = new HashMap<String, TableInfo.Column>(14);
        _columnsFileUpload.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("uploadUserId", new TableInfo.Column("uploadUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("localFileUri", new TableInfo.Column("localFileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("uploadState", new TableInfo.Column("uploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uploadedSize and totalSize are both INTEGER NOT NULL, so an upload row always holds both
        // numbers.
        _columnsFileUpload.put("uploadedSize", new TableInfo.Column("uploadedSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUpload.put("imgSmallUrl", new TableInfo.Column("imgSmallUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileUpload = new TableInfo("file_upload", _columnsFileUpload, _foreignKeysFileUpload, _indicesFileUpload);
        final TableInfo _existingFileUpload = TableInfo.read(db, "file_upload");
        if (!_infoFileUpload.equals(_existingFileUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "file_upload(com.midetro.conference.database.bean.FileUploadDB).\n"
                  + " Expected:\n" + _infoFileUpload + "\n"
                  + " Found:\n" + _existingFileUpload);
        }
        // file_download has 10 columns, all NOT NULL, and is keyed by identifier.
        final HashMap<String, TableInfo.Column> _columnsFileDownload = new HashMap<String, TableInfo.Column>(10);
        _columnsFileDownload.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // downloadSize pairs with totalSize in the same way that uploadedSize does in file_upload.
        _columnsFileDownload.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDownload = new TableInfo("file_download", _columnsFileDownload, _foreignKeysFileDownload, _indicesFileDownload);
        final TableInfo _existingFileDownload = TableInfo.read(db, "file_download");
        if (!_infoFileDownload.equals(_existingFileDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "file_download(com.midetro.conference.database.bean.FileDownloadDB).\n"
                  + " Expected:\n" + _infoFileDownload + "\n"
                  + " Found:\n" + _existingFileDownload);
        }
        // team_file has 25 columns keyed by fileId, even though isSelected is its first column.
        final HashMap<String, TableInfo.Column> _columnsTeamFile = new HashMap<String, TableInfo.Column>(25);
        // isSelected is the only INTEGER column in team_file; every other column is TEXT.
        _columnsTeamFile.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("downCount", new TableInfo.Column("downCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("module", new TableInfo.Column("module", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("fileNum", new TableInfo.Column("fileNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("uploaderUserName", new TableInfo.Column("uploaderUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("uploaderUserId", new TableInfo.Column("uploaderUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("uploaderUserCube", new TableInfo.Column("uploaderUserCube", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("uploaderUserAvatar", new TableInfo.Column("uploaderUserAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("teamCube", new TableInfo.Column("teamCube", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createTime and updateTime are expected as TEXT here, unlike the INTEGER createTime of
        // the conference, contact, user and callHistory tables.
        _columnsTeamFile.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // downloadProgress is the only column in team_file that may hold null.
        _columnsTeamFile.put("downloadProgress", new TableInfo.Column("downloadProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamFile.put("totalSize", new TableInfo.Column("totalSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamFile = new TableInfo("team_file", _columnsTeamFile, _foreignKeysTeamFile, _indicesTeamFile);
        final TableInfo _existingTeamFile = TableInfo.read(db, "team_file");
        if (!_infoTeamFile.equals(_existingTeamFile)) {
          return new RoomOpenHelper.ValidationResult(false, "team_file(com.midetro.conference.database.bean.TeamFileDB).\n"
                  + " Expected:\n" + _infoTeamFile + "\n"
                  + " Found:\n" + _existingTeamFile);
        }
        // Reached only when all seven tables match, and a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7a388c484b8be46ceb8ef1af629ca82");
    // A null config.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // create only builds the helper around the Room callback; the file is opened on first database
    // access, and that is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The LiveData queries name "contact" and "user"; every table is tracked so any write can
    // notify them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Both maps are empty because no table here is FTS and no views are declared.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observing a table that is missing from this list fails, so a new entity table must be added
    // here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conference","contact","user","callHistory","file_upload","file_download","team_file");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // In one transaction, the seven deletes commit together or not at all; no foreign keys tie
      // the tables, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conference`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `callHistory`");
      _db.execSQL("DELETE FROM `file_upload`");
      _db.execSQL("DELETE FROM `file_download`");
      _db.execSQL("DELETE FROM `team_file`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits, or rolls back if a DELETE threw before
      // setTransactionSuccessful.
      super.endTransaction();
      // The checkpoint moves WAL pages back into the main file so that the VACUUM below can shrink
      // it. VACUUM cannot run inside a transaction, hence the check for an enclosing one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The DAOs call ConferenceConverter's static methods directly, so no converter instance has to
  // be supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConferenceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FileUploadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FileDownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeamFileDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto migration is declared and so no AutoMigrationSpec has to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are returned, so no version step is covered here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
  // check inside synchronized(this) makes two racing first calls build only one
  // ConferenceDao_Impl.
  @Override
  public ConferenceDao conferenceDao() {
    if (_conferenceDao != null) {
      return _conferenceDao;
    } else {
      synchronized(this) {
        if(_conferenceDao == null) {
          _conferenceDao = new ConferenceDao_Impl(this);
        }
        return _conferenceDao;
      }
    }
  }

  // Uses the same pattern. The lock is the database object itself and is shared by all seven
  // getters, so first calls to different DAOs take turns.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // There is one UserDao_Impl per database object; another FutureDatabase_Impl instance builds its
  // own DAOs.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Once built, the same CallHistoryDao_Impl is returned for the life of this database object.
  @Override
  public CallHistoryDao callHistoryDao() {
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if(_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  // FileUploadDao_Impl is built on the first call only and receives this database for its queries.
  @Override
  public FileUploadDao fileUploadDao() {
    if (_fileUploadDao != null) {
      return _fileUploadDao;
    } else {
      synchronized(this) {
        if(_fileUploadDao == null) {
          _fileUploadDao = new FileUploadDao_Impl(this);
        }
        return _fileUploadDao;
      }
    }
  }

  // FileDownloadDao_Impl is built the same way, under the shared lock on this database.
  @Override
  public FileDownloadDao fileDownloadDao() {
    if (_fileDownloadDao != null) {
      return _fileDownloadDao;
    } else {
      synchronized(this) {
        if(_fileDownloadDao == null) {
          _fileDownloadDao = new FileDownloadDao_Impl(this);
        }
        return _fileDownloadDao;
      }
    }
  }

  // TeamFileDao_Impl is built on first use, like the other DAOs, and is then reused.
  @Override
  public TeamFileDao teamFileDao() {
    if (_teamFileDao != null) {
      return _teamFileDao;
    } else {
      synchronized(this) {
        if(_teamFileDao == null) {
          _teamFileDao = new TeamFileDao_Impl(this);
        }
        return _teamFileDao;
      }
    }
  }
}
