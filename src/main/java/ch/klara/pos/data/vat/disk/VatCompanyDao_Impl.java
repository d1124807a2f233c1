/*
 * Implements VatCompanyDao on a Room database over the VAT_COMPANY table. The constructor prepares
 * an insert adapter that maps each VatCompanyEntity field to one parameter of an INSERT OR
 * REPLACE, plus a shared DELETE statement. The save and delete methods run these inside a
 * transaction that commits only when no exception escapes. getVatCompany reads the first row
 * lazily inside an RxJava Single, mapping columns back to an entity and failing with
 * EmptyResultSetException when the table is empty. Conversions mirror each other on write and
 * read: hasVat as 1 or 0, sss1 and sss2 as strings via BigDecimalWrapperConverter.
 */
package ch.klara.pos.data.vat.disk;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VatCompanyDao_Impl implements VatCompanyDao {
  // Database that every method uses for its transactions and queries.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both save overloads.
  private final EntityInsertionAdapter<VatCompanyEntity> __insertionAdapterOfVatCompanyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VatCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVatCompanyEntity = new EntityInsertionAdapter<VatCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing key, SQLite deletes the old row and inserts this one, so
        // saving the same id twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `VAT_COMPANY` (`ID`,`HAS_VAT`,`VAT_NUMBER`,`VALID_FROM`,`VALID_TO`,`BILLING`,`REPORTING_VAT`,`SSS1`,`SSS2`,`COMPANY_ID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VatCompanyEntity value) {
        // Parameters are 1-based and follow the column list order above; a null id is bound as
        // NULL rather than unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so hasVat is stored as 1 or 0; the reader turns any non-zero
        // value back into true.
        _tmp = value.isHasVat() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getVatNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVatNumber());
        }
        // validFrom and validTo are primitive longs, so they are always bound and need no null
        // check.
        stmt.bindLong(4, value.getValidFrom());
        stmt.bindLong(5, value.getValidTo());
        if (value.getBilling() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBilling());
        }
        if (value.getReportingVat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReportingVat());
        }
        // sss1 and sss2 are turned into strings by the converter; when it returns null the column
        // gets NULL.
        final String _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getSss1());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = BigDecimalWrapperConverter.dateToTimestamp(value.getSss2());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCompanyId());
        }
      }
    };
    // One reusable DELETE with no WHERE clause, so delete() empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VAT_COMPANY";
        return _query;
      }
    };
  }

  @Override
  public long save(VatCompanyEntity company) {
    // Room rejects these blocking calls from inside a suspending transaction, so the check runs
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the inserted row, which becomes the return
      // value of save.
      long _result = __insertionAdapterOfVatCompanyEntity.insertAndReturnId(company);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs either way; if setTransactionSuccessful was not reached, the insert is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<VatCompanyEntity> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any entity rolls back all of
      // them.
      __insertionAdapterOfVatCompanyEntity.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it is handed back even when the delete throws.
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
  public Single<VatCompanyEntity> getVatCompany() {
    // LIMIT 1 with no ORDER BY: when several rows exist, which one comes back depends on SQLite's
    // scan order.
    final String _sql = "SELECT * FROM VAT_COMPANY  LIMIT 1 ";
    // The query has no bind arguments; it is released only in the callable's finalize, so every
    // subscription reuses this one query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription rather than now, and its result or thrown exception
    // is delivered through the Single.
    return RxRoom.createSingle(new Callable<VatCompanyEntity>() {
      @Override
      public VatCompanyEntity call() throws Exception {
        // The cursor is closed in finally whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfHasVat = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_VAT");
          final int _cursorIndexOfVatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_NUMBER");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_FROM");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_TO");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "BILLING");
          final int _cursorIndexOfReportingVat = CursorUtil.getColumnIndexOrThrow(_cursor, "REPORTING_VAT");
          final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SSS1");
          final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SSS2");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY_ID");
          final VatCompanyEntity _result;
          // Only the first row is read; an empty cursor leaves the result null, which the check
          // below turns into an error.
          if(_cursor.moveToFirst()) {
            _result = new VatCompanyEntity();
            final Long _tmpId;
            // ID and COMPANY_ID fill boxed Longs, so a SQL NULL stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpHasVat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVat);
            _tmpHasVat = _tmp != 0;
            _result.setHasVat(_tmpHasVat);
            final String _tmpVatNumber;
            _tmpVatNumber = _cursor.getString(_cursorIndexOfVatNumber);
            _result.setVatNumber(_tmpVatNumber);
            final long _tmpValidFrom;
            // validFrom and validTo are read without a null check, matching the primitive long
            // fields they fill.
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _result.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _result.setValidTo(_tmpValidTo);
            final String _tmpBilling;
            _tmpBilling = _cursor.getString(_cursorIndexOfBilling);
            _result.setBilling(_tmpBilling);
            final String _tmpReportingVat;
            _tmpReportingVat = _cursor.getString(_cursorIndexOfReportingVat);
            _result.setReportingVat(_tmpReportingVat);
            final BigDecimalWrapper _tmpSss1;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSss1);
            // The stored strings go back through BigDecimalWrapperConverter.fromTimestamp, the
            // counterpart of the conversion used when binding.
            _tmpSss1 = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
            _result.setSss1(_tmpSss1);
            final BigDecimalWrapper _tmpSss2;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSss2);
            _tmpSss2 = BigDecimalWrapperConverter.fromTimestamp(_tmp_2);
            _result.setSss2(_tmpSss2);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table makes it fail with
          // EmptyResultSetException naming the SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing here frees the cursor on both the success and the error path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query back to Room's pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
