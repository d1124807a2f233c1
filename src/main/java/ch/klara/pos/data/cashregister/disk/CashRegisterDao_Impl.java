/*
 * Implements CashRegisterDao on a RoomDatabase. Writes go through one insertion adapter and one
 * shared delete statement, each inside its own transaction. Reads build a RoomSQLiteQuery when the
 * method is called but run it only when the returned Maybe is subscribed, mapping each cursor row
 * to a CashRegisterEntity by column name. The cash account and default storage place cross the
 * database as text through their converters in both directions, so binding and reading must use
 * the same converter pair.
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

import ch.klara.pos.data.common.converters.CashAccountConverter;
import ch.klara.pos.data.common.converters.CashDefaultStoragePlaceConverter;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.CashDefaultStoragePlace;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashRegisterDao_Impl implements CashRegisterDao {
  /**
   * Every statement and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashRegisterEntity> __insertionAdapterOfCashRegisterEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the adapter and the delete statement once; neither compiles its SQL until it is first
   * acquired.
   */
  public CashRegisterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means saving a register whose id already exists deletes the old row and
    // writes the new one instead of failing.
    this.__insertionAdapterOfCashRegisterEntity = new EntityInsertionAdapter<CashRegisterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CASH_REGISTER` (`id`,`name`,`status`,`cashAccount`,`defaultStoragePlace`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashRegisterEntity value) {
        // Positions 1 to 5 follow the column list in createQuery; reordering only one side would
        // store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // SupportSQLiteStatement.bindString rejects null, so a missing value is bound as SQL NULL
        // instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        final String _tmp;
        // The converter turns the CashAccount into its stored text; a null result is written as
        // NULL rather than as text.
        _tmp = CashAccountConverter.toString(value.getCashAccount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // The same pattern applies to the default storage place in position 5.
        _tmp_1 = CashDefaultStoragePlaceConverter.toString(value.getDefaultStoragePlace());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // One compiled DELETE is reused across calls; acquire and release hand it out so that
    // concurrent callers do not use it at the same moment.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every register row is removed.
        final String _query = "DELETE FROM CASH_REGISTER";
        return _query;
      }
    };
  }

  @Override
  public void save(final CashRegisterEntity cashRegisterEntity) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only if insert returns normally; an exception skips
      // setTransactionSuccessful, and endTransaction then rolls back.
      __insertionAdapterOfCashRegisterEntity.insert(cashRegisterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CashRegisterEntity> cashRegisterEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element leaves none of the
      // list saved.
      __insertionAdapterOfCashRegisterEntity.insert(cashRegisterEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even when the delete throws.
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
  public Maybe<List<CashRegisterEntity>> getCashRegisters() {
    final String _sql = "SELECT * FROM CASH_REGISTER";
    // Built when getCashRegisters is called, but the query runs only when a subscriber triggers
    // call(), and it runs again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CashRegisterEntity>>() {
      @Override
      public List<CashRegisterEntity> call() throws Exception {
        // The query runs on whichever thread subscribes, because the Maybe sets no scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCashAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAccount");
          final int _cursorIndexOfDefaultStoragePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStoragePlace");
          // A list is always returned, empty when the table is empty, so this Maybe emits a value
          // rather than completing empty.
          final List<CashRegisterEntity> _result = new ArrayList<CashRegisterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashRegisterEntity _item;
            _item = new CashRegisterEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // name and status are read with getString, which gives null for a NULL cell.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final CashAccount _tmpCashAccount;
            final String _tmp;
            // A NULL cell reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfCashAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCashAccount);
            }
            _tmpCashAccount = CashAccountConverter.fromString(_tmp);
            _item.setCashAccount(_tmpCashAccount);
            final CashDefaultStoragePlace _tmpDefaultStoragePlace;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStoragePlace)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStoragePlace);
            }
            _tmpDefaultStoragePlace = CashDefaultStoragePlaceConverter.fromString(_tmp_1);
            _item.setDefaultStoragePlace(_tmpDefaultStoragePlace);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to RoomSQLiteQuery's pool only when this callable is garbage
      // collected, since the Maybe may be subscribed more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<CashRegisterEntity>> getCashRegisters(final String searchQuery) {
    // The argument is wrapped in % on both sides. For example, "front" becomes %front% and also
    // matches "Front desk", because SQLite LIKE ignores ASCII case. A % or _ in the argument acts
    // as a wildcard.
    final String _sql = "SELECT * FROM CASH_REGISTER WHERE CASH_REGISTER.name LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the whole pattern NULL, so LIKE matches no row and the list is empty.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    return Maybe.fromCallable(new Callable<List<CashRegisterEntity>>() {
      @Override
      public List<CashRegisterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This is the same row mapping as in the unfiltered getCashRegisters; a column change
          // must be made in all three readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCashAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAccount");
          final int _cursorIndexOfDefaultStoragePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStoragePlace");
          final List<CashRegisterEntity> _result = new ArrayList<CashRegisterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashRegisterEntity _item;
            _item = new CashRegisterEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final CashAccount _tmpCashAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCashAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCashAccount);
            }
            _tmpCashAccount = CashAccountConverter.fromString(_tmp);
            _item.setCashAccount(_tmpCashAccount);
            final CashDefaultStoragePlace _tmpDefaultStoragePlace;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStoragePlace)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStoragePlace);
            }
            _tmpDefaultStoragePlace = CashDefaultStoragePlaceConverter.fromString(_tmp_1);
            _item.setDefaultStoragePlace(_tmpDefaultStoragePlace);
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
  public Maybe<CashRegisterEntity> getCashRegisterById(final long id) {
    final String _sql = "SELECT * FROM CASH_REGISTER WHERE CASH_REGISTER.id = ?";
    // The id is bound as a long, so no null case arises.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<CashRegisterEntity>() {
      @Override
      public CashRegisterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCashAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAccount");
          final int _cursorIndexOfDefaultStoragePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStoragePlace");
          final CashRegisterEntity _result;
          // Only the first row is read; id is the primary key, so at most one row exists.
          if(_cursor.moveToFirst()) {
            _result = new CashRegisterEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final CashAccount _tmpCashAccount;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCashAccount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCashAccount);
            }
            _tmpCashAccount = CashAccountConverter.fromString(_tmp);
            _result.setCashAccount(_tmpCashAccount);
            final CashDefaultStoragePlace _tmpDefaultStoragePlace;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultStoragePlace)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDefaultStoragePlace);
            }
            _tmpDefaultStoragePlace = CashDefaultStoragePlaceConverter.fromString(_tmp_1);
            _result.setDefaultStoragePlace(_tmpDefaultStoragePlace);
          } else {
            // Returning null from fromCallable makes the Maybe complete without a value, which is
            // how a missing id reaches the caller.
            _result = null;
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
