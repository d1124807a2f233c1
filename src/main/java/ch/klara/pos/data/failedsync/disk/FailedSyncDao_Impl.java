/*
 * Implements FailedSyncDao on a RoomDatabase. save and delete run synchronously on the calling
 * thread, each inside its own transaction. Both reads bind their arguments at once but run the
 * query only when the returned Maybe is subscribed, mapping every row to a new FailedSyncEntity.
 * The insertion adapter is built once in the constructor and reused by every save.
 */
package ch.klara.pos.data.failedsync.disk;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;

import io.reactivex.Maybe;

import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FailedSyncDao_Impl implements FailedSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedSyncEntity> __insertionAdapterOfFailedSyncEntity;

  public FailedSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedSyncEntity = new EntityInsertionAdapter<FailedSyncEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a LOCAL_ID of 0 into NULL, so SQLite assigns a fresh rowid: an entity with
        // localId 0 becomes a new row, while one with localId 7 overwrites row 7. OR REPLACE first
        // removes any row that conflicts on a key or unique index.
        return "INSERT OR REPLACE INTO `FAILED_SYNC` (`LOCAL_ID`,`id`,`type`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailedSyncEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        // A null type or status is bound as SQL NULL rather than failing.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
      }
    };
  }

  @Override
  public void save(final List<FailedSyncEntity> failedSyncEntities) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list go in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailedSyncEntity.insert(failedSyncEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Long> ids, final String type) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the IN list needs one placeholder per id. For example, ids
    // [4, 9] give "DELETE FROM FAILED_SYNC WHERE type = ? AND id IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FAILED_SYNC WHERE type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, since the text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // The type takes index 1, so the ids start at 2: with [4, 9], 4 binds to 2 and 9 to 3.
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; ids that have no row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FailedSyncEntity>> getAll() {
    final String _sql = "SELECT * FROM FAILED_SYNC";
    // Takes a pooled query holder with no arguments; finalize below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query to subscription, on the subscriber's thread, and repeats it on
    // each subscription. It always emits a list, empty when the table is, because the callable
    // never returns null.
    return Maybe.fromCallable(new Callable<List<FailedSyncEntity>>() {
      @Override
      public List<FailedSyncEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_ID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<FailedSyncEntity> _result = new ArrayList<FailedSyncEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FailedSyncEntity _item;
            _item = new FailedSyncEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<FailedSyncEntity>> getAll(final String status) {
    final String _sql = "SELECT * FROM FAILED_SYNC WHERE status = ?";
    // The status is bound now, at call time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return Maybe.fromCallable(new Callable<List<FailedSyncEntity>>() {
      @Override
      public List<FailedSyncEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_ID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<FailedSyncEntity> _result = new ArrayList<FailedSyncEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FailedSyncEntity _item;
            _item = new FailedSyncEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
