/*
 * Implements option storage on Room for the OPTION table. save inserts the whole set inside one
 * transaction, and getAll defers a SELECT of every row until the returned Maybe is subscribed,
 * then maps each cursor row into an OptionEntity. Dates pass through DateConverter in both
 * directions, and NULL columns stay null.
 */
package ch.klara.pos.data.variant.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.variant.entity.OptionEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class VariantOptionDao_Impl implements VariantOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionEntity> __insertionAdapterOfOptionEntity;

  public VariantOptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionEntity = new EntityInsertionAdapter<OptionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts with the new one on a unique or primary key
        // before inserting, so resaving a stored option overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `OPTION` (`ID`,`label`,`order`,`articleId`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholders are filled in the column order of the query above: ID, label, order,
      // articleId, createDate, updateDate.
      @Override
      public void bind(SupportSQLiteStatement stmt, OptionEntity value) {
        stmt.bindLong(1, value.getId());
        // A null label is written as SQL NULL rather than passed to bindString.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getOrder());
        stmt.bindLong(4, value.getArticleId());
        final Long _tmp;
        // Dates are stored as the Long that DateConverter returns; a null result writes NULL into
        // the column.
        _tmp = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
  }

  @Override
  public void save(final Set<OptionEntity> variants) {
    // Room first checks that no suspending transaction is open on this thread; all inserts of the
    // set then share one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionEntity.insert(variants);
      // Only marking success commits; if an insert throws, endTransaction in finally rolls the
      // whole set back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OptionEntity>> getAll() {
    final String _sql = "SELECT * FROM OPTION ";
    // The statement is acquired with zero bind arguments and released in finalize, not after the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription, and each subscription reruns the query. An empty table
    // yields an empty list, so the Maybe succeeds rather than completing empty.
    return Maybe.fromCallable(new Callable<List<OptionEntity>>() {
      @Override
      public List<OptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<OptionEntity> _result = new ArrayList<OptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionEntity _item;
            _item = new OptionEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final Date _tmpCreateDate;
            final Long _tmp;
            // isNull is checked first because getLong would return 0 for a NULL column, so a NULL
            // createDate stays a null Date instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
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
