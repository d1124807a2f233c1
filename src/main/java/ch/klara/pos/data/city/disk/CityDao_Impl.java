/*
 * Implements the city DAO on SQLite through Room's helpers: writes go through one insertion
 * adapter inside a transaction, and reads map each cursor row to a CityEntity column by column.
 * The list queries wrap their work in Maybe.fromCallable so the SQL runs on each subscription on
 * the subscriber's thread, whereas findById runs at once on the caller's thread. Timestamps pass
 * through DateConverter in both directions, and NULL columns are kept as null rather than read as
 * numbers.
 */
package ch.klara.pos.data.city.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CityDao_Impl implements CityDao {
  /**
   * Database shared by every query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both save methods; it holds the INSERT OR REPLACE
   * statement and how a CityEntity fills it.
   */
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indices used in bind: id is 1, addressPostcode
        // 2, through updateDate 7.
        return "INSERT OR REPLACE INTO `CITY` (`id`,`addressPostcode`,`cityName`,`countryName`,`countryCode`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        // The primitive id is always bound; each later field takes an explicit NULL branch because
        // bindString does not accept a null value.
        stmt.bindLong(1, value.getId());
        if (value.getAddressPostcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddressPostcode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        final Long _tmp;
        // Dates are stored as the Long from DateConverter; a null result becomes a NULL column.
        _tmp = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
  }

  @Override
  public long save(final CityEntity cityEntity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row.
      long _result = __insertionAdapterOfCityEntity.insertAndReturnId(cityEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CityEntity> cityEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure part way leaves none of them written; a
      // duplicate id within the list is overwritten by the later entry.
      __insertionAdapterOfCityEntity.insert(cityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<CityEntity>> findAll() {
    final String _sql = "SELECT * FROM CITY";
    // Acquired once when findAll is called and reused by every subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        // Runs the SELECT only when the Maybe is subscribed, on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostcode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Sized to the row count; an empty table gives an empty list, so the Maybe still
          // succeeds rather than completing empty.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityEntity _item;
            _item = new CityEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAddressPostcode;
            _tmpAddressPostcode = _cursor.getString(_cursorIndexOfAddressPostcode);
            _item.setAddressPostcode(_tmpAddressPostcode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _item.setCountryName(_tmpCountryName);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final Date _tmpCreateDate;
            final Long _tmp;
            // A NULL timestamp stays null instead of being read as a number, so DateConverter
            // receives null for it.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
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
        // The statement goes back to Room's pool only when this callable is garbage collected,
        // since later subscriptions may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public CityEntity findById(final long id) {
    // Unlike the list queries this one is blocking: it queries and maps at once on the caller's
    // thread.
    final String _sql = "SELECT * FROM CITY WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddressPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostcode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final CityEntity _result;
      // id is the primary key, so at most one row matches; only the first is read.
      if(_cursor.moveToFirst()) {
        _result = new CityEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAddressPostcode;
        _tmpAddressPostcode = _cursor.getString(_cursorIndexOfAddressPostcode);
        _result.setAddressPostcode(_tmpAddressPostcode);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _result.setCityName(_tmpCityName);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _result.setCountryName(_tmpCountryName);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final Date _tmpCreateDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = DateConverter.fromTimestamp(_tmp);
        _result.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_1);
        _result.setUpdateDate(_tmpUpdateDate);
      } else {
        // No matching row gives null, not an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away here because no deferred work holds the statement.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<CityEntity>> searchCities(final String zipCode, final String cityName,
      final String country) {
    // Placeholders appear as country, zipCode, cityName, which differs from the parameter order,
    // so the binding below follows SQL order. Example: country CH, zipCode 80, cityName Zur
    // returns CH rows whose postcode contains 80, such as 8001, or whose name contains Zur;
    // SQLite's LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM CITY WHERE  (countryCode =?)AND(  (addressPostcode LIKE '%' || ? || '%')OR  (cityName LIKE '%' || ? || '%'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null country binds NULL, and countryCode = NULL is never true, so the query returns no
    // rows.
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 2;
    // A null zipCode makes its LIKE pattern NULL, so that side never matches and only the name
    // test can select a row; the same holds for a null cityName.
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Bound values are fixed at call time; each subscription reruns the same statement.
    return Maybe.fromCallable(new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressPostcode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // An empty match gives an empty list, which the Maybe emits as success.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityEntity _item;
            _item = new CityEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAddressPostcode;
            _tmpAddressPostcode = _cursor.getString(_cursorIndexOfAddressPostcode);
            _item.setAddressPostcode(_tmpAddressPostcode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _item.setCountryName(_tmpCountryName);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp);
            _item.setCreateDate(_tmpCreateDate);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_1);
            _item.setUpdateDate(_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in findAll, the pooled statement is released only on garbage collection of the
        // callable.
        _statement.release();
      }
    });
  }
}
