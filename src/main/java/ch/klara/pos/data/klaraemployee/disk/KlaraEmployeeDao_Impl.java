/*
 * Implements KlaraEmployeeDao on a RoomDatabase. save and delete run on the calling thread inside
 * their own transactions. Both reads bind their arguments at once and return a Maybe that queries
 * only on subscription, mapping each row to a new KlaraEmployeeEntity. The insertion adapter and
 * the delete statement are built once in the constructor and reused by every call.
 */
package ch.klara.pos.data.klaraemployee.disk;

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

public final class KlaraEmployeeDao_Impl implements KlaraEmployeeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KlaraEmployeeEntity> __insertionAdapterOfKlaraEmployeeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public KlaraEmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKlaraEmployeeEntity = new EntityInsertionAdapter<KlaraEmployeeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so the server id becomes the key. OR REPLACE
        // drops an existing row with the same id before inserting: saving id 12 twice leaves one
        // row holding the second values.
        return "INSERT OR REPLACE INTO `KLARA_EMPLOYEE` (`id`,`fullName`,`firstName`,`lastName`,`workEmail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KlaraEmployeeEntity value) {
        stmt.bindLong(1, value.getId());
        // Null text fields are bound as SQL NULL; id is a primitive and is always bound.
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getWorkEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkEmail());
        }
      }
    };
    // The SQL is fixed, so one compiled statement is shared across calls instead of being
    // recompiled each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM KLARA_EMPLOYEE";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<KlaraEmployeeEntity> klaraEmployeeEntities) {
    __db.assertNotSuspendingTransaction();
    // The batch runs in one transaction: if any row fails, endTransaction rolls back every insert
    // of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKlaraEmployeeEntity.insert(klaraEmployeeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which must be released after use so the next delete can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, whether or not the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<KlaraEmployeeEntity>> getKlaraEmployees() {
    final String _sql = "SELECT * FROM KLARA_EMPLOYEE";
    // Takes a pooled query holder with no arguments; finalize returns it to the pool once the
    // callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only on subscription and again on each one. It always emits a list, empty
    // when the table is, since the callable never returns null.
    return Maybe.fromCallable(new Callable<List<KlaraEmployeeEntity>>() {
      @Override
      public List<KlaraEmployeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once by name; a missing column throws rather than reading
          // the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfWorkEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "workEmail");
          final List<KlaraEmployeeEntity> _result = new ArrayList<KlaraEmployeeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KlaraEmployeeEntity _item;
            _item = new KlaraEmployeeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFullName;
            // getString yields null for a NULL column, so missing names and e-mail come through as
            // null.
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpWorkEmail;
            _tmpWorkEmail = _cursor.getString(_cursorIndexOfWorkEmail);
            _item.setWorkEmail(_tmpWorkEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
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
  public Maybe<List<KlaraEmployeeEntity>> getKlaraEmployees(final String keyword) {
    // The keyword appears twice in the SQL, so it is bound twice. SQLite LIKE ignores ASCII case
    // and treats % and _ in the keyword as wildcards, so "mei" also matches a fullName containing
    // "Mei".
    final String _sql = "SELECT * FROM KLARA_EMPLOYEE WHERE KLARA_EMPLOYEE.fullName LIKE '%'||?||'%' OR KLARA_EMPLOYEE.workEmail LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The second placeholder, for workEmail, receives the same keyword.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Same deferred read and row mapping as the unfiltered query.
    return Maybe.fromCallable(new Callable<List<KlaraEmployeeEntity>>() {
      @Override
      public List<KlaraEmployeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfWorkEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "workEmail");
          final List<KlaraEmployeeEntity> _result = new ArrayList<KlaraEmployeeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KlaraEmployeeEntity _item;
            _item = new KlaraEmployeeEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpWorkEmail;
            _tmpWorkEmail = _cursor.getString(_cursorIndexOfWorkEmail);
            _item.setWorkEmail(_tmpWorkEmail);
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
