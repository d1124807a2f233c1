/*
 * Room's implementation of ParkSaleDAO over the shared RoomDatabase. The constructor prepares one
 * insertion adapter and two reusable delete statements. Each write method checks that it is not
 * inside a suspending transaction, then runs its statement in a transaction and commits it.
 * getParkSales returns a Single that runs the SELECT on subscription and maps each cursor row to a
 * ParkSaleEntity.
 */
package ch.klara.pos.data.parksale;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.parksale.entity.ParkSaleEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParkSaleDAO_Impl implements ParkSaleDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParkSaleEntity> __insertionAdapterOfParkSaleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParkSale;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParkSales;

  public ParkSaleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkSaleEntity = new EntityInsertionAdapter<ParkSaleEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. A nonzero id is
        // stored as given, and under OR REPLACE a clash replaces the existing row.
        return "INSERT OR REPLACE INTO `PARK_SALE` (`ID`,`TRANSACTION_ID`,`NOTE`,`DATE`,`IS_TAKE_AWAY`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParkSaleEntity value) {
        // Placeholders are 1-based and follow the order of the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTransactionId());
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        stmt.bindLong(4, value.getDate());
        final int _tmp;
        // The boolean is stored as 1 or 0, and getParkSales reads any nonzero value back as true.
        _tmp = value.isTakeAway() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteParkSale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PARK_SALE WHERE TRANSACTION_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParkSales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PARK_SALE";
        return _query;
      }
    };
  }

  @Override
  public long parkSale(final ParkSaleEntity parkSaleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which is the newly assigned id when the entity's
      // id was 0.
      long _result = __insertionAdapterOfParkSaleEntity.insertAndReturnId(parkSaleEntity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParkSale(final long transactionId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if it is in use; release in
    // finally hands it back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParkSale.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, transactionId);
    __db.beginTransaction();
    try {
      // Removes every row with that transaction id; no matching row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParkSale.release(_stmt);
    }
  }

  @Override
  public void deleteParkSales() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParkSales.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParkSales.release(_stmt);
    }
  }

  @Override
  public Single<List<ParkSaleEntity>> getParkSales() {
    final String _sql = "SELECT * FROM PARK_SALE ORDER BY date DESC";
    // The query has no placeholders, hence 0 arguments. The statement comes from a pool and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ParkSaleEntity>>() {
      @Override
      public List<ParkSaleEntity> call() throws Exception {
        // The query runs on the subscribing thread, once for each subscription to the Single.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_ID");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTE");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfIsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TAKE_AWAY");
          // getCount presizes the list; an empty table yields an empty list, not an error.
          final List<ParkSaleEntity> _result = new ArrayList<ParkSaleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ParkSaleEntity _item;
            _item = new ParkSaleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpNote;
            // getString returns null for a NULL note.
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpIsTakeAway;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTakeAway);
            _tmpIsTakeAway = _tmp != 0;
            _item.setTakeAway(_tmpIsTakeAway);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, because the Single may
        // be subscribed more than once.
        _statement.release();
      }
    });
  }
}
