/*
 * Implements CashAccountDao over a RoomDatabase. Writes go through a reusable insertion adapter or
 * a shared delete statement, each inside a transaction that commits only if
 * setTransactionSuccessful is reached. Reads bind their arguments when the method is called but
 * run the query only when the returned Maybe is subscribed, mapping each cursor row to a new
 * CashAccountEntity.
 */
package ch.klara.pos.data.cashregister.disk;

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

public final class CashAccountDao_Impl implements CashAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashAccountEntity> __insertionAdapterOfCashAccountEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CashAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds uri and then name to the two placeholders; INSERT OR REPLACE overwrites any existing
    // row with the same uri key.
    this.__insertionAdapterOfCashAccountEntity = new EntityInsertionAdapter<CashAccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CASH_ACCOUNT` (`uri`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccountEntity value) {
        // bindString gets only non-null values; a null field is stored as SQL NULL through
        // bindNull.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Compiled once and lent out through acquire and release, so every acquire must be matched by
    // a release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CASH_ACCOUNT";
        return _query;
      }
    };
  }

  @Override
  public void save(CashAccountEntity cashAccountEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashAccountEntity.insert(cashAccountEntities);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<CashAccountEntity> cashAccountEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: a failure partway rolls back every row, and
      // an empty list commits nothing.
      __insertionAdapterOfCashAccountEntity.insert(cashAccountEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The statement is released in finally, so it can be reused even after a
      // failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<CashAccountEntity>> getCashAccounts() {
    final String _sql = "SELECT * FROM CASH_ACCOUNT";
    // The pooled query object is returned to the pool in finalize, when the callable is
    // garbage-collected, not when call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CashAccountEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CashAccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name and throw if a column is missing, so the
          // row loop only does index reads.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presized to the row count. The list is never null, so the Maybe emits an empty list
          // for an empty table instead of completing without a value.
          final List<CashAccountEntity> _result = new ArrayList<CashAccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashAccountEntity _item;
            _item = new CashAccountEntity();
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<CashAccountEntity>> getCashAccounts(String searchQuery) {
    final String _sql = "SELECT * FROM CASH_ACCOUNT WHERE CASH_ACCOUNT.name LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the pattern '%'||NULL||'%' evaluates to NULL in SQLite, so LIKE matches
    // no row and the result is an empty list.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      // For example, searchQuery "Till" gives the pattern %Till%, which matches any name
      // containing that text.
      _statement.bindString(_argIndex, searchQuery);
    }
    return Maybe.fromCallable(new Callable<List<CashAccountEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CashAccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<CashAccountEntity> _result = new ArrayList<CashAccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashAccountEntity _item;
            _item = new CashAccountEntity();
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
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
    });
  }
}
