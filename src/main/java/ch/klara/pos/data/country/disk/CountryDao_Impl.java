/*
 * Implements country storage on a Room database, mapping the eight country columns to entity
 * fields in both directions. Saves run in a transaction that commits only if the insert does not
 * throw, and conflicting rows are replaced rather than rejected. findAll defers its query until
 * its Maybe is subscribed. findById runs at once on the caller's thread and releases its pooled
 * query as soon as the cursor is closed. Both reads share the same per-column conversions,
 * including the null checks that keep a missing id or date as null.
 */
package ch.klara.pos.data.country.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.country.entity.CountryEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both save overloads; holds the INSERT OR REPLACE
   * SQL and the binding of all eight fields.
   */
  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, and a null id is bound as NULL. A row that
        // clashes with an existing one on a unique key takes its place instead of failing.
        return "INSERT OR REPLACE INTO `COUNTRY` (`id`,`countryName`,`numericCode`,`iso2Code`,`iso3Code`,`phoneCode`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        // Each nullable field is checked before binding because the typed bind calls cannot take a
        // null; a null value becomes SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryName());
        }
        if (value.getNumericCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumericCode());
        }
        if (value.getIso2Code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIso2Code());
        }
        if (value.getIso3Code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIso3Code());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCode());
        }
        // Dates are stored as the Long the converter returns, and a null from the converter is
        // stored as NULL.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public long save(final CountryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row just written. The value is held until
      // setTransactionSuccessful has run, so the commit in finally still happens before the caller
      // gets it.
      long _result = __insertionAdapterOfCountryEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CountryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a throw on any entity rolls back the ones
      // already written.
      __insertionAdapterOfCountryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<CountryEntity>> findAll() {
    final String _sql = "SELECT * FROM COUNTRY";
    // Acquired from Room's query pool with no arguments; it goes back to the pool only when the
    // callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on each subscription; an empty table yields an empty list, not an empty
    // Maybe.
    return Maybe.fromCallable(new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name; a missing column throws before any row is
          // mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfNumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "numericCode");
          final int _cursorIndexOfIso2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2Code");
          final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
          final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Presized to the cursor's row count so the list needs no growth while rows are
          // appended.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryEntity _item;
            _item = new CountryEntity();
            final Long _tmpId;
            // id is nullable in the entity, so a NULL column is kept as null instead of being read
            // as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            _item.setCountryName(_tmpCountryName);
            final String _tmpNumericCode;
            _tmpNumericCode = _cursor.getString(_cursorIndexOfNumericCode);
            _item.setNumericCode(_tmpNumericCode);
            final String _tmpIso2Code;
            _tmpIso2Code = _cursor.getString(_cursorIndexOfIso2Code);
            _item.setIso2Code(_tmpIso2Code);
            final String _tmpIso3Code;
            _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
            _item.setIso3Code(_tmpIso3Code);
            final String _tmpPhoneCode;
            _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
            _item.setPhoneCode(_tmpPhoneCode);
            final Date _tmpCreateDate;
            final Long _tmp;
            // A NULL timestamp reaches the converter as null rather than as a numeric value.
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
        _statement.release();
      }
    });
  }

  @Override
  public CountryEntity findById(final long id) {
    // The id is bound as a parameter rather than joined into the SQL text.
    final String _sql = "SELECT * FROM COUNTRY WHERE id=?";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked before querying: throws if called from inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfNumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "numericCode");
      final int _cursorIndexOfIso2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2Code");
      final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final CountryEntity _result;
      // Only the first matching row is mapped. With no match, moveToFirst returns false and null
      // is returned.
      if(_cursor.moveToFirst()) {
        _result = new CountryEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _result.setCountryName(_tmpCountryName);
        final String _tmpNumericCode;
        _tmpNumericCode = _cursor.getString(_cursorIndexOfNumericCode);
        _result.setNumericCode(_tmpNumericCode);
        final String _tmpIso2Code;
        _tmpIso2Code = _cursor.getString(_cursorIndexOfIso2Code);
        _result.setIso2Code(_tmpIso2Code);
        final String _tmpIso3Code;
        _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
        _result.setIso3Code(_tmpIso3Code);
        final String _tmpPhoneCode;
        _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        _result.setPhoneCode(_tmpPhoneCode);
        final Date _tmpCreateDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        // Same conversion as in findAll, so a row reads the same whichever method fetched it.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in findAll, the pooled query is released here as soon as the cursor is closed, even
      // when mapping throws.
      _statement.release();
    }
  }
}
