/*
 * Implements CardTypeDao with Room over the CARD_TYPE table. The constructor builds one insertion
 * adapter that save reuses, binding each entity's name and image to an INSERT OR REPLACE
 * statement. Each reader acquires its query when called but runs it only when the returned Maybe
 * is subscribed. It maps cursor rows to entities or name strings, and reruns the query for every
 * subscription.
 */
package ch.klara.pos.data.transaction.payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardTypeDao_Impl implements CardTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardTypeEntity> __insertionAdapterOfCardTypeEntity;

  public CardTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardTypeEntity = new EntityInsertionAdapter<CardTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key replaces that row rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `CARD_TYPE` (`name`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardTypeEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
      }
    };
  }

  @Override
  public void save(CardTypeEntity[] cardTypes) {
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the batch back, so no partial set is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardTypeEntity.insert(cardTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<CardTypeEntity>> getCardTypes() {
    final String _sql = "SELECT * FROM CARD_TYPE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned list is never null, so the Maybe emits one list, empty when the table has no
    // rows, rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<CardTypeEntity>>() {
      @Override
      public List<CardTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name makes the column order of SELECT * irrelevant; a missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<CardTypeEntity> _result = new ArrayList<CardTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardTypeEntity _item;
            _item = new CardTypeEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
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
  public Maybe<List<String>> getCardTypeNames() {
    final String _sql = "SELECT CARD_TYPE.name FROM CARD_TYPE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // This read runs inside a transaction that is marked successful only after every row has
        // been copied.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              // Index 0 is name, the only selected column.
              _item = _cursor.getString(0);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
