/*
 * Runs the queries declared in ArticleConfigurationDao against a RoomDatabase. The constructor
 * prepares an insert adapter and a shared delete statement once. Save and delete each run inside
 * their own transaction and must not be called from a suspending transaction. findAll defers its
 * query until the returned Maybe is subscribed, then reads every CONFIGURATION row into a
 * ConfigurationEntity.
 */
package ch.klara.pos.data.article.configuration;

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
import ch.klara.pos.data.configuration.ConfigurationEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleConfigurationDao_Impl implements ArticleConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleConfigurationEntity> __insertionAdapterOfArticleConfigurationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ArticleConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding order must match the column list: index 1 is CONFIGURATION_ID and index 2 is
    // ARTICLE_ID. Because of INSERT OR REPLACE, saving a row whose CONFIGURATION_ID already exists
    // replaces the old row.
    this.__insertionAdapterOfArticleConfigurationEntity = new EntityInsertionAdapter<ArticleConfigurationEntity>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ARTICLE_CONFIGURATION` (`CONFIGURATION_ID`,`ARTICLE_ID`) VALUES (?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ArticleConfigurationEntity value) {
        stmt.bindLong(1, value.getConfigurationId());
        stmt.bindLong(2, value.getArticleId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM ARTICLE_CONFIGURATION";
        return _query;
      }
    };
  }

  @Override
  public void save(ArticleConfigurationEntity articleConfigurationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleConfigurationEntity.insert(articleConfigurationEntity);
      // Marking success before endTransaction is what commits the insert. If insert throws,
      // endTransaction runs without that mark and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder and handed back in finally, after the
    // transaction ends. This lets later delete calls reuse it even when a delete throws.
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
    final String _sql = "SELECT * FROM CONFIGURATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until subscription. An empty table yields a success with an empty list
    // rather than an empty Maybe, since the callable never returns null.
    return Maybe.fromCallable(new Callable<List<ConfigurationEntity>>() {
      @Override
      public List<ConfigurationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the loop. A missing column
          // throws instead of reading the wrong data.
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
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(StatusConverter.fromStatusEnum(_tmpStatus));
            final Long _tmpLastUpdatedDate;
            // A NULL date is kept as a null Long before conversion instead of being read through
            // getLong.
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getLong(_cursorIndexOfLastUpdatedDate);
            }
            _item.setLastUpdatedDate(DateConverter.fromTimestamp(_tmpLastUpdatedDate));
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateConverter.fromTimestamp(_tmpCreatedDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column read or a converter throws.
          _cursor.close();
        }
      }

      // The query object is released only when the callable is garbage-collected, so one statement
      // serves every subscription to this Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
