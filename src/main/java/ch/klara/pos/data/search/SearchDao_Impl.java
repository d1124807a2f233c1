/*
 * Stores, flags and reads rows of the ARTICLE_SEARCH table on a RoomDatabase for SearchDao. Each
 * write method runs as its own transaction on the shared database, so a failure rolls back only
 * that call's changes, while getAll defers its query into a Maybe that runs when subscribed. Rows
 * go in through one insertion adapter that binds entity fields by position and come back through a
 * cursor read by column name, so both sides must cover the same nine columns. Soft deletion only
 * sets a flag and leaves rows readable; hard deletion removes them.
 */
package ch.klara.pos.data.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchDao_Impl implements SearchDao {
  /**
   * Shared by all methods; every statement and transaction here goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter<SearchEntity> __insertionAdapterOfSearchEntity;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id to an unsaved
        // entity, while any other id replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `ARTICLE_SEARCH` (`id`,`contentGeneral`,`contentEn`,`contentDe`,`contentIt`,`contentFr`,`deleted`,`articleId`,`variantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntity value) {
        // Parameter positions 1 to 9 follow the column list in createQuery; changing the order on
        // one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getContentGeneral() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentGeneral());
        }
        if (value.getContentEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentEn());
        }
        if (value.getContentDe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentDe());
        }
        if (value.getContentIt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentIt());
        }
        if (value.getContentFr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentFr());
        }
        final int _tmp;
        // Stored as 1 or 0; getAll reads any nonzero value back as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getArticleId());
        // A row saved with a null variant id holds NULL, which the IN lookups of both delete
        // methods never match.
        if (value.getVariantId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVariantId());
        }
      }
    };
  }

  @Override
  public void save(List<SearchEntity> searchEntity) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchEntity.insert(searchEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDeleteByVariantIds(List<Long> variantIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call with one placeholder per id, e.g. two ids give "in (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ARTICLE_SEARCH SET deleted = 1 WHERE variantId in (");
    final int _inputSize = variantIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : variantIds) {
      // A null id binds NULL, and IN never matches NULL, so that entry updates nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Only sets the flag; the rows stay in the table and getAll still returns them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVariantIds(List<Long> variantIds) {
    __db.assertNotSuspendingTransaction();
    // As with the soft delete, one placeholder per id; an empty list deletes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ARTICLE_SEARCH WHERE variantId in (");
    final int _inputSize = variantIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : variantIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Removes matching rows for good, unlike softDeleteByVariantIds, which keeps them with the
      // flag set.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SearchEntity>> getAll() {
    final String _sql = "SELECT * FROM ARTICLE_SEARCH";
    // Acquired once per getAll call and shared by every subscription of the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SearchEntity>>() {
      @Override
      public List<SearchEntity> call() throws Exception {
        // Runs on each subscription, on the thread that subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGeneral");
          final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEn");
          final int _cursorIndexOfContentDe = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDe");
          final int _cursorIndexOfContentIt = CursorUtil.getColumnIndexOrThrow(_cursor, "contentIt");
          final int _cursorIndexOfContentFr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFr");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          // An empty table yields an empty list, which the Maybe still emits as a value rather
          // than completing empty.
          final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchEntity _item;
            _item = new SearchEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContentGeneral;
            _tmpContentGeneral = _cursor.getString(_cursorIndexOfContentGeneral);
            _item.setContentGeneral(_tmpContentGeneral);
            final String _tmpContentEn;
            _tmpContentEn = _cursor.getString(_cursorIndexOfContentEn);
            _item.setContentEn(_tmpContentEn);
            final String _tmpContentDe;
            _tmpContentDe = _cursor.getString(_cursorIndexOfContentDe);
            _item.setContentDe(_tmpContentDe);
            final String _tmpContentIt;
            _tmpContentIt = _cursor.getString(_cursorIndexOfContentIt);
            _item.setContentIt(_tmpContentIt);
            final String _tmpContentFr;
            _tmpContentFr = _cursor.getString(_cursorIndexOfContentFr);
            _item.setContentFr(_tmpContentFr);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero value counts as deleted, matching the 1 written by bind and by the soft
            // delete.
            _tmpDeleted = _tmp != 0;
            _item.setDeleted(_tmpDeleted);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final Long _tmpVariantId;
            // Checked first so a NULL column stays null instead of depending on what getLong
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
            }
            _item.setVariantId(_tmpVariantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed row read still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when the callable is garbage collected, not after each run,
        // so repeated subscriptions can reuse it.
        _statement.release();
      }
    });
  }
}
