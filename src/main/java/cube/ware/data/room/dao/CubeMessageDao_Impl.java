/*
 * Reads and writes CubeMessage rows for CubeMessageDao through Room's low-level API. One
 * insert-or-replace adapter serves both saveOrUpdate overloads, and a shared DELETE statement
 * serves deleteBySessionId. Every query acquires a RoomSQLiteQuery, binds its arguments in
 * placeholder order and turns rows into objects with __entityCursorConverter_CubeMessage. The bind
 * method and the converter must agree on how each field is stored: strings may be NULL, booleans
 * become 1 or 0, and enum fields become codes. The isRead = 0 tests and operate IS NULL checks in
 * the queries rely on those storage choices.
 */
package cube.ware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cube.ware.data.model.message.CubeFileMessageStatus;
import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageStatus;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.room.model.message.CubeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the CubeMessage table keyed by messageSN, written by hand in the form of the other
 * DAO implementations. Each write runs in its own transaction; each read closes its cursor and
 * releases its query in finally. Enums are stored through their getType codes and read back
 * through parse.
 */
@SuppressWarnings("unchecked")
public final class CubeMessageDao_Impl extends CubeMessageDao {
  /**
   * The database every statement and query here runs on, given once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert that replaces an existing row with the same messageSN.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCubeMessage;

  /**
   * Compiled once and reused: acquire hands out the statement and release returns it, so each
   * acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;

  /**
   * Only prepares the adapter and the shared statement; no SQL runs until a DAO method is called.
   */
  public CubeMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once, and bind fills its placeholders for each entity passed to
    // insert.
    this.__insertionAdapterOfCubeMessage = new EntityInsertionAdapter<CubeMessage>(__db) {
      @Override
      public String createQuery() {
        // The 44 placeholders map to bind indexes 1 to 44 in this column order.
        return "INSERT OR REPLACE INTO `CubeMessage`(`messageSN`,`messageType`,`messageStatus`,`messageDirection`,`senderId`,`senderName`,`receiverId`,`receiverName`,`groupId`,`groupName`,`sessionId`,`sessionName`,`timestamp`,`sendTimestamp`,`receiveTimestamp`,`filePath`,`fileName`,`fileUrl`,`processedSize`,`fileSize`,`fileMessageStatus`,`lastModified`,`imgWidth`,`imgHeight`,`thumbPath`,`thumbUrl`,`content`,`emojiContent`,`duration`,`isReceipt`,`isAnonymous`,`anonymousTimestamp`,`invalidTimestamp`,`isRead`,`isPlay`,`isShowTime`,`operate`,`cardTitle`,`cardIcon`,`cardContentJson`,`replyContentJson`,`customHeaders`,`messageJson`,`extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every index bound here must match the column order in createQuery. Moving a column in one
      // place without the other stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, CubeMessage value) {
        // messageSN is a primitive long, so the key is always bound and never NULL. A message
        // saved twice with the same sn replaces the earlier row.
        stmt.bindLong(1, value.getMessageSN());
        final String _tmpMessageType = CubeMessageType.getType(value.getMessageType());
        // A null type code is stored as NULL because bindString does not accept null. Every
        // nullable String column below follows the same pattern.
        if (_tmpMessageType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpMessageType);
        }
        // Status and direction are stored as their integer codes, and the converter reads them
        // back through parse. Changing a getType code therefore makes rows already stored decode
        // differently.
        stmt.bindLong(3, CubeMessageStatus.getType(value.getMessageStatus()));
        // The received argument of the unread queries is compared with this stored value. Callers
        // must pass the same code that getType gives for the received direction.
        stmt.bindLong(4, CubeMessageDirection.getType(value.getMessageDirection()));
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiverId());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceiverName());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupName());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSessionId());
        }
        if (value.getSessionName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSessionName());
        }
        // The three timestamps are primitive longs and always bound. timestamp is the column that
        // the paging and unread queries compare and sort on.
        stmt.bindLong(13, value.getTimestamp());
        stmt.bindLong(14, value.getSendTimestamp());
        stmt.bindLong(15, value.getReceiveTimestamp());
        if (value.getFilePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileName());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileUrl());
        }
        // Sizes are stored as longs. The file status, like the other enums, is stored as the code
        // from getType.
        stmt.bindLong(19, value.getProcessedSize());
        stmt.bindLong(20, value.getFileSize());
        stmt.bindLong(21, CubeFileMessageStatus.getType(value.getFileMessageStatus()));
        stmt.bindLong(22, value.getLastModified());
        stmt.bindLong(23, value.getImgWidth());
        stmt.bindLong(24, value.getImgHeight());
        if (value.getThumbPath() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getThumbPath());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getThumbUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContent());
        }
        if (value.getEmojiContent() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmojiContent());
        }
        stmt.bindLong(29, value.getDuration());
        // Booleans are stored as 1 or 0, and the converter maps any non-zero value back to true.
        // The isRead = 0 filters in the unread queries depend on this encoding.
        stmt.bindLong(30, value.isReceipt() ? 1 : 0);
        stmt.bindLong(31, value.isAnonymous() ? 1 : 0);
        stmt.bindLong(32, value.getAnonymousTimestamp());
        stmt.bindLong(33, value.getInvalidTimestamp());
        stmt.bindLong(34, value.isRead() ? 1 : 0);
        stmt.bindLong(35, value.isPlay() ? 1 : 0);
        stmt.bindLong(36, value.isShowTime() ? 1 : 0);
        // operate may be stored as NULL. The list queries test operate IS NULL explicitly because
        // NULL != hideOperate evaluates to NULL in SQL, which would otherwise drop every row that
        // has no operate.
        if (value.getOperate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOperate());
        }
        if (value.getCardTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCardTitle());
        }
        if (value.getCardIcon() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCardIcon());
        }
        if (value.getCardContentJson() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCardContentJson());
        }
        // The unread reply query searches this column with LIKE, so the JSON stored here decides
        // which messages count as replies naming a cube id.
        if (value.getReplyContentJson() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReplyContentJson());
        }
        if (value.getCustomHeaders() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCustomHeaders());
        }
        if (value.getMessageJson() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMessageJson());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getExtension());
        }
      }
    };
    // Shared DELETE with a single placeholder, which deleteBySessionId binds on each call.
    this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CubeMessage WHERE sessionId = ?";
        return _query;
      }
    };
  }

  /**
   * All messages go in one transaction. setTransactionSuccessful is reached only if every insert
   * succeeds; otherwise endTransaction rolls back the whole batch.
   */
  @Override
  public void saveOrUpdate(CubeMessage... messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form, but for a List. An empty list opens and commits a transaction
   * without writing any rows.
   */
  @Override
  public void saveOrUpdate(List<CubeMessage> messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null sessionId binds NULL, and sessionId = NULL is never true in SQL, so nothing is deleted.
   */
  @Override
  public void deleteBySessionId(String sessionId) {
    // The statement is released in finally after the transaction ends, so it returns to the shared
    // slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sessionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySessionId.release(_stmt);
    }
  }

  @Override
  public CubeMessage queryMessageBySn(long sn) {
    final String _sql = "SELECT * FROM CubeMessage WHERE messageSN = ?";
    // acquire takes the placeholder count, and the query is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sn);
    final Cursor _cursor = __db.query(_statement);
    try {
      // messageSN is the primary key, so at most one row matches. No row gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_CubeMessage(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Arguments are bound in placeholder order, not parameter order: sessionId, timestamp,
   * hideOperate, then count. Example: timestamp 1000 and count 20 give up to 20 messages older
   * than 1000, newest first. Passing the oldest returned timestamp fetches the next page.
   */
  @Override
  public List<CubeMessage> queryMessagesBefore(String sessionId, long timestamp, int count, String hideOperate) {
    final String _sql = "SELECT * FROM CubeMessage WHERE sessionId = ? AND timestamp < ? AND (operate IS NULL OR operate != ?) ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    _statement.bindLong(2, timestamp);
    if (hideOperate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, hideOperate);
    }
    // count feeds LIMIT; in SQLite a negative limit means no limit.
    _statement.bindLong(4, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Pre-sized to the row count. An empty result gives an empty list, never null.
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Companion to queryMessagesBefore: from timestamp onward, inclusive, oldest first and with no
   * limit, under the same hidden-operate filter. Example: timestamp 1000 includes a message at
   * exactly 1000, which queryMessagesBefore with 1000 leaves out.
   */
  @Override
  public List<CubeMessage> queryMessagesFrom(String sessionId, long timestamp, String hideOperate) {
    final String _sql = "SELECT * FROM CubeMessage WHERE sessionId = ? AND timestamp >= ? AND (operate IS NULL OR operate != ?) ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    _statement.bindLong(2, timestamp);
    if (hideOperate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, hideOperate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * sessionId fills two placeholders, the session match and the match of the session id inside
   * content. It is bound at index 1 and index 4, with cubeId at index 3 between them.
   */
  @Override
  public List<CubeMessage> queryUnreadAtMessages(String sessionId, String cubeId, int received) {
    final String _sql = "SELECT * FROM CubeMessage WHERE sessionId = ? AND isRead = 0 AND messageDirection = ? AND (content LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%') ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    _statement.bindLong(2, received);
    // A null cubeId makes '%' || NULL || '%' NULL, so that LIKE matches nothing and only mentions
    // of the session id are found.
    if (cubeId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cubeId);
    }
    if (sessionId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sessionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like queryUnreadAtMessages but matched only on replyContentJson. Rows whose replyContentJson
   * is NULL never match.
   */
  @Override
  public List<CubeMessage> queryUnreadReplyMessages(String sessionId, String cubeId, int received) {
    final String _sql = "SELECT * FROM CubeMessage WHERE sessionId = ? AND isRead = 0 AND messageDirection = ? AND replyContentJson LIKE '%' || ? || '%' ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    _statement.bindLong(2, received);
    if (cubeId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cubeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filters as the unread queries with no content match, so any unread received
   * message qualifies.
   */
  @Override
  public CubeMessage queryFirstUnreadMessage(String sessionId, int received) {
    final String _sql = "SELECT * FROM CubeMessage WHERE sessionId = ? AND isRead = 0 AND messageDirection = ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    _statement.bindLong(2, received);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the oldest unread row is read. None gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_CubeMessage(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parenthesised test yields 1 for a non-empty groupId and 0 for NULL or '', and is compared
   * with isGroup at the third placeholder. Example: isGroup 1 returns only group messages, while 2
   * or -1 equals neither result and returns an empty list.
   */
  @Override
  public List<CubeMessage> queryMessagesByKey(String messageType, int isGroup, String key) {
    final String _sql = "SELECT * FROM CubeMessage WHERE messageType = ? AND content LIKE '%' || ? || '%' AND (groupId IS NOT NULL AND groupId != '') = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (messageType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageType);
    }
    // A null key makes the pattern NULL, so no row matches. An empty key gives '%%', which matches
    // every non-NULL content.
    if (key == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, key);
    }
    _statement.bindLong(3, isGroup);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same search as queryMessagesByKey but on fileName instead of content, so messages with a NULL
   * fileName are never found.
   */
  @Override
  public List<CubeMessage> queryFileMessagesByKey(String messageType, int isGroup, String key) {
    final String _sql = "SELECT * FROM CubeMessage WHERE messageType = ? AND fileName LIKE '%' || ? || '%' AND (groupId IS NOT NULL AND groupId != '') = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (messageType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageType);
    }
    if (key == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, key);
    }
    _statement.bindLong(3, isGroup);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CubeMessage> _result = new ArrayList<CubeMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CubeMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the row under the cursor. Columns are looked up by name, so any SELECT * of this table
   * works whatever its column order.
   */
  private CubeMessage __entityCursorConverter_CubeMessage(Cursor _cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a projection
    // narrower than the full table fails here. A field written in bind but not read here is stored
    // yet comes back as whatever new CubeMessage() holds.
    final CubeMessage _item = new CubeMessage();
    _item.setMessageSN(_cursor.getLong(_cursor.getColumnIndexOrThrow("messageSN")));
    _item.setMessageType(CubeMessageType.parse(_cursor.getString(_cursor.getColumnIndexOrThrow("messageType"))));
    // Integer codes written through getType are decoded by parse; the two must stay inverse for a
    // stored message to read back unchanged.
    _item.setMessageStatus(CubeMessageStatus.parse(_cursor.getInt(_cursor.getColumnIndexOrThrow("messageStatus"))));
    _item.setMessageDirection(CubeMessageDirection.parse(_cursor.getInt(_cursor.getColumnIndexOrThrow("messageDirection"))));
    // getString returns null for a NULL column, so nullable strings come back as null just as they
    // were written.
    _item.setSenderId(_cursor.getString(_cursor.getColumnIndexOrThrow("senderId")));
    _item.setSenderName(_cursor.getString(_cursor.getColumnIndexOrThrow("senderName")));
    _item.setReceiverId(_cursor.getString(_cursor.getColumnIndexOrThrow("receiverId")));
    _item.setReceiverName(_cursor.getString(_cursor.getColumnIndexOrThrow("receiverName")));
    _item.setGroupId(_cursor.getString(_cursor.getColumnIndexOrThrow("groupId")));
    _item.setGroupName(_cursor.getString(_cursor.getColumnIndexOrThrow("groupName")));
    _item.setSessionId(_cursor.getString(_cursor.getColumnIndexOrThrow("sessionId")));
    _item.setSessionName(_cursor.getString(_cursor.getColumnIndexOrThrow("sessionName")));
    _item.setTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp")));
    _item.setSendTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("sendTimestamp")));
    _item.setReceiveTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("receiveTimestamp")));
    _item.setFilePath(_cursor.getString(_cursor.getColumnIndexOrThrow("filePath")));
    _item.setFileName(_cursor.getString(_cursor.getColumnIndexOrThrow("fileName")));
    _item.setFileUrl(_cursor.getString(_cursor.getColumnIndexOrThrow("fileUrl")));
    _item.setProcessedSize(_cursor.getLong(_cursor.getColumnIndexOrThrow("processedSize")));
    _item.setFileSize(_cursor.getLong(_cursor.getColumnIndexOrThrow("fileSize")));
    _item.setFileMessageStatus(CubeFileMessageStatus.parse(_cursor.getInt(_cursor.getColumnIndexOrThrow("fileMessageStatus"))));
    _item.setLastModified(_cursor.getLong(_cursor.getColumnIndexOrThrow("lastModified")));
    _item.setImgWidth(_cursor.getInt(_cursor.getColumnIndexOrThrow("imgWidth")));
    _item.setImgHeight(_cursor.getInt(_cursor.getColumnIndexOrThrow("imgHeight")));
    _item.setThumbPath(_cursor.getString(_cursor.getColumnIndexOrThrow("thumbPath")));
    _item.setThumbUrl(_cursor.getString(_cursor.getColumnIndexOrThrow("thumbUrl")));
    _item.setContent(_cursor.getString(_cursor.getColumnIndexOrThrow("content")));
    _item.setEmojiContent(_cursor.getString(_cursor.getColumnIndexOrThrow("emojiContent")));
    _item.setDuration(_cursor.getInt(_cursor.getColumnIndexOrThrow("duration")));
    // Any non-zero value reads as true, the inverse of the 1 or 0 written in bind.
    _item.setReceipt(_cursor.getInt(_cursor.getColumnIndexOrThrow("isReceipt")) != 0);
    _item.setAnonymous(_cursor.getInt(_cursor.getColumnIndexOrThrow("isAnonymous")) != 0);
    _item.setAnonymousTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("anonymousTimestamp")));
    _item.setInvalidTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("invalidTimestamp")));
    _item.setRead(_cursor.getInt(_cursor.getColumnIndexOrThrow("isRead")) != 0);
    _item.setPlay(_cursor.getInt(_cursor.getColumnIndexOrThrow("isPlay")) != 0);
    _item.setShowTime(_cursor.getInt(_cursor.getColumnIndexOrThrow("isShowTime")) != 0);
    _item.setOperate(_cursor.getString(_cursor.getColumnIndexOrThrow("operate")));
    _item.setCardTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("cardTitle")));
    _item.setCardIcon(_cursor.getString(_cursor.getColumnIndexOrThrow("cardIcon")));
    _item.setCardContentJson(_cursor.getString(_cursor.getColumnIndexOrThrow("cardContentJson")));
    _item.setReplyContentJson(_cursor.getString(_cursor.getColumnIndexOrThrow("replyContentJson")));
    _item.setCustomHeaders(_cursor.getString(_cursor.getColumnIndexOrThrow("customHeaders")));
    _item.setMessageJson(_cursor.getString(_cursor.getColumnIndexOrThrow("messageJson")));
    _item.setExtension(_cursor.getString(_cursor.getColumnIndexOrThrow("extension")));
    return _item;
  }
}
