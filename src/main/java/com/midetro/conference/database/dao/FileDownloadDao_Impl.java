/*
 * Stores and reads download records in the file_download table through Room, one row per file
 * identifier. The two blocking methods, insert and delete, run on the caller's thread. Every other
 * method suspends and hands its work to CoroutinesRoom.execute, with writes flagged as
 * transactional and reads not. Each write binds its arguments, begins a transaction, executes,
 * marks success, then ends the transaction and releases or closes its statement in finally. Each
 * read binds a RoomSQLiteQuery before the coroutine starts, walks the cursor inside it and maps
 * every row through the private converter at the end of the class.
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

import com.midetro.conference.database.bean.FileDownloadDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `file_download` table, keyed by identifier. Every write runs inside a
 * transaction. Identifiers, team ids and states are matched with `=`, as in the upload table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDownloadDao_Impl implements FileDownloadDao {
    // Database that every adapter and shared statement below is created against; it also supplies
    // the begin, success and end calls that wrap each write.
    private final RoomDatabase __db;

    // Used by every insert. BaseDao and both suspending inserts ask for REPLACE, so a record with a
    // stored identifier overwrites the old one in full.
    private final EntityInsertionAdapter<FileDownloadDB> __insertionAdapterOfFileDownloadDB;

    // Deletes match on `identifier` alone.
    private final EntityDeletionOrUpdateAdapter<FileDownloadDB> __deletionAdapterOfFileDownloadDB;

    // Compiled DELETE reused across calls; delFileByIdentifier acquires it, binds placeholder 1
    // and must release it in finally, or later calls cannot reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDelFileByIdentifier;

    // Shared statement for updateFileDownloadState, acquired and released once per call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileDownloadState;

    // Shared statement for updateDownloadingFileState, which writes progress and total along with
    // the state.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingFileState;

    // Shared statement for updateFileDownloadStateAndLocalPath, which writes the state and the
    // path but leaves both sizes untouched.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileDownloadStateAndLocalPath;

    // Builds the four adapters and shared statements once per DAO instance; creating them runs no
    // SQL, and each one is used later against the same database.
    public FileDownloadDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileDownloadDB = new EntityInsertionAdapter<FileDownloadDB>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column list order defines the placeholder positions 1..10 that bind() fills.
                return "INSERT OR REPLACE INTO `file_download` (`identifier`,`fileName`,`parentId`,`teamId`,`localFilePath`,`fileType`,`totalSize`,`downloadSize`,`downloadState`,`fileUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable text column gets NULL when its getter returns null, so a record with
            // no local path or URL yet stores NULL, not an empty string.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FileDownloadDB entity) {
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getIdentifier());
                }
                if (entity.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getFileName());
                }
                if (entity.getParentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getParentId());
                }
                if (entity.getTeamId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTeamId());
                }
                if (entity.getLocalFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getLocalFilePath());
                }
                if (entity.getFileType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getFileType());
                }
                // Both sizes are primitive longs and are always bound as numbers, never as NULL; a
                // new record with nothing fetched yet stores whatever the entity holds, such as 0.
                stmt.bindLong(7, entity.getTotalSize());
                stmt.bindLong(8, entity.getDownloadSize());
                if (entity.getDownloadState() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getDownloadState());
                }
                if (entity.getFileUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getFileUrl());
                }
            }
        };
        // Used only by delete(obj); every field other than identifier is ignored, so an outdated
        // copy of a record still removes the stored row.
        this.__deletionAdapterOfFileDownloadDB = new EntityDeletionOrUpdateAdapter<FileDownloadDB>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `file_download` WHERE `identifier` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FileDownloadDB entity) {
                // A null identifier binds NULL, and in SQL `identifier = NULL` is never true, so
                // such a delete removes nothing.
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getIdentifier());
                }
            }
        };
        this.__preparedStmtOfDelFileByIdentifier = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM file_download WHERE identifier = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFileDownloadState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder 1 is the new state and placeholder 2 is the identifier.
                final String _query = "UPDATE file_download SET downloadState = ? WHERE identifier = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadingFileState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders in order: downloadState, downloadSize, totalSize, identifier.
                final String _query = "UPDATE file_download SET downloadState = ?, downloadSize = ?, totalSize = ? WHERE identifier = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFileDownloadStateAndLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders in order: downloadState, localFilePath, identifier. The sizes are
                // left as they are.
                final String _query = "UPDATE file_download SET downloadState = ?, localFilePath = ? WHERE identifier = ?";
                return _query;
            }
        };
    }

    // All records passed in one call go into a single transaction; if two of them share an
    // identifier, REPLACE leaves the later one stored.
    @Override
    public void insert(final FileDownloadDB... obj) {
        // Room rejects this blocking call when it is made from inside the context of a suspending
        // transaction, so coroutine code should use the suspending inserts instead.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFileDownloadDB.insert(obj);
            // Without this mark endTransaction rolls back; an exception from the adapter skips it,
            // so one failing record undoes the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending single-record insert; the true flag tells CoroutinesRoom that the callable writes
    // and should run as a transaction.
    @Override
    public Object insertADownloadFile(final FileDownloadDB fileDownloadDB,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFileDownloadDB.insert(fileDownloadDB);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending in finally commits only when success was marked, so an exception
                    // leaves the table as it was.
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    // An empty list still opens and commits a transaction, but no row is written.
    @Override
    public Object insertDownloadFiles(final List<FileDownloadDB> files,
            final Continuation<? super Unit> arg1) {
        // The whole list is written in one transaction; one failing row rolls back the others.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFileDownloadDB.insert(files);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    // Blocking delete by the record's identifier; a record whose identifier is not stored changes
    // nothing and raises no error.
    @Override
    public void delete(final FileDownloadDB obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the record through the deletion adapter and runs it once.
            __deletionAdapterOfFileDownloadDB.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending delete that needs only the identifier, not a whole record; it gives the same
    // result as delete(obj) for a stored identifier.
    @Override
    public Object delFileByIdentifier(final String identifier,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction begins; only execution and the commit sit
                // inside the try.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelFileByIdentifier.acquire();
                int _argIndex = 1;
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                __db.beginTransaction();
                try {
                    // The returned row count is discarded, so deleting an identifier that is not
                    // stored succeeds silently.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release follows endTransaction in the same finally, so the statement returns
                    // to the pool even when the delete throws.
                    __preparedStmtOfDelFileByIdentifier.release(_stmt);
                }
            }
        }, arg1);
    }

    // Removes every listed identifier in one statement and one transaction; duplicates in the list
    // are harmless because each repeated placeholder matches the same row.
    @Override
    public Object delDownloadFiles(final List<String> identifiers,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One placeholder per identifier; an empty list gives "IN ()", which deletes
                // nothing.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM file_download WHERE identifier IN (");
                final int _inputSize = identifiers.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled fresh on every call because the placeholder count follows the list
                // size, which is why it is closed rather than released. For three identifiers the
                // SQL ends in IN (?,?,?) and the loop binds indexes 1, 2 and 3 in list order.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : identifiers) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    // The index advances once per element, so placeholder n always holds the nth
                    // identifier of the list.
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Closing in finally frees the one-off statement even if the delete throws.
                    _stmt.close();
                }
            }
        }, arg1);
    }

    // Sets only downloadState. Parameter order is state then identifier, the reverse of
    // FileUploadDao.updateFileUploadState.
    @Override
    public Object updateFileDownloadState(final String newState, final String identifier,
            final Continuation<? super Unit> arg2) {
        // Placeholder 1 takes newState and placeholder 2 takes identifier. Example: newState
        // "downloading" and identifier "a1" give SET downloadState = 'downloading' WHERE
        // identifier = 'a1', and the sizes and path stay as they were.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDownloadState.acquire();
                int _argIndex = 1;
                if (newState == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, newState);
                }
                _argIndex = 2;
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing after endTransaction hands the shared statement back for the next
                    // state change.
                    __preparedStmtOfUpdateFileDownloadState.release(_stmt);
                }
            }
        }, arg2);
    }

    // State, progress and total change in one UPDATE.
    @Override
    public Object updateDownloadingFileState(final String identifier, final String newState,
            final long progress, final long total, final Continuation<? super Unit> arg4) {
        // The identifier comes first among the parameters but is bound last, at placeholder 4.
        // Example: identifier "a1", progress 512 and total 2048 set row a1 to downloadSize 512 and
        // totalSize 2048 with the given state.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingFileState.acquire();
                int _argIndex = 1;
                if (newState == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, newState);
                }
                _argIndex = 2;
                // progress goes to downloadSize and total to totalSize exactly as passed; nothing
                // checks that progress stays within total or that either is positive.
                _stmt.bindLong(_argIndex, progress);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, total);
                _argIndex = 4;
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateDownloadingFileState.release(_stmt);
                }
            }
        }, arg4);
    }

    // Parameters arrive as state, identifier, path, but the SQL expects state, path, identifier,
    // so the identifier is bound at placeholder 3. A null localPath binds NULL and clears any
    // stored path.
    @Override
    public Object updateFileDownloadStateAndLocalPath(final String newState,
            final String identifier, final String localPath, final Continuation<? super Unit> arg3) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDownloadStateAndLocalPath.acquire();
                int _argIndex = 1;
                if (newState == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, newState);
                }
                _argIndex = 2;
                if (localPath == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, localPath);
                }
                _argIndex = 3;
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateFileDownloadStateAndLocalPath.release(_stmt);
                }
            }
        }, arg3);
    }

    // Null when no row has this identifier.
    @Override
    public Object queryDownloadFileByIdentifier(final String identifier,
            final Continuation<? super FileDownloadDB> arg1) {
        // The query is acquired and bound before execute, so the coroutine only runs it; its
        // finally releases the statement after the cursor closes.
        final String _sql = "SELECT * FROM file_download WHERE identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        // The false flag keeps this read outside a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<FileDownloadDB>() {
            @Override
            public FileDownloadDB call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final FileDownloadDB _result;
                    // Only the first row is read; with identifier as the key there is at most one.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_FileDownloadDB(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Release comes after close so the pooled query is not reused while its cursor
                    // is still open.
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Both teamId and parentId must match; a null for either binds NULL and matches no row,
    // because `= NULL` is never true.
    @Override
    public Object queryDownloadFiles(final String teamId, final String parentId,
            final Continuation<? super List<FileDownloadDB>> arg2) {
        final String _sql = "SELECT * FROM file_download WHERE teamId = ? AND parentId = ?";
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
        return CoroutinesRoom.execute(__db, false, new Callable<List<FileDownloadDB>>() {
            @Override
            public List<FileDownloadDB> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Presized to the cursor's row count; when nothing matches, the caller gets an
                    // empty list, never null.
                    final List<FileDownloadDB> _result = new ArrayList<FileDownloadDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_FileDownloadDB(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }

    // Returns every record of one team in whatever order SQLite yields them, since the query has
    // no ORDER BY.
    @Override
    public Object queryFilesByTeamId(final String teamId,
            final Continuation<? super List<FileDownloadDB>> arg1) {
        final String _sql = "SELECT * FROM file_download WHERE teamId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teamId);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<List<FileDownloadDB>>() {
            @Override
            public List<FileDownloadDB> call() throws Exception {
                // Rows are mapped one by one while the cursor is open, and the list is complete
                // before close runs in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<FileDownloadDB> _result = new ArrayList<FileDownloadDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_FileDownloadDB(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // The team's records whose state is DownloadState.DOWNLOADING; empty when none is running.
    @Override
    public Object queryAllDownloadingFile(final String teamId,
            final Continuation<? super List<FileDownloadDB>> arg1) {
        final String _sql = "SELECT * FROM file_download WHERE downloadState = ? AND teamId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The state constant is bound as a parameter, not written into the SQL; it has to equal
        // the text the writers store, or the query finds nothing.
        _statement.bindString(_argIndex, DownloadState.DOWNLOADING);
        _argIndex = 2;
        // A null teamId matches no row here either, so the result is empty instead of covering all
        // teams.
        if (teamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teamId);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<List<FileDownloadDB>>() {
            @Override
            public List<FileDownloadDB> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<FileDownloadDB> _result = new ArrayList<FileDownloadDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_FileDownloadDB(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Reads the whole table with no filter, so the query is acquired with zero bind slots.
    @Override
    public Object queryAllDownloadFile(final Continuation<? super List<FileDownloadDB>> arg0) {
        final String _sql = "SELECT * FROM file_download";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<FileDownloadDB>>() {
            @Override
            public List<FileDownloadDB> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<FileDownloadDB> _result = new ArrayList<FileDownloadDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_FileDownloadDB(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    // Maps the cursor's current row. getColumnIndexOrThrow fails at once if a column is missing.
    private FileDownloadDB __entityCursorConverter_FileDownloadDB(@NonNull final Cursor cursor) {
        // Indexes are looked up by name on every call, so the column order produced by SELECT *
        // does not matter, and a renamed column throws at once rather than mapping the wrong
        // value.
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "localFilePath");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
        final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
        final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSize");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
        final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
        final String _tmpIdentifier;
        // Each text column is checked with isNull first, so a stored NULL comes back as null
        // rather than as text.
        if (cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
        } else {
            _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpFileName;
        if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
        } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpParentId;
        if (cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
        } else {
            _tmpParentId = cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpTeamId;
        if (cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
        } else {
            _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpLocalFilePath;
        if (cursor.isNull(_cursorIndexOfLocalFilePath)) {
            _tmpLocalFilePath = null;
        } else {
            _tmpLocalFilePath = cursor.getString(_cursorIndexOfLocalFilePath);
        }
        final String _tmpFileType;
        if (cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
        } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
        }
        final long _tmpTotalSize;
        // The sizes are read with getLong and no isNull check, unlike the text columns.
        _tmpTotalSize = cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = cursor.getLong(_cursorIndexOfDownloadSize);
        final String _tmpDownloadState;
        if (cursor.isNull(_cursorIndexOfDownloadState)) {
            _tmpDownloadState = null;
        } else {
            _tmpDownloadState = cursor.getString(_cursorIndexOfDownloadState);
        }
        final String _tmpFileUrl;
        if (cursor.isNull(_cursorIndexOfFileUrl)) {
            _tmpFileUrl = null;
        } else {
            _tmpFileUrl = cursor.getString(_cursorIndexOfFileUrl);
        }
        // The argument order has to match FileDownloadDB's constructor; two adjacent strings
        // swapped here would still compile but put values in the wrong fields.
        return new FileDownloadDB(_tmpIdentifier,_tmpFileName,_tmpParentId,_tmpTeamId,_tmpLocalFilePath,_tmpFileType,_tmpTotalSize,_tmpDownloadSize,_tmpDownloadState,_tmpFileUrl);
    }
}
