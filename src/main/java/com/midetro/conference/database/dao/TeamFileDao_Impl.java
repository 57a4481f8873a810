/*
 * Stores and reads team file records in the SQLite table team_file through Room, turning each
 * TeamFileDB into 25 columns and back. The constructor builds one reusable statement holder per
 * write operation over the shared RoomDatabase. Each write binds its arguments and runs inside a
 * transaction that commits only when setTransactionSuccessful is reached. insert and delete block
 * on the caller's thread; the other methods hand a Callable to CoroutinesRoom.execute, which sends
 * writes to Room's transaction executor and reads to its query executor. The three query methods
 * share one column list and one row mapping, and differ only in their WHERE clause and in
 * returning a list or one row.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midetro.conference.database.bean.TeamFileDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no row data, only the database handle and the statement holders built once in the
 * constructor; every method goes through these shared members.
 */
public final class TeamFileDao_Impl implements TeamFileDao {
  /**
   * Database that every adapter and statement below is bound to; it also provides the begin,
   * mark-successful and end transaction calls each write uses.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR ABORT, used by the blocking insert: a uniqueness or primary-key
   * conflict throws, and the transaction around the batch is rolled back.
   */
  private final EntityInsertionAdapter<TeamFileDB> __insertionAdapterOfTeamFileDB;

  /**
   * Same columns and binding as the adapter above but with INSERT OR REPLACE, used by
   * insertFileList, so a conflicting stored row is removed and replaced instead of failing.
   */
  private final EntityInsertionAdapter<TeamFileDB> __insertionAdapterOfTeamFileDB_1;

  /**
   * Deletes by fileId alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TeamFileDB> __deletionAdapterOfTeamFileDB;

  /**
   * Holder for one compiled statement that is reused across calls: acquire hands it out and
   * release frees it. Without the release, each later acquire has to compile a fresh statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelFiles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTeamFileState;

  private final SharedSQLiteStatement __preparedStmtOfClearTeamFiles;

  /**
   * Only builds SQL text and binding callbacks; no statement is compiled and no database work
   * happens until a method first uses a holder.
   */
  public TeamFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamFileDB = new EntityInsertionAdapter<TeamFileDB>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions, with isSelected at 1 and totalSize at
        // 25. Adding or moving a column means renumbering every bind call below and in the second
        // adapter, which must stay identical.
        return "INSERT OR ABORT INTO `team_file` (`isSelected`,`fileId`,`fileKey`,`fileName`,`mimeType`,`parentId`,`downCount`,`url`,`module`,`md5`,`thumbUrl`,`fileNum`,`uploaderUserName`,`uploaderUserId`,`uploaderUserCube`,`uploaderUserAvatar`,`teamCube`,`teamId`,`localPath`,`path`,`createTime`,`updateTime`,`downloadState`,`downloadProgress`,`totalSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamFileDB value) {
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below treat any
        // nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each String column binds SQL NULL when its getter returns null, because Android's
        // bindString rejects a null value.
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileKey());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        // downCount is kept as text like every other column here; whatever string the entity holds
        // is written unchanged, with no numeric check.
        if (value.getDownCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownCount());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getModule() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModule());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMd5());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getFileNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileNum());
        }
        if (value.getUploaderUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUploaderUserName());
        }
        if (value.getUploaderUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUploaderUserId());
        }
        if (value.getUploaderUserCube() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUploaderUserCube());
        }
        if (value.getUploaderUserAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUploaderUserAvatar());
        }
        if (value.getTeamCube() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTeamCube());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTeamId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalPath());
        }
        if (value.getPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPath());
        }
        // Times, download state, progress and size are all bound as strings. Their format is
        // whatever the entity carries, and this class never parses them.
        if (value.getCreateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdateTime());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDownloadState());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDownloadProgress());
        }
        if (value.getTotalSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTotalSize());
        }
      }
    };
    this.__insertionAdapterOfTeamFileDB_1 = new EntityInsertionAdapter<TeamFileDB>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness or primary-key conflict, SQLite deletes the stored row before inserting.
        // Its isSelected, localPath and downloadState are therefore overwritten with whatever the
        // new entity carries, not kept.
        return "INSERT OR REPLACE INTO `team_file` (`isSelected`,`fileId`,`fileKey`,`fileName`,`mimeType`,`parentId`,`downCount`,`url`,`module`,`md5`,`thumbUrl`,`fileNum`,`uploaderUserName`,`uploaderUserId`,`uploaderUserCube`,`uploaderUserAvatar`,`teamCube`,`teamId`,`localPath`,`path`,`createTime`,`updateTime`,`downloadState`,`downloadProgress`,`totalSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding must match the first adapter position for position. Only the conflict clause in
      // createQuery differs between the two.
      @Override
      public void bind(SupportSQLiteStatement stmt, TeamFileDB value) {
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileKey());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getDownCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownCount());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getModule() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModule());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMd5());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getFileNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileNum());
        }
        if (value.getUploaderUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUploaderUserName());
        }
        if (value.getUploaderUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUploaderUserId());
        }
        if (value.getUploaderUserCube() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUploaderUserCube());
        }
        if (value.getUploaderUserAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUploaderUserAvatar());
        }
        if (value.getTeamCube() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTeamCube());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTeamId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalPath());
        }
        if (value.getPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPath());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdateTime());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDownloadState());
        }
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDownloadProgress());
        }
        if (value.getTotalSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTotalSize());
        }
      }
    };
    this.__deletionAdapterOfTeamFileDB = new EntityDeletionOrUpdateAdapter<TeamFileDB>(__db) {
      @Override
      public String createQuery() {
        // With a null fileId the condition becomes fileId = NULL, which is never true in SQL, so
        // no row is deleted and no error is raised.
        return "DELETE FROM `team_file` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamFileDB value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
      }
    };
    this.__preparedStmtOfDelFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one folder level of one team: both teamId and parentId must match. A null for
        // either one matches nothing, so rows stored with a NULL parentId are never removed by
        // this statement.
        final String _query = "DELETE FROM team_file WHERE teamId = ? AND parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only downloadState; localPath and every other column keep their stored values.
        final String _query = "UPDATE team_file SET downloadState = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTeamFileState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets state and local path together in one statement, so a reader never sees one changed
        // without the other.
        final String _query = "UPDATE team_file SET downloadState = ?, localPath = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTeamFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: it removes every row of every team in the table.
        final String _query = "DELETE FROM team_file";
        return _query;
      }
    };
  }

  /**
   * Writes all passed entities in one transaction on the calling thread. If any insert aborts,
   * endTransaction rolls back the rows already written and the exception reaches the caller. An
   * empty array commits an empty transaction.
   */
  @Override
  public void insert(final TeamFileDB... teamFileDBList) {
    // Fails fast when this blocking call is made from inside a suspending Room transaction, where
    // running it on this thread could block or deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, then rebinds and executes it for each entity in
      // array order.
      __insertionAdapterOfTeamFileDB.insert(teamFileDBList);
      // Reached only if every insert succeeded; when it is skipped, endTransaction in the finally
      // block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending write; like any Kotlin suspend function seen from Java, it returns either the
   * result or the coroutine-suspended marker through the continuation.
   */
  @Override
  public Object insertFileList(final List<TeamFileDB> fileList,
      final Continuation<? super Unit> continuation) {
    // true asks for the transaction executor, so this write is serialised with the other
    // suspending writes instead of running on a read thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is inserted in list order inside one transaction. If two elements
          // conflict with each other, the later one replaces the earlier. An empty list commits
          // with no change.
          __insertionAdapterOfTeamFileDB_1.insert(fileList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the row keyed by the entity's fileId. A row that does not exist is not an
   * error, because the affected-row count is discarded.
   */
  @Override
  public void delete(final TeamFileDB teamFileDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's fileId and runs the DELETE once, inside the transaction opened
      // just above.
      __deletionAdapterOfTeamFileDB.handle(teamFileDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending removal of one team's files at one parentId, for example every entry of a single
   * folder before it is reloaded.
   */
  @Override
  public Object delFiles(final String teamId, final String parentId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // below is what returns it, whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelFiles.acquire();
        int _argIndex = 1;
        // Bind positions follow the placeholder order in the SQL: teamId is 1, parentId is 2.
        if (teamId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, teamId);
        }
        _argIndex = 2;
        if (parentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is dropped and Unit returned, so callers cannot tell whether
          // the folder held any rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction inside finally, so the shared statement becomes free
          // again even when the delete throws.
          __preparedStmtOfDelFiles.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The parameter order (fileId, downloadState) is the reverse of the bind order below, which
   * follows SET before WHERE in the SQL.
   */
  @Override
  public Object updateFileDownloadState(final String fileId, final String downloadState,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDownloadState.acquire();
        int _argIndex = 1;
        // downloadState fills the SET placeholder at position 1; a null here stores NULL in the
        // column.
        if (downloadState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadState);
        }
        _argIndex = 2;
        // fileId fills the WHERE placeholder at position 2. A null id matches no row, so the
        // update silently changes nothing.
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
          // Affects every row with this fileId; the count is discarded, so a missing file goes
          // unnoticed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFileDownloadState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Updates state and local path in one statement. Arguments are bound in SQL order, not in the
   * method's parameter order.
   */
  @Override
  public Object updateTeamFileState(final String fileId, final String downloadState,
      final String localPath, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTeamFileState.acquire();
        int _argIndex = 1;
        // Example: updateTeamFileState("A", "B", "C") binds "B" to position 1 (downloadState), "C"
        // to 2 (localPath) and "A" to 3 (fileId).
        if (downloadState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadState);
        }
        _argIndex = 2;
        // A null localPath is written as NULL, clearing any stored path rather than leaving it as
        // it was.
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localPath);
        }
        _argIndex = 3;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
          // Runs inside a transaction opened by this callable; no other write goes between the
          // statement and the commit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTeamFileState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending wipe of the whole table, run on the transaction executor like the other suspending
   * writes.
   */
  @Override
  public Object clearTeamFiles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind, so the shared statement runs as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTeamFiles.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTeamFiles.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryFilesByTeamIdAndParentId(final String teamId, final String parentId,
      final Continuation<? super List<TeamFileDB>> continuation) {
    // Each column is aliased to its own name, so the getColumnIndexOrThrow lookups below find it
    // by name. A null teamId or parentId matches no rows, so files stored with a NULL parentId
    // cannot be listed through this method.
    final String _sql = "SELECT `team_file`.`isSelected` AS `isSelected`, `team_file`.`fileId` AS `fileId`, `team_file`.`fileKey` AS `fileKey`, `team_file`.`fileName` AS `fileName`, `team_file`.`mimeType` AS `mimeType`, `team_file`.`parentId` AS `parentId`, `team_file`.`downCount` AS `downCount`, `team_file`.`url` AS `url`, `team_file`.`module` AS `module`, `team_file`.`md5` AS `md5`, `team_file`.`thumbUrl` AS `thumbUrl`, `team_file`.`fileNum` AS `fileNum`, `team_file`.`uploaderUserName` AS `uploaderUserName`, `team_file`.`uploaderUserId` AS `uploaderUserId`, `team_file`.`uploaderUserCube` AS `uploaderUserCube`, `team_file`.`uploaderUserAvatar` AS `uploaderUserAvatar`, `team_file`.`teamCube` AS `teamCube`, `team_file`.`teamId` AS `teamId`, `team_file`.`localPath` AS `localPath`, `team_file`.`path` AS `path`, `team_file`.`createTime` AS `createTime`, `team_file`.`updateTime` AS `updateTime`, `team_file`.`downloadState` AS `downloadState`, `team_file`.`downloadProgress` AS `downloadProgress`, `team_file`.`totalSize` AS `totalSize` FROM team_file WHERE teamId = ? AND parentId = ?";
    // Pooled query object sized for two arguments. It is bound here on the caller's thread and
    // released inside the callable once its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // false runs the read outside a transaction on the query executor. The returned list reflects
    // the table at the moment the query runs and is not updated afterwards.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TeamFileDB>>() {
      @Override
      public List<TeamFileDB> call() throws Exception {
        // No cursor copy is made and no cancellation signal is passed; the rows are read straight
        // from this cursor in the loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per query, not once per row. A missing column throws
          // IllegalArgumentException rather than silently reading the wrong field.
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downCount");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfFileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNum");
          final int _cursorIndexOfUploaderUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserName");
          final int _cursorIndexOfUploaderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserId");
          final int _cursorIndexOfUploaderUserCube = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserCube");
          final int _cursorIndexOfUploaderUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserAvatar");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          // Sized by getCount, which counts all matching rows before the loop. An empty result
          // gives an empty list, never null.
          final List<TeamFileDB> _result = new ArrayList<TeamFileDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFileId;
            // getString returns null for a NULL column, so absent values reach the entity as null
            // rather than as empty strings.
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileKey;
            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpDownCount;
            _tmpDownCount = _cursor.getString(_cursorIndexOfDownCount);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpFileNum;
            _tmpFileNum = _cursor.getString(_cursorIndexOfFileNum);
            final String _tmpUploaderUserName;
            _tmpUploaderUserName = _cursor.getString(_cursorIndexOfUploaderUserName);
            final String _tmpUploaderUserId;
            _tmpUploaderUserId = _cursor.getString(_cursorIndexOfUploaderUserId);
            final String _tmpUploaderUserCube;
            _tmpUploaderUserCube = _cursor.getString(_cursorIndexOfUploaderUserCube);
            final String _tmpUploaderUserAvatar;
            _tmpUploaderUserAvatar = _cursor.getString(_cursorIndexOfUploaderUserAvatar);
            final String _tmpTeamCube;
            _tmpTeamCube = _cursor.getString(_cursorIndexOfTeamCube);
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            final String _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            final String _tmpTotalSize;
            _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
            final TeamFileDB _item;
            // The 24 text columns go to the constructor in this fixed order. isSelected is not a
            // constructor argument, so it is applied afterwards through setSelected.
            _item = new TeamFileDB(_tmpFileId,_tmpFileKey,_tmpFileName,_tmpMimeType,_tmpParentId,_tmpDownCount,_tmpUrl,_tmpModule,_tmpMd5,_tmpThumbUrl,_tmpFileNum,_tmpUploaderUserName,_tmpUploaderUserId,_tmpUploaderUserCube,_tmpUploaderUserAvatar,_tmpTeamCube,_tmpTeamId,_tmpLocalPath,_tmpPath,_tmpCreateTime,_tmpUpdateTime,_tmpDownloadState,_tmpDownloadProgress,_tmpTotalSize);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as true; for example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, so the query object is
          // handed back only after its results have been read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of a single file by id; returns the entity, or null when nothing matches.
   */
  @Override
  public Object queryTeamFileById(final String fileId,
      final Continuation<? super TeamFileDB> continuation) {
    // Same column list and aliases as the folder query, filtered by fileId only.
    final String _sql = "SELECT `team_file`.`isSelected` AS `isSelected`, `team_file`.`fileId` AS `fileId`, `team_file`.`fileKey` AS `fileKey`, `team_file`.`fileName` AS `fileName`, `team_file`.`mimeType` AS `mimeType`, `team_file`.`parentId` AS `parentId`, `team_file`.`downCount` AS `downCount`, `team_file`.`url` AS `url`, `team_file`.`module` AS `module`, `team_file`.`md5` AS `md5`, `team_file`.`thumbUrl` AS `thumbUrl`, `team_file`.`fileNum` AS `fileNum`, `team_file`.`uploaderUserName` AS `uploaderUserName`, `team_file`.`uploaderUserId` AS `uploaderUserId`, `team_file`.`uploaderUserCube` AS `uploaderUserCube`, `team_file`.`uploaderUserAvatar` AS `uploaderUserAvatar`, `team_file`.`teamCube` AS `teamCube`, `team_file`.`teamId` AS `teamId`, `team_file`.`localPath` AS `localPath`, `team_file`.`path` AS `path`, `team_file`.`createTime` AS `createTime`, `team_file`.`updateTime` AS `updateTime`, `team_file`.`downloadState` AS `downloadState`, `team_file`.`downloadProgress` AS `downloadProgress`, `team_file`.`totalSize` AS `totalSize` FROM team_file WHERE fileId = ?";
    // Pooled query object sized for one argument, bound before execution and released in the
    // callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<TeamFileDB>() {
      @Override
      public TeamFileDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downCount");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfFileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNum");
          final int _cursorIndexOfUploaderUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserName");
          final int _cursorIndexOfUploaderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserId");
          final int _cursorIndexOfUploaderUserCube = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserCube");
          final int _cursorIndexOfUploaderUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserAvatar");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final TeamFileDB _result;
          // Only the first row is mapped. With no ORDER BY, which row comes first is not defined
          // if several rows share the fileId.
          if (_cursor.moveToFirst()) {
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileKey;
            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpDownCount;
            _tmpDownCount = _cursor.getString(_cursorIndexOfDownCount);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpFileNum;
            _tmpFileNum = _cursor.getString(_cursorIndexOfFileNum);
            final String _tmpUploaderUserName;
            _tmpUploaderUserName = _cursor.getString(_cursorIndexOfUploaderUserName);
            final String _tmpUploaderUserId;
            _tmpUploaderUserId = _cursor.getString(_cursorIndexOfUploaderUserId);
            final String _tmpUploaderUserCube;
            _tmpUploaderUserCube = _cursor.getString(_cursorIndexOfUploaderUserCube);
            final String _tmpUploaderUserAvatar;
            _tmpUploaderUserAvatar = _cursor.getString(_cursorIndexOfUploaderUserAvatar);
            final String _tmpTeamCube;
            _tmpTeamCube = _cursor.getString(_cursorIndexOfTeamCube);
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            final String _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            final String _tmpTotalSize;
            _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
            // Same 24-argument constructor order as the list queries; a change to the entity's
            // constructor must be applied in all three places.
            _result = new TeamFileDB(_tmpFileId,_tmpFileKey,_tmpFileName,_tmpMimeType,_tmpParentId,_tmpDownCount,_tmpUrl,_tmpModule,_tmpMd5,_tmpThumbUrl,_tmpFileNum,_tmpUploaderUserName,_tmpUploaderUserId,_tmpUploaderUserCube,_tmpUploaderUserAvatar,_tmpTeamCube,_tmpTeamId,_tmpLocalPath,_tmpPath,_tmpCreateTime,_tmpUpdateTime,_tmpDownloadState,_tmpDownloadProgress,_tmpTotalSize);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _result.setSelected(_tmpIsSelected);
          } else {
            // No matching row, including the case of a null fileId, yields null rather than an
            // exception.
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
   * Suspending search of file names across all teams and folders; it applies no teamId or parentId
   * filter.
   */
  @Override
  public Object queryFilesByKeyWord(final String keyWord,
      final Continuation<? super List<TeamFileDB>> continuation) {
    // The keyword is joined between two % wildcards inside the SQL, so it stays a bound argument.
    // SQLite's LIKE ignores case for ASCII letters by default, and % or _ inside the keyword still
    // act as wildcards. For example, "rep" matches "Report.pdf" and "q_rep.doc". A null keyword
    // makes the pattern NULL, which matches no row, and rows with a NULL fileName never match.
    final String _sql = "SELECT `team_file`.`isSelected` AS `isSelected`, `team_file`.`fileId` AS `fileId`, `team_file`.`fileKey` AS `fileKey`, `team_file`.`fileName` AS `fileName`, `team_file`.`mimeType` AS `mimeType`, `team_file`.`parentId` AS `parentId`, `team_file`.`downCount` AS `downCount`, `team_file`.`url` AS `url`, `team_file`.`module` AS `module`, `team_file`.`md5` AS `md5`, `team_file`.`thumbUrl` AS `thumbUrl`, `team_file`.`fileNum` AS `fileNum`, `team_file`.`uploaderUserName` AS `uploaderUserName`, `team_file`.`uploaderUserId` AS `uploaderUserId`, `team_file`.`uploaderUserCube` AS `uploaderUserCube`, `team_file`.`uploaderUserAvatar` AS `uploaderUserAvatar`, `team_file`.`teamCube` AS `teamCube`, `team_file`.`teamId` AS `teamId`, `team_file`.`localPath` AS `localPath`, `team_file`.`path` AS `path`, `team_file`.`createTime` AS `createTime`, `team_file`.`updateTime` AS `updateTime`, `team_file`.`downloadState` AS `downloadState`, `team_file`.`downloadProgress` AS `downloadProgress`, `team_file`.`totalSize` AS `totalSize` FROM team_file WHERE fileName like '%'||?||'%'";
    // One argument slot, used by the single placeholder between the two wildcards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    // Read on the query executor without a transaction; results come back in whatever order SQLite
    // returns them, since there is no ORDER BY.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TeamFileDB>>() {
      @Override
      public List<TeamFileDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downCount");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfFileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNum");
          final int _cursorIndexOfUploaderUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserName");
          final int _cursorIndexOfUploaderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserId");
          final int _cursorIndexOfUploaderUserCube = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserCube");
          final int _cursorIndexOfUploaderUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUserAvatar");
          final int _cursorIndexOfTeamCube = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCube");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          // Capacity from getCount; no matches gives an empty list.
          final List<TeamFileDB> _result = new ArrayList<TeamFileDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileKey;
            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpDownCount;
            _tmpDownCount = _cursor.getString(_cursorIndexOfDownCount);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final String _tmpFileNum;
            _tmpFileNum = _cursor.getString(_cursorIndexOfFileNum);
            final String _tmpUploaderUserName;
            _tmpUploaderUserName = _cursor.getString(_cursorIndexOfUploaderUserName);
            final String _tmpUploaderUserId;
            _tmpUploaderUserId = _cursor.getString(_cursorIndexOfUploaderUserId);
            final String _tmpUploaderUserCube;
            _tmpUploaderUserCube = _cursor.getString(_cursorIndexOfUploaderUserCube);
            final String _tmpUploaderUserAvatar;
            _tmpUploaderUserAvatar = _cursor.getString(_cursorIndexOfUploaderUserAvatar);
            final String _tmpTeamCube;
            _tmpTeamCube = _cursor.getString(_cursorIndexOfTeamCube);
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final String _tmpDownloadState;
            _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            final String _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            final String _tmpTotalSize;
            _tmpTotalSize = _cursor.getString(_cursorIndexOfTotalSize);
            final TeamFileDB _item;
            // Rows are mapped exactly as in the folder query, with the selection flag applied
            // after construction.
            _item = new TeamFileDB(_tmpFileId,_tmpFileKey,_tmpFileName,_tmpMimeType,_tmpParentId,_tmpDownCount,_tmpUrl,_tmpModule,_tmpMd5,_tmpThumbUrl,_tmpFileNum,_tmpUploaderUserName,_tmpUploaderUserId,_tmpUploaderUserCube,_tmpUploaderUserAvatar,_tmpTeamCube,_tmpTeamId,_tmpLocalPath,_tmpPath,_tmpCreateTime,_tmpUpdateTime,_tmpDownloadState,_tmpDownloadProgress,_tmpTotalSize);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            // The stored flag is restored on each result, so a search result keeps the selection
            // state last written to the table.
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query once the cursor is closed, in the same order as the other
          // reads.
          _statement.release();
        }
      }
    }, continuation);
  }
}
