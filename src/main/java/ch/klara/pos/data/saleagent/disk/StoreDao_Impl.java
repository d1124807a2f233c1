/*
 * Implements StoreDao on a Room database: writes go through one insertion adapter and one shared
 * delete statement, each wrapped in its own transaction, and reads map cursor rows into
 * StoreEntity objects. save and delete run synchronously on the calling thread, while findStores
 * defers its query until the returned Maybe is subscribed. The adapter and the delete statement
 * are built once in the constructor and reused on every call, so the SQL column list, the bind
 * positions and the cursor column names must all agree with the STORE table.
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

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreDao_Impl implements StoreDao {
  /**
   * Database every operation runs against; it also owns the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds one StoreEntity per row, so a row conflicting
   * with an existing key replaces it rather than failing.
   */
  private final EntityInsertionAdapter<StoreEntity> __insertionAdapterOfStoreEntity;

  /**
   * Pooled DELETE statement; it must be acquired before use and released afterwards, as delete
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreEntity = new EntityInsertionAdapter<StoreEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind positions used in bind: id is 1, companyId
        // 2, and so on up to postCode at 15.
        return "INSERT OR REPLACE INTO `STORE` (`id`,`companyId`,`workplaceId`,`name`,`cityName`,`uri`,`addressLine`,`additionalName`,`phoneNumber`,`additionalAddress`,`companyName`,`internetAddress`,`companyVatNumber`,`companyEmail`,`postCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreEntity value) {
        // The three ids are primitive longs, so they are bound directly with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getWorkplaceId());
        // Each nullable string is bound as SQL NULL when absent, since bindString rejects a null
        // value.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        if (value.getUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUri());
        }
        if (value.getAddressLine() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressLine());
        }
        if (value.getAdditionalName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdditionalName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        if (value.getAdditionalAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalAddress());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        if (value.getInternetAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInternetAddress());
        }
        if (value.getCompanyVatNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompanyVatNumber());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyEmail());
        }
        // postCode is a boxed Integer: null becomes SQL NULL, otherwise it is widened to a long,
        // so 1234 is bound as 1234L.
        if (value.getPostCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPostCode());
        }
      }
    };
    // One DELETE statement shared across calls and handed out again while no other call holds it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM STORE";
        return _query;
      }
    };
  }

  @Override
  public void save(final StoreEntity storeEntity) {
    // Fails fast when called from within a suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreEntity.insert(storeEntity);
      // Reached only if insert did not throw; otherwise endTransaction in the finally block rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<StoreEntity> storeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either every entity is written or,
      // on an exception, none is; an empty list commits with no rows changed.
      __insertionAdapterOfStoreEntity.insert(storeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block
    // after it ends, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every STORE row; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<List<StoreEntity>> findStores() {
    final String _sql = "SELECT * FROM STORE";
    // Zero bind arguments, since the query has no placeholders; the statement is held until
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Maybe is subscribed, and each subscription reruns the
    // query; because the callable always returns a list, the Maybe emits even when the table is
    // empty instead of completing without a value.
    return Maybe.fromCallable(new Callable<List<StoreEntity>>() {
      @Override
      public List<StoreEntity> call() throws Exception {
        // The cursor is opened on the subscribing thread, with no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // here rather than yielding misread data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfWorkplaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplaceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
          final int _cursorIndexOfAdditionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfInternetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "internetAddress");
          final int _cursorIndexOfCompanyVatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyVatNumber");
          final int _cursorIndexOfCompanyEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "companyEmail");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          // Pre-sized to the row count so adding rows does not regrow the list.
          final List<StoreEntity> _result = new ArrayList<StoreEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final StoreEntity _item;
            _item = new StoreEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
            _item.setWorkplaceId(_cursor.getLong(_cursorIndexOfWorkplaceId));
            // String columns need no null check, because getString returns null for a SQL NULL.
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            _item.setAddressLine(_cursor.getString(_cursorIndexOfAddressLine));
            _item.setAdditionalName(_cursor.getString(_cursorIndexOfAdditionalName));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setAdditionalAddress(_cursor.getString(_cursorIndexOfAdditionalAddress));
            _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
            _item.setInternetAddress(_cursor.getString(_cursorIndexOfInternetAddress));
            _item.setCompanyVatNumber(_cursor.getString(_cursorIndexOfCompanyVatNumber));
            _item.setCompanyEmail(_cursor.getString(_cursorIndexOfCompanyEmail));
            // postCode is checked with isNull because getInt returns a primitive and cannot
            // express NULL; a NULL cell yields a null postCode while a stored 1234 yields 1234.
            final Integer _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getInt(_cursorIndexOfPostCode);
            }
            _item.setPostCode(_tmpPostCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is garbage collected, because
      // every resubscription of the Maybe reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
