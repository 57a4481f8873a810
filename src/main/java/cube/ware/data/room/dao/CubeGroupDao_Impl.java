/*
 * Maps CubeGroup objects to and from a SQLite table named CubeGroup through Room, flattening each
 * group together with its nested notice (columns prefixed "notice") and setting (columns prefixed
 * "setting") into 31 columns. The constructor builds four write adapters and one shared delete
 * statement on the single RoomDatabase. Every write method then runs inside a transaction that is
 * begun and ended on that database. Every read acquires a pooled query, resolves column positions
 * by name, and rebuilds CubeGroup objects from the cursor. Each read closes its cursor and
 * releases its query in a finally block. The insert, replace and update adapters must bind the
 * same 31 columns in the same order, so a schema change has to touch all of them together with the
 * read code.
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

import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupSetting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling insert and handleMultiple on them
 * with CubeGroup arrays and lists produces unchecked warnings; this annotation silences them for
 * the whole class.
 */
@SuppressWarnings("unchecked")
public final class CubeGroupDao_Impl extends CubeGroupDao {
  /**
   * The one database every adapter and statement below is bound to. Write methods open and close
   * transactions on it, and read methods run their cursors through it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by save. Its statement is INSERT OR ABORT, so a row that violates a table constraint
   * makes the insert throw instead of overwriting what is already stored.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCubeGroup;

  /**
   * Used by both saveOrUpdate overloads. Its statement is INSERT OR REPLACE, so a conflicting row
   * already in the table is replaced by the new one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCubeGroup_1;

  /**
   * Used by delete. It matches rows on groupId alone, so every other field of the passed objects
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCubeGroup;

  /**
   * Used by update. It rewrites all 31 columns of the row whose groupId equals the object's
   * groupId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCubeGroup;

  /**
   * Shared by the single-id deleteByGroupId, which acquires it before use and must release it
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Builds all adapters once, at construction, so each DAO call only binds values and executes.
   * Nothing here touches the database yet; the work happens when the public methods run.
   */
  public CubeGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCubeGroup = new EntityInsertionAdapter<CubeGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions 1 to 31 that bind must
        // follow: 21 group columns, 4 notice columns, then 6 setting columns. Inserting a column
        // in the middle shifts every later index in bind.
        return "INSERT OR ABORT INTO `CubeGroup`(`groupId`,`cubeId`,`groupName`,`masterId`,`founderId`,`sFace`,`lFace`,`face`,`qrUrl`,`introduce`,`createTime`,`updateTime`,`groupNum`,`total`,`confirm`,`isDel`,`faceId`,`role`,`isDisabled`,`updateFaceState`,`invitation`,`noticeupdateUserId`,`noticecreateTime`,`noticeupdateTime`,`noticecontent`,`settingconfigId`,`settinggroupId`,`settinguid`,`settingisDel`,`settingmuteNotifications`,`settingupdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeGroup value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.groupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupName);
        }
        if (value.masterId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.masterId);
        }
        if (value.founderId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.founderId);
        }
        if (value.sFace == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sFace);
        }
        if (value.lFace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lFace);
        }
        if (value.face == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.face);
        }
        if (value.qrUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.qrUrl);
        }
        if (value.introduce == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.introduce);
        }
        // These are primitive fields and cannot be null, so they are bound straight as longs with
        // no null check; int values widen to long without loss.
        stmt.bindLong(11, value.createTime);
        stmt.bindLong(12, value.updateTime);
        stmt.bindLong(13, value.groupNum);
        stmt.bindLong(14, value.total);
        stmt.bindLong(15, value.confirm);
        stmt.bindLong(16, value.isDel);
        stmt.bindLong(17, value.faceId);
        stmt.bindLong(18, value.role);
        stmt.bindLong(19, value.isDisabled);
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.updateFaceState ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.invitation);
        // A null notice writes NULL into all four notice columns (22 to 25). On read, four NULL
        // columns become a null notice again. A present notice always writes its three numeric
        // fields, so it reads back as non-null even when its content is null.
        final CubeGroup.GroupNotice _tmpNotice = value.notice;
        if (_tmpNotice != null) {
          stmt.bindLong(22, _tmpNotice.updateUserId);
          stmt.bindLong(23, _tmpNotice.createTime);
          stmt.bindLong(24, _tmpNotice.updateTime);
          if (_tmpNotice.content == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpNotice.content);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // A null setting writes NULL into all six setting columns (26 to 31). A present setting
        // always writes uid, isDel, muteNotifications and updateTime as numbers, so it reads back
        // as a non-null GroupSetting.
        final GroupSetting _tmpSetting = value.setting;
        if (_tmpSetting != null) {
          if (_tmpSetting.configId == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSetting.configId);
          }
          if (_tmpSetting.groupId == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSetting.groupId);
          }
          stmt.bindLong(28, _tmpSetting.uid);
          stmt.bindLong(29, _tmpSetting.isDel);
          stmt.bindLong(30, _tmpSetting.muteNotifications);
          stmt.bindLong(31, _tmpSetting.updateTime);
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    this.__insertionAdapterOfCubeGroup_1 = new EntityInsertionAdapter<CubeGroup>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the OR ABORT adapter; only the conflict clause differs. On a
        // conflict SQLite deletes the old row and inserts this one, so every column takes the new
        // value, including NULLs for a missing notice or setting.
        return "INSERT OR REPLACE INTO `CubeGroup`(`groupId`,`cubeId`,`groupName`,`masterId`,`founderId`,`sFace`,`lFace`,`face`,`qrUrl`,`introduce`,`createTime`,`updateTime`,`groupNum`,`total`,`confirm`,`isDel`,`faceId`,`role`,`isDisabled`,`updateFaceState`,`invitation`,`noticeupdateUserId`,`noticecreateTime`,`noticeupdateTime`,`noticecontent`,`settingconfigId`,`settinggroupId`,`settinguid`,`settingisDel`,`settingmuteNotifications`,`settingupdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeGroup value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.groupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupName);
        }
        if (value.masterId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.masterId);
        }
        if (value.founderId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.founderId);
        }
        if (value.sFace == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sFace);
        }
        if (value.lFace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lFace);
        }
        if (value.face == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.face);
        }
        if (value.qrUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.qrUrl);
        }
        if (value.introduce == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.introduce);
        }
        stmt.bindLong(11, value.createTime);
        stmt.bindLong(12, value.updateTime);
        stmt.bindLong(13, value.groupNum);
        stmt.bindLong(14, value.total);
        stmt.bindLong(15, value.confirm);
        stmt.bindLong(16, value.isDel);
        stmt.bindLong(17, value.faceId);
        stmt.bindLong(18, value.role);
        stmt.bindLong(19, value.isDisabled);
        final int _tmp;
        _tmp = value.updateFaceState ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.invitation);
        final CubeGroup.GroupNotice _tmpNotice = value.notice;
        if (_tmpNotice != null) {
          stmt.bindLong(22, _tmpNotice.updateUserId);
          stmt.bindLong(23, _tmpNotice.createTime);
          stmt.bindLong(24, _tmpNotice.updateTime);
          if (_tmpNotice.content == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpNotice.content);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final GroupSetting _tmpSetting = value.setting;
        if (_tmpSetting != null) {
          if (_tmpSetting.configId == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSetting.configId);
          }
          if (_tmpSetting.groupId == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSetting.groupId);
          }
          stmt.bindLong(28, _tmpSetting.uid);
          stmt.bindLong(29, _tmpSetting.isDel);
          stmt.bindLong(30, _tmpSetting.muteNotifications);
          stmt.bindLong(31, _tmpSetting.updateTime);
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    this.__deletionAdapterOfCubeGroup = new EntityDeletionOrUpdateAdapter<CubeGroup>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the groupId of the object being removed. Other fields, such as
        // cubeId, play no part in choosing the row.
        return "DELETE FROM `CubeGroup` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeGroup value) {
        // A null groupId binds NULL, and the comparison groupId = NULL is never true in SQL, so
        // such an object deletes nothing and raises no error.
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
      }
    };
    this.__updateAdapterOfCubeGroup = new EntityDeletionOrUpdateAdapter<CubeGroup>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 31 are the SET values in the same order as the insert column list, and
        // position 32 is the WHERE key. A groupId that is not in the table changes no row, and
        // UPDATE never inserts one.
        return "UPDATE OR ABORT `CubeGroup` SET `groupId` = ?,`cubeId` = ?,`groupName` = ?,`masterId` = ?,`founderId` = ?,`sFace` = ?,`lFace` = ?,`face` = ?,`qrUrl` = ?,`introduce` = ?,`createTime` = ?,`updateTime` = ?,`groupNum` = ?,`total` = ?,`confirm` = ?,`isDel` = ?,`faceId` = ?,`role` = ?,`isDisabled` = ?,`updateFaceState` = ?,`invitation` = ?,`noticeupdateUserId` = ?,`noticecreateTime` = ?,`noticeupdateTime` = ?,`noticecontent` = ?,`settingconfigId` = ?,`settinggroupId` = ?,`settinguid` = ?,`settingisDel` = ?,`settingmuteNotifications` = ?,`settingupdateTime` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CubeGroup value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.cubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cubeId);
        }
        if (value.groupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupName);
        }
        if (value.masterId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.masterId);
        }
        if (value.founderId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.founderId);
        }
        if (value.sFace == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sFace);
        }
        if (value.lFace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lFace);
        }
        if (value.face == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.face);
        }
        if (value.qrUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.qrUrl);
        }
        if (value.introduce == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.introduce);
        }
        stmt.bindLong(11, value.createTime);
        stmt.bindLong(12, value.updateTime);
        stmt.bindLong(13, value.groupNum);
        stmt.bindLong(14, value.total);
        stmt.bindLong(15, value.confirm);
        stmt.bindLong(16, value.isDel);
        stmt.bindLong(17, value.faceId);
        stmt.bindLong(18, value.role);
        stmt.bindLong(19, value.isDisabled);
        final int _tmp;
        _tmp = value.updateFaceState ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.invitation);
        final CubeGroup.GroupNotice _tmpNotice = value.notice;
        if (_tmpNotice != null) {
          stmt.bindLong(22, _tmpNotice.updateUserId);
          stmt.bindLong(23, _tmpNotice.createTime);
          stmt.bindLong(24, _tmpNotice.updateTime);
          if (_tmpNotice.content == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpNotice.content);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final GroupSetting _tmpSetting = value.setting;
        if (_tmpSetting != null) {
          if (_tmpSetting.configId == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSetting.configId);
          }
          if (_tmpSetting.groupId == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSetting.groupId);
          }
          stmt.bindLong(28, _tmpSetting.uid);
          stmt.bindLong(29, _tmpSetting.isDel);
          stmt.bindLong(30, _tmpSetting.muteNotifications);
          stmt.bindLong(31, _tmpSetting.updateTime);
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Position 32 repeats value.groupId, so the row is found by the object's own id and its
        // groupId column is written back unchanged. With a null id the WHERE clause matches
        // nothing and the update is a no-op.
        if (value.groupId == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.groupId);
        }
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder. The text is fixed, which is why a single compiled statement can be
        // shared across calls instead of being rebuilt each time.
        String _query = "DELETE FROM CubeGroup WHERE groupId = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(CubeGroup... groups) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeGroup.insert(groups);
      // Marks the transaction for commit. It is reached only after all inserts succeed, so the
      // call is all-or-nothing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveOrUpdate(CubeGroup... groups) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeGroup_1.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveOrUpdate(List<CubeGroup> groups) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCubeGroup_1.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CubeGroup... group) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCubeGroup.handleMultiple(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CubeGroup... direct) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCubeGroup.handleMultiple(direct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroupId(String groupId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and groupId = NULL matches no row, so the call deletes nothing.
      if (groupId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, groupId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  @Override
  public CubeGroup queryByCubeId(String cubeId) {
    final String _sql = "SELECT * FROM CubeGroup where cubeId = ?";
    // Takes a query object from Room's pool, sized for one argument. The release in finally hands
    // it back, so every path out of the method must go through that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cubeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cubeId);
    }
    // The cursor is opened outside the try, so if the query itself throws there is no cursor to
    // close, and the statement is not released either.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column, such
      // as one whose name changed in the schema without a matching change here, makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("masterId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("founderId");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfLFace = _cursor.getColumnIndexOrThrow("lFace");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("face");
      final int _cursorIndexOfQrUrl = _cursor.getColumnIndexOrThrow("qrUrl");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("introduce");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfGroupNum = _cursor.getColumnIndexOrThrow("groupNum");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("isDisabled");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("updateFaceState");
      final int _cursorIndexOfInvitation = _cursor.getColumnIndexOrThrow("invitation");
      final int _cursorIndexOfNoticeupdateUserId = _cursor.getColumnIndexOrThrow("noticeupdateUserId");
      final int _cursorIndexOfNoticecreateTime = _cursor.getColumnIndexOrThrow("noticecreateTime");
      final int _cursorIndexOfNoticeupdateTime = _cursor.getColumnIndexOrThrow("noticeupdateTime");
      final int _cursorIndexOfNoticecontent = _cursor.getColumnIndexOrThrow("noticecontent");
      final int _cursorIndexOfSettingconfigId = _cursor.getColumnIndexOrThrow("settingconfigId");
      final int _cursorIndexOfSettinggroupId = _cursor.getColumnIndexOrThrow("settinggroupId");
      final int _cursorIndexOfSettinguid = _cursor.getColumnIndexOrThrow("settinguid");
      final int _cursorIndexOfSettingisDel = _cursor.getColumnIndexOrThrow("settingisDel");
      final int _cursorIndexOfSettingmuteNotifications = _cursor.getColumnIndexOrThrow("settingmuteNotifications");
      final int _cursorIndexOfSettingupdateTime = _cursor.getColumnIndexOrThrow("settingupdateTime");
      final CubeGroup _result;
      // moveToFirst returns false on an empty cursor, which is how the method produces null for an
      // unknown cubeId. Any rows after the first are never read.
      if(_cursor.moveToFirst()) {
        final CubeGroup.GroupNotice _tmpNotice;
        // The notice object is created unless all four notice columns are NULL. For example, a row
        // saved with a null notice has NULL in columns 22 to 25, so notice comes back null. A row
        // saved with a notice whose content was null still has numbers in the other three columns,
        // so notice comes back as an object.
        if (! (_cursor.isNull(_cursorIndexOfNoticeupdateUserId) && _cursor.isNull(_cursorIndexOfNoticecreateTime) && _cursor.isNull(_cursorIndexOfNoticeupdateTime) && _cursor.isNull(_cursorIndexOfNoticecontent))) {
          _tmpNotice = new CubeGroup.GroupNotice();
          _tmpNotice.updateUserId = _cursor.getLong(_cursorIndexOfNoticeupdateUserId);
          _tmpNotice.createTime = _cursor.getLong(_cursorIndexOfNoticecreateTime);
          _tmpNotice.updateTime = _cursor.getLong(_cursorIndexOfNoticeupdateTime);
          _tmpNotice.content = _cursor.getString(_cursorIndexOfNoticecontent);
        }  else  {
          _tmpNotice = null;
        }
        final GroupSetting _tmpSetting;
        // The setting object is created unless all six setting columns are NULL, mirroring how
        // bind writes six NULLs for a null setting.
        if (! (_cursor.isNull(_cursorIndexOfSettingconfigId) && _cursor.isNull(_cursorIndexOfSettinggroupId) && _cursor.isNull(_cursorIndexOfSettinguid) && _cursor.isNull(_cursorIndexOfSettingisDel) && _cursor.isNull(_cursorIndexOfSettingmuteNotifications) && _cursor.isNull(_cursorIndexOfSettingupdateTime))) {
          _tmpSetting = new GroupSetting();
          _tmpSetting.configId = _cursor.getString(_cursorIndexOfSettingconfigId);
          _tmpSetting.groupId = _cursor.getString(_cursorIndexOfSettinggroupId);
          _tmpSetting.uid = _cursor.getLong(_cursorIndexOfSettinguid);
          _tmpSetting.isDel = _cursor.getInt(_cursorIndexOfSettingisDel);
          _tmpSetting.muteNotifications = _cursor.getInt(_cursorIndexOfSettingmuteNotifications);
          _tmpSetting.updateTime = _cursor.getLong(_cursorIndexOfSettingupdateTime);
        }  else  {
          _tmpSetting = null;
        }
        _result = new CubeGroup();
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.masterId = _cursor.getString(_cursorIndexOfMasterId);
        _result.founderId = _cursor.getString(_cursorIndexOfFounderId);
        _result.sFace = _cursor.getString(_cursorIndexOfSFace);
        _result.lFace = _cursor.getString(_cursorIndexOfLFace);
        _result.face = _cursor.getString(_cursorIndexOfFace);
        _result.qrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        _result.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.groupNum = _cursor.getLong(_cursorIndexOfGroupNum);
        // total, confirm, isDel, faceId, role, isDisabled and invitation are read as int even
        // though bind wrote them with bindLong. The read type must match the field type in
        // CubeGroup.
        _result.total = _cursor.getInt(_cursorIndexOfTotal);
        _result.confirm = _cursor.getInt(_cursorIndexOfConfirm);
        _result.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _result.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
        _result.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmp;
        // The stored 0 or 1 becomes a boolean through a nonzero test. For example, 1 gives true, 0
        // gives false, and any other nonzero value would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
        _result.updateFaceState = _tmp != 0;
        _result.invitation = _cursor.getInt(_cursorIndexOfInvitation);
        _result.notice = _tmpNotice;
        _result.setting = _tmpSetting;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. Both run even when
      // building the result throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CubeGroup queryByGroupId(String groupId) {
    final String _sql = "SELECT * FROM CubeGroup where groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and groupId = NULL never matches, so the result is null rather than an
    // exception.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("masterId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("founderId");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfLFace = _cursor.getColumnIndexOrThrow("lFace");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("face");
      final int _cursorIndexOfQrUrl = _cursor.getColumnIndexOrThrow("qrUrl");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("introduce");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfGroupNum = _cursor.getColumnIndexOrThrow("groupNum");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("isDisabled");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("updateFaceState");
      final int _cursorIndexOfInvitation = _cursor.getColumnIndexOrThrow("invitation");
      final int _cursorIndexOfNoticeupdateUserId = _cursor.getColumnIndexOrThrow("noticeupdateUserId");
      final int _cursorIndexOfNoticecreateTime = _cursor.getColumnIndexOrThrow("noticecreateTime");
      final int _cursorIndexOfNoticeupdateTime = _cursor.getColumnIndexOrThrow("noticeupdateTime");
      final int _cursorIndexOfNoticecontent = _cursor.getColumnIndexOrThrow("noticecontent");
      final int _cursorIndexOfSettingconfigId = _cursor.getColumnIndexOrThrow("settingconfigId");
      final int _cursorIndexOfSettinggroupId = _cursor.getColumnIndexOrThrow("settinggroupId");
      final int _cursorIndexOfSettinguid = _cursor.getColumnIndexOrThrow("settinguid");
      final int _cursorIndexOfSettingisDel = _cursor.getColumnIndexOrThrow("settingisDel");
      final int _cursorIndexOfSettingmuteNotifications = _cursor.getColumnIndexOrThrow("settingmuteNotifications");
      final int _cursorIndexOfSettingupdateTime = _cursor.getColumnIndexOrThrow("settingupdateTime");
      final CubeGroup _result;
      // Returns null for an empty result; otherwise it builds the object from the first row only.
      if(_cursor.moveToFirst()) {
        final CubeGroup.GroupNotice _tmpNotice;
        // A null notice in the result means all four notice columns were NULL in the row, not that
        // the columns are missing.
        if (! (_cursor.isNull(_cursorIndexOfNoticeupdateUserId) && _cursor.isNull(_cursorIndexOfNoticecreateTime) && _cursor.isNull(_cursorIndexOfNoticeupdateTime) && _cursor.isNull(_cursorIndexOfNoticecontent))) {
          _tmpNotice = new CubeGroup.GroupNotice();
          _tmpNotice.updateUserId = _cursor.getLong(_cursorIndexOfNoticeupdateUserId);
          _tmpNotice.createTime = _cursor.getLong(_cursorIndexOfNoticecreateTime);
          _tmpNotice.updateTime = _cursor.getLong(_cursorIndexOfNoticeupdateTime);
          _tmpNotice.content = _cursor.getString(_cursorIndexOfNoticecontent);
        }  else  {
          _tmpNotice = null;
        }
        final GroupSetting _tmpSetting;
        // As with the notice, setting is null only when all six of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfSettingconfigId) && _cursor.isNull(_cursorIndexOfSettinggroupId) && _cursor.isNull(_cursorIndexOfSettinguid) && _cursor.isNull(_cursorIndexOfSettingisDel) && _cursor.isNull(_cursorIndexOfSettingmuteNotifications) && _cursor.isNull(_cursorIndexOfSettingupdateTime))) {
          _tmpSetting = new GroupSetting();
          _tmpSetting.configId = _cursor.getString(_cursorIndexOfSettingconfigId);
          _tmpSetting.groupId = _cursor.getString(_cursorIndexOfSettinggroupId);
          _tmpSetting.uid = _cursor.getLong(_cursorIndexOfSettinguid);
          _tmpSetting.isDel = _cursor.getInt(_cursorIndexOfSettingisDel);
          _tmpSetting.muteNotifications = _cursor.getInt(_cursorIndexOfSettingmuteNotifications);
          _tmpSetting.updateTime = _cursor.getLong(_cursorIndexOfSettingupdateTime);
        }  else  {
          _tmpSetting = null;
        }
        _result = new CubeGroup();
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.masterId = _cursor.getString(_cursorIndexOfMasterId);
        _result.founderId = _cursor.getString(_cursorIndexOfFounderId);
        _result.sFace = _cursor.getString(_cursorIndexOfSFace);
        _result.lFace = _cursor.getString(_cursorIndexOfLFace);
        _result.face = _cursor.getString(_cursorIndexOfFace);
        _result.qrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        _result.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.groupNum = _cursor.getLong(_cursorIndexOfGroupNum);
        _result.total = _cursor.getInt(_cursorIndexOfTotal);
        _result.confirm = _cursor.getInt(_cursorIndexOfConfirm);
        _result.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _result.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
        _result.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
        _result.updateFaceState = _tmp != 0;
        _result.invitation = _cursor.getInt(_cursorIndexOfInvitation);
        _result.notice = _tmpNotice;
        _result.setting = _tmpSetting;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CubeGroup> queryByGroupId(List<String> groupIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CubeGroup where groupId in (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended just above, because every
    // position from 1 to _inputSize is bound in the loop that follows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 and advances after each item, so list index i lands on placeholder i +
    // 1. A null element binds NULL, which IN never matches.
    for (String _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // IN is a membership test, so an id listed twice still returns its row once. The result can
    // therefore be shorter than the input, and its order does not follow the input list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("masterId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("founderId");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfLFace = _cursor.getColumnIndexOrThrow("lFace");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("face");
      final int _cursorIndexOfQrUrl = _cursor.getColumnIndexOrThrow("qrUrl");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("introduce");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfGroupNum = _cursor.getColumnIndexOrThrow("groupNum");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("isDisabled");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("updateFaceState");
      final int _cursorIndexOfInvitation = _cursor.getColumnIndexOrThrow("invitation");
      final int _cursorIndexOfNoticeupdateUserId = _cursor.getColumnIndexOrThrow("noticeupdateUserId");
      final int _cursorIndexOfNoticecreateTime = _cursor.getColumnIndexOrThrow("noticecreateTime");
      final int _cursorIndexOfNoticeupdateTime = _cursor.getColumnIndexOrThrow("noticeupdateTime");
      final int _cursorIndexOfNoticecontent = _cursor.getColumnIndexOrThrow("noticecontent");
      final int _cursorIndexOfSettingconfigId = _cursor.getColumnIndexOrThrow("settingconfigId");
      final int _cursorIndexOfSettinggroupId = _cursor.getColumnIndexOrThrow("settinggroupId");
      final int _cursorIndexOfSettinguid = _cursor.getColumnIndexOrThrow("settinguid");
      final int _cursorIndexOfSettingisDel = _cursor.getColumnIndexOrThrow("settingisDel");
      final int _cursorIndexOfSettingmuteNotifications = _cursor.getColumnIndexOrThrow("settingmuteNotifications");
      final int _cursorIndexOfSettingupdateTime = _cursor.getColumnIndexOrThrow("settingupdateTime");
      // The list is pre-sized to the cursor's row count, so adding rows does not trigger resizing.
      final List<CubeGroup> _result = new ArrayList<CubeGroup>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops when it returns false. An empty result yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final CubeGroup _item_1;
        final CubeGroup.GroupNotice _tmpNotice;
        // Applies the same all-NULL test per row, so within one result some groups can carry a
        // notice while others carry null.
        if (! (_cursor.isNull(_cursorIndexOfNoticeupdateUserId) && _cursor.isNull(_cursorIndexOfNoticecreateTime) && _cursor.isNull(_cursorIndexOfNoticeupdateTime) && _cursor.isNull(_cursorIndexOfNoticecontent))) {
          _tmpNotice = new CubeGroup.GroupNotice();
          _tmpNotice.updateUserId = _cursor.getLong(_cursorIndexOfNoticeupdateUserId);
          _tmpNotice.createTime = _cursor.getLong(_cursorIndexOfNoticecreateTime);
          _tmpNotice.updateTime = _cursor.getLong(_cursorIndexOfNoticeupdateTime);
          _tmpNotice.content = _cursor.getString(_cursorIndexOfNoticecontent);
        }  else  {
          _tmpNotice = null;
        }
        final GroupSetting _tmpSetting;
        if (! (_cursor.isNull(_cursorIndexOfSettingconfigId) && _cursor.isNull(_cursorIndexOfSettinggroupId) && _cursor.isNull(_cursorIndexOfSettinguid) && _cursor.isNull(_cursorIndexOfSettingisDel) && _cursor.isNull(_cursorIndexOfSettingmuteNotifications) && _cursor.isNull(_cursorIndexOfSettingupdateTime))) {
          _tmpSetting = new GroupSetting();
          _tmpSetting.configId = _cursor.getString(_cursorIndexOfSettingconfigId);
          _tmpSetting.groupId = _cursor.getString(_cursorIndexOfSettinggroupId);
          _tmpSetting.uid = _cursor.getLong(_cursorIndexOfSettinguid);
          _tmpSetting.isDel = _cursor.getInt(_cursorIndexOfSettingisDel);
          _tmpSetting.muteNotifications = _cursor.getInt(_cursorIndexOfSettingmuteNotifications);
          _tmpSetting.updateTime = _cursor.getLong(_cursorIndexOfSettingupdateTime);
        }  else  {
          _tmpSetting = null;
        }
        _item_1 = new CubeGroup();
        _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item_1.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _item_1.masterId = _cursor.getString(_cursorIndexOfMasterId);
        _item_1.founderId = _cursor.getString(_cursorIndexOfFounderId);
        _item_1.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item_1.lFace = _cursor.getString(_cursorIndexOfLFace);
        _item_1.face = _cursor.getString(_cursorIndexOfFace);
        _item_1.qrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        _item_1.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.groupNum = _cursor.getLong(_cursorIndexOfGroupNum);
        _item_1.total = _cursor.getInt(_cursorIndexOfTotal);
        _item_1.confirm = _cursor.getInt(_cursorIndexOfConfirm);
        _item_1.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item_1.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _item_1.role = _cursor.getInt(_cursorIndexOfRole);
        _item_1.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
        _item_1.updateFaceState = _tmp != 0;
        _item_1.invitation = _cursor.getInt(_cursorIndexOfInvitation);
        _item_1.notice = _tmpNotice;
        _item_1.setting = _tmpSetting;
        // Each row becomes its own CubeGroup, notice and setting; no objects are shared between
        // list entries.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CubeGroup> queryByKey(String key) {
    // The key is concatenated into the pattern, not escaped, so a % or _ inside it acts as a LIKE
    // wildcard. SQLite's LIKE ignores case for ASCII letters by default, so "DEV" also matches
    // "dev".
    final String _sql = "SELECT * FROM CubeGroup where groupName like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key makes the concatenated pattern NULL, and LIKE NULL matches no row, so the result
    // is an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("masterId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("founderId");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfLFace = _cursor.getColumnIndexOrThrow("lFace");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("face");
      final int _cursorIndexOfQrUrl = _cursor.getColumnIndexOrThrow("qrUrl");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("introduce");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfGroupNum = _cursor.getColumnIndexOrThrow("groupNum");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("isDisabled");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("updateFaceState");
      final int _cursorIndexOfInvitation = _cursor.getColumnIndexOrThrow("invitation");
      final int _cursorIndexOfNoticeupdateUserId = _cursor.getColumnIndexOrThrow("noticeupdateUserId");
      final int _cursorIndexOfNoticecreateTime = _cursor.getColumnIndexOrThrow("noticecreateTime");
      final int _cursorIndexOfNoticeupdateTime = _cursor.getColumnIndexOrThrow("noticeupdateTime");
      final int _cursorIndexOfNoticecontent = _cursor.getColumnIndexOrThrow("noticecontent");
      final int _cursorIndexOfSettingconfigId = _cursor.getColumnIndexOrThrow("settingconfigId");
      final int _cursorIndexOfSettinggroupId = _cursor.getColumnIndexOrThrow("settinggroupId");
      final int _cursorIndexOfSettinguid = _cursor.getColumnIndexOrThrow("settinguid");
      final int _cursorIndexOfSettingisDel = _cursor.getColumnIndexOrThrow("settingisDel");
      final int _cursorIndexOfSettingmuteNotifications = _cursor.getColumnIndexOrThrow("settingmuteNotifications");
      final int _cursorIndexOfSettingupdateTime = _cursor.getColumnIndexOrThrow("settingupdateTime");
      final List<CubeGroup> _result = new ArrayList<CubeGroup>(_cursor.getCount());
      // Rows arrive in whatever order SQLite returns them, because the query has no ORDER BY.
      // Callers that need a sorted list must sort it themselves.
      while(_cursor.moveToNext()) {
        final CubeGroup _item;
        final CubeGroup.GroupNotice _tmpNotice;
        if (! (_cursor.isNull(_cursorIndexOfNoticeupdateUserId) && _cursor.isNull(_cursorIndexOfNoticecreateTime) && _cursor.isNull(_cursorIndexOfNoticeupdateTime) && _cursor.isNull(_cursorIndexOfNoticecontent))) {
          _tmpNotice = new CubeGroup.GroupNotice();
          _tmpNotice.updateUserId = _cursor.getLong(_cursorIndexOfNoticeupdateUserId);
          _tmpNotice.createTime = _cursor.getLong(_cursorIndexOfNoticecreateTime);
          _tmpNotice.updateTime = _cursor.getLong(_cursorIndexOfNoticeupdateTime);
          _tmpNotice.content = _cursor.getString(_cursorIndexOfNoticecontent);
        }  else  {
          _tmpNotice = null;
        }
        final GroupSetting _tmpSetting;
        if (! (_cursor.isNull(_cursorIndexOfSettingconfigId) && _cursor.isNull(_cursorIndexOfSettinggroupId) && _cursor.isNull(_cursorIndexOfSettinguid) && _cursor.isNull(_cursorIndexOfSettingisDel) && _cursor.isNull(_cursorIndexOfSettingmuteNotifications) && _cursor.isNull(_cursorIndexOfSettingupdateTime))) {
          _tmpSetting = new GroupSetting();
          _tmpSetting.configId = _cursor.getString(_cursorIndexOfSettingconfigId);
          _tmpSetting.groupId = _cursor.getString(_cursorIndexOfSettinggroupId);
          _tmpSetting.uid = _cursor.getLong(_cursorIndexOfSettinguid);
          _tmpSetting.isDel = _cursor.getInt(_cursorIndexOfSettingisDel);
          _tmpSetting.muteNotifications = _cursor.getInt(_cursorIndexOfSettingmuteNotifications);
          _tmpSetting.updateTime = _cursor.getLong(_cursorIndexOfSettingupdateTime);
        }  else  {
          _tmpSetting = null;
        }
        _item = new CubeGroup();
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.masterId = _cursor.getString(_cursorIndexOfMasterId);
        _item.founderId = _cursor.getString(_cursorIndexOfFounderId);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.lFace = _cursor.getString(_cursorIndexOfLFace);
        _item.face = _cursor.getString(_cursorIndexOfFace);
        _item.qrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        _item.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.groupNum = _cursor.getLong(_cursorIndexOfGroupNum);
        _item.total = _cursor.getInt(_cursorIndexOfTotal);
        _item.confirm = _cursor.getInt(_cursorIndexOfConfirm);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
        _item.updateFaceState = _tmp != 0;
        _item.invitation = _cursor.getInt(_cursorIndexOfInvitation);
        _item.notice = _tmpNotice;
        _item.setting = _tmpSetting;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CubeGroup> queryAll() {
    final String _sql = "SELECT * FROM CubeGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfCubeId = _cursor.getColumnIndexOrThrow("cubeId");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMasterId = _cursor.getColumnIndexOrThrow("masterId");
      final int _cursorIndexOfFounderId = _cursor.getColumnIndexOrThrow("founderId");
      final int _cursorIndexOfSFace = _cursor.getColumnIndexOrThrow("sFace");
      final int _cursorIndexOfLFace = _cursor.getColumnIndexOrThrow("lFace");
      final int _cursorIndexOfFace = _cursor.getColumnIndexOrThrow("face");
      final int _cursorIndexOfQrUrl = _cursor.getColumnIndexOrThrow("qrUrl");
      final int _cursorIndexOfIntroduce = _cursor.getColumnIndexOrThrow("introduce");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfGroupNum = _cursor.getColumnIndexOrThrow("groupNum");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
      final int _cursorIndexOfFaceId = _cursor.getColumnIndexOrThrow("faceId");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsDisabled = _cursor.getColumnIndexOrThrow("isDisabled");
      final int _cursorIndexOfUpdateFaceState = _cursor.getColumnIndexOrThrow("updateFaceState");
      final int _cursorIndexOfInvitation = _cursor.getColumnIndexOrThrow("invitation");
      final int _cursorIndexOfNoticeupdateUserId = _cursor.getColumnIndexOrThrow("noticeupdateUserId");
      final int _cursorIndexOfNoticecreateTime = _cursor.getColumnIndexOrThrow("noticecreateTime");
      final int _cursorIndexOfNoticeupdateTime = _cursor.getColumnIndexOrThrow("noticeupdateTime");
      final int _cursorIndexOfNoticecontent = _cursor.getColumnIndexOrThrow("noticecontent");
      final int _cursorIndexOfSettingconfigId = _cursor.getColumnIndexOrThrow("settingconfigId");
      final int _cursorIndexOfSettinggroupId = _cursor.getColumnIndexOrThrow("settinggroupId");
      final int _cursorIndexOfSettinguid = _cursor.getColumnIndexOrThrow("settinguid");
      final int _cursorIndexOfSettingisDel = _cursor.getColumnIndexOrThrow("settingisDel");
      final int _cursorIndexOfSettingmuteNotifications = _cursor.getColumnIndexOrThrow("settingmuteNotifications");
      final int _cursorIndexOfSettingupdateTime = _cursor.getColumnIndexOrThrow("settingupdateTime");
      // Sized from getCount, so the list is allocated once for the whole table.
      final List<CubeGroup> _result = new ArrayList<CubeGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CubeGroup _item;
        final CubeGroup.GroupNotice _tmpNotice;
        if (! (_cursor.isNull(_cursorIndexOfNoticeupdateUserId) && _cursor.isNull(_cursorIndexOfNoticecreateTime) && _cursor.isNull(_cursorIndexOfNoticeupdateTime) && _cursor.isNull(_cursorIndexOfNoticecontent))) {
          _tmpNotice = new CubeGroup.GroupNotice();
          _tmpNotice.updateUserId = _cursor.getLong(_cursorIndexOfNoticeupdateUserId);
          _tmpNotice.createTime = _cursor.getLong(_cursorIndexOfNoticecreateTime);
          _tmpNotice.updateTime = _cursor.getLong(_cursorIndexOfNoticeupdateTime);
          _tmpNotice.content = _cursor.getString(_cursorIndexOfNoticecontent);
        }  else  {
          _tmpNotice = null;
        }
        final GroupSetting _tmpSetting;
        // The same notice and setting reconstruction as the other reads, so a group stored through
        // any write adapter comes back with the same null or non-null shape.
        if (! (_cursor.isNull(_cursorIndexOfSettingconfigId) && _cursor.isNull(_cursorIndexOfSettinggroupId) && _cursor.isNull(_cursorIndexOfSettinguid) && _cursor.isNull(_cursorIndexOfSettingisDel) && _cursor.isNull(_cursorIndexOfSettingmuteNotifications) && _cursor.isNull(_cursorIndexOfSettingupdateTime))) {
          _tmpSetting = new GroupSetting();
          _tmpSetting.configId = _cursor.getString(_cursorIndexOfSettingconfigId);
          _tmpSetting.groupId = _cursor.getString(_cursorIndexOfSettinggroupId);
          _tmpSetting.uid = _cursor.getLong(_cursorIndexOfSettinguid);
          _tmpSetting.isDel = _cursor.getInt(_cursorIndexOfSettingisDel);
          _tmpSetting.muteNotifications = _cursor.getInt(_cursorIndexOfSettingmuteNotifications);
          _tmpSetting.updateTime = _cursor.getLong(_cursorIndexOfSettingupdateTime);
        }  else  {
          _tmpSetting = null;
        }
        _item = new CubeGroup();
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.cubeId = _cursor.getString(_cursorIndexOfCubeId);
        _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.masterId = _cursor.getString(_cursorIndexOfMasterId);
        _item.founderId = _cursor.getString(_cursorIndexOfFounderId);
        _item.sFace = _cursor.getString(_cursorIndexOfSFace);
        _item.lFace = _cursor.getString(_cursorIndexOfLFace);
        _item.face = _cursor.getString(_cursorIndexOfFace);
        _item.qrUrl = _cursor.getString(_cursorIndexOfQrUrl);
        _item.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.groupNum = _cursor.getLong(_cursorIndexOfGroupNum);
        _item.total = _cursor.getInt(_cursorIndexOfTotal);
        _item.confirm = _cursor.getInt(_cursorIndexOfConfirm);
        _item.isDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.faceId = _cursor.getInt(_cursorIndexOfFaceId);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdateFaceState);
        _item.updateFaceState = _tmp != 0;
        _item.invitation = _cursor.getInt(_cursorIndexOfInvitation);
        _item.notice = _tmpNotice;
        _item.setting = _tmpSetting;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByGroupId(List<String> groupIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CubeGroup WHERE groupId in (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than taken from a pool, so this method owns the
    // statement and must close it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids are bound to positions 1 to n in list order before the transaction starts. A null
    // element binds NULL and removes nothing.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // One executeUpdateDelete removes every matching row in a single statement, committed only
      // after setTransactionSuccessful.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is closed after endTransaction on every path. Close declares IOException,
      // which is caught and dropped so that it cannot mask an exception already propagating from
      // the delete.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
