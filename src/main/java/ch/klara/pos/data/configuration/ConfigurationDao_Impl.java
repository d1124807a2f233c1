/*
 * Implements the configuration DAO on a Room database, turning entities into bound SQL parameters
 * and cursor rows back into entities. Both inserts and the delete run inside a transaction that
 * commits only if the statement finishes without throwing, so a failing batch leaves the table
 * unchanged. The insert adapter and the delete statement are built once in the constructor and
 * reused by every call. The lookup instead builds a pooled query per call and runs it lazily when
 * its Maybe is subscribed.
 */
package ch.klara.pos.data.configuration;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.StatusConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl implements ConfigurationDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT SQL and the binding of the five entity fields, and is shared by both
   * save overloads.
   */
  private final EntityInsertionAdapter<ConfigurationEntity> __insertionAdapterOfConfigurationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound ID of 0 into NULL, so an entity whose ID was never set is inserted
        // with a NULL ID instead of 0. Any other ID is stored as given, and a clash with an
        // existing row aborts the insert.
        return "INSERT OR ABORT INTO `CONFIGURATION` (`ID`,`name`,`status`,`lastUpdatedDate`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        // Parameter indexes follow the column order in the SQL above: ID 1, name 2, status 3, last
        // update 4, creation 5.
        stmt.bindLong(1, value.getConfigurationId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        _tmp = StatusConverter.statusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getLastUpdatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONFIGURATION";
        return _query;
      }
    };
  }

  @Override
  public void save(final ConfigurationEntity config) {
    // Throws straight away if called from inside a Room suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigurationEntity.insert(config);
      // Reached only if the insert did not throw; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<ConfigurationEntity> configurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. With ABORT, if the third of five entities clashes on its
      // key, the insert throws, setTransactionSuccessful is skipped and the first two rows are
      // rolled back too.
      __insertionAdapterOfConfigurationEntity.insert(configurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ConfigurationEntity>> findAll() {
    // Matches only rows whose stored status text is exactly ACTIVE; rows holding any other status
    // text are never returned.
    final String _sql = "SELECT * FROM CONFIGURATION WHERE status='ACTIVE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until the Maybe is subscribed, and each subscription reruns the query.
    // Because the callable returns a list, an empty result gives an empty list rather than an
    // empty Maybe.
    return Maybe.fromCallable(new Callable<List<ConfigurationEntity>>() {
      @Override
      public List<ConfigurationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws before
          // any row is read.
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final List<ConfigurationEntity> _result = new ArrayList<ConfigurationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConfigurationEntity _item;
            _item = new ConfigurationEntity();
            final long _tmpConfigurationId;
            _tmpConfigurationId = _cursor.getLong(_cursorIndexOfConfigurationId);
            _item.setConfigurationId(_tmpConfigurationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Status _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = StatusConverter.fromStatusEnum(_tmp);
            _item.setStatus(_tmpStatus);
            final Date _tmpLastUpdatedDate;
            final Long _tmp_1;
            // A NULL date column becomes a null Long before conversion instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
            }
            _tmpLastUpdatedDate = DateConverter.fromTimestamp(_tmp_1);
            _item.setLastUpdatedDate(_tmpLastUpdatedDate);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateConverter.fromTimestamp(_tmp_2);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, not when the cursor
        // closes.
        _statement.release();
      }
    });
  }
}
