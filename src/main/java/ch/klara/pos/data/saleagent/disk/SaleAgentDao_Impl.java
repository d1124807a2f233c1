/*
 * Stores and reads sale agents in SALE_AGENT through Room. The writes are a single or batch
 * upsert, a full delete, a delete by id, and an update of the login-failure timestamps and
 * counter; each runs synchronously in its own transaction, reusing statements compiled once in the
 * constructor. Reads map every cursor row into a SaleAgentData. findById runs at once on the
 * calling thread, while the other reads return an RxJava Maybe whose query runs only when
 * subscribed. Store-scoped reads join STORE_SALE_AGENT on SALES_AGENT_ID, and two of them also
 * carry that link's userRole. Dates cross the database as Long timestamps through DateConverter in
 * both directions.
 */
package ch.klara.pos.data.saleagent.disk;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaleAgentDao_Impl implements SaleAgentDao {
  /**
   * Shared by every write and read below; the Maybe-returning queries capture it and use it only
   * at subscription time.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both save overloads; it holds the INSERT OR REPLACE text and binds an entity's
   * twelve columns.
   */
  private final EntityInsertionAdapter<SaleAgentEntity> __insertionAdapterOfSaleAgentEntity;

  /**
   * This statement and the two below are compiled once and shared. Every method that uses one
   * acquires it and releases it in a finally block, so later calls get the cached statement back
   * instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SaleAgentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleAgentEntity = new EntityInsertionAdapter<SaleAgentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that collides on a key or unique column before
        // inserting, so saving an agent already present overwrites that row, failures and dates
        // included, instead of failing.
        return "INSERT OR REPLACE INTO `SALE_AGENT` (`SALE_AGENT_ID`,`fullName`,`firstName`,`lastName`,`username`,`email`,`failures`,`passwordHash`,`avatarUrl`,`lastLoginFailed`,`lastInputPassword`,`lastResetPin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleAgentEntity value) {
        // Placeholders are filled in the column order of the INSERT above; reordering a column
        // there requires changing the matching index here.
        stmt.bindLong(1, value.getId());
        // A null field is bound with bindNull, so an absent name, username, email, hash or avatar
        // is stored as NULL rather than as text.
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
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // failures is a primitive, so it is always bound as a number, never NULL; a zero count is
        // stored as 0.
        stmt.bindLong(7, value.getFailures());
        if (value.getPasswordHash() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPasswordHash());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatarUrl());
        }
        final Long _tmp;
        // Each Date goes through DateConverter to a Long; when that yields null the column is
        // bound as NULL, so a missing timestamp stays absent in the row.
        _tmp = DateConverter.dateToTimestamp(value.getLastLoginFailed());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getLastInputPassword());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getLastResetPin());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
      }
    };
    // Clears the whole table; used by delete().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SALE_AGENT";
        return _query;
      }
    };
    // Placeholder order is lastLoginFailed, lastInputPassword, lastResetPin, failures, then the id
    // in the WHERE clause; update() binds positions 1 to 5 in exactly that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SALE_AGENT SET lastLoginFailed = ?, lastInputPassword = ?, lastResetPin = ?, failures = ? WHERE SALE_AGENT_ID = ? ";
        return _query;
      }
    };
    // Removes only rows whose SALE_AGENT_ID equals the bound id; used by deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SALE_AGENT WHERE SALE_AGENT_ID = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final SaleAgentEntity saleAgent) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // fails before anything is written.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaleAgentEntity.insert(saleAgent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<SaleAgentEntity> saleAgents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All agents in the list are inserted in one transaction. A failure on any of them rolls
      // back the whole batch, and an empty list commits without changing the table.
      __insertionAdapterOfSaleAgentEntity.insert(saleAgents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting from an empty table is not reported as
      // anything.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final long id, final Date date, final Date password, final Date pin, final int failures) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final Long _tmp = DateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = DateConverter.dateToTimestamp(password);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = DateConverter.dateToTimestamp(pin);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // The counter is written as given; the caller supplies the new value, and this statement does
    // not add to the stored one.
    _stmt.bindLong(_argIndex, failures);
    _argIndex = 5;
    // The id goes last because it fills the WHERE placeholder. If no row has this id nothing
    // changes and no error is raised, since the returned row count is ignored.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Maybe<List<SaleAgentData>> findAll() {
    final String _sql = "SELECT * FROM SALE_AGENT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SaleAgentData>>() {
      @Override
      public List<SaleAgentData> call() throws Exception {
        // Opens a cursor over the whole table; false asks Room not to copy the cursor into memory
        // first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws
          // if a column is missing, which reaches the subscriber as an error from the Maybe rather
          // than as bad data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_AGENT_ID");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(_cursor, "failures");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfLastLoginFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginFailed");
          final int _cursorIndexOfLastInputPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInputPassword");
          final int _cursorIndexOfLastResetPin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastResetPin");
          // Sized to the row count so the list need not grow while it is filled.
          final List<SaleAgentData> _result = new ArrayList<SaleAgentData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleAgentData _item;
            _item = new SaleAgentData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFullName;
            // Text columns holding NULL read back as null, so absent names, email or hash stay
            // null on the item.
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpFailures;
            // failures is read directly with getInt, with no NULL check, unlike the dates below.
            _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
            _item.setFailures(_tmpFailures);
            final String _tmpPasswordHash;
            _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            _item.setPasswordHash(_tmpPasswordHash);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final Date _tmpLastLoginFailed;
            final Long _tmp;
            // getLong cannot return null, so NULL is tested first; without this check a missing
            // date would be read back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfLastLoginFailed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastLoginFailed);
            }
            // The Long, or null, is handed to DateConverter.fromTimestamp to get the Date stored
            // on the item.
            _tmpLastLoginFailed = DateConverter.fromTimestamp(_tmp);
            _item.setLastLoginFailed(_tmpLastLoginFailed);
            final Date _tmpLastInputPassword;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastInputPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastInputPassword);
            }
            _tmpLastInputPassword = DateConverter.fromTimestamp(_tmp_1);
            _item.setLastInputPassword(_tmpLastInputPassword);
            final Date _tmpLastResetPin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastResetPin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastResetPin);
            }
            _tmpLastResetPin = DateConverter.fromTimestamp(_tmp_2);
            _item.setLastResetPin(_tmpLastResetPin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is finalized by the garbage
        // collector, because every subscription reuses the same bound statement. Releasing it
        // after the first run would leave later subscriptions holding a statement already handed
        // back to the pool.
        _statement.release();
      }
    });
  }

  @Override
  public SaleAgentData findById(final long id) {
    final String _sql = "SELECT * FROM SALE_AGENT WHERE SALE_AGENT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before querying; a call from inside a suspending transaction fails
    // here without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_AGENT_ID");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(_cursor, "failures");
      final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfLastLoginFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginFailed");
      final int _cursorIndexOfLastInputPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInputPassword");
      final int _cursorIndexOfLastResetPin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastResetPin");
      final SaleAgentData _result;
      // Only the first row is mapped; any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new SaleAgentData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final int _tmpFailures;
        _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
        _result.setFailures(_tmpFailures);
        final String _tmpPasswordHash;
        _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
        _result.setPasswordHash(_tmpPasswordHash);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.setAvatarUrl(_tmpAvatarUrl);
        final Date _tmpLastLoginFailed;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastLoginFailed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastLoginFailed);
        }
        _tmpLastLoginFailed = DateConverter.fromTimestamp(_tmp);
        _result.setLastLoginFailed(_tmpLastLoginFailed);
        final Date _tmpLastInputPassword;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastInputPassword)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastInputPassword);
        }
        _tmpLastInputPassword = DateConverter.fromTimestamp(_tmp_1);
        _result.setLastInputPassword(_tmpLastInputPassword);
        final Date _tmpLastResetPin;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastResetPin)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastResetPin);
        }
        _tmpLastResetPin = DateConverter.fromTimestamp(_tmp_2);
        _result.setLastResetPin(_tmpLastResetPin);
      } else {
        // A missing id gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Because this query runs immediately, the pooled statement goes back in the same finally
      // block that closes the cursor.
      _statement.release();
    }
  }

  @Override
  public Maybe<SaleAgentData> findActivatedSaleAgentByStoreId(final long storeId, final long saleAgentId) {
    final String _sql = "SELECT SA.* FROM SALE_AGENT AS SA INNER JOIN STORE_SALE_AGENT AS SAS ON SAS.SALES_AGENT_ID = SA.SALE_AGENT_ID WHERE SAS.STORE_ID = ? AND SAS.SALES_AGENT_ID = ? AND SAS.active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound in SQL order: STORE_ID first, then SALES_AGENT_ID.
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, saleAgentId);
    return Maybe.fromCallable(new Callable<SaleAgentData>() {
      @Override
      public SaleAgentData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only SA.* is selected, so the column names are those of SALE_AGENT and none of the
          // link's own columns are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_AGENT_ID");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(_cursor, "failures");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfLastLoginFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginFailed");
          final int _cursorIndexOfLastInputPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInputPassword");
          final int _cursorIndexOfLastResetPin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastResetPin");
          final SaleAgentData _result;
          // If more than one link row matches, the join returns the agent more than once and only
          // the first copy is mapped.
          if(_cursor.moveToFirst()) {
            _result = new SaleAgentData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _result.setFullName(_tmpFullName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final int _tmpFailures;
            _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
            _result.setFailures(_tmpFailures);
            final String _tmpPasswordHash;
            _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            _result.setPasswordHash(_tmpPasswordHash);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final Date _tmpLastLoginFailed;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastLoginFailed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastLoginFailed);
            }
            _tmpLastLoginFailed = DateConverter.fromTimestamp(_tmp);
            _result.setLastLoginFailed(_tmpLastLoginFailed);
            final Date _tmpLastInputPassword;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastInputPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastInputPassword);
            }
            _tmpLastInputPassword = DateConverter.fromTimestamp(_tmp_1);
            _result.setLastInputPassword(_tmpLastInputPassword);
            final Date _tmpLastResetPin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastResetPin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastResetPin);
            }
            _tmpLastResetPin = DateConverter.fromTimestamp(_tmp_2);
            _result.setLastResetPin(_tmpLastResetPin);
          } else {
            // A null result makes Maybe.fromCallable complete without a value, which is how a
            // missing or inactive agent reaches the subscriber.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in findAll: the bound statement serves
        // every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SaleAgentData>> findByStoreId(final long storeId) {
    final String _sql = "SELECT SA.*, SAS.userRole FROM SALE_AGENT AS SA INNER JOIN STORE_SALE_AGENT AS SAS ON SAS.SALES_AGENT_ID = SA.SALE_AGENT_ID WHERE SAS.STORE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    return Maybe.fromCallable(new Callable<List<SaleAgentData>>() {
      @Override
      public List<SaleAgentData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_AGENT_ID");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(_cursor, "failures");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfLastLoginFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginFailed");
          final int _cursorIndexOfLastInputPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInputPassword");
          final int _cursorIndexOfLastResetPin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastResetPin");
          // userRole comes from STORE_SALE_AGENT, not SALE_AGENT, so only the joined queries can
          // fill it; findAll and findById never set it.
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final List<SaleAgentData> _result = new ArrayList<SaleAgentData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleAgentData _item;
            _item = new SaleAgentData();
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
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpFailures;
            _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
            _item.setFailures(_tmpFailures);
            final String _tmpPasswordHash;
            _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            _item.setPasswordHash(_tmpPasswordHash);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final Date _tmpLastLoginFailed;
            final Long _tmp;
            // Same NULL test before getLong as in findAll, so an unset date stays null on the
            // item.
            if (_cursor.isNull(_cursorIndexOfLastLoginFailed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastLoginFailed);
            }
            _tmpLastLoginFailed = DateConverter.fromTimestamp(_tmp);
            _item.setLastLoginFailed(_tmpLastLoginFailed);
            final Date _tmpLastInputPassword;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastInputPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastInputPassword);
            }
            _tmpLastInputPassword = DateConverter.fromTimestamp(_tmp_1);
            _item.setLastInputPassword(_tmpLastInputPassword);
            final Date _tmpLastResetPin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastResetPin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastResetPin);
            }
            _tmpLastResetPin = DateConverter.fromTimestamp(_tmp_2);
            _item.setLastResetPin(_tmpLastResetPin);
            final String _tmpUserRole;
            // The role stored on the matching link row; null if that row holds no role.
            _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            _item.setUserRole(_tmpUserRole);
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
  public Maybe<List<SaleAgentData>> getAllSaleAgentWithRole() {
    final String _sql = "SELECT SA.*, SAS.userRole FROM SALE_AGENT AS SA INNER JOIN STORE_SALE_AGENT AS SAS ON SAS.SALES_AGENT_ID = SA.SALE_AGENT_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SaleAgentData>>() {
      @Override
      public List<SaleAgentData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALE_AGENT_ID");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(_cursor, "failures");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfLastLoginFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginFailed");
          final int _cursorIndexOfLastInputPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInputPassword");
          final int _cursorIndexOfLastResetPin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastResetPin");
          // Looked up like the SALE_AGENT columns; if the join stopped selecting userRole,
          // getColumnIndexOrThrow would fail the Maybe with an error.
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          // Capacity matches the join's row count, which can exceed the number of distinct agents.
          final List<SaleAgentData> _result = new ArrayList<SaleAgentData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SaleAgentData _item;
            _item = new SaleAgentData();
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
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final int _tmpFailures;
            _tmpFailures = _cursor.getInt(_cursorIndexOfFailures);
            _item.setFailures(_tmpFailures);
            final String _tmpPasswordHash;
            _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            _item.setPasswordHash(_tmpPasswordHash);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final Date _tmpLastLoginFailed;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastLoginFailed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastLoginFailed);
            }
            _tmpLastLoginFailed = DateConverter.fromTimestamp(_tmp);
            _item.setLastLoginFailed(_tmpLastLoginFailed);
            final Date _tmpLastInputPassword;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastInputPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastInputPassword);
            }
            _tmpLastInputPassword = DateConverter.fromTimestamp(_tmp_1);
            _item.setLastInputPassword(_tmpLastInputPassword);
            final Date _tmpLastResetPin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastResetPin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastResetPin);
            }
            _tmpLastResetPin = DateConverter.fromTimestamp(_tmp_2);
            _item.setLastResetPin(_tmpLastResetPin);
            final String _tmpUserRole;
            _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            // Each item's role belongs to the particular link row it came from, so items for the
            // same agent differ only in userRole, if at all.
            _item.setUserRole(_tmpUserRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other Maybe queries, the pooled statement is kept until finalization so
        // repeated subscriptions can reuse it.
        _statement.release();
      }
    });
  }
}
