/*
 * Implements FilterDao on a RoomDatabase by binding FilterEntity fields to SQL and reading cursors
 * back into entities. The constructor builds one insertion adapter and one shared DELETE statement
 * for the same database. Writes run synchronously inside a transaction. The two reads are wrapped
 * in Maybe and touch the database only when subscribed. Booleans are stored as 0 or 1 and
 * converted back on read.
 */
package ch.klara.pos.data.filter;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterEntity = new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind below, so a column change must
        // update both together.
        return "INSERT OR REPLACE INTO `FILTER` (`id`,`nameEn`,`nameDe`,`nameIt`,`nameFr`,`nameDefault`,`iconUri`,`order`,`deleted`,`active`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        // Each nullable value is checked first because bindString and bindLong cannot take null;
        // null is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameEn());
        }
        if (value.getNameDe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameDe());
        }
        if (value.getNameIt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameIt());
        }
        if (value.getNameFr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameFr());
        }
        if (value.getNameDefault() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameDefault());
        }
        if (value.getIconUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconUri());
        }
        // order and updateTime are bound without a null check.
        stmt.bindLong(8, value.getOrder());
        // Booleans become 1 or 0, which the deleted = 0 and active = 1 conditions in the queries
        // rely on.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getUpdateTime());
      }
    };
    // Reusable DELETE statement; delete acquires it for each call and releases it afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FILTER";
        return _query;
      }
    };
  }

  @Override
  public void saveFilters(final List<FilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted with the same compiled statement. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so all
      // or none are saved.
      __insertionAdapterOfFilterEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally even when the
    // delete fails, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its deleted or active flags.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<FilterEntity>> findAllFilters() {
    final String _sql = "SELECT * FROM FILTER WHERE deleted = 0 AND active = 1 ORDER BY `order` ASC ";
    // The query takes no arguments and is acquired once, when the Maybe is built, not on each
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cursor work runs only on subscribe, on the caller's scheduler. An empty result is still a
    // non-null list, so the Maybe emits success with an empty list rather than completing empty.
    return Maybe.fromCallable(new Callable<List<FilterEntity>>() {
      @Override
      public List<FilterEntity> call() throws Exception {
        // Runs the query without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
          final int _cursorIndexOfIconUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUri");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Sized from the row count so adding never grows the backing array.
          final List<FilterEntity> _result = new ArrayList<FilterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterEntity _item;
            _item = new FilterEntity();
            final Long _tmpId;
            // id is checked with isNull so that a NULL column becomes a null Long rather than a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmpIconUri;
            _tmpIconUri = _cursor.getString(_cursorIndexOfIconUri);
            _item.setIconUri(_tmpIconUri);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero integer reads as true.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, not after each run, so
      // repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getFilterIconUris() {
    // Same deleted and active condition as findAllFilters but with no ORDER BY, so the order of
    // the URIs is not fixed.
    final String _sql = "SELECT FILTER.iconUri FROM FILTER WHERE deleted = 0 AND active = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, iconUri.
            _item = _cursor.getString(0);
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
