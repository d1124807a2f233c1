/*
 * Persists transaction-item additional-info rows with Room and reads them back joined with article
 * data. Both save overloads run the shared insertion adapter inside a database transaction, so a
 * failed insert rolls the write back instead of leaving partial rows. The list query is wrapped in
 * an RxJava Maybe, so it runs only when something subscribes, on whatever thread subscribes. Each
 * result row is mapped column by column into a TransactionItemAdditionalInfo, and the serial
 * numbers, inventory flag and default quantity are converted back from their stored text and
 * integer forms.
 */
package ch.klara.pos.data.parksale;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.CollectionConverterForString;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfo;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfoEntity;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionItemAdditionalInfoDao_Impl implements TransactionItemAdditionalInfoDao {
  // Owns the connection and transactions; every method here goes through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both save overloads, so both write rows with the
  // same statement and bindings.
  private final EntityInsertionAdapter<TransactionItemAdditionalInfoEntity> __insertionAdapterOfTransactionItemAdditionalInfoEntity;

  public TransactionItemAdditionalInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionItemAdditionalInfoEntity = new EntityInsertionAdapter<TransactionItemAdditionalInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists. nullif(?, 0) turns an id of
        // 0 into NULL so the database can assign the key. An entity with id 42 instead replaces
        // the stored row 42.
        return "INSERT OR REPLACE INTO `TRANSACTION_ITEM_ADDITIONAL_INFO` (`ID`,`TRANSACTION_ITEM_ID`,`VARIANT_OPTION_VALUE`,`UNIT_EN`,`UNIT_DE`,`UNIT_IT`,`UNIT_FR`,`ARTICLE_ID`,`VARIANT_ID`,`THUMBNAIL`,`serialNumbers`,`hasInventory`,`defaultQuantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TransactionItemAdditionalInfoEntity value) {
        // Parameter positions 1 to 13 must follow the column order in the INSERT text; swapping
        // one side only writes values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTransactionItemId());
        // Each nullable text field is bound as SQL NULL when absent, so getString on the read path
        // hands back null for it.
        if (value.getVariantOptionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariantOptionValue());
        }
        if (value.getUnitEN() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitEN());
        }
        if (value.getUnitDE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitDE());
        }
        if (value.getUnitIT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitIT());
        }
        if (value.getUnitFR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitFR());
        }
        stmt.bindLong(8, value.getArticleId());
        stmt.bindLong(9, value.getVariantId());
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        final String _tmp;
        // Serial numbers are stored as one text value built by CollectionConverterForString, and
        // toList turns it back into a list when reading; a null result is stored as NULL.
        _tmp = CollectionConverterForString.addressToString(value.getSerialNumbers());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final int _tmp_1;
        // The flag is stored as 1 or 0, and the read path treats any nonzero value as true.
        _tmp_1 = value.isHasInventory() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        // The BigDecimal quantity is stored as text via BigDecimalConverter, and fromTimestamp
        // reverses this when reading; a null result is stored as NULL.
        _tmp_2 = BigDecimalConverter.dateToTimestamp(value.getDefaultQuantity());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
  }

  @Override
  public void save(TransactionItemAdditionalInfoEntity data) {
    // Room's check runs before the blocking write, then the insert gets its own transaction. If
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionItemAdditionalInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<TransactionItemAdditionalInfoEntity> data) {
    // Every row of the list shares one transaction, so if any insert fails none of them are kept.
    // An empty list commits without writing anything.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionItemAdditionalInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<TransactionItemAdditionalInfo>> getListTransactionItemAdditionalInfo() {
    // The LEFT JOIN keeps each additional-info row even when no ARTICLE has a matching ID; for
    // such rows inventoryNumberType comes back null.
    final String _sql = "SELECT t.*, a.inventoryNumberType, a.hasVariants FROM TRANSACTION_ITEM_ADDITIONAL_INFO t LEFT JOIN ARTICLE a ON t.ARTICLE_ID = a.ID";
    // The SQL has no parameters, hence the count of 0. The statement is acquired once and reused
    // by each subscription until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and reruns it for each subscriber. The
    // callable always returns a list, possibly empty, so the Maybe emits success rather than
    // completing empty, and a database exception reaches onError.
    return Maybe.fromCallable(new Callable<List<TransactionItemAdditionalInfo>>() {
      @Override
      public List<TransactionItemAdditionalInfo> call() throws Exception {
        // No cancellation signal is passed. The finally block closes the cursor even when mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop. getColumnIndexOrThrow fails at once
          // if a name is absent, for example if ARTICLE no longer has hasVariants.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTransactionItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTION_ITEM_ID");
          final int _cursorIndexOfVariantOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT_OPTION_VALUE");
          final int _cursorIndexOfUnitEN = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_EN");
          final int _cursorIndexOfUnitDE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_DE");
          final int _cursorIndexOfUnitIT = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_IT");
          final int _cursorIndexOfUnitFR = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIT_FR");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_ID");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT_ID");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
          final int _cursorIndexOfSerialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumbers");
          final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
          final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
          // Sized from the row count so the list does not regrow while filling.
          final List<TransactionItemAdditionalInfo> _result = new ArrayList<TransactionItemAdditionalInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionItemAdditionalInfo _item;
            _item = new TransactionItemAdditionalInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTransactionItemId;
            _tmpTransactionItemId = _cursor.getLong(_cursorIndexOfTransactionItemId);
            _item.setTransactionItemId(_tmpTransactionItemId);
            final String _tmpVariantOptionValue;
            _tmpVariantOptionValue = _cursor.getString(_cursorIndexOfVariantOptionValue);
            _item.setVariantOptionValue(_tmpVariantOptionValue);
            final String _tmpUnitEN;
            _tmpUnitEN = _cursor.getString(_cursorIndexOfUnitEN);
            _item.setUnitEN(_tmpUnitEN);
            final String _tmpUnitDE;
            _tmpUnitDE = _cursor.getString(_cursorIndexOfUnitDE);
            _item.setUnitDE(_tmpUnitDE);
            final String _tmpUnitIT;
            _tmpUnitIT = _cursor.getString(_cursorIndexOfUnitIT);
            _item.setUnitIT(_tmpUnitIT);
            final String _tmpUnitFR;
            _tmpUnitFR = _cursor.getString(_cursorIndexOfUnitFR);
            _item.setUnitFR(_tmpUnitFR);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final long _tmpVariantId;
            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
            _item.setVariantId(_tmpVariantId);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final List<String> _tmpSerialNumbers;
            _tmpSerialNumbers = CollectionConverterForString.toList(_cursor.getString(_cursorIndexOfSerialNumbers));
            _item.setSerialNumbers(_tmpSerialNumbers);
            final boolean _tmpHasInventory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp != 0;
            _item.setHasInventory(_tmpHasInventory);
            final BigDecimal _tmpDefaultQuantity;
            _tmpDefaultQuantity = BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfDefaultQuantity));
            _item.setDefaultQuantity(_tmpDefaultQuantity);
            final String _tmpInventoryNumberType;
            // The two columns from the joined ARTICLE table fill the fields that only the subclass
            // has.
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _item.setInventoryNumberType(_tmpInventoryNumberType);
            final boolean _tmpHasVariants;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_1 != 0;
            _item.setHasVariants(_tmpHasVariants);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room only when the callable is garbage-collected, so it stays
      // usable across repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
