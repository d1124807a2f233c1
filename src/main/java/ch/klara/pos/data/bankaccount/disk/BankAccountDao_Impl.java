/*
 * Implements the bank account DAO on top of a RoomDatabase. Writes run synchronously on the
 * calling thread, each inside its own transaction; it commits only when setTransactionSuccessful
 * is reached and rolls back if the statement throws. Reads build and bind their query at call time
 * but run it lazily inside Maybe.fromCallable, so the SQL executes on whichever thread subscribes.
 * Each cursor row is mapped to a BankAccountEntity. The insertion adapter and the delete statement
 * are built once in the constructor and reused for the object's lifetime.
 */
package ch.klara.pos.data.bankaccount.disk;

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

public final class BankAccountDao_Impl implements BankAccountDao {
  private final RoomDatabase __db;

  /**
   * Binds entity fields into an INSERT OR REPLACE, so an entity whose uri already exists replaces
   * the stored row.
   */
  private final EntityInsertionAdapter<BankAccountEntity> __insertionAdapterOfBankAccountEntity;

  /**
   * Reusable prepared DELETE; every acquire must be paired with a release so the next call can use
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BankAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankAccountEntity = new EntityInsertionAdapter<BankAccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BANK_ACCOUNT` (`uri`,`shortName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccountEntity value) {
        // Placeholders are 1-based, with 1 for uri and 2 for shortName; null fields are bound as
        // SQL NULL rather than passed to bindString.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BANK_ACCOUNT";
        return _query;
      }
    };
  }

  @Override
  public void save(BankAccountEntity bankAccountEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankAccountEntity.insert(bankAccountEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<BankAccountEntity> bankAccountEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way through rolls back the
      // entire batch; an empty list inserts nothing.
      __insertionAdapterOfBankAccountEntity.insert(bankAccountEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is handed back even when the delete throws.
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
  public Maybe<List<BankAccountEntity>> getBankAccounts() {
    final String _sql = "SELECT * FROM BANK_ACCOUNT";
    // No bind arguments. The query object is released only in the Callable's finalize, so this one
    // object serves every subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<BankAccountEntity>>() {
      @Override
      public List<BankAccountEntity> call() throws Exception {
        // Runs anew at each subscription on the subscribing thread; the null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading from a wrong index.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // A list is always returned, empty when the table has no rows, so the Maybe emits a
          // value rather than completing empty.
          final List<BankAccountEntity> _result = new ArrayList<BankAccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccountEntity _item;
            _item = new BankAccountEntity();
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            _item.setShortName(_tmpShortName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<BankAccountEntity>> getBankAccounts(String name) {
    // Same matching as the interface query, with name as its single placeholder.
    final String _sql = "SELECT * FROM BANK_ACCOUNT WHERE BANK_ACCOUNT.shortName LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQLite, '%'||NULL||'%' is NULL and LIKE NULL is never true,
    // so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Maybe.fromCallable(new Callable<List<BankAccountEntity>>() {
      @Override
      public List<BankAccountEntity> call() throws Exception {
        // Same row mapping as the unfiltered read, applied only to the rows the LIKE kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final List<BankAccountEntity> _result = new ArrayList<BankAccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccountEntity _item;
            _item = new BankAccountEntity();
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            _item.setShortName(_tmpShortName);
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
