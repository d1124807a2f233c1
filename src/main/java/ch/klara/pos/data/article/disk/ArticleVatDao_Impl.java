/*
 * Saves, deletes and looks up article VAT rows in the ARTICLE_VAT table of a Room database, and
 * reads them joined with VAT_RATE by code. Saves go through one insertion adapter that maps each
 * entity onto eleven placeholders. The two deletes reuse shared prepared statements that each call
 * acquires, binds, runs and releases. Each write runs in its own transaction, after a check that
 * the caller is not in a suspending transaction. The lookup builds one ArticleVatAndRateEntity per
 * joined row and sets a side to null when all of its columns are null.
 */
package ch.klara.pos.data.article.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.article.entity.ArticleVatEntity;
import ch.klara.pos.data.common.converters.ArticleVatTypeConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.vat.disk.VatRateEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleVatDao_Impl implements ArticleVatDao {
  // Database that every statement runs against; each method begins and ends its own transaction on
  // it.
  private final RoomDatabase __db;

  // Writes ArticleVatEntity rows with INSERT OR REPLACE, so a row that conflicts on a unique key
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<ArticleVatEntity> __insertionAdapterOfArticleVatEntity;

  // Shared statement reused across calls; a second call gets a fresh statement until this one is
  // released.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleVats;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ArticleVatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleVatEntity = new EntityInsertionAdapter<ArticleVatEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indices below: ID is 1 and updateDate is 11, so adding a
        // column means renumbering both lists together.
        return "INSERT OR REPLACE INTO `ARTICLE_VAT` (`ID`,`ARTICLE_ID`,`ARTICLE_VAT_TYPE`,`VAT_CODE`,`vatCase`,`isExcludeVat`,`reportingNetTaxRate`,`sss1`,`sss2`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleVatEntity value) {
        // Nullable boxed values are checked first so a missing value binds SQL NULL instead of
        // throwing on unboxing.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleId());
        }
        // Type is always bound as an integer through the converter; findVat reads it back with
        // getInt and fromStatusEnum, so the two conversions must stay inverse.
        stmt.bindLong(3, ArticleVatTypeConverter.statusToString(value.getType()));
        if (value.getVatCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVatCode());
        }
        if (value.getVatCase() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVatCase());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and findVat treats any non-zero value as true.
        _tmp = value.isExcludeVat() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isReportingNetTaxRate() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSss1() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSss2() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // Dates are stored as Long timestamps from DateConverter; a null timestamp binds NULL.
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Long _tmp_5 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteArticleVats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality with a NULL parameter is never true in SQL, so a null articleId deletes
        // nothing.
        String _query = "DELETE FROM ARTICLE_VAT WHERE ARTICLE_VAT.ARTICLE_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every article VAT row.
        String _query = "DELETE FROM ARTICLE_VAT";
        return _query;
      }
    };
  }

  @Override
  public void saveArticleVats(final List<ArticleVatEntity> articleVats) {
    // Fails fast if called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the list. An empty list commits with no
      // change.
      __insertionAdapterOfArticleVatEntity.insert(articleVats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArticleVats(final Long articleId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released in the finally block, or the shared statement stays
    // taken and later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleVats.acquire();
    int _argIndex = 1;
    if (articleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, articleId);
    }
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticleVats.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Same acquire, run and release pattern as deleteArticleVats, without a parameter.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ArticleVatAndRateEntity> findVat(final Long articleId) {
    // An inner join: ARTICLE_VAT rows whose VAT_CODE has no matching VAT_RATE.CODE are left out,
    // and a code matching several rates yields one row per rate. A null articleId matches no rows.
    final String _sql = "SELECT * FROM VAT_RATE JOIN ARTICLE_VAT ON ARTICLE_VAT.VAT_CODE = VAT_RATE.CODE WHERE ARTICLE_VAT.ARTICLE_ID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, articleId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and a missing name throws, so renaming a column in either table
      // breaks this lookup.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_RATE_ID");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "RATE");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_FROM");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "VALID_TO");
      // ARTICLE_VAT's key is ID while VAT_RATE's is VAT_RATE_ID, so the unqualified names from
      // SELECT * do not clash.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VAT_TYPE");
      final int _cursorIndexOfVatCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "VAT_CODE");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndexOrThrow(_cursor, "vatCase");
      final int _cursorIndexOfExcludeVat = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcludeVat");
      final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingNetTaxRate");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss2");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final List<ArticleVatAndRateEntity> _result = new ArrayList<ArticleVatAndRateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VatRateEntity _item;
        // A VatRateEntity is built unless all five rate columns are null. The join makes CODE
        // equal to a non-null VAT_CODE, so this query never reaches the null branch.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVatCode) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo))) {
          _item = new VatRateEntity();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpVatCode;
          _tmpVatCode = _cursor.getString(_cursorIndexOfVatCode);
          _item.setVatCode(_tmpVatCode);
          // The rate is read as text and turned into a number by BigDecimalWrapperConverter.
          _item.setRate(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfRate)));
          final String _tmpValidFrom;
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
          _item.setValidFrom(_tmpValidFrom);
          final String _tmpValidTo;
          _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
          _item.setValidTo(_tmpValidTo);
        }  else  {
          _item = null;
        }
        final ArticleVatEntity _item_1;
        // Same all-null test for the article side; ARTICLE_ID matched a non-null parameter, so
        // this side is present on every returned row.
        if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVatCode_1) && _cursor.isNull(_cursorIndexOfVatCase) && _cursor.isNull(_cursorIndexOfExcludeVat) && _cursor.isNull(_cursorIndexOfTaxRate) && _cursor.isNull(_cursorIndexOfSss1) && _cursor.isNull(_cursorIndexOfSss2) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate))) {
          _item_1 = new ArticleVatEntity();
          final Long _tmpLocal_id;
          if (_cursor.isNull(_cursorIndexOfLocalId)) {
            _tmpLocal_id = null;
          } else {
            _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
          }
          _item_1.setLocal_id(_tmpLocal_id);
          final Long _tmpArticleId;
          if (_cursor.isNull(_cursorIndexOfArticleId)) {
            _tmpArticleId = null;
          } else {
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          }
          _item_1.setArticleId(_tmpArticleId);
          // Reads the integer written by statusToString and maps it back through fromStatusEnum.
          _item_1.setType(ArticleVatTypeConverter.fromStatusEnum(_cursor.getInt(_cursorIndexOfType)));
          final String _tmpVatCode_1;
          _tmpVatCode_1 = _cursor.getString(_cursorIndexOfVatCode_1);
          _item_1.setVatCode(_tmpVatCode_1);
          final String _tmpVatCase;
          _tmpVatCase = _cursor.getString(_cursorIndexOfVatCase);
          _item_1.setVatCase(_tmpVatCase);
          final boolean _tmpIsExcludeVat;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExcludeVat);
          _tmpIsExcludeVat = _tmp != 0;
          _item_1.setExcludeVat(_tmpIsExcludeVat);
          final boolean _tmpReportingNetTaxRate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfTaxRate);
          _tmpReportingNetTaxRate = _tmp_1 != 0;
          _item_1.setReportingNetTaxRate(_tmpReportingNetTaxRate);
          final boolean _tmpIsSss1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSss1);
          _tmpIsSss1 = _tmp_2 != 0;
          _item_1.setSss1(_tmpIsSss1);
          final boolean _tmpIsSss2;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSss2);
          _tmpIsSss2 = _tmp_3 != 0;
          _item_1.setSss2(_tmpIsSss2);
          final Long _tmp_4;
          // Checks for NULL before getLong so a missing date becomes null and not a timestamp of
          // 0.
          if (_cursor.isNull(_cursorIndexOfCreateDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
          }
          _item_1.setCreateDate(DateConverter.fromTimestamp(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
          }
          _item_1.setUpdateDate(DateConverter.fromTimestamp(_tmp_5));
        }  else  {
          _item_1 = null;
        }
        // A pair is added for every row even when a side is null, so the result size equals the
        // joined row count.
        final ArticleVatAndRateEntity _tmpItem = new ArticleVatAndRateEntity();
        _tmpItem.setVatRateEntity(_item);
        _tmpItem.setArticleVatEntity(_item_1);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool, even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
