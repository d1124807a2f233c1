/*
 * Stores each sales agent's cart lines in the TEMPORARY_CART_ITEM table and reads them back in two
 * ways: as plain cart entities, or joined with their ARTICLE row and every ARTICLE_VAT row for
 * that article. All writes go through one insertion adapter that uses INSERT OR REPLACE. Deletes
 * use two reusable statements, one scoped to an agent and one clearing the whole table.
 * getTemporaryItems reads inside a transaction: it scans the join cursor once to collect article
 * ids, fills their VAT lists with one IN query (split into chunks when there are many ids), then
 * rewinds and builds one TemporaryItem per joined row.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleVatEntity;
import ch.klara.pos.data.common.converters.ArticleStatusConverter;
import ch.klara.pos.data.common.converters.ArticleVatTypeConverter;
import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.DiscountTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member works through the single RoomDatabase given to the constructor, and every public
 * method calls assertNotSuspendingTransaction before touching it. Writes and the joined read run
 * inside begin/setTransactionSuccessful/end blocks, so an exception before
 * setTransactionSuccessful makes endTransaction roll the work back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemporaryCartItemDao_Impl implements TemporaryCartItemDao {
  // Database handle used to open transactions, run queries and back the adapter and the shared
  // statements.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both save overloads; it holds the insert SQL and
  // the code that binds an entity to it.
  private final EntityInsertionAdapter<TemporaryCartItemEntity> __insertionAdapterOfTemporaryCartItemEntity;

  // Reusable statement for the per-agent delete; callers must acquire it, bind it, and release it
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that removes every row of the table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // The constructor only builds the adapter and statement objects, and runs no SQL itself.
  public TemporaryCartItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemporaryCartItemEntity = new EntityInsertionAdapter<TemporaryCartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for the id column when the entity's id is 0, so a new entity is
        // not written with id 0. A nonzero id is written as given, and OR REPLACE first deletes
        // any row that would conflict with it on a unique constraint.
        return "INSERT OR REPLACE INTO `TEMPORARY_CART_ITEM` (`id`,`ARTICLE_ID`,`SALES_AGENT_ID`,`quantity`,`discountValue`,`discountType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemporaryCartItemEntity value) {
        // Bind positions 1 to 6 follow the column order in the insert SQL above, so any column
        // change must update the query and these indices together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleId());
        stmt.bindLong(3, value.getSalesAgentId());
        final String _tmp;
        // Quantity is stored as text through BigDecimalConverter. A null result is bound as SQL
        // NULL, so bindString is never called with null.
        _tmp = BigDecimalConverter.dateToTimestamp(value.getQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // Discount value uses a different converter than quantity and takes the same null-to-NULL
        // path.
        _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountValue());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // The discount type is stored as a string; a null from the converter leaves the column
        // NULL.
        _tmp_2 = DiscountTypeConverter.statusToString(value.getDiscountType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the rows of the bound agent are removed, and rows of other agents are left in
        // place.
        final String _query = "delete from TEMPORARY_CART_ITEM where TEMPORARY_CART_ITEM.SALES_AGENT_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the cart lines of every agent at once.
        final String _query = "DELETE FROM TEMPORARY_CART_ITEM";
        return _query;
      }
    };
  }

  // Returns the row id reported for the inserted row. For example, an entity with id 0 gets the
  // key the table assigns, while an entity with id 12 replaces any conflicting row and keeps id
  // 12.
  @Override
  public long save(final TemporaryCartItemEntity itemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only after the insert returns, so a failing insert is rolled
      // back and its exception reaches the caller.
      final long _result = __insertionAdapterOfTemporaryCartItemEntity.insertAndReturnId(itemEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either all entities are written or, if one
  // insert throws, none are. An empty list commits an empty transaction.
  @Override
  public void save(final List<TemporaryCartItemEntity> itemEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemporaryCartItemEntity.insert(itemEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed. For example, an agent with three cart lines gives 3, and
  // an agent with no lines gives 0.
  @Override
  public int delete(final long saleAgentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts, and it is released
    // only in the finally block, after endTransaction, so it is returned for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, saleAgentId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears the table for all agents and discards the affected-row count.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Runs a single read without a transaction and returns an empty list when the agent has no rows.
  // No article or VAT data is loaded here.
  @Override
  public List<TemporaryCartItemEntity> getTemporaryCartItems(final long agentId) {
    final String _sql = "SELECT * FROM TEMPORARY_CART_ITEM WHERE TEMPORARY_CART_ITEM.SALES_AGENT_ID = ?";
    // Takes a pooled query object with room for one argument; the finally block must release it
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing from the result, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_ID");
      final int _cursorIndexOfSalesAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_AGENT_ID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      // Presized to the cursor's row count, since every row adds exactly one entity.
      final List<TemporaryCartItemEntity> _result = new ArrayList<TemporaryCartItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemporaryCartItemEntity _item;
        _item = new TemporaryCartItemEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpArticleId;
        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
        _item.setArticleId(_tmpArticleId);
        final long _tmpSalesAgentId;
        _tmpSalesAgentId = _cursor.getLong(_cursorIndexOfSalesAgentId);
        _item.setSalesAgentId(_tmpSalesAgentId);
        final String _tmp;
        // Quantity comes back as text and is turned into a number by the same converter that wrote
        // it. The discount columns below follow the same pattern with their own converters.
        _tmp = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(BigDecimalConverter.fromTimestamp(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDiscountValue);
        _item.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The INNER JOIN drops any cart line whose ARTICLE_ID has no matching ARTICLE row, so this can
  // return fewer entries than getTemporaryCartItems for the same agent.
  @Override
  public List<TemporaryItem> getTemporaryItems(final long agentId) {
    final String _sql = "SELECT * FROM TEMPORARY_CART_ITEM INNER JOIN ARTICLE ON ARTICLE.ID = TEMPORARY_CART_ITEM.ARTICLE_ID WHERE SALES_AGENT_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agentId);
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the join query and the ARTICLE_VAT query run by the relationship
    // helper, so both reads happen within one transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_ID");
        final int _cursorIndexOfSalesAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_AGENT_ID");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
        // This index is the article key. It decides whether an ArticleEntity is built, and which
        // VAT list each row receives.
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
        final int _cursorIndexOfNameDe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDe");
        final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameIt");
        final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFr");
        final int _cursorIndexOfNameDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDefault");
        final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
        final int _cursorIndexOfOverwritePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "overwritePrice");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_NUMBER");
        final int _cursorIndexOfArticleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_STATUS");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
        final int _cursorIndexOfUnitEn = CursorUtil.getColumnIndexOrThrow(_cursor, "unitEn");
        final int _cursorIndexOfUnitDe = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDe");
        final int _cursorIndexOfUnitIt = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIt");
        final int _cursorIndexOfUnitFr = CursorUtil.getColumnIndexOrThrow(_cursor, "unitFr");
        final int _cursorIndexOfUnitDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "unitDefault");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_VERSION");
        final int _cursorIndexOfQuantityManual = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityManual");
        final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
        final int _cursorIndexOfDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descEn");
        final int _cursorIndexOfDescDe = CursorUtil.getColumnIndexOrThrow(_cursor, "descDe");
        final int _cursorIndexOfDescIt = CursorUtil.getColumnIndexOrThrow(_cursor, "descIt");
        final int _cursorIndexOfDescFr = CursorUtil.getColumnIndexOrThrow(_cursor, "descFr");
        final int _cursorIndexOfDescDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "descDefault");
        final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
        final int _cursorIndexOfUsePos = CursorUtil.getColumnIndexOrThrow(_cursor, "usePos");
        final int _cursorIndexOfArticleSetHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeader");
        final int _cursorIndexOfArticleSetHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleSetHeaderName");
        final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
        final int _cursorIndexOfSalableViolationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "salableViolationCode");
        final int _cursorIndexOfHasInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInventory");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
        // Maps each article id to the list of its VAT rows. Several cart lines for the same
        // article share a single key and a single list.
        final LongSparseArray<ArrayList<ArticleVatEntity>> _collectionArticleVat = new LongSparseArray<ArrayList<ArticleVatEntity>>();
        // First pass: registers one empty list for each distinct non-null article id. For example,
        // rows for articles 7, 7 and 9 give the keys {7, 9}.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId_1)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId_1);
            ArrayList<ArticleVatEntity> _tmpRelation = _collectionArticleVat.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ArticleVatEntity>();
              _collectionArticleVat.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds before the first row so the second pass's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // The lists must be filled before the second pass, because each TemporaryItem receives the
        // list object from the map rather than a copy.
        __fetchRelationshipARTICLEVATAschKlaraPosDataArticleEntityArticleVatEntity(_collectionArticleVat);
        final List<TemporaryItem> _result = new ArrayList<TemporaryItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TemporaryItem _item;
          final TemporaryCartItemEntity _tmpTemporaryCartItem;
          final boolean _tmp;
          // The cart entity is left null only when all six of its columns are NULL. Any single
          // non-null value makes the code build it.
          _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfSalesAgentId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountType);
          if (_tmp) {
            _tmpTemporaryCartItem = null;
          } else {
            _tmpTemporaryCartItem = new TemporaryCartItemEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTemporaryCartItem.setId(_tmpId);
            final long _tmpArticleId;
            _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
            _tmpTemporaryCartItem.setArticleId(_tmpArticleId);
            final long _tmpSalesAgentId;
            _tmpSalesAgentId = _cursor.getLong(_cursorIndexOfSalesAgentId);
            _tmpTemporaryCartItem.setSalesAgentId(_tmpSalesAgentId);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
            _tmpTemporaryCartItem.setQuantity(BigDecimalConverter.fromTimestamp(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDiscountValue);
            _tmpTemporaryCartItem.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDiscountType);
            _tmpTemporaryCartItem.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_3));
          }
          final ArticleEntity _tmpArticle;
          final boolean _tmp_4;
          // Same rule for the article: it stays null only if every article column is NULL.
          _tmp_4 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNameEn) && _cursor.isNull(_cursorIndexOfNameDe) && _cursor.isNull(_cursorIndexOfNameIt) && _cursor.isNull(_cursorIndexOfNameFr) && _cursor.isNull(_cursorIndexOfNameDefault) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfEan) && _cursor.isNull(_cursorIndexOfOverwritePrice) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfArticleStatus) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfArticleType) && _cursor.isNull(_cursorIndexOfUnitEn) && _cursor.isNull(_cursorIndexOfUnitDe) && _cursor.isNull(_cursorIndexOfUnitIt) && _cursor.isNull(_cursorIndexOfUnitFr) && _cursor.isNull(_cursorIndexOfUnitDefault) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfQuantityManual) && _cursor.isNull(_cursorIndexOfDefaultQuantity) && _cursor.isNull(_cursorIndexOfDescEn) && _cursor.isNull(_cursorIndexOfDescDe) && _cursor.isNull(_cursorIndexOfDescIt) && _cursor.isNull(_cursorIndexOfDescFr) && _cursor.isNull(_cursorIndexOfDescDefault) && _cursor.isNull(_cursorIndexOfHasVariants) && _cursor.isNull(_cursorIndexOfUsePos) && _cursor.isNull(_cursorIndexOfArticleSetHeader) && _cursor.isNull(_cursorIndexOfArticleSetHeaderName) && _cursor.isNull(_cursorIndexOfInventoryNumberType) && _cursor.isNull(_cursorIndexOfSalableViolationCode) && _cursor.isNull(_cursorIndexOfHasInventory) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate);
          if (_tmp_4) {
            _tmpArticle = null;
          } else {
            _tmpArticle = new ArticleEntity();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            _tmpArticle.setId(_tmpId_1);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            _tmpArticle.setNameEn(_tmpNameEn);
            final String _tmpNameDe;
            _tmpNameDe = _cursor.getString(_cursorIndexOfNameDe);
            _tmpArticle.setNameDe(_tmpNameDe);
            final String _tmpNameIt;
            _tmpNameIt = _cursor.getString(_cursorIndexOfNameIt);
            _tmpArticle.setNameIt(_tmpNameIt);
            final String _tmpNameFr;
            _tmpNameFr = _cursor.getString(_cursorIndexOfNameFr);
            _tmpArticle.setNameFr(_tmpNameFr);
            final String _tmpNameDefault;
            _tmpNameDefault = _cursor.getString(_cursorIndexOfNameDefault);
            _tmpArticle.setNameDefault(_tmpNameDefault);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCurrentPrice);
            // Current price uses the wrapper converter, while defaultQuantity further down uses
            // BigDecimalConverter. Each must match the converter used when the article was
            // written.
            _tmpArticle.setCurrentPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_5));
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _tmpArticle.setThumbnail(_tmpThumbnail);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            _tmpArticle.setEan(_tmpEan);
            final boolean _tmpOverwritePrice;
            final int _tmp_6;
            // Booleans are stored as integers: any nonzero value reads as true, and 0 reads as
            // false.
            _tmp_6 = _cursor.getInt(_cursorIndexOfOverwritePrice);
            _tmpOverwritePrice = _tmp_6 != 0;
            _tmpArticle.setOverwritePrice(_tmpOverwritePrice);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _tmpArticle.setNumber(_tmpNumber);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfArticleStatus);
            // Article status is stored as a string and mapped back through ArticleStatusConverter.
            _tmpArticle.setArticleStatus(ArticleStatusConverter.fromStatusEnum(_tmp_7));
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _tmpArticle.setTags(_tmpTags);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _tmpArticle.setTimestamp(_tmpTimestamp);
            final String _tmpArticleType;
            _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            _tmpArticle.setArticleType(_tmpArticleType);
            final String _tmpUnitEn;
            _tmpUnitEn = _cursor.getString(_cursorIndexOfUnitEn);
            _tmpArticle.setUnitEn(_tmpUnitEn);
            final String _tmpUnitDe;
            _tmpUnitDe = _cursor.getString(_cursorIndexOfUnitDe);
            _tmpArticle.setUnitDe(_tmpUnitDe);
            final String _tmpUnitIt;
            _tmpUnitIt = _cursor.getString(_cursorIndexOfUnitIt);
            _tmpArticle.setUnitIt(_tmpUnitIt);
            final String _tmpUnitFr;
            _tmpUnitFr = _cursor.getString(_cursorIndexOfUnitFr);
            _tmpArticle.setUnitFr(_tmpUnitFr);
            final String _tmpUnitDefault;
            _tmpUnitDefault = _cursor.getString(_cursorIndexOfUnitDefault);
            _tmpArticle.setUnitDefault(_tmpUnitDefault);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            _tmpArticle.setVersion(_tmpVersion);
            final boolean _tmpQuantityManual;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfQuantityManual);
            _tmpQuantityManual = _tmp_8 != 0;
            _tmpArticle.setQuantityManual(_tmpQuantityManual);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfDefaultQuantity);
            _tmpArticle.setDefaultQuantity(BigDecimalConverter.fromTimestamp(_tmp_9));
            final String _tmpDescEn;
            _tmpDescEn = _cursor.getString(_cursorIndexOfDescEn);
            _tmpArticle.setDescEn(_tmpDescEn);
            final String _tmpDescDe;
            _tmpDescDe = _cursor.getString(_cursorIndexOfDescDe);
            _tmpArticle.setDescDe(_tmpDescDe);
            final String _tmpDescIt;
            _tmpDescIt = _cursor.getString(_cursorIndexOfDescIt);
            _tmpArticle.setDescIt(_tmpDescIt);
            final String _tmpDescFr;
            _tmpDescFr = _cursor.getString(_cursorIndexOfDescFr);
            _tmpArticle.setDescFr(_tmpDescFr);
            final String _tmpDescDefault;
            _tmpDescDefault = _cursor.getString(_cursorIndexOfDescDefault);
            _tmpArticle.setDescDefault(_tmpDescDefault);
            final boolean _tmpHasVariants;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHasVariants);
            _tmpHasVariants = _tmp_10 != 0;
            _tmpArticle.setHasVariants(_tmpHasVariants);
            final boolean _tmpUsePos;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfUsePos);
            _tmpUsePos = _tmp_11 != 0;
            _tmpArticle.setUsePos(_tmpUsePos);
            final boolean _tmpArticleSetHeader;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfArticleSetHeader);
            _tmpArticleSetHeader = _tmp_12 != 0;
            _tmpArticle.setArticleSetHeader(_tmpArticleSetHeader);
            final String _tmpArticleSetHeaderName;
            _tmpArticleSetHeaderName = _cursor.getString(_cursorIndexOfArticleSetHeaderName);
            _tmpArticle.setArticleSetHeaderName(_tmpArticleSetHeaderName);
            final String _tmpInventoryNumberType;
            _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
            _tmpArticle.setInventoryNumberType(_tmpInventoryNumberType);
            final String _tmpSalableViolationCode;
            _tmpSalableViolationCode = _cursor.getString(_cursorIndexOfSalableViolationCode);
            _tmpArticle.setSalableViolationCode(_tmpSalableViolationCode);
            final boolean _tmpHasInventory;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasInventory);
            _tmpHasInventory = _tmp_13 != 0;
            _tmpArticle.setHasInventory(_tmpHasInventory);
            final Long _tmp_14;
            // The isNull check is there so that a NULL createDate reaches the converter as a null
            // Long and not as a number. updateDate below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpArticle.setCreateDate(DateConverter.fromTimestamp(_tmp_14));
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpArticle.setUpdateDate(DateConverter.fromTimestamp(_tmp_15));
          }
          final ArrayList<ArticleVatEntity> _tmpArticleVatCollection;
          // The VAT list is looked up only when the row has an article id; otherwise no lookup is
          // attempted.
          if (!_cursor.isNull(_cursorIndexOfId_1)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId_1);
            _tmpArticleVatCollection = _collectionArticleVat.get(_tmpKey_1);
          } else {
            _tmpArticleVatCollection = null;
          }
          // Guarantees a non-null VAT list on every item. A row without an article id gets a fresh
          // empty list, and an article with no VAT rows gets its empty list from the map.
          final ArrayList<ArticleVatEntity> _tmpVatEntities = _tmpArticleVatCollection != null ? _tmpArticleVatCollection : new ArrayList<ArticleVatEntity>();
          _item = new TemporaryItem();
          _item.setTemporaryCartItem(_tmpTemporaryCartItem);
          _item.setArticle(_tmpArticle);
          _item.setVatEntities(_tmpVatEntities);
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped, so an exception while building
        // items still ends the transaction through the outer finally and then propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills, in place, the lists already stored in the map with the ARTICLE_VAT rows whose
  // ARTICLE_ID matches a key; it returns nothing. Callers see the results through the list objects
  // they put in the map.
  private void __fetchRelationshipARTICLEVATAschKlaraPosDataArticleEntityArticleVatEntity(
      final LongSparseArray<ArrayList<ArticleVatEntity>> _map) {
    // With no keys it runs no query, since an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > 999) {
      // Worked example: 2,500 keys with a chunk size of 999 give recursive calls for 999, 999 and
      // 502 keys, and each chunk is at or below the limit, so it runs its own query.
      LongSparseArray<ArrayList<ArticleVatEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ArticleVatEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps hold the same list objects as the outer map, so rows added during the
        // recursive calls end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipARTICLEVATAschKlaraPosDataArticleEntityArticleVatEntity(_tmpInnerMap);
          // A fresh map is started after each full chunk so that the next chunk does not re-query
          // the keys already handled.
          _tmpInnerMap = new LongSparseArray<ArrayList<ArticleVatEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover partial chunk. For example, with 2,500 keys this runs once for the
      // last 502 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipARTICLEVATAschKlaraPosDataArticleEntityArticleVatEntity(_tmpInnerMap);
      }
      // Returns here so the oversized map is never queried directly.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ID`,`ARTICLE_ID`,`ARTICLE_VAT_TYPE`,`VAT_CODE`,`vatCase`,`isExcludeVat`,`reportingNetTaxRate`,`sss1`,`sss2`,`createDate`,`updateDate` FROM `ARTICLE_VAT` WHERE `ARTICLE_ID` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key. For example, three keys produce "IN (?,?,?)" once the closing
    // parenthesis is appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the SELECT itself has no other
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map index order starting at position 1, which matches the placeholders one to
    // one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an ARTICLE_ID column no row could be matched to a list, so the method returns and
      // the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ARTICLE_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column rather than throwing. Each field below is
      // set only when its column exists, and otherwise keeps the entity's default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndex(_cursor, "ARTICLE_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "ARTICLE_VAT_TYPE");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndex(_cursor, "VAT_CODE");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndex(_cursor, "vatCase");
      final int _cursorIndexOfExcludeVat = CursorUtil.getColumnIndex(_cursor, "isExcludeVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndex(_cursor, "reportingNetTaxRate");
      final int _cursorIndexOfSss = CursorUtil.getColumnIndex(_cursor, "sss1");
      final int _cursorIndexOfSss_1 = CursorUtil.getColumnIndex(_cursor, "sss2");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndex(_cursor, "updateDate");
      while (_cursor.moveToNext()) {
        // Rows with a NULL ARTICLE_ID are skipped, and so are rows whose id has no list in the
        // map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ArticleVatEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArticleVatEntity _item_1;
            _item_1 = new ArticleVatEntity();
            if (_cursorIndexOfId != -1) {
              // The id is read as a nullable Long, so a NULL column sets null rather than a
              // number.
              final Long _tmpLocal_id;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpLocal_id = null;
              } else {
                _tmpLocal_id = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.setLocal_id(_tmpLocal_id);
            }
            if (_cursorIndexOfArticleId != -1) {
              final Long _tmpArticleId;
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpArticleId = null;
              } else {
                _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
              }
              _item_1.setArticleId(_tmpArticleId);
            }
            if (_cursorIndexOfType != -1) {
              final int _tmp;
              // The VAT type is read as an integer and mapped through ArticleVatTypeConverter,
              // unlike the string-based converters used elsewhere in this class.
              _tmp = _cursor.getInt(_cursorIndexOfType);
              _item_1.setType(ArticleVatTypeConverter.fromStatusEnum(_tmp));
            }
            if (_cursorIndexOfVatCode != -1) {
              final String _tmpVatCode;
              _tmpVatCode = _cursor.getString(_cursorIndexOfVatCode);
              _item_1.setVatCode(_tmpVatCode);
            }
            if (_cursorIndexOfVatCase != -1) {
              final String _tmpVatCase;
              _tmpVatCase = _cursor.getString(_cursorIndexOfVatCase);
              _item_1.setVatCase(_tmpVatCase);
            }
            if (_cursorIndexOfExcludeVat != -1) {
              final boolean _tmpExcludeVat;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfExcludeVat);
              // isExcludeVat, reportingNetTaxRate, sss1 and sss2 are integer flags, and each
              // nonzero value reads as true.
              _tmpExcludeVat = _tmp_1 != 0;
              _item_1.setExcludeVat(_tmpExcludeVat);
            }
            if (_cursorIndexOfReportingNetTaxRate != -1) {
              final boolean _tmpReportingNetTaxRate;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReportingNetTaxRate);
              _tmpReportingNetTaxRate = _tmp_2 != 0;
              _item_1.setReportingNetTaxRate(_tmpReportingNetTaxRate);
            }
            if (_cursorIndexOfSss != -1) {
              final boolean _tmpSss;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSss);
              _tmpSss = _tmp_3 != 0;
              _item_1.setSss1(_tmpSss);
            }
            if (_cursorIndexOfSss_1 != -1) {
              final boolean _tmpSss_1;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfSss_1);
              _tmpSss_1 = _tmp_4 != 0;
              _item_1.setSss2(_tmpSss_1);
            }
            if (_cursorIndexOfCreateDate != -1) {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreateDate);
              }
              _item_1.setCreateDate(DateConverter.fromTimestamp(_tmp_5));
            }
            if (_cursorIndexOfUpdateDate != -1) {
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdateDate);
              }
              _item_1.setUpdateDate(DateConverter.fromTimestamp(_tmp_6));
            }
            // Appends to the list shared with the caller's map. The TemporaryItems that share an
            // article id all see the same VAT entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the method does not release the query object.
      _cursor.close();
    }
  }
}
