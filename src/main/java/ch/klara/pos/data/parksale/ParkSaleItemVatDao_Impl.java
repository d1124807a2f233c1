/*
 * Stores, reads and deletes the VAT rows of parked sale items in the PARK_SALE_ITEM_VAT table
 * through Room. The constructor builds one insert adapter and two reusable delete statements, all
 * bound to the given database. Each write method runs in its own transaction, and the read method
 * returns a Maybe that runs its query only when subscribed. Entity fields pass through converters
 * in both directions: the VAT type becomes an integer, the VAT rate a string, dates Long values
 * and booleans 1 or 0, so writes and reads must keep using the same converters.
 */
package ch.klara.pos.data.parksale;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.ArticleVatTypeConverter;
import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParkSaleItemVatDao_Impl implements ParkSaleItemVatDao {
  /**
   * Database that every statement and transaction of this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row whose key already exists is replaced
   * rather than rejected.
   */
  private final EntityInsertionAdapter<ParkSaleItemVatEntity> __insertionAdapterOfParkSaleItemVatEntity;

  /**
   * Reusable delete keyed by a cart id; acquired and released around each call so one compiled
   * statement serves every caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteParkSaleItemVats;

  /**
   * Reusable statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ParkSaleItemVatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkSaleItemVatEntity = new EntityInsertionAdapter<ParkSaleItemVatEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow this column order, and bind() must fill indexes 1 to 12
        // in that same order.
        return "INSERT OR REPLACE INTO `PARK_SALE_ITEM_VAT` (`ID`,`TRANSACTION_ITEM_ID`,`ARTICLE_VAT_TYPE`,`vatRate`,`VAT_CODE`,`vatCase`,`isExcludeVat`,`reportingNetTaxRate`,`sss1`,`sss2`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParkSaleItemVatEntity value) {
        // Nullable Long fields bind NULL explicitly, because unboxing a null into bindLong would
        // throw a NullPointerException.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getTransactionItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTransactionItemId());
        }
        // The VAT type is bound as the integer code from its converter, with no null branch;
        // fromStatusEnum turns that code back into the type on read.
        stmt.bindLong(3, ArticleVatTypeConverter.statusToString(value.getType()));
        // The VAT rate is stored as the string its converter returns, and a null string becomes
        // NULL in column 4.
        final String _tmp = BigDecimalConverter.dateToTimestamp(value.getVatRate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getVatCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVatCode());
        }
        if (value.getVatCase() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVatCase());
        }
        // Booleans are stored as 1 or 0; the read path treats any non-zero value as true.
        final int _tmp_1 = value.isExcludeVat() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isReportingNetTaxRate() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isSss1() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isSss2() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // Dates are stored as the Long from DateConverter; a null date stays NULL, here in column
        // 11 and below in column 12.
        final Long _tmp_5 = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Long _tmp_6 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
      }
    };
    // The single parameter is compared with TRANSACTION_ITEM.CART_ID, so callers pass the cart's
    // transaction id, not an item id.
    this.__preparedStmtOfDeleteParkSaleItemVats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every VAT row of the items of one transaction; a null id binds NULL, and
        // "= NULL" matches no row.
        final String _query = "DELETE FROM PARK_SALE_ITEM_VAT WHERE PARK_SALE_ITEM_VAT.TRANSACTION_ITEM_ID IN (SELECT ID FROM TRANSACTION_ITEM WHERE CART_ID = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PARK_SALE_ITEM_VAT";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if any insert throws, none of the rows are kept;
   * an empty list commits an empty transaction.
   */
  @Override
  public void saveParkSaleItemVats(final List<ParkSaleItemVatEntity> parkSaleItemVatEntities) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkSaleItemVatEntity.insert(parkSaleItemVatEntities);
      // Marks the transaction for commit; without this, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParkSaleItemVats(final Long transactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParkSaleItemVats.acquire();
    if (transactionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, transactionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its SharedSQLiteStatement so the next call can reuse it.
      __preparedStmtOfDeleteParkSaleItemVats.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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
  public Maybe<List<ParkSaleItemVatEntity>> getAllParkSaleVats() {
    final String _sql = "SELECT * FROM PARK_SALE_ITEM_VAT";
    // No bind arguments. The pooled query is released only in finalize below, so it stays held for
    // as long as the callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ParkSaleItemVatEntity>>() {
      @Override
      public List<ParkSaleItemVatEntity> call() throws Exception {
        // false means the cursor is not copied first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTransactionItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_ITEM_ID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VAT_TYPE");
          final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "vatRate");
          final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_CODE");
          final int _cursorIndexOfVatCase = CursorUtil.getColumnIndexOrThrow(_cursor, "vatCase");
          final int _cursorIndexOfExcludeVat = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcludeVat");
          final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingNetTaxRate");
          final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss1");
          final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss2");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Presized to the row count so the list never has to grow.
          final List<ParkSaleItemVatEntity> _result = new ArrayList<ParkSaleItemVatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ParkSaleItemVatEntity _item;
            _item = new ParkSaleItemVatEntity();
            final Long _tmpLocal_id;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocal_id = null;
            } else {
              _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocal_id(_tmpLocal_id);
            final Long _tmpTransactionItemId;
            if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
              _tmpTransactionItemId = null;
            } else {
              _tmpTransactionItemId = _cursor.getLong(_cursorIndexOfTransactionItemId);
            }
            _item.setTransactionItemId(_tmpTransactionItemId);
            // The stored integer code is converted back into the VAT type.
            _item.setType(ArticleVatTypeConverter.fromStatusEnum(_cursor.getInt(_cursorIndexOfType)));
            final java.math.BigDecimal _tmpVatRate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVatRate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVatRate);
            }
            // The stored text goes back through BigDecimalConverter; a NULL column hands null to
            // the converter.
            _tmpVatRate = BigDecimalConverter.fromTimestamp(_tmp);
            _item.setVatRate(_tmpVatRate);
            final String _tmpVatCode;
            if (_cursor.isNull(_cursorIndexOfVatCode)) {
              _tmpVatCode = null;
            } else {
              _tmpVatCode = _cursor.getString(_cursorIndexOfVatCode);
            }
            _item.setVatCode(_tmpVatCode);
            final String _tmpVatCase;
            if (_cursor.isNull(_cursorIndexOfVatCase)) {
              _tmpVatCase = null;
            } else {
              _tmpVatCase = _cursor.getString(_cursorIndexOfVatCase);
            }
            _item.setVatCase(_tmpVatCase);
            final boolean _tmpExcludeVat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExcludeVat);
            // Any non-zero value reads as true, matching the 1 or 0 written by bind.
            _tmpExcludeVat = _tmp_1 != 0;
            _item.setExcludeVat(_tmpExcludeVat);
            final boolean _tmpReportingNetTaxRate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReportingNetTaxRate);
            _tmpReportingNetTaxRate = _tmp_2 != 0;
            _item.setReportingNetTaxRate(_tmpReportingNetTaxRate);
            final boolean _tmpSss1;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSss1);
            _tmpSss1 = _tmp_3 != 0;
            _item.setSss1(_tmpSss1);
            final boolean _tmpSss2;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSss2);
            _tmpSss2 = _tmp_4 != 0;
            _item.setSss2(_tmpSss2);
            final java.util.Date _tmpCreateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // A NULL column passes null to DateConverter.fromTimestamp.
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp_5);
            _item.setCreateDate(_tmpCreateDate);
            final java.util.Date _tmpUpdateDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_6);
            _item.setUpdateDate(_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception while mapping a row does not leak the cursor.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, so the Maybe can
      // be subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
