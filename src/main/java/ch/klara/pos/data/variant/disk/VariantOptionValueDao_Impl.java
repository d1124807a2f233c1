/*
 * Stores and reads option values on Room in the OPTION_VALUE table. save upserts the whole set in
 * a single transaction, and getAll returns a Maybe whose query runs on subscription and turns each
 * row into an OptionValueEntity. Create and update dates travel as Long timestamps through
 * DateConverter, with NULL kept as null.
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
import ch.klara.pos.data.variant.entity.OptionValueEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class VariantOptionValueDao_Impl implements VariantOptionValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionValueEntity> __insertionAdapterOfOptionValueEntity;

  public VariantOptionValueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionValueEntity = new EntityInsertionAdapter<OptionValueEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key is removed before the
        // insert, so resaving a stored value overwrites it.
        return "INSERT OR REPLACE INTO `OPTION_VALUE` (`ID`,`value`,`optionId`,`createDate`,`updateDate`) VALUES (?,?,?,?,?)";
      }

      // Binds in query order, with 1-based positions: ID, value, optionId, createDate, updateDate.
      @Override
      public void bind(SupportSQLiteStatement stmt, OptionValueEntity value) {
        stmt.bindLong(1, value.getId());
        // A null value text is stored as NULL.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getOptionId());
        final Long _tmp;
        // A null timestamp from the converter leaves the column NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
  }

  @Override
  public void save(final Set<OptionValueEntity> variants) {
    // Every insert of the set runs in one transaction after Room's suspending-transaction check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionValueEntity.insert(variants);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed insert
      // keeps none of the set.
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<OptionValueEntity>> getAll() {
    final String _sql = "SELECT * FROM OPTION_VALUE ";
    // There are no bind arguments; the statement returns to Room's pool only when the callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on each subscription; with no rows it emits an empty list as success, never an empty
    // completion.
    return Maybe.fromCallable(new Callable<List<OptionValueEntity>>() {
      @Override
      public List<OptionValueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving indices by name up front makes a renamed or missing column fail before any
          // row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<OptionValueEntity> _result = new ArrayList<OptionValueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionValueEntity _item;
            _item = new OptionValueEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final long _tmpOptionId;
            _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
            _item.setOptionId(_tmpOptionId);
            final Date _tmpCreateDate;
            final Long _tmp;
            // Checking isNull first keeps a NULL createDate as null, where getLong alone would
            // return 0.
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
          // Closed in finally so that a mapping error still frees the cursor.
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
