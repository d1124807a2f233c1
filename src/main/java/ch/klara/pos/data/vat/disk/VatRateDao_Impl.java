/*
 * Persists VAT rates and company VAT rates in two SQLite tables through Room and reads them back.
 * Each write opens its own transaction around an insertion adapter or a shared delete statement,
 * so a batch is stored or rolled back as a whole. Entities are written by binding their fields to
 * numbered placeholders in column order, with the rate passed through BigDecimalWrapperConverter
 * as a string and booleans as 1 or 0; reads map cursor columns back by name. The two list reads
 * return a Maybe whose query runs only when subscribed, while findVat queries at once on the
 * calling thread.
 */
package ch.klara.pos.data.vat.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VatRateDao_Impl implements VatRateDao {
  // Database that every adapter and statement below is bound to; all methods run their SQL through
  // it.
  private final RoomDatabase __db;

  // Builds and binds the upsert for VAT_RATE; INSERT OR REPLACE means a row that clashes on a
  // unique key replaces the old row instead of raising an error.
  private final EntityInsertionAdapter<VatRateEntity> __insertionAdapterOfVatRateEntity;

  private final EntityInsertionAdapter<CompanyVatRateEntity> __insertionAdapterOfCompanyVatRateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVatRates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyVatRates;

  public VatRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVatRateEntity = new EntityInsertionAdapter<VatRateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VAT_RATE` (`VAT_RATE_ID`,`CODE`,`RATE`,`VALID_FROM`,`VALID_TO`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VatRateEntity value) {
        // The id is a boxed Long, so a missing id is written as NULL rather than failing on
        // unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVatCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVatCode());
        }
        final String _tmp;
        // The rate is turned into a string before binding, so RATE holds text and the queries
        // below read it back with fromTimestamp.
        _tmp = BigDecimalWrapperConverter.dateToTimestamp(value.getRate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidTo());
        }
      }
    };
    this.__insertionAdapterOfCompanyVatRateEntity = new EntityInsertionAdapter<CompanyVatRateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, so getId() 0 is written as NULL while 7
        // is written as 7.
        return "INSERT OR REPLACE INTO `COMPANY_VAT_RATE` (`COMPANY_VAT_RATE_ID`,`CODE`,`RATE`,`VALID_FROM`,`VALID_TO`,`SSS1`,`SSS2`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyVatRateEntity value) {
        // The id is bound without a null check because this entity's getter feeds bindLong
        // directly; the zero case is handled in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getVatCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVatCode());
        }
        final String _tmp;
        _tmp = BigDecimalWrapperConverter.dateToTimestamp(value.getRate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidTo());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        _tmp_1 = value.isSss1() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSss2() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    // Shared statements are compiled once and reused; acquire hands the statement out and release
    // must return it.
    this.__preparedStmtOfDeleteVatRates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VAT_RATE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompanyVatRates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COMPANY_VAT_RATE";
        return _query;
      }
    };
  }

  @Override
  public void saveVatRates(List<VatRateEntity> vatRates) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVatRateEntity.insert(vatRates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCompanyVatRates(List<CompanyVatRateEntity> companyVatRates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyVatRateEntity.insert(companyVatRates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default deleteAndSaveVatRates inside one transaction, so its writes
  // commit together or not at all; transactions opened by DAO methods it calls nest inside this
  // one.
  @Override
  public void deleteAndSaveVatRates(List<VatRateEntity> vatRates) {
    __db.beginTransaction();
    try {
      VatRateDao.super.deleteAndSaveVatRates(vatRates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVatRates() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVatRates.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of VAT_RATE; the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVatRates.release(_stmt);
    }
  }

  @Override
  public void deleteCompanyVatRates() {
    // Same acquire, transact, release order as deleteVatRates, applied to COMPANY_VAT_RATE.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyVatRates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompanyVatRates.release(_stmt);
    }
  }

  @Override
  public VatRateEntity findVat(String vatCode) {
    final String _sql = "SELECT * FROM VAT_RATE WHERE CODE = ?";
    // Query with one placeholder; a null vatCode is bound as NULL, and since CODE = NULL is never
    // true in SQL it matches no row and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vatCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vatCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with an exception at once if the result lacks a column the
      // mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_RATE_ID");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "RATE");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_FROM");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_TO");
      final VatRateEntity _result;
      // Only the first matching row is mapped; further rows with the same CODE are ignored, and no
      // match yields null.
      if (_cursor.moveToFirst()) {
        _result = new VatRateEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setVatCode(_cursor.getString(_cursorIndexOfVatCode));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRate);
        _result.setRate(BigDecimalWrapperConverter.fromTimestamp(_tmp));
        _result.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
        _result.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, so an exception during mapping does not
      // leak them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<VatRateEntity>> getAllVatRates() {
    final String _sql = "SELECT * FROM VAT_RATE";
    // The statement is acquired here but the query runs in call, each time the Maybe is
    // subscribed, so every subscriber sees the table as it is at that moment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<VatRateEntity>>() {
      @Override
      public List<VatRateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_RATE_ID");
          final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "RATE");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_FROM");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_TO");
          // Sized to the row count; with no rows the list stays empty and the Maybe emits that
          // empty list rather than completing without a value.
          final List<VatRateEntity> _result = new ArrayList<VatRateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VatRateEntity _item;
            _item = new VatRateEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setVatCode(_cursor.getString(_cursorIndexOfVatCode));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRate);
            _item.setRate(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            _item.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
            _item.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, not after each
      // call, because call may run again for a later subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<CompanyVatRateEntity>> getAllCompanyVatRates() {
    final String _sql = "SELECT * FROM COMPANY_VAT_RATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CompanyVatRateEntity>>() {
      @Override
      public List<CompanyVatRateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same mapping as getAllVatRates plus the two flag columns; here the id is read with
          // getLong straight into the entity, with no null check.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_VAT_RATE_ID");
          final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "RATE");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_FROM");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_TO");
          final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SSS1");
          final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SSS2");
          final List<CompanyVatRateEntity> _result = new ArrayList<CompanyVatRateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyVatRateEntity _item;
            _item = new CompanyVatRateEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setVatCode(_cursor.getString(_cursorIndexOfVatCode));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRate);
            _item.setRate(BigDecimalWrapperConverter.fromTimestamp(_tmp));
            _item.setValidFrom(_cursor.getString(_cursorIndexOfValidFrom));
            _item.setValidTo(_cursor.getString(_cursorIndexOfValidTo));
            final boolean _tmpSss1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSss1);
            // Any nonzero stored value reads back as true, matching the 1 or 0 written by the
            // insertion adapter.
            _tmpSss1 = _tmp_1 != 0;
            _item.setSss1(_tmpSss1);
            final boolean _tmpSss2;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSss2);
            _tmpSss2 = _tmp_2 != 0;
            _item.setSss2(_tmpSss2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getAllVatRates.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
