/*
 * Reads and writes rows of the ARTICLE_SET_TAG table, each holding an ID, an ITEM_ID and a NAME,
 * and maps them to and from ArticleSetTagEntity. The constructor builds one insert adapter and two
 * delete statements, and every later call reuses them. Each write runs synchronously on the
 * calling thread inside its own database transaction, so an exception rolls that whole call back.
 * Reads are wrapped in a Maybe that runs the query only when subscribed and emits the mapped list,
 * which is empty if no row matches.
 */
package ch.klara.pos.data.articlesettag.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ArticleSetTagDao_Impl implements ArticleSetTagDao {
  private final RoomDatabase __db;

  /**
   * Inserts whole lists, turning each entity into parameters through bind below.
   */
  private final EntityInsertionAdapter<ArticleSetTagEntity> __insertionAdapterOfArticleSetTagEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByTag;

  public ArticleSetTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleSetTagEntity = new EntityInsertionAdapter<ArticleSetTagEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes through nullif and is stored as NULL instead of 0; OR REPLACE makes a
        // row that clashes on a key or unique column overwrite the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ARTICLE_SET_TAG` (`ID`,`ITEM_ID`,`NAME`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleSetTagEntity value) {
        // Indexes 1 to 3 follow the column order of the INSERT above; a null name has to be bound
        // explicitly as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ARTICLE_SET_TAG";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here never satisfies NAME = ?, so deleting by a null name removes no rows.
        final String _query = "DELETE FROM ARTICLE_SET_TAG WHERE NAME = ?;";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<ArticleSetTagEntity> articleSetTagEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in within one transaction, so either every row is written or, on an
      // exception, none is; an empty list inserts nothing.
      __insertionAdapterOfArticleSetTagEntity.insert(articleSetTagEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally block
    // after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllByTag(final String articleSetTagName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByTag.acquire();
    int _argIndex = 1;
    if (articleSetTagName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, articleSetTagName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByTag.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ArticleSetTagEntity>> getAll() {
    // Rows come sorted by NAME; the by-name variant below applies no ORDER BY.
    final String _sql = "SELECT * FROM ARTICLE_SET_TAG ORDER BY NAME";
    // The query object is acquired when getAll is called, not on subscription, and is released
    // only from finalize, so each subscription reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ArticleSetTagEntity>>() {
      @Override
      public List<ArticleSetTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          // Sized from the row count so the list does not have to grow while it is filled.
          final List<ArticleSetTagEntity> _result = new ArrayList<ArticleSetTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSetTagEntity _item;
            _item = new ArticleSetTagEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpName;
            // getString yields null for a NULL NAME, so entities can carry a null name.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          // A non-null list is always returned, so the Maybe signals success with an empty list
          // for an empty table instead of completing empty.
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

  @Override
  public Maybe<List<ArticleSetTagEntity>> getAll(final String articleSetTagName) {
    final String _sql = "SELECT * FROM ARTICLE_SET_TAG WHERE NAME = ?;";
    // The name is bound right away and stays fixed for every subscription; a null name matches no
    // row and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleSetTagName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleSetTagName);
    }
    return Maybe.fromCallable(new Callable<List<ArticleSetTagEntity>>() {
      @Override
      public List<ArticleSetTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final List<ArticleSetTagEntity> _result = new ArrayList<ArticleSetTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSetTagEntity _item;
            _item = new ArticleSetTagEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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

  @Override
  public void deleteAllByIds(final List<Long> itemIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so this statement is built and compiled anew on
    // each call instead of being shared; for ids [5, 7, 9] the SQL becomes DELETE ... WHERE
    // ITEM_ID in (?,?,?);
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ARTICLE_SET_TAG WHERE ITEM_ID in (");
    final int _inputSize = itemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based and filled in list order; a null id is bound as NULL, which the IN
    // test never matches, and duplicate ids only repeat a value.
    for (Long _item : itemIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
