/*
 * Implements PriceDao against a RoomDatabase. The constructor builds one insertion adapter per
 * table, each holding an INSERT OR REPLACE statement and a bind routine that maps entity getters
 * to numbered placeholders. Save methods run an adapter's bulk insert inside a transaction. The
 * five read methods each prepare a query and wrap it in a Maybe whose callable walks a cursor,
 * copying every column into a fresh entity or view object. Delete methods build an IN list with
 * one placeholder per id, bind the ids and run the statement in a transaction. Prices travel
 * through BigDecimalWrapperConverter as strings in both directions.
 */
package ch.klara.pos.data.price.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.search.price.VariantPriceView;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PriceDao_Impl implements PriceDao {
  /**
   * Shared by every method, so all transactions, statements and cursors here go through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call, so the insert SQL stays fixed for
   * the object's lifetime.
   */
  private final EntityInsertionAdapter<PricePeriodEntity> __insertionAdapterOfPricePeriodEntity;

  private final EntityInsertionAdapter<PriceCategoryEntity> __insertionAdapterOfPriceCategoryEntity;

  private final EntityInsertionAdapter<VariantPriceCategoryEntity> __insertionAdapterOfVariantPriceCategoryEntity;

  /**
   * No database work happens here; the adapters only keep their SQL and bind logic until a save
   * method calls insert.
   */
  public PriceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPricePeriodEntity = new EntityInsertionAdapter<PricePeriodEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind below: ID is 1,
        // validFrom 2, validTo 3, articleId 4 and updateDate 5.
        return "INSERT OR REPLACE INTO `PRICE_PERIOD` (`ID`,`validFrom`,`validTo`,`articleId`,`updateDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PricePeriodEntity value) {
        stmt.bindLong(1, value.getId());
        // validFrom and validTo are boxed Longs, so a missing bound is stored as SQL NULL;
        // unboxing a null into bindLong would throw instead.
        if (value.getValidFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getValidTo());
        }
        stmt.bindLong(4, value.getArticleId());
        stmt.bindLong(5, value.getUpdateDate());
      }
    };
    this.__insertionAdapterOfPriceCategoryEntity = new EntityInsertionAdapter<PriceCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRICE_CATEGORY` (`ID`,`name`,`normalPrice`,`price`,`pricePeriodId`,`updateDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        // name may be null and is then stored as NULL, while the id, period id and update date
        // come from primitive getters and are always bound as numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so normalPrice is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.isNormalPrice() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // The price is converted to a string before binding, and when the converter yields null
        // the column is stored as NULL.
        _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getPricePeriodId());
        stmt.bindLong(6, value.getUpdateDate());
      }
    };
    this.__insertionAdapterOfVariantPriceCategoryEntity = new EntityInsertionAdapter<VariantPriceCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other two tables this one names its timestamp column updateTime, and its
        // reader looks it up under that same name.
        return "INSERT OR REPLACE INTO `VARIANT_PRICE_CATEGORY` (`ID`,`price`,`priceCategoryId`,`variantId`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VariantPriceCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = BigDecimalWrapperConverter.dateToTimestamp(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPriceCategoryId());
        stmt.bindLong(4, value.getVariantId());
        stmt.bindLong(5, value.getUpdateTime());
      }
    };
  }

  @Override
  public void savePricePeriods(final List<PricePeriodEntity> pricePeriods) {
    // Checked before the transaction opens, so a call from inside a suspending transaction fails
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: either every entity is inserted or replaced,
    // or, if one insert throws, endTransaction rolls them all back because
    // setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPricePeriodEntity.insert(pricePeriods);
      __db.setTransactionSuccessful();
    } finally {
      // Runs after an exception too, so the transaction is never left open on the connection.
      __db.endTransaction();
    }
  }

  @Override
  public void savePriceCategories(final List<PriceCategoryEntity> priceCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as savePricePeriods; an empty list just opens and commits a transaction with
      // no inserts.
      __insertionAdapterOfPriceCategoryEntity.insert(priceCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveVariantPriceCategories(final List<VariantPriceCategoryEntity> variantPricePeriods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVariantPriceCategoryEntity.insert(variantPricePeriods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<PricePeriodEntity>> findAllPricePeriods() {
    final String _sql = "SELECT * FROM PRICE_PERIOD";
    // The query takes no arguments, so it is acquired with zero bind slots; the acquire happens
    // now, on the calling thread, while the query itself runs later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until the Maybe is subscribed, and each subscription runs the query again.
    // The callable never returns null, so the Maybe either succeeds with a list, empty when the
    // table has no rows, or fails with the thrown exception.
    return Maybe.fromCallable(new Callable<List<PricePeriodEntity>>() {
      @Override
      public List<PricePeriodEntity> call() throws Exception {
        // Opens a cursor over the result rows without copying them first and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here rather than yielding wrong data, for example after a column is renamed without
          // updating this reader.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // The row count sizes the list up front, so adding rows never has to grow it.
          final List<PricePeriodEntity> _result = new ArrayList<PricePeriodEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PricePeriodEntity _item;
            _item = new PricePeriodEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpValidFrom;
            // Nullable columns are checked with isNull first, so a stored NULL comes back as null
            // rather than whatever getLong would return for it.
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            _item.setValidFrom(_tmpValidFrom);
            final Long _tmpValidTo;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmpValidTo = null;
            } else {
              _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _item.setValidTo(_tmpValidTo);
            final long _tmpArticleId;
            // articleId and updateDate are read without a null check because the entity holds them
            // as primitive longs.
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from a setter or converter inside the loop still
          // frees the cursor.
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
  public Maybe<List<PriceCategoryEntity>> findAllPriceCategories() {
    final String _sql = "SELECT * FROM PRICE_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Mirrors findAllPricePeriods; only the column mapping differs.
    return Maybe.fromCallable(new Callable<List<PriceCategoryEntity>>() {
      @Override
      public List<PriceCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPricePeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePeriodId");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<PriceCategoryEntity> _result = new ArrayList<PriceCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceCategoryEntity _item;
            _item = new PriceCategoryEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // Read without an isNull check; Android's SQLite cursor returns null from getString
            // for a NULL value, so a stored NULL name comes back as null.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpNormalPrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNormalPrice);
            // Reverses the 1 or 0 encoding used on insert; a stored value of 2, say, would also
            // read as true.
            _tmpNormalPrice = _tmp != 0;
            _item.setNormalPrice(_tmpNormalPrice);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            // The price string goes back through the converter even when it is null, so the
            // converter decides what a missing price becomes.
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
            _item.setPrice(_tmpPrice);
            final long _tmpPricePeriodId;
            _tmpPricePeriodId = _cursor.getLong(_cursorIndexOfPricePeriodId);
            _item.setPricePeriodId(_tmpPricePeriodId);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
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
  public Maybe<List<VariantPriceCategoryEntity>> findAllVariantPriceCategories() {
    final String _sql = "SELECT * FROM VARIANT_PRICE_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<VariantPriceCategoryEntity>>() {
      @Override
      public List<VariantPriceCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategoryId");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          // Reads updateTime, the same column name the insert statement for this table writes.
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<VariantPriceCategoryEntity> _result = new ArrayList<VariantPriceCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VariantPriceCategoryEntity _item;
            _item = new VariantPriceCategoryEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrice);
            // Same string-to-price conversion as for price categories.
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp);
            _item.setPrice(_tmpPrice);
            final long _tmpPriceCategoryId;
            _tmpPriceCategoryId = _cursor.getLong(_cursorIndexOfPriceCategoryId);
            _item.setPriceCategoryId(_tmpPriceCategoryId);
            final long _tmpVariantId;
            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
            _item.setVariantId(_tmpVariantId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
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
  public Maybe<List<ArticlePriceView>> getArticlePriceViewAll() {
    // Reads from a database view whose rows derive from other tables, so the result reflects
    // whatever those tables hold at query time.
    final String _sql = "SELECT * FROM ArticlePriceView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ArticlePriceView>>() {
      @Override
      public List<ArticlePriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only these four columns are mapped; SELECT * on the view must expose at least these
          // names or the lookup throws.
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<ArticlePriceView> _result = new ArrayList<ArticlePriceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticlePriceView _item;
            _item = new ArticlePriceView();
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpNormalPrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNormalPrice);
            _tmpNormalPrice = _tmp != 0;
            _item.setNormalPrice(_tmpNormalPrice);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
            _item.setPrice(_tmpPrice);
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
  public Maybe<List<VariantPriceView>> getVariantPriceViewAll() {
    final String _sql = "SELECT * FROM VariantPriceView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<VariantPriceView>>() {
      @Override
      public List<VariantPriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same mapping as the article view plus variantId, so each row carries both the variant
          // and its article.
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<VariantPriceView> _result = new ArrayList<VariantPriceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VariantPriceView _item;
            _item = new VariantPriceView();
            final long _tmpVariantId;
            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
            _item.setVariantId(_tmpVariantId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpNormalPrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNormalPrice);
            _tmpNormalPrice = _tmp != 0;
            _item.setNormalPrice(_tmpNormalPrice);
            final BigDecimalWrapper _tmpPrice;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
            _item.setPrice(_tmpPrice);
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
  public void deletePriceCategoryByIds(final List<Long> uuids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on every call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite matches column names without regard to case, so id here names the same column the
    // inserts write as ID.
    _stringBuilder.append("DELETE from PRICE_CATEGORY where id in (");
    final int _inputSize = uuids.size();
    // Adds one comma-separated placeholder per id: for three ids the text becomes DELETE from
    // PRICE_CATEGORY where id in (?,?,?). An empty list gives in (), which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiling and binding change no data; only executeUpdateDelete below does, and it runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so for ids [7, null, 9] the loop binds 7 at 1, NULL at 2
    // and 9 at 3; NULL never equals an id, so only rows 7 and 9 are deleted.
    for (Long _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, which commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      // The count of deleted rows is not passed on, so callers cannot tell whether any id matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePricePeriodsByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from PRICE_PERIOD where id in (");
    // Same list expansion and binding as deletePriceCategoryByIds, applied to PRICE_PERIOD.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVariantsPriceCategoryByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from VARIANT_PRICE_CATEGORY where id in (");
    // Same list expansion and binding as deletePriceCategoryByIds, applied to
    // VARIANT_PRICE_CATEGORY.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
