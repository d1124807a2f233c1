/*
 * Implements AppointmentDao over a RoomDatabase. Writes run at once on the calling thread, each
 * inside its own transaction; reads only prepare a bound query and return a Maybe that runs it on
 * subscription and maps each row into an AppointmentEntity. The services list is kept as one text
 * column, converted on the way in and out by CollectionConverterForAppointment. The insert
 * adapters and the two delete statements are built once in the constructor and reused by every
 * call.
 */
package ch.klara.pos.data.appointment.disk;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.CollectionConverterForAppointment;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppointmentDao_Impl implements AppointmentDao {
  /**
   * The database every statement and transaction goes through, shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds one AppointmentEntity into the insert-or-replace statement for APPOINTMENT; the same
   * statement is reused for every item of a list.
   */
  private final EntityInsertionAdapter<AppointmentEntity> __insertionAdapterOfAppointmentEntity;

  private final EntityInsertionAdapter<AppointmentResourceEntity> __insertionAdapterOfAppointmentResourceEntity;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the cached statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppointmentResource;

  public AppointmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentEntity = new EntityInsertionAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE carries the REPLACE rule from the interface: a row with an existing id
        // is dropped and written again with all seven columns.
        return "INSERT OR REPLACE INTO `APPOINTMENT` (`id`,`customerId`,`customerName`,`date`,`startHour`,`endHour`,`services`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery, so id goes to 1 and
        // services to 7.
        stmt.bindLong(1, value.getId());
        // Nullable fields bind SQL NULL explicitly; for customerId, unboxing a null Long into
        // bindLong would throw a NullPointerException.
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getStartHour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartHour());
        }
        if (value.getEndHour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndHour());
        }
        final String _tmp;
        // The whole services list becomes a single string in column 7; if the converter returns
        // null, NULL is stored.
        _tmp = CollectionConverterForAppointment.addressToString(value.getServices());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAppointmentResourceEntity = new EntityInsertionAdapter<AppointmentResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `APPOINTMENT_RESOURCE` (`appointmentId`,`productId`,`resourceId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentResourceEntity value) {
        // All three link fields are read as primitives and bound with no null checks.
        stmt.bindLong(1, value.getAppointmentId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getResourceId());
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and hands the same statement out again while
    // it is not in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPOINTMENT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppointmentResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPOINTMENT_RESOURCE";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<AppointmentEntity> appointmentEntities) {
    // Throws when called from inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointmentEntity.insert(appointmentEntities);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void saveAppointmentResource(final List<AppointmentResourceEntity> appointmentResourceEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing pattern as save; an empty list opens and commits a transaction that
      // writes nothing.
      __insertionAdapterOfAppointmentResourceEntity.insert(appointmentResourceEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllAppointmentResource() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release order as deleteAll, against the link table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppointmentResource.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppointmentResource.release(_stmt);
    }
  }

  @Override
  public Maybe<AppointmentEntity> getById(final long appointmentId) {
    // The SQL is prepared and the id bound now, but the database is read only when the returned
    // Maybe is subscribed.
    final String _sql = "SELECT * FROM APPOINTMENT WHERE id = ?";
    // Taken from Room's query pool with one argument slot; it is released in finalize rather than
    // after the read, so a Maybe subscribed several times can run the same bound query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentId);
    return Maybe.fromCallable(new Callable<AppointmentEntity>() {
      @Override
      public AppointmentEntity call() throws Exception {
        // Runs on the subscribing thread; false keeps the cursor uncopied and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before reading; a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final AppointmentEntity _result;
          // Only the first row is read, as an exact id match gives at most one; with no row the
          // callable returns null, and Maybe.fromCallable turns that null into completion with no
          // value.
          if(_cursor.moveToFirst()) {
            _result = new AppointmentEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpCustomerId;
            // getLong returns a primitive and cannot give null, so NULL is checked first to keep a
            // missing customer as null and not as 0.
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _result.setCustomerName(_tmpCustomerName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _result.setStartHour(_tmpStartHour);
            final String _tmpEndHour;
            _tmpEndHour = _cursor.getString(_cursorIndexOfEndHour);
            _result.setEndHour(_tmpEndHour);
            final List<ServiceEntity> _tmpServices;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfServices);
            }
            // The stored text goes back through the converter used when saving; a NULL column
            // hands null to toList.
            _tmpServices = CollectionConverterForAppointment.toList(_tmp);
            _result.setServices(_tmpServices);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a missing column or a converter
          // exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, since the
        // Maybe may be subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<AppointmentEntity>> getAppointmentByKey(final String language, final String key) {
    // The key appears twice in the SQL and the language once between them, so the placeholders are
    // bound in text order: for language "de" and key "Anna", slot 1 gets "Anna", slot 2 "de" and
    // slot 3 "Anna".
    final String _sql = "SELECT * FROM APPOINTMENT WHERE id IN (SELECT v.id FROM AppointmentSearchView v WHERE v.contentGeneral LIKE '%' || ? || '%' OR (CASE ? WHEN 'en' THEN v.contentEn WHEN 'de' THEN v.contentDe WHEN 'fr' THEN v.contentFr WHEN 'it' THEN v.contentIt END) LIKE '%' || ? || '%') ORDER BY date ASC, startHour ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null key binds NULL, and '%' || NULL || '%' is NULL, so neither LIKE holds and the search
    // yields an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // A null language, or any value other than en, de, fr or it, makes the CASE yield NULL, so
    // only contentGeneral can match.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return Maybe.fromCallable(new Callable<List<AppointmentEntity>>() {
      @Override
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          // Sized from the row count; with no matches the empty list is still returned, so this
          // Maybe emits a value and does not complete empty.
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once in the ORDER BY date,
          // startHour order of the query.
          while(_cursor.moveToNext()) {
            final AppointmentEntity _item;
            _item = new AppointmentEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpCustomerId;
            // Same null check as in getById, so a row without a customer keeps a null customerId.
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item.setStartHour(_tmpStartHour);
            final String _tmpEndHour;
            _tmpEndHour = _cursor.getString(_cursorIndexOfEndHour);
            _item.setEndHour(_tmpEndHour);
            final List<ServiceEntity> _tmpServices;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfServices);
            }
            // Each row's services text is decoded separately through the same converter.
            _tmpServices = CollectionConverterForAppointment.toList(_tmp);
            _item.setServices(_tmpServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping a row throws partway through the list.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at garbage collection, as in getById, so repeated subscriptions can reuse
        // the bound query.
        _statement.release();
      }
    });
  }
}
