/*
 * Stores and reads product variant rows in a Room-managed SQLite database, and exposes them
 * through the VariantDao interface. The two writes, save and deleteVariantsByIds, run
 * synchronously on the caller's thread, each inside its own database transaction. Every read
 * returns an RxJava Maybe, and its query runs each time the Maybe is subscribed. The fixed-SQL
 * reads bind their arguments into a pooled RoomSQLiteQuery before returning. When subscribed, a
 * Callable opens a cursor, maps each row column by column into an entity, and closes the cursor in
 * a finally block. BigDecimal and Date values pass through the shared converters both when rows
 * are written and when they are read.
 */
package ch.klara.pos.data.variant.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each VariantDao operation with hand-built SQL over the VARIANT, OPTION, OPTION_VALUE
 * and ARTICLE tables and the VariantPriceView source. Its only fields are the database handle and
 * one insertion adapter, both set in the constructor and never reassigned.
 */
public final class VariantDao_Impl implements VariantDao {
  /**
   * The database that every query, compiled statement and transaction in this class goes through;
   * the insertion adapter is built on the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once in the constructor. save() hands it whole lists, and for each entity
   * it calls bind() below on the same INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<VariantEntity> __insertionAdapterOfVariantEntity;

  /**
   * Keeps the database and builds the insertion adapter. The adapter's SQL and its bind order are
   * fixed here, so any schema change to VARIANT has to be mirrored in both createQuery and bind.
   */
  public VariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the per-entity binding; statement
    // compilation and reuse are left to EntityInsertionAdapter.
    this.__insertionAdapterOfVariantEntity = new EntityInsertionAdapter<VariantEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 25 columns and 25 placeholders. A column's position in this list is the index that
        // bind() must use, so adding or reordering a column means editing both places together. OR
        // REPLACE makes a row that clashes on a primary or unique key get deleted and rewritten,
        // instead of aborting the whole batch.
        return "INSERT OR REPLACE INTO `VARIANT` (`VARIANT_ID`,`variantNumber`,`variantEan`,`variantDefaultQuantity`,`articleId`,`variantNameEn`,`variantNameDe`,`variantNameFr`,`variantNameIt`,`variantNameDefault`,`variantDescEn`,`variantDescDe`,`variantDescFr`,`variantDescIt`,`variantDescDefault`,`tags`,`thumbnail`,`variantActive`,`variantDeleted`,`optionValue1`,`optionValue2`,`optionValue3`,`currentPrice`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 1-based placeholders in the column order of createQuery. Nullable String fields
      // are bound as SQL NULL when absent, because bindString does not take null. Primitive fields
      // (id, articleId, the two flags, the three option values) are always bound directly and so
      // are never NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, VariantEntity value) {
        // Index 1 is VARIANT_ID. It is always bound with the entity's own value, so the caller
        // supplies the id; a 0 is written as 0, because only a NULL would let SQLite pick a rowid.
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getEan() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEan());
        }
        final String _tmp;
        // Quantity is stored as TEXT. The converter turns the BigDecimal into a String, which
        // keeps the exact decimal digits instead of a floating-point approximation. A null result
        // from the converter is bound as NULL at index 4.
        _tmp = BigDecimalConverter.dateToTimestamp(value.getDefaultQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The owning article's id, stored as a plain integer. getListValidVariantId joins it
        // against ARTICLE.ID, and getVariantsOptionNameInOrder matches it against
        // OPTION.articleId.
        stmt.bindLong(5, value.getArticleId());
        // Indexes 6 to 10 carry the per-language names plus a default name; each one is NULL when
        // its getter returns null.
        if (value.getNameEn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameEn());
        }
        if (value.getNameDe() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameDe());
        }
        if (value.getNameFr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameFr());
        }
        if (value.getNameIt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameIt());
        }
        if (value.getNameDefault() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameDefault());
        }
        // Indexes 11 to 15 mirror the name block for the descriptions, with the same null
        // handling.
        if (value.getDescEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescEn());
        }
        if (value.getDescDe() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescDe());
        }
        if (value.getDescFr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescFr());
        }
        if (value.getDescIt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescIt());
        }
        if (value.getDescDefault() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescDefault());
        }
        // Tags are written as a single string column; the read paths return it unchanged.
        if (value.getTags() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTags());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnail());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is written as 1 or 0. The readers turn any
        // non-zero integer back into true.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // The three option value references are primitive longs and are always written.
        // getVariantsOptionNameInOrder matches them against OPTION_VALUE.ID.
        stmt.bindLong(20, value.getOptionValue1());
        stmt.bindLong(21, value.getOptionValue2());
        stmt.bindLong(22, value.getOptionValue3());
        final String _tmp_3;
        // The current price goes through the wrapper converter to a String and is stored as TEXT,
        // like the quantity. A null String from the converter becomes NULL at index 23.
        _tmp_3 = BigDecimalWrapperConverter.dateToTimestamp(value.getCurrentPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final Long _tmp_4;
        // Dates become Long values through DateConverter and are stored as INTEGER, with null
        // written as NULL. The readers test isNull before calling getLong, so a NULL date comes
        // back as null again.
        _tmp_4 = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
      }
    };
  }

  /**
   * Inserts or replaces the whole list in one transaction. Either every row is written, or, if any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
   * An empty list opens and commits an empty transaction.
   */
  @Override
  public void save(List<VariantEntity> variants) {
    // Room's check that must pass before this blocking write opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per list element, all within the
      // transaction opened above.
      __insertionAdapterOfVariantEntity.insert(variants);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failed insert still closes the transaction.
      // Without it the connection would stay inside an open transaction and block later work.
      __db.endTransaction();
    }
  }

  /**
   * Reads every VARIANT row. When subscribed, the Maybe emits one list, which is empty if the
   * table is empty; it does not complete without a value.
   */
  @Override
  public Maybe<List<VariantEntity>> getAll() {
    final String _sql = "SELECT * FROM VARIANT";
    // Takes a statement with zero arguments from Room's shared query pool. It is returned to the
    // pool in finalize() below, when the Callable is collected, not after each run, so the Maybe
    // can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on whatever scheduler the
    // subscriber uses. An exception from call() reaches the subscriber as onError.
    return Maybe.fromCallable(new Callable<List<VariantEntity>>() {
      @Override
      public List<VariantEntity> call() throws Exception {
        // The false and null arguments mean the cursor is read directly, with no copy made and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not once per row. getColumnIndexOrThrow
          // throws if a column is missing, so a schema mismatch fails the Maybe instead of
          // producing partly filled entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNumber");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "variantEan");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDefaultQuantity");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameDe");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameFr");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameIt");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameDefault");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescDe");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescFr");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescIt");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescDefault");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "variantActive");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDeleted");
          final int _cursorIndexOfOptionValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue1");
          final int _cursorIndexOfOptionValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue2");
          final int _cursorIndexOfOptionValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue3");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // The list is sized from the cursor's row count, so filling it does not cause regrowth.
          final List<VariantEntity> _result = new ArrayList<VariantEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VariantEntity _item;
            _item = new VariantEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item.setEan(_tmpEan);
            final BigDecimal _tmpDefaultQuantity;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDefaultQuantity);
            // Turns the stored TEXT back into a BigDecimal with the converter that wrote it in
            // bind().
            _tmpDefaultQuantity = BigDecimalConverter.fromTimestamp(_tmp);
            _item.setDefaultQuantity(_tmpDefaultQuantity);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item.setNameDe(_tmpNameDe);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item.setNameFr(_tmpNameFr);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item.setNameIt(_tmpNameIt);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item.setNameDefault(_tmpNameDefault);
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item.setDescDe(_tmpDescDe);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item.setDescFr(_tmpDescFr);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item.setDescIt(_tmpDescIt);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item.setDescDefault(_tmpDescDefault);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final boolean _tmpActive;
            final int _tmp_1;
            // Reverses the 1/0 encoding written in bind(). For example, 1 gives true and 0 gives
            // false, and any other non-zero value also gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final long _tmpOptionValue1;
            _tmpOptionValue1 = _cursor.getLong(_cursorIndexOfOptionValue1);
            _item.setOptionValue1(_tmpOptionValue1);
            final long _tmpOptionValue2;
            _tmpOptionValue2 = _cursor.getLong(_cursorIndexOfOptionValue2);
            _item.setOptionValue2(_tmpOptionValue2);
            final long _tmpOptionValue3;
            _tmpOptionValue3 = _cursor.getLong(_cursorIndexOfOptionValue3);
            _item.setOptionValue3(_tmpOptionValue3);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPrice);
            // The price TEXT is converted back by the same wrapper converter that bind() used for
            // index 23.
            _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            final Date _tmpCreateDate;
            final Long _tmp_4;
            // Checking isNull first lets a NULL createDate reach the converter as null, not as
            // whatever getLong returns for a NULL column.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp_4);
            _item.setCreateDate(_tmpCreateDate);
            final Date _tmpUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_5);
            _item.setUpdateDate(_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if mapping a row throws. The pooled
          // statement itself stays alive for later subscriptions.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is garbage-collected. Release happens here
      // and not in call(), because call() can run once per subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the option values that the active variants of one article actually use, one entry per
   * value, ordered by their option's order column.
   */
  @Override
  public Maybe<List<OptionValueEntity>> getVariantsOptionNameInOrder(long articleId) {
    // OPTION is joined to its values and to the article's variants. The WHERE clause then requires
    // an active variant and an option value that equals one of that variant's three slots, so only
    // rows where both joins matched survive. GROUP BY ov.ID collapses repeats. For example, with
    // Color ordered first and Size second, variants Red/S and Red/M yield Red twice, S and M;
    // grouping leaves Red, S and M, with Color's value first. The SQL sets no order among values
    // of the same option.
    final String _sql = "SELECT ov.* FROM OPTION op" + " LEFT JOIN  OPTION_VALUE ov ON op.ID = ov.optionId" + " LEFT JOIN  VARIANT v ON v.articleId = op.articleId" + " WHERE op.articleId = ? AND v.variantActive = 1 AND (ov.ID = v.optionValue1 OR ov.ID = v.optionValue2 OR ov.ID = v.optionValue3) GROUP BY ov.ID ORDER BY op.'order'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is op.articleId. It is bound now, so the articleId is fixed when the
    // Maybe is created, not when it is subscribed.
    _statement.bindLong(_argIndex, articleId);
    return Maybe.fromCallable(new Callable<List<OptionValueEntity>>() {
      @Override
      public List<OptionValueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // ov.* supplies exactly these five OPTION_VALUE columns; a missing one would throw here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<OptionValueEntity> _result = new ArrayList<OptionValueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OptionValueEntity _item;
            _item = new OptionValueEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final long _tmpOptionId;
            _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
            _item.setOptionId(_tmpOptionId);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // The NULL check above lets a missing createDate map to null, the same way as in the
            // VARIANT readers.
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
          // An article with no active variants, or with no matching values, yields an empty list.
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

  /**
   * Loads the variants whose VARIANT_ID is in the given array. The SQL text is built for the
   * array's length, so each call compiles a query with its own placeholder count.
   */
  @Override
  public Maybe<List<VariantEntity>> getVariantByIds(String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM VARIANT v WHERE v.VARIANT_ID IN (");
    final int _inputSize = ids.length;
    // Appends one placeholder per id, separated by commas. For example, ids {"5","9"} give "... IN
    // (?,?)" with "5" bound at 1 and "9" at 2. An empty array gives "IN ()", which SQLite treats
    // as matching nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, because the pool
    // sizes the statement's bindings from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound as strings in array order. A null element is bound as NULL, and an IN test
    // against NULL is never true, so that element matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<VariantEntity>>() {
      @Override
      public List<VariantEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups and the row mapping below repeat getAll's, because SELECT * on the
          // same table returns the same columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNumber");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "variantEan");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDefaultQuantity");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameDe");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameFr");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameIt");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "variantNameDefault");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescDe");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescFr");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescIt");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDescDefault");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "variantActive");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "variantDeleted");
          final int _cursorIndexOfOptionValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue1");
          final int _cursorIndexOfOptionValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue2");
          final int _cursorIndexOfOptionValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue3");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // The rows come back in whatever order SQLite produces them, not in the order of the ids
          // array. Ids that match no row are simply absent from the result.
          final List<VariantEntity> _result = new ArrayList<VariantEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VariantEntity _item_1;
            _item_1 = new VariantEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _item_1.setEan(_tmpEan);
            final BigDecimal _tmpDefaultQuantity;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _tmpDefaultQuantity = BigDecimalConverter.fromTimestamp(_tmp);
            _item_1.setDefaultQuantity(_tmpDefaultQuantity);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item_1.setArticleId(_tmpArticleId);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _item_1.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _item_1.setNameDe(_tmpNameDe);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _item_1.setNameFr(_tmpNameFr);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _item_1.setNameIt(_tmpNameIt);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _item_1.setNameDefault(_tmpNameDefault);
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _item_1.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _item_1.setDescDe(_tmpDescDe);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _item_1.setDescFr(_tmpDescFr);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _item_1.setDescIt(_tmpDescIt);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _item_1.setDescDefault(_tmpDescDefault);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item_1.setTags(_tmpTags);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item_1.setThumbnail(_tmpThumbnail);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item_1.setActive(_tmpActive);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item_1.setDeleted(_tmpDeleted);
            final long _tmpOptionValue1;
            _tmpOptionValue1 = _cursor.getLong(_cursorIndexOfOptionValue1);
            _item_1.setOptionValue1(_tmpOptionValue1);
            final long _tmpOptionValue2;
            _tmpOptionValue2 = _cursor.getLong(_cursorIndexOfOptionValue2);
            _item_1.setOptionValue2(_tmpOptionValue2);
            final long _tmpOptionValue3;
            _tmpOptionValue3 = _cursor.getLong(_cursorIndexOfOptionValue3);
            _item_1.setOptionValue3(_tmpOptionValue3);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPrice);
            _item_1.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            final Date _tmpCreateDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = DateConverter.fromTimestamp(_tmp_4);
            _item_1.setCreateDate(_tmpCreateDate);
            final Date _tmpUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_5);
            _item_1.setUpdateDate(_tmpUpdateDate);
            _result.add(_item_1);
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

  /**
   * Keeps only the ids that belong to an active variant whose article has hasVariants = 1,
   * ARTICLE_STATUS 'NORMAL' and usePos = 1.
   */
  @Override
  public Maybe<List<Long>> getListValidVariantId(List<Long> variantIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT removes repeats, so repeated input ids appear once. For example, input [3, 3, 8],
    // where variant 8 is inactive, returns [3].
    _stringBuilder.append("SELECT DISTINCT v.VARIANT_ID FROM VARIANT v");
    // The inner join drops any variant whose articleId has no ARTICLE row, even when the variant
    // itself is active.
    _stringBuilder.append(" INNER JOIN ARTICLE a ON a.ID = v.articleId");
    _stringBuilder.append(" WHERE v.VARIANT_ID IN (");
    final int _inputSize = variantIds.size();
    // One placeholder per list element. An empty list produces "IN ()" and therefore an empty
    // result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND a.hasVariants = 1");
    _stringBuilder.append(" AND a.ARTICLE_STATUS = 'NORMAL'");
    _stringBuilder.append(" AND a.usePos = 1");
    _stringBuilder.append(" AND v.variantActive = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound as longs in list order from index 1; a null element is bound as NULL and
    // matches nothing.
    for (Long _item : variantIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only one column is selected, so values are read by position 0 instead of by name.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            // The isNull check keeps a NULL id as a null element, not a number. This is why the
            // list holds boxed Long values.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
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

  /**
   * Fetches price rows for the given variants. A row is kept when it is the normal price, or when
   * its name is in priceNames.
   */
  @Override
  public Maybe<List<VariantPriceView>> getVariantPriceByIdAndName(List<Long> variantIds,
      List<String> priceNames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM VariantPriceView p WHERE p.variantId IN (");
    final int _inputSize = variantIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The parentheses around the OR keep the id filter applied to both branches. Without them, a
    // normal-price row of any variant would match.
    _stringBuilder.append(") AND (p.normalPrice = 1 OR p.name IN (");
    final int _inputSize_1 = priceNames.size();
    // A second placeholder group follows the first. An empty priceNames gives "name IN ()", which
    // is always false, so only normal prices are returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the sum of both group sizes. For example, 2 ids and 3 names give
    // 5 arguments: ids at 1 and 2, names at 3 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : variantIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Resets the index to the first placeholder of the names group. With 2 ids this is 3, the
    // index the loop above would already have reached; setting it explicitly keeps the second
    // group aligned with the SQL.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : priceNames) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<VariantPriceView>>() {
      @Override
      public List<VariantPriceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The five columns the price source must expose. A missing one makes the Maybe fail with
          // an error.
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNormalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "normalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<VariantPriceView> _result = new ArrayList<VariantPriceView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VariantPriceView _item_2;
            _item_2 = new VariantPriceView();
            final long _tmpVariantId;
            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
            _item_2.setVariantId(_tmpVariantId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _item_2.setArticleId(_tmpArticleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_2.setName(_tmpName);
            final boolean _tmpNormalPrice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNormalPrice);
            // normalPrice is decoded like the VARIANT flags: any non-zero value gives true.
            _tmpNormalPrice = _tmp != 0;
            _item_2.setNormalPrice(_tmpNormalPrice);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            // The price TEXT is turned into a BigDecimal-based value by the same wrapper converter
            // used for currentPrice.
            _item_2.setPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
            _result.add(_item_2);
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

  /**
   * Deletes the listed variants synchronously on the caller's thread. An empty list produces "in
   * ()" and deletes nothing, although it still opens and commits a transaction.
   */
  @Override
  public void deleteVariantsByIds(List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from VARIANT where VARIANT_ID in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for this exact list size, so it is built fresh on every call and
    // is not pooled.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound as longs before the transaction starts. A null element is bound as NULL and
    // matches no row.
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
      // Runs the DELETE inside the transaction. If it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a SQL query supplied by the caller and maps whatever columns it returns onto
   * GetVariantResult. The caller owns the query object, so there is no pooled statement and no
   * finalize release here.
   */
  @Override
  public Maybe<List<GetVariantResult>> getVariants(SupportSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<List<GetVariantResult>>() {
      @Override
      public List<GetVariantResult> call() throws Exception {
        // The same query object is executed on every subscription.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for an absent column instead of throwing. This lets the
          // caller's query select any subset of these columns, including the optionName and
          // optionId aliases, which come only from that query.
          final int _cursorIndexOfOptionName1 = CursorUtil.getColumnIndex(_cursor, "optionName1");
          final int _cursorIndexOfOptionName2 = CursorUtil.getColumnIndex(_cursor, "optionName2");
          final int _cursorIndexOfOptionName3 = CursorUtil.getColumnIndex(_cursor, "optionName3");
          final int _cursorIndexOfOptionId1 = CursorUtil.getColumnIndex(_cursor, "optionId1");
          final int _cursorIndexOfOptionId2 = CursorUtil.getColumnIndex(_cursor, "optionId2");
          final int _cursorIndexOfOptionId3 = CursorUtil.getColumnIndex(_cursor, "optionId3");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "VARIANT_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "variantNumber");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndex(_cursor, "variantEan");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndex(_cursor, "variantDefaultQuantity");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndex(_cursor, "articleId");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndex(_cursor, "variantNameEn");
          final int _cursorIndexOfNameDe = CursorUtil.getColumnIndex(_cursor, "variantNameDe");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndex(_cursor, "variantNameFr");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndex(_cursor, "variantNameIt");
          final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndex(_cursor, "variantNameDefault");
          final int _cursorIndexOfDescEn = CursorUtil.getColumnIndex(_cursor, "variantDescEn");
          final int _cursorIndexOfDescDe = CursorUtil.getColumnIndex(_cursor, "variantDescDe");
          final int _cursorIndexOfDescFr = CursorUtil.getColumnIndex(_cursor, "variantDescFr");
          final int _cursorIndexOfDescIt = CursorUtil.getColumnIndex(_cursor, "variantDescIt");
          final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndex(_cursor, "variantDescDefault");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "variantActive");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "variantDeleted");
          final int _cursorIndexOfOptionValue1 = CursorUtil.getColumnIndex(_cursor, "optionValue1");
          final int _cursorIndexOfOptionValue2 = CursorUtil.getColumnIndex(_cursor, "optionValue2");
          final int _cursorIndexOfOptionValue3 = CursorUtil.getColumnIndex(_cursor, "optionValue3");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndex(_cursor, "currentPrice");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndex(_cursor, "updateDate");
          // Each row gets a new GetVariantResult; fields whose columns are absent keep whatever
          // that object holds after construction.
          final List<GetVariantResult> _result = new ArrayList<GetVariantResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GetVariantResult _item;
            _item = new GetVariantResult();
            // Each field is read only when its column was found. For example, a query that selects
            // only VARIANT_ID and variantNumber fills just the id and number.
            if (_cursorIndexOfOptionName1 != -1) {
              final String _tmpOptionName1;
              _tmpOptionName1 = _cursor.getString(_cursorIndexOfOptionName1);
              _item.setOptionName1(_tmpOptionName1);
            }
            if (_cursorIndexOfOptionName2 != -1) {
              final String _tmpOptionName2;
              _tmpOptionName2 = _cursor.getString(_cursorIndexOfOptionName2);
              _item.setOptionName2(_tmpOptionName2);
            }
            if (_cursorIndexOfOptionName3 != -1) {
              final String _tmpOptionName3;
              _tmpOptionName3 = _cursor.getString(_cursorIndexOfOptionName3);
              _item.setOptionName3(_tmpOptionName3);
            }
            // The option ids are boxed Long values, so each one is checked with isNull; a NULL
            // column becomes null instead of a number.
            if (_cursorIndexOfOptionId1 != -1) {
              final Long _tmpOptionId1;
              if (_cursor.isNull(_cursorIndexOfOptionId1)) {
                _tmpOptionId1 = null;
              } else {
                _tmpOptionId1 = _cursor.getLong(_cursorIndexOfOptionId1);
              }
              _item.setOptionId1(_tmpOptionId1);
            }
            if (_cursorIndexOfOptionId2 != -1) {
              final Long _tmpOptionId2;
              if (_cursor.isNull(_cursorIndexOfOptionId2)) {
                _tmpOptionId2 = null;
              } else {
                _tmpOptionId2 = _cursor.getLong(_cursorIndexOfOptionId2);
              }
              _item.setOptionId2(_tmpOptionId2);
            }
            if (_cursorIndexOfOptionId3 != -1) {
              final Long _tmpOptionId3;
              if (_cursor.isNull(_cursorIndexOfOptionId3)) {
                _tmpOptionId3 = null;
              } else {
                _tmpOptionId3 = _cursor.getLong(_cursorIndexOfOptionId3);
              }
              _item.setOptionId3(_tmpOptionId3);
            }
            // id, articleId and the option values are read as primitive longs, like in getAll, but
            // only when present.
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfNumber != -1) {
              final String _tmpNumber;
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
            }
            if (_cursorIndexOfEan != -1) {
              final String _tmpEan;
              _tmpEan = _cursor.getString(_cursorIndexOfEan);
              _item.setEan(_tmpEan);
            }
            // Quantity, price and dates go through the same converters as the fixed reads, so a
            // raw query must return them in the stored TEXT and INTEGER forms.
            if (_cursorIndexOfDefaultQuantity != -1) {
              final BigDecimal _tmpDefaultQuantity;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDefaultQuantity);
              _tmpDefaultQuantity = BigDecimalConverter.fromTimestamp(_tmp);
              _item.setDefaultQuantity(_tmpDefaultQuantity);
            }
            if (_cursorIndexOfArticleId != -1) {
              final long _tmpArticleId;
              _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
              _item.setArticleId(_tmpArticleId);
            }
            if (_cursorIndexOfNameEn != -1) {
              final String _tmpNameEn;
              _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
              _item.setNameEn(_tmpNameEn);
            }
            if (_cursorIndexOfNameDe != -1) {
              final String _tmpNameDe;
              _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
              _item.setNameDe(_tmpNameDe);
            }
            if (_cursorIndexOfNameFr != -1) {
              final String _tmpNameFr;
              _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
              _item.setNameFr(_tmpNameFr);
            }
            if (_cursorIndexOfNameIt != -1) {
              final String _tmpNameIt;
              _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
              _item.setNameIt(_tmpNameIt);
            }
            if (_cursorIndexOfNameDefault != -1) {
              final String _tmpNameDefault;
              _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
              _item.setNameDefault(_tmpNameDefault);
            }
            if (_cursorIndexOfDescEn != -1) {
              final String _tmpDescEn;
              _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
              _item.setDescEn(_tmpDescEn);
            }
            if (_cursorIndexOfDescDe != -1) {
              final String _tmpDescDe;
              _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
              _item.setDescDe(_tmpDescDe);
            }
            if (_cursorIndexOfDescFr != -1) {
              final String _tmpDescFr;
              _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
              _item.setDescFr(_tmpDescFr);
            }
            if (_cursorIndexOfDescIt != -1) {
              final String _tmpDescIt;
              _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
              _item.setDescIt(_tmpDescIt);
            }
            if (_cursorIndexOfDescDefault != -1) {
              final String _tmpDescDefault;
              _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
              _item.setDescDefault(_tmpDescDefault);
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item.setTags(_tmpTags);
            }
            if (_cursorIndexOfThumbnail != -1) {
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              _item.setThumbnail(_tmpThumbnail);
            }
            // The flags use the same non-zero-is-true decoding as the other readers.
            if (_cursorIndexOfActive != -1) {
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              _item.setActive(_tmpActive);
            }
            if (_cursorIndexOfDeleted != -1) {
              final boolean _tmpDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_2 != 0;
              _item.setDeleted(_tmpDeleted);
            }
            if (_cursorIndexOfOptionValue1 != -1) {
              final long _tmpOptionValue1;
              _tmpOptionValue1 = _cursor.getLong(_cursorIndexOfOptionValue1);
              _item.setOptionValue1(_tmpOptionValue1);
            }
            if (_cursorIndexOfOptionValue2 != -1) {
              final long _tmpOptionValue2;
              _tmpOptionValue2 = _cursor.getLong(_cursorIndexOfOptionValue2);
              _item.setOptionValue2(_tmpOptionValue2);
            }
            if (_cursorIndexOfOptionValue3 != -1) {
              final long _tmpOptionValue3;
              _tmpOptionValue3 = _cursor.getLong(_cursorIndexOfOptionValue3);
              _item.setOptionValue3(_tmpOptionValue3);
            }
            if (_cursorIndexOfCurrentPrice != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPrice);
              _item.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            }
            if (_cursorIndexOfCreateDate != -1) {
              final Date _tmpCreateDate;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
              }
              _tmpCreateDate = DateConverter.fromTimestamp(_tmp_4);
              _item.setCreateDate(_tmpCreateDate);
            }
            if (_cursorIndexOfUpdateDate != -1) {
              final Date _tmpUpdateDate;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
              }
              _tmpUpdateDate = DateConverter.fromTimestamp(_tmp_5);
              _item.setUpdateDate(_tmpUpdateDate);
            }
            _result.add(_item);
          }
          // The cursor is still closed in finally on every path; the query object is left for the
          // caller to manage.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
