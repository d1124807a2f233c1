/*
 * Maps CUSTOMER_NOTE rows to and from CustomerNoteEntity objects on a Room database, and also
 * reads the customers that have notes still awaiting sync. Each write runs synchronously inside
 * its own transaction, which commits only if the statement finishes without throwing. Deletes and
 * the deleted-flag update use shared precompiled statements that are bound, run and then released.
 * Single-row lookups run on the caller's thread and return null when nothing matches, while list
 * queries return a Maybe whose query runs only on subscription. Every read rebuilds entities
 * column by column: SQL NULL becomes null for object fields, 0 for primitive ids and false for the
 * deleted flag, and sync status strings go back through their converter.
 */
package ch.klara.pos.data.customer.disk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.AddressConverter;
import ch.klara.pos.data.common.converters.CustomerNoteSyncStatusConverter;
import ch.klara.pos.data.common.converters.CustomerSyncStatusConverter;
import ch.klara.pos.data.common.converters.EmailDtoConverter;
import ch.klara.pos.data.common.converters.PhoneDtoConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method carries out one CustomerNoteDao operation against the database passed to the
 * constructor. The only state kept between calls is the adapters and shared statements, which Room
 * hands out and takes back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerNoteDao_Impl implements CustomerNoteDao {
  // Every statement and cursor runs against this database, which also provides the begin,
  // mark-successful and end calls that each write wraps itself in.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so saving an entity whose ID already exists
  // overwrites that row instead of failing on the conflict.
  private final EntityInsertionAdapter<CustomerNoteEntity> __insertionAdapterOfCustomerNoteEntity;

  // Rewrites every column of the row whose ID equals the entity's local id; if no row has that id,
  // nothing changes.
  private final EntityDeletionOrUpdateAdapter<CustomerNoteEntity> __updateAdapterOfCustomerNoteEntity;

  // Removes a partner's notes but keeps those still marked CREATE; the statement below removes
  // them all.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPartnerId;

  // Deletes a single note by its local ID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  // Deletes by server-side id, which is a plain column and not the row key.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  // Deletes every note of a partner whatever its sync status.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotesByPartnerId;

  // Marks a partner's notes deleted without removing the rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedFlagByPartnerId;

  // Only builds the SQL text and bind logic for each adapter and statement; nothing touches the
  // database until one of the methods runs.
  public CustomerNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerNoteEntity = new EntityInsertionAdapter<CustomerNoteEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL. For example, localId 0 gives NULL, so the
        // row is inserted without an explicit ID and the database supplies one, while localId 5 is
        // written as 5 and replaces any existing row 5.
        return "INSERT OR REPLACE INTO `CUSTOMER_NOTE` (`ID`,`serverId`,`partnerId`,`localCustomerId`,`noteDate`,`noteContent`,`syncStatus`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerNoteEntity value) {
        // Binding positions must match the column list in the query: 1 ID, 2 serverId, 3
        // partnerId, 4 localCustomerId, 5 noteDate, 6 noteContent, 7 syncStatus, 8 deleted.
        stmt.bindLong(1, value.getLocalId());
        // serverId is a boxed Long, so a null has to go through bindNull; unboxing it for bindLong
        // would throw.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        // partnerId and localCustomerId are primitive longs, so they are always bound as numbers
        // and never stored as NULL from here.
        stmt.bindLong(3, value.getPartnerId());
        stmt.bindLong(4, value.getLocalCustomerId());
        // noteDate is kept as a string, not a date type, and a null date is stored as SQL NULL.
        if (value.getNoteDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoteDate());
        }
        if (value.getNoteContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoteContent());
        }
        // The status is stored as the converter's string. A null result is stored as NULL, and
        // such a row then matches none of this file's syncStatus != filters, because SQL treats a
        // comparison with NULL as unknown.
        final String _tmp = CustomerNoteSyncStatusConverter.statusToString(value.getSyncStatus());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and every read here turns
        // any non-zero value back into true.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfCustomerNoteEntity = new EntityDeletionOrUpdateAdapter<CustomerNoteEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with another row's unique
        // constraint, that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `CUSTOMER_NOTE` SET `ID` = ?,`serverId` = ?,`partnerId` = ?,`localCustomerId` = ?,`noteDate` = ?,`noteContent` = ?,`syncStatus` = ?,`deleted` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerNoteEntity value) {
        // Parameters 1 to 8 follow the SET list in the same order as the insert binding above.
        stmt.bindLong(1, value.getLocalId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        stmt.bindLong(3, value.getPartnerId());
        stmt.bindLong(4, value.getLocalCustomerId());
        if (value.getNoteDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoteDate());
        }
        if (value.getNoteContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoteContent());
        }
        final String _tmp = CustomerNoteSyncStatusConverter.statusToString(value.getSyncStatus());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Parameter 9 is the WHERE key, and it is the same local id bound to parameter 1, so an
        // update can never move a note to a different ID. Unlike the insert there is no nullif, so
        // an id of 0 is matched as the literal 0.
        stmt.bindLong(9, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteByPartnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter keeps rows whose syncStatus is CREATE. Rows with a NULL syncStatus are also
        // kept, because NULL != 'CREATE' does not evaluate to true.
        final String _query = "DELETE FROM CUSTOMER_NOTE WHERE partnerId=? AND syncStatus!='CREATE'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case id still matches the ID column, because SQLite column names are not
        // case-sensitive.
        final String _query = "DELETE FROM CUSTOMER_NOTE WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries this server id; if several rows share it, all of them go.
        final String _query = "DELETE FROM CUSTOMER_NOTE WHERE serverId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotesByPartnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike deleteByPartnerId there is no sync status filter, so this removes CREATE rows as
        // well.
        final String _query = "DELETE FROM CUSTOMER_NOTE WHERE partnerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedFlagByPartnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The rows stay but get deleted=1, which drops them from the two unsynced-note queries
        // further down that filter on deleted = 0. In SQLite, == compares the same way as =.
        final String _query = "UPDATE CUSTOMER_NOTE SET deleted=1 WHERE partnerId==?";
        return _query;
      }
    };
  }

  @Override
  public long save(CustomerNoteEntity note) {
    // Room's check, which throws if this blocking call is made while a suspending transaction is
    // active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. With local id 0 this is the id the database just
      // assigned; with an existing id it is the row that replaced the old one.
      final long _result = __insertionAdapterOfCustomerNoteEntity.insertAndReturnId(note);
      // Marking the transaction successful before endTransaction is what commits it; if the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<CustomerNoteEntity> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notes go in one transaction, so one failing row rolls back the whole batch. An empty
      // list runs no inserts and commits an empty transaction.
      __insertionAdapterOfCustomerNoteEntity.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CustomerNoteEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity and the affected-row count is not returned, so
      // updating a note with no matching row passes without error.
      __updateAdapterOfCustomerNoteEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPartnerId(long partnerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. Releasing it in
    // the finally block returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPartnerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partnerId);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a partner with no matching notes is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPartnerId.release(_stmt);
    }
  }

  @Override
  public void deleteByLocalId(long id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run, release pattern as above, with the local ID as the only argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // A missing id simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  @Override
  public void deleteByServerId(long id) {
    __db.assertNotSuspendingTransaction();
    // The server id is bound as a long; rows whose serverId is NULL can never match it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public void deleteNotesByPartnerId(long partnerId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and released around a single run; concurrent callers are handled by
    // SharedSQLiteStatement handing out a separate statement when this one is busy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotesByPartnerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partnerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotesByPartnerId.release(_stmt);
    }
  }

  @Override
  public void updateDeletedFlagByPartnerId(long partnerId) {
    __db.assertNotSuspendingTransaction();
    // Running this twice for the same partner is harmless, because the column is simply set to 1
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedFlagByPartnerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partnerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeletedFlagByPartnerId.release(_stmt);
    }
  }

  @Override
  public Maybe<List<CustomerNoteEntity>> findAll() {
    // There is no filter, so notes of every sync status are returned, including those flagged
    // deleted.
    final String _sql = "SELECT * FROM CUSTOMER_NOTE";
    // The query is acquired now but run only on subscription. It is released in finalize rather
    // than after the query, so the same statement serves each later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread, and
    // an exception inside call becomes onError. Because call never returns null, the Maybe always
    // emits a list, possibly empty, and does not complete empty.
    return Maybe.fromCallable(new Callable<List<CustomerNoteEntity>>() {
      @Override
      public List<CustomerNoteEntity> call() throws Exception {
        // The false argument leaves the cursor uncopied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws here
          // instead of leading to misread rows.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
          final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is pre-sized to the row count, so it does not grow while it is being filled.
          final List<CustomerNoteEntity> _result = new ArrayList<CustomerNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerNoteEntity _item;
            _item = new CustomerNoteEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpServerId;
            // getLong on a NULL would give 0, so the nullable serverId checks isNull first to keep
            // "no server id" distinct from 0.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final long _tmpPartnerId;
            // partnerId is primitive in the entity, so a NULL in this column reads as 0.
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final long _tmpLocalCustomerId;
            _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
            _item.setLocalCustomerId(_tmpLocalCustomerId);
            final String _tmpNoteDate;
            _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
            _item.setNoteDate(_tmpNoteDate);
            final String _tmpNoteContent;
            _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            _item.setNoteContent(_tmpNoteContent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
            // The stored string is turned back into a status by the same converter class that
            // wrote it.
            _item.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero value reads as true; for example 1 gives true and 0 gives false.
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if mapping throws, while the statement is kept
          // for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release depends on the callable being garbage collected, so the statement returns to
        // Room's pool only once the Maybe is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public CustomerNoteEntity findByLocalId(long id) {
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check sits after binding but before the query, so no cursor is opened if it throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
      final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
      final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final CustomerNoteEntity _result;
      // Only the first row is mapped. If moveToFirst is false the result is empty and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new CustomerNoteEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final long _tmpLocalCustomerId;
        _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
        _result.setLocalCustomerId(_tmpLocalCustomerId);
        final String _tmpNoteDate;
        _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
        _result.setNoteDate(_tmpNoteDate);
        final String _tmpNoteContent;
        _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
        _result.setNoteContent(_tmpNoteContent);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released at once here, unlike in the Maybe queries, because the cursor
      // has already been read in full.
      _statement.release();
    }
  }

  @Override
  public CustomerNoteEntity findByServerId(long id) {
    // Rows marked DELETE are skipped, and so are rows with a NULL syncStatus. If several remaining
    // rows share the server id, only the first one SQLite returns is mapped.
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE serverId=? AND syncStatus!='DELETE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
      final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
      final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final CustomerNoteEntity _result;
      // A server id with only DELETE rows yields null here, even though such rows exist in the
      // table.
      if(_cursor.moveToFirst()) {
        _result = new CustomerNoteEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final long _tmpPartnerId;
        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        _result.setPartnerId(_tmpPartnerId);
        final long _tmpLocalCustomerId;
        _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
        _result.setLocalCustomerId(_tmpLocalCustomerId);
        final String _tmpNoteDate;
        _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
        _result.setNoteDate(_tmpNoteDate);
        final String _tmpNoteContent;
        _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
        _result.setNoteContent(_tmpNoteContent);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, in the same order as the local-id
      // lookup.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<CustomerNoteEntity>> findByPartnerId(long partnerId) {
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE partnerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The partner id is bound when the Maybe is built, not at subscription, so every subscription
    // queries for that same value.
    _statement.bindLong(_argIndex, partnerId);
    return Maybe.fromCallable(new Callable<List<CustomerNoteEntity>>() {
      @Override
      public List<CustomerNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
          final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // A partner with no notes gives an empty list, which is still emitted as a value.
          final List<CustomerNoteEntity> _result = new ArrayList<CustomerNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerNoteEntity _item;
            _item = new CustomerNoteEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final long _tmpLocalCustomerId;
            _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
            _item.setLocalCustomerId(_tmpLocalCustomerId);
            final String _tmpNoteDate;
            _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
            _item.setNoteDate(_tmpNoteDate);
            final String _tmpNoteContent;
            _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            _item.setNoteContent(_tmpNoteContent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public Maybe<List<CustomerNoteEntity>> findByCustomer(long localCustomerId, long partnerId) {
    // OR matches notes linked by either key. For localCustomerId 7 and partnerId 12, a note with
    // localCustomerId 7 and partnerId 0 and another with partnerId 12 are both returned, and a row
    // matching both keys appears only once.
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE localCustomerId=? OR partnerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localCustomerId);
    // Arguments bind by position: 1 is localCustomerId and 2 is partnerId, the same order as in
    // the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, partnerId);
    return Maybe.fromCallable(new Callable<List<CustomerNoteEntity>>() {
      @Override
      public List<CustomerNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
          final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerNoteEntity> _result = new ArrayList<CustomerNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerNoteEntity _item;
            _item = new CustomerNoteEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final long _tmpLocalCustomerId;
            _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
            _item.setLocalCustomerId(_tmpLocalCustomerId);
            final String _tmpNoteDate;
            _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
            _item.setNoteDate(_tmpNoteDate);
            final String _tmpNoteContent;
            _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            _item.setNoteContent(_tmpNoteContent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public Maybe<List<CustomerNoteEntity>> findByCustomerLocalId(long customerLocalId) {
    // Matches on the local customer id only, so notes reachable only through partnerId are not
    // included.
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE localCustomerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the Maybe is created, as in the other list queries.
    _statement.bindLong(_argIndex, customerLocalId);
    return Maybe.fromCallable(new Callable<List<CustomerNoteEntity>>() {
      @Override
      public List<CustomerNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
          final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerNoteEntity> _result = new ArrayList<CustomerNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerNoteEntity _item;
            _item = new CustomerNoteEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final long _tmpLocalCustomerId;
            _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
            _item.setLocalCustomerId(_tmpLocalCustomerId);
            final String _tmpNoteDate;
            _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
            _item.setNoteDate(_tmpNoteDate);
            final String _tmpNoteContent;
            _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            _item.setNoteContent(_tmpNoteContent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public Maybe<List<Long>> getCustomerIdsWithUnsyncedNotes() {
    // GROUP BY collapses the result to one row per partnerId, so two unsynced notes for partner 5
    // give a single 5. Notes flagged deleted, or whose status is NONE or NULL, are left out.
    final String _sql = "SELECT partnerId FROM CUSTOMER_NOTE WHERE syncStatus !='NONE' AND deleted = 0 GROUP BY partnerId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only one column is selected, so rows are read by index 0 rather than by name.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL partnerId would become a null element in the list instead of 0, because the
            // element type is the boxed Long.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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
  public Maybe<List<CustomerNoteEntity>> getUnsyncedCustomerNotes() {
    // Uses the same filter as the id query above, but returns whole notes, one per row, without
    // grouping.
    final String _sql = "SELECT * FROM CUSTOMER_NOTE WHERE syncStatus!='NONE' AND deleted = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CustomerNoteEntity>>() {
      @Override
      public List<CustomerNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfLocalCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "localCustomerId");
          final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDate");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list holds unsynced notes from every partner and customer together.
          final List<CustomerNoteEntity> _result = new ArrayList<CustomerNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerNoteEntity _item;
            _item = new CustomerNoteEntity();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final long _tmpLocalCustomerId;
            _tmpLocalCustomerId = _cursor.getLong(_cursorIndexOfLocalCustomerId);
            _item.setLocalCustomerId(_tmpLocalCustomerId);
            final String _tmpNoteDate;
            _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
            _item.setNoteDate(_tmpNoteDate);
            final String _tmpNoteContent;
            _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            _item.setNoteContent(_tmpNoteContent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(CustomerNoteSyncStatusConverter.fromStatusEnum(_tmp));
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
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
  public Maybe<List<CustomerEntity>> getCustomersUnSyncedNotes() {
    // The subquery picks each distinct localCustomerId that has a note with status other than NONE
    // and partnerId 0, so a customer with three such notes is joined once. Unlike the other
    // unsynced queries there is no deleted = 0 filter here. The subquery is aliased CUSTOMER_NOTE
    // and exposes only localCustomerId, so names such as ID and deleted below resolve to
    // CUSTOMER's columns.
    final String _sql = "SELECT * FROM CUSTOMER JOIN (SELECT DISTINCT CUSTOMER_NOTE.localCustomerId FROM CUSTOMER_NOTE WHERE syncStatus!='NONE' AND partnerId = 0 ) as CUSTOMER_NOTE ON CUSTOMER.ID = CUSTOMER_NOTE.localCustomerId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // ID here is CUSTOMER.ID, because the joined subquery contributes only a column named
          // localCustomerId.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Holds CustomerEntity objects, not notes, and each one is built from CUSTOMER columns
          // only.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            // customerId is nullable, so it checks isNull before getLong for the same reason as
            // serverId above.
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            // personId and companyId are primitive longs, so a NULL in either column reads as 0.
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            // Phones, emails and address are each stored as a single string and rebuilt into
            // objects by their own converters.
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            // customerType is read as a plain int with no converter; a NULL reads as 0.
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            // The customer's own sync status goes through CustomerSyncStatusConverter, not the
            // note status converter used elsewhere in this class.
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            // This is the customer's deleted flag, read with the same rule of non-zero meaning
            // true.
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other Maybe queries, the statement goes back to the pool only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }
}
