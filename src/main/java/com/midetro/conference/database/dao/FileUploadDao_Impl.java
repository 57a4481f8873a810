/*
 * Stores and reads upload-tracking rows of the `file_upload` table through the Room library,
 * turning each row into a FileUploadDB with fourteen columns and back. The constructor builds
 * every insert, delete and update statement once, and the DAO methods reuse them. Every write runs
 * in its own transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Methods that take a Continuation are suspending entry points that pass a
 * Callable to CoroutinesRoom.execute. The plain methods run on the caller's thread and first
 * assert that they are not inside a suspending transaction. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, walk a cursor column by column to rebuild entities, and release both
 * cursor and query in finally blocks.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midetro.conference.database.bean.FileUploadDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the FileUploadDao contract against a single RoomDatabase. Every field below is final
 * and assigned in the constructor, so an instance holds no other mutable state and all its methods
 * share the same statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileUploadDao_Impl implements FileUploadDao {
    // The database every call runs against. It supplies the transactions, the executors
    // CoroutinesRoom dispatches to, and the connections behind every cursor opened here.
    private final RoomDatabase __db;

    // Insert adapter whose SQL fails on a conflicting row. Only the blocking varargs insert method
    // uses it.
    private final EntityInsertionAdapter<FileUploadDB> __insertionAdapterOfFileUploadDB;

    // Insert adapter whose SQL overwrites a conflicting row. Both suspending insert methods use
    // it, so saving an entity that clashes with a stored row replaces all fourteen stored columns.
    private final EntityInsertionAdapter<FileUploadDB> __insertionAdapterOfFileUploadDBReplace;

    // Delete adapter that matches rows on identifier alone. The entity's other thirteen fields
    // play no part in choosing which row goes.
    private final EntityDeletionOrUpdateAdapter<FileUploadDB> __deletionAdapterOfFileUploadDB;

    // Shared compiled delete-by-identifier statement. Every use must pair acquire with release.
    private final SharedSQLiteStatement __preparedStmtOfDelFileByIdentifier;

    // Shared compiled statement that rewrites uploadState for one identifier and leaves every
    // other column alone.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileUploadState;

    // Shared compiled statement that writes both sizes and the state of one row in a single
    // UPDATE.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileProgressByIdentifier;

    // Assigns the database, then creates the three entity adapters and three shared statements,
    // each tied to that same database.
    public FileUploadDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileUploadDB = new EntityInsertionAdapter<FileUploadDB>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // This column order fixes the positions that bind must fill: 1 is identifier, 9 is
                // totalSize, 10 is uploadedSize and 14 is imgSmallUrl. With OR ABORT, a row that
                // breaks a constraint such as a uniqueness rule stops the statement, and an
                // exception reaches the caller.
                return "INSERT OR ABORT INTO `file_upload` (`identifier`,`fileName`,`parentId`,`teamId`,`uploadUserId`,`localFileUri`,`fileType`,`uploadState`,`totalSize`,`uploadedSize`,`fileKey`,`fileMd5`,`fileUrl`,`imgSmallUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the fourteen placeholders from one entity. Room calls it for each entity
            // before running the insert.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FileUploadDB entity) {
                // Each nullable string field is checked first, so a null value is stored as SQL
                // NULL through bindNull and only non-null values go to bindString. The same
                // pattern repeats for every text column.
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
                if (entity.getUploadUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getUploadUserId());
                }
                if (entity.getLocalFileUri() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getLocalFileUri());
                }
                if (entity.getFileType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getFileType());
                }
                if (entity.getUploadState() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getUploadState());
                }
                // Both sizes are primitive longs, so they are bound directly with no null branch.
                // This matches the plain getLong reads in the queries below.
                stmt.bindLong(9, entity.getTotalSize());
                stmt.bindLong(10, entity.getUploadedSize());
                if (entity.getFileKey() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFileKey());
                }
                if (entity.getFileMd5() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getFileMd5());
                }
                if (entity.getFileUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getFileUrl());
                }
                if (entity.getImgSmallUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getImgSmallUrl());
                }
            }
        };
        // Same column list and same position-to-field binding as the adapter above. Only the
        // conflict clause in its SQL differs.
        this.__insertionAdapterOfFileUploadDBReplace = new EntityInsertionAdapter<FileUploadDB>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, SQLite deletes any existing row that conflicts with the new one
                // and inserts the new row in its place. A repeated save therefore overwrites
                // rather than throws, and it also resets uploadedSize to whatever the entity
                // carries.
                return "INSERT OR REPLACE INTO `file_upload` (`identifier`,`fileName`,`parentId`,`teamId`,`uploadUserId`,`localFileUri`,`fileType`,`uploadState`,`totalSize`,`uploadedSize`,`fileKey`,`fileMd5`,`fileUrl`,`imgSmallUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Must keep exactly the mapping used by the abort adapter. A change to the column list
            // has to be made in both createQuery strings and both bind methods.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FileUploadDB entity) {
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
                if (entity.getUploadUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getUploadUserId());
                }
                if (entity.getLocalFileUri() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getLocalFileUri());
                }
                if (entity.getFileType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getFileType());
                }
                if (entity.getUploadState() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getUploadState());
                }
                // Position 9 is totalSize and position 10 is uploadedSize, in the order the INSERT
                // lists them. Swapping these two lines would store each size in the other's column
                // without any error.
                stmt.bindLong(9, entity.getTotalSize());
                stmt.bindLong(10, entity.getUploadedSize());
                if (entity.getFileKey() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFileKey());
                }
                if (entity.getFileMd5() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getFileMd5());
                }
                if (entity.getFileUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getFileUrl());
                }
                if (entity.getImgSmallUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getImgSmallUrl());
                }
            }
        };
        // Used only by delete(FileUploadDB). Room's handle call binds the entity and then runs
        // this statement.
        this.__deletionAdapterOfFileUploadDB = new EntityDeletionOrUpdateAdapter<FileUploadDB>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the identifier placeholder exists, so an entity whose other fields are
                // stale still removes the stored row with that identifier.
                return "DELETE FROM `file_upload` WHERE `identifier` = ?";
            }

            // Binds position 1 only. A null identifier becomes NULL, and because `identifier =
            // NULL` is never true in SQL, such a call deletes nothing.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FileUploadDB entity) {
                if (entity.getIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getIdentifier());
                }
            }
        };
        // Same effect as the entity delete adapter, but keyed by a bare string, so callers need no
        // entity in hand to drop a row.
        this.__preparedStmtOfDelFileByIdentifier = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Uses plain table and column names without the backticks the adapters use. SQLite
                // reads both forms the same way for these names.
                final String _query = "DELETE FROM file_upload WHERE identifier = ?";
                return _query;
            }
        };
        // Shared statement behind updateFileUploadState. Its two placeholders are filled per call.
        this.__preparedStmtOfUpdateFileUploadState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder 1 is the new state and placeholder 2 is the identifier, the reverse
                // of the method's parameter order. The binding code follows the SQL, not the
                // signature.
                final String _query = "UPDATE file_upload SET uploadState = ? WHERE identifier = ?";
                return _query;
            }
        };
        // Shared statement behind updateFileProgressByIdentifier, the only shared statement used
        // on the caller's thread.
        this.__preparedStmtOfUpdateFileProgressByIdentifier = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets three columns in one statement, so progress and state are never written
                // separately. The placeholders run uploadedSize, totalSize, uploadState,
                // identifier.
                final String _query = "UPDATE file_upload SET uploadedSize = ?, totalSize = ?, uploadState = ? WHERE identifier = ?";
                return _query;
            }
        };
    }

    // Blocking insert of any number of entities inside one transaction. If the third of three rows
    // violates a constraint, the exception skips setTransactionSuccessful and endTransaction rolls
    // back the first two as well. An empty array inserts nothing.
    @Override
    public void insert(final FileUploadDB... upload) {
        // Room throws here if the calling thread is inside a suspending transaction, because
        // blocking database calls are refused there.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFileUploadDB.insert(upload);
            // Marks the transaction for commit. This line is reached only when every insert
            // returned normally.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike. Without the success mark it rolls back, with it
            // it commits.
            __db.endTransaction();
        }
    }

    // Suspending single-entity save through the replace adapter. Saving an entity that conflicts
    // with a stored row overwrites that row instead of raising an error.
    @Override
    public Object insertUploadFile(final FileUploadDB fileUploadDB,
            final Continuation<? super Unit> arg1) {
        // The true flag makes CoroutinesRoom run the Callable as a write on the database's
        // transaction dispatcher. The Object returned is either the Unit result or the coroutine
        // suspension marker, with the outcome delivered through the Continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is opened inside the Callable, so it lives on the thread that
                // actually runs the write.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFileUploadDBReplace.insert(fileUploadDB);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result the Continuation expects.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    // Suspending batch save with replace semantics for every list entry, all in one transaction.
    // If any entry throws, none of the list stays stored. An empty list commits an empty
    // transaction.
    @Override
    public Object insertUploadFiles(final List<FileUploadDB> uploadFiles,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter walks the list in order and binds and executes the shared insert
                    // once per entity.
                    __insertionAdapterOfFileUploadDBReplace.insert(uploadFiles);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    // Blocking removal of the row whose identifier matches the entity's. A missing row is not an
    // error; the delete simply affects zero rows.
    @Override
    public void delete(final FileUploadDB upload) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's identifier and runs the delete. Its affected-row count is
            // discarded here.
            __deletionAdapterOfFileUploadDB.handle(upload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending delete by identifier. Like delete(FileUploadDB), it does nothing when no row
    // matches, and a null identifier never matches.
    @Override
    public Object delFileByIdentifier(final String identifier,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, or a separate one if the shared
                // one is already in use. Whichever is returned must go back through release.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelFileByIdentifier.acquire();
                int _argIndex = 1;
                // Null is bound as SQL NULL rather than passed to bindString.
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                // Arguments are bound before the transaction begins; only the execution runs
                // inside it.
                __db.beginTransaction();
                try {
                    // The count of deleted rows is ignored, so callers cannot tell a real delete
                    // from a no-op.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction in the finally block, so the statement is
                    // handed back even when execution throws. Skipping it would keep the shared
                    // statement from being reused by later calls.
                    __preparedStmtOfDelFileByIdentifier.release(_stmt);
                }
            }
        }, arg1);
    }

    // Suspending write of a new uploadState for one identifier. The other columns, including both
    // sizes, keep their stored values.
    @Override
    public Object updateFileUploadState(final String identifier, final String state,
            final Continuation<? super Unit> arg2) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileUploadState.acquire();
                // Position 1 takes the state because the SET clause holds the first placeholder in
                // the UPDATE text.
                int _argIndex = 1;
                if (state == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, state);
                }
                // Position 2 takes the identifier from the WHERE clause. A null here matches no
                // row, so the update changes nothing.
                _argIndex = 2;
                if (identifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, identifier);
                }
                __db.beginTransaction();
                try {
                    // The number of updated rows is discarded, so an unknown identifier is a
                    // silent no-op.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateFileUploadState.release(_stmt);
                }
            }
        }, arg2);
    }

    // Blocking progress write on the caller's thread that overwrites both sizes and the state
    // together. Example: called with uploadedSize 512, total 2048 and state "uploading", the
    // matching row afterwards reads 512, 2048 and "uploading" in those three columns.
    @Override
    public void updateFileProgressByIdentifier(final String identifier, final long uploadedSize,
            final long total, final String state) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally below, the same pattern the
        // suspending updates use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileProgressByIdentifier.acquire();
        int _argIndex = 1;
        // The sizes are bound as longs with no null checks since both parameters are primitives.
        _stmt.bindLong(_argIndex, uploadedSize);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, total);
        _argIndex = 3;
        if (state == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, state);
        }
        _argIndex = 4;
        // A null identifier matches no row, so the whole call then changes nothing.
        if (identifier == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, identifier);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is dropped, so writing progress for an identifier with no row
            // fails silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFileProgressByIdentifier.release(_stmt);
        }
    }

    // Suspending read of every row whose teamId equals the argument. The list is empty, never
    // null, when nothing matches, and a null teamId also gives an empty list because `teamId =
    // NULL` is never true.
    @Override
    public Object queryFilesByTeamId(final String teamId,
            final Continuation<? super List<FileUploadDB>> arg1) {
        // Each column is aliased to its bare name, so the cursor lookups below can find it by that
        // name.
        final String _sql = "SELECT `file_upload`.`identifier` AS `identifier`, `file_upload`.`fileName` AS `fileName`, `file_upload`.`parentId` AS `parentId`, `file_upload`.`teamId` AS `teamId`, `file_upload`.`uploadUserId` AS `uploadUserId`, `file_upload`.`localFileUri` AS `localFileUri`, `file_upload`.`fileType` AS `fileType`, `file_upload`.`uploadState` AS `uploadState`, `file_upload`.`totalSize` AS `totalSize`, `file_upload`.`uploadedSize` AS `uploadedSize`, `file_upload`.`fileKey` AS `fileKey`, `file_upload`.`fileMd5` AS `fileMd5`, `file_upload`.`fileUrl` AS `fileUrl`, `file_upload`.`imgSmallUrl` AS `imgSmallUrl` FROM file_upload WHERE teamId = ?";
        // Takes a pooled query object sized for one bound argument. It is bound here on the
        // caller's thread and released inside the Callable once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teamId);
        }
        // The false flag marks this as a read, so CoroutinesRoom uses the query dispatcher and
        // opens no transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<FileUploadDB>>() {
            @Override
            public List<FileUploadDB> call() throws Exception {
                // The false argument leaves the cursor uncopied, and the null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once, before the loop. A missing column throws
                    // here rather than partway through the rows.
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
                    final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
                    final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
                    final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    final int _cursorIndexOfImgSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSmallUrl");
                    // Presized to the row count so the list never has to regrow while rows are
                    // added.
                    final List<FileUploadDB> _result = new ArrayList<FileUploadDB>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row and
                    // goes straight to the return when there are none.
                    while (_cursor.moveToNext()) {
                        final FileUploadDB _item;
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTeamId;
                        if (_cursor.isNull(_cursorIndexOfTeamId)) {
                            _tmpTeamId = null;
                        } else {
                            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                        }
                        final String _tmpUploadUserId;
                        if (_cursor.isNull(_cursorIndexOfUploadUserId)) {
                            _tmpUploadUserId = null;
                        } else {
                            _tmpUploadUserId = _cursor.getString(_cursorIndexOfUploadUserId);
                        }
                        final String _tmpLocalFileUri;
                        if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                        }
                        final String _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                        }
                        final String _tmpUploadState;
                        if (_cursor.isNull(_cursorIndexOfUploadState)) {
                            _tmpUploadState = null;
                        } else {
                            _tmpUploadState = _cursor.getString(_cursorIndexOfUploadState);
                        }
                        // Sizes are read directly as longs with no isNull check, matching the
                        // primitive fields they fill.
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpUploadedSize;
                        _tmpUploadedSize = _cursor.getLong(_cursorIndexOfUploadedSize);
                        final String _tmpFileKey;
                        if (_cursor.isNull(_cursorIndexOfFileKey)) {
                            _tmpFileKey = null;
                        } else {
                            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                        }
                        final String _tmpFileMd5;
                        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                            _tmpFileMd5 = null;
                        } else {
                            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                        }
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        } else {
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        final String _tmpImgSmallUrl;
                        if (_cursor.isNull(_cursorIndexOfImgSmallUrl)) {
                            _tmpImgSmallUrl = null;
                        } else {
                            _tmpImgSmallUrl = _cursor.getString(_cursorIndexOfImgSmallUrl);
                        }
                        // Constructor arguments follow the same fourteen-column order as the
                        // SELECT list and the insert bindings.
                        _item = new FileUploadDB(_tmpIdentifier,_tmpFileName,_tmpParentId,_tmpTeamId,_tmpUploadUserId,_tmpLocalFileUri,_tmpFileType,_tmpUploadState,_tmpTotalSize,_tmpUploadedSize,_tmpFileKey,_tmpFileMd5,_tmpFileUrl,_tmpImgSmallUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query run even if mapping throws, which
                    // returns the query object to its pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Suspending lookup of one row by identifier. The result is null when no row matches,
    // including when the identifier itself is null.
    @Override
    public Object queryFileByIdentifier(final String identifier,
            final Continuation<? super FileUploadDB> arg1) {
        final String _sql = "SELECT `file_upload`.`identifier` AS `identifier`, `file_upload`.`fileName` AS `fileName`, `file_upload`.`parentId` AS `parentId`, `file_upload`.`teamId` AS `teamId`, `file_upload`.`uploadUserId` AS `uploadUserId`, `file_upload`.`localFileUri` AS `localFileUri`, `file_upload`.`fileType` AS `fileType`, `file_upload`.`uploadState` AS `uploadState`, `file_upload`.`totalSize` AS `totalSize`, `file_upload`.`uploadedSize` AS `uploadedSize`, `file_upload`.`fileKey` AS `fileKey`, `file_upload`.`fileMd5` AS `fileMd5`, `file_upload`.`fileUrl` AS `fileUrl`, `file_upload`.`imgSmallUrl` AS `imgSmallUrl` FROM file_upload WHERE identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        // A read-only request, so no transaction is opened around it.
        return CoroutinesRoom.execute(__db, false, new Callable<FileUploadDB>() {
            @Override
            public FileUploadDB call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
                    final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
                    final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
                    final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    final int _cursorIndexOfImgSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSmallUrl");
                    final FileUploadDB _result;
                    // Only the first row is mapped. With no ORDER BY, if several rows shared the
                    // identifier, SQLite alone would decide which one comes first.
                    if(_cursor.moveToFirst()) {
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTeamId;
                        if (_cursor.isNull(_cursorIndexOfTeamId)) {
                            _tmpTeamId = null;
                        } else {
                            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                        }
                        final String _tmpUploadUserId;
                        if (_cursor.isNull(_cursorIndexOfUploadUserId)) {
                            _tmpUploadUserId = null;
                        } else {
                            _tmpUploadUserId = _cursor.getString(_cursorIndexOfUploadUserId);
                        }
                        final String _tmpLocalFileUri;
                        if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                        }
                        final String _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                        }
                        final String _tmpUploadState;
                        if (_cursor.isNull(_cursorIndexOfUploadState)) {
                            _tmpUploadState = null;
                        } else {
                            _tmpUploadState = _cursor.getString(_cursorIndexOfUploadState);
                        }
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpUploadedSize;
                        _tmpUploadedSize = _cursor.getLong(_cursorIndexOfUploadedSize);
                        final String _tmpFileKey;
                        if (_cursor.isNull(_cursorIndexOfFileKey)) {
                            _tmpFileKey = null;
                        } else {
                            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                        }
                        final String _tmpFileMd5;
                        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                            _tmpFileMd5 = null;
                        } else {
                            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                        }
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        } else {
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        final String _tmpImgSmallUrl;
                        if (_cursor.isNull(_cursorIndexOfImgSmallUrl)) {
                            _tmpImgSmallUrl = null;
                        } else {
                            _tmpImgSmallUrl = _cursor.getString(_cursorIndexOfImgSmallUrl);
                        }
                        _result = new FileUploadDB(_tmpIdentifier,_tmpFileName,_tmpParentId,_tmpTeamId,_tmpUploadUserId,_tmpLocalFileUri,_tmpFileType,_tmpUploadState,_tmpTotalSize,_tmpUploadedSize,_tmpFileKey,_tmpFileMd5,_tmpFileUrl,_tmpImgSmallUrl);
                    } else {
                        // An empty cursor yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cleanup runs whether or not a row was found.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Suspending check for a row of the given team whose uploadState is exactly 'uploading'. It
    // returns the first such row, or null when there is none, so callers test the result for null.
    @Override
    public Object theTeamHasUploadingFile(final String teamId,
            final Continuation<? super FileUploadDB> arg1) {
        // The state is written as a literal in the SQL rather than bound, so teamId is the only
        // parameter. SQLite's default comparison is case-sensitive, so a stored 'Uploading' would
        // not match.
        final String _sql = "SELECT `file_upload`.`identifier` AS `identifier`, `file_upload`.`fileName` AS `fileName`, `file_upload`.`parentId` AS `parentId`, `file_upload`.`teamId` AS `teamId`, `file_upload`.`uploadUserId` AS `uploadUserId`, `file_upload`.`localFileUri` AS `localFileUri`, `file_upload`.`fileType` AS `fileType`, `file_upload`.`uploadState` AS `uploadState`, `file_upload`.`totalSize` AS `totalSize`, `file_upload`.`uploadedSize` AS `uploadedSize`, `file_upload`.`fileKey` AS `fileKey`, `file_upload`.`fileMd5` AS `fileMd5`, `file_upload`.`fileUrl` AS `fileUrl`, `file_upload`.`imgSmallUrl` AS `imgSmallUrl` FROM file_upload WHERE teamId = ? AND uploadState = 'uploading'";
        // One argument slot, for the single teamId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (teamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, teamId);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<FileUploadDB>() {
            @Override
            public FileUploadDB call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
                    final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
                    final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
                    final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
                    final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    final int _cursorIndexOfImgSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSmallUrl");
                    final FileUploadDB _result;
                    // Only the first match is mapped; any further rows for the same team in that
                    // state are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpTeamId;
                        if (_cursor.isNull(_cursorIndexOfTeamId)) {
                            _tmpTeamId = null;
                        } else {
                            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                        }
                        final String _tmpUploadUserId;
                        if (_cursor.isNull(_cursorIndexOfUploadUserId)) {
                            _tmpUploadUserId = null;
                        } else {
                            _tmpUploadUserId = _cursor.getString(_cursorIndexOfUploadUserId);
                        }
                        final String _tmpLocalFileUri;
                        if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                        }
                        final String _tmpFileType;
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                        }
                        final String _tmpUploadState;
                        if (_cursor.isNull(_cursorIndexOfUploadState)) {
                            _tmpUploadState = null;
                        } else {
                            _tmpUploadState = _cursor.getString(_cursorIndexOfUploadState);
                        }
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpUploadedSize;
                        _tmpUploadedSize = _cursor.getLong(_cursorIndexOfUploadedSize);
                        final String _tmpFileKey;
                        if (_cursor.isNull(_cursorIndexOfFileKey)) {
                            _tmpFileKey = null;
                        } else {
                            _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                        }
                        final String _tmpFileMd5;
                        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                            _tmpFileMd5 = null;
                        } else {
                            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                        }
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        } else {
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        final String _tmpImgSmallUrl;
                        if (_cursor.isNull(_cursorIndexOfImgSmallUrl)) {
                            _tmpImgSmallUrl = null;
                        } else {
                            _tmpImgSmallUrl = _cursor.getString(_cursorIndexOfImgSmallUrl);
                        }
                        _result = new FileUploadDB(_tmpIdentifier,_tmpFileName,_tmpParentId,_tmpTeamId,_tmpUploadUserId,_tmpLocalFileUri,_tmpFileType,_tmpUploadState,_tmpTotalSize,_tmpUploadedSize,_tmpFileKey,_tmpFileMd5,_tmpFileUrl,_tmpImgSmallUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Blocking read of the whole table with no filter, run directly on the caller's thread. An
    // empty table gives an empty list.
    @Override
    public List<FileUploadDB> queryAllUploadFile() {
        final String _sql = "SELECT `file_upload`.`identifier` AS `identifier`, `file_upload`.`fileName` AS `fileName`, `file_upload`.`parentId` AS `parentId`, `file_upload`.`teamId` AS `teamId`, `file_upload`.`uploadUserId` AS `uploadUserId`, `file_upload`.`localFileUri` AS `localFileUri`, `file_upload`.`fileType` AS `fileType`, `file_upload`.`uploadState` AS `uploadState`, `file_upload`.`totalSize` AS `totalSize`, `file_upload`.`uploadedSize` AS `uploadedSize`, `file_upload`.`fileKey` AS `fileKey`, `file_upload`.`fileMd5` AS `fileMd5`, `file_upload`.`fileUrl` AS `fileUrl`, `file_upload`.`imgSmallUrl` AS `imgSmallUrl` FROM file_upload";
        // Zero argument slots because this SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Like the other blocking calls, this refuses to run inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Unlike the suspending reads, the cursor here is opened and walked on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
            final int _cursorIndexOfUploadUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUserId");
            final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
            final int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
            final int _cursorIndexOfFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileKey");
            final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
            final int _cursorIndexOfImgSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgSmallUrl");
            // Presized to the cursor's row count before the rows are walked.
            final List<FileUploadDB> _result = new ArrayList<FileUploadDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FileUploadDB _item;
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpTeamId;
                if (_cursor.isNull(_cursorIndexOfTeamId)) {
                    _tmpTeamId = null;
                } else {
                    _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                }
                final String _tmpUploadUserId;
                if (_cursor.isNull(_cursorIndexOfUploadUserId)) {
                    _tmpUploadUserId = null;
                } else {
                    _tmpUploadUserId = _cursor.getString(_cursorIndexOfUploadUserId);
                }
                final String _tmpLocalFileUri;
                if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                    _tmpLocalFileUri = null;
                } else {
                    _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                }
                final String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }
                final String _tmpUploadState;
                if (_cursor.isNull(_cursorIndexOfUploadState)) {
                    _tmpUploadState = null;
                } else {
                    _tmpUploadState = _cursor.getString(_cursorIndexOfUploadState);
                }
                final long _tmpTotalSize;
                _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                final long _tmpUploadedSize;
                _tmpUploadedSize = _cursor.getLong(_cursorIndexOfUploadedSize);
                final String _tmpFileKey;
                if (_cursor.isNull(_cursorIndexOfFileKey)) {
                    _tmpFileKey = null;
                } else {
                    _tmpFileKey = _cursor.getString(_cursorIndexOfFileKey);
                }
                final String _tmpFileMd5;
                if (_cursor.isNull(_cursorIndexOfFileMd5)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
                }
                final String _tmpFileUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmpFileUrl = null;
                } else {
                    _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final String _tmpImgSmallUrl;
                if (_cursor.isNull(_cursorIndexOfImgSmallUrl)) {
                    _tmpImgSmallUrl = null;
                } else {
                    _tmpImgSmallUrl = _cursor.getString(_cursorIndexOfImgSmallUrl);
                }
                // Mapped in the same fourteen-column order as the suspending list query.
                _item = new FileUploadDB(_tmpIdentifier,_tmpFileName,_tmpParentId,_tmpTeamId,_tmpUploadUserId,_tmpLocalFileUri,_tmpFileType,_tmpUploadState,_tmpTotalSize,_tmpUploadedSize,_tmpFileKey,_tmpFileMd5,_tmpFileUrl,_tmpImgSmallUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released in finally, so an exception while mapping still frees the cursor
            // and the pooled query.
            _cursor.close();
            _statement.release();
        }
    }
}
