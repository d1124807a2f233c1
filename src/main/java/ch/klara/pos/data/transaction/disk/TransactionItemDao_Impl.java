/*
 * Stores and reads the line items of the TRANSACTION_ITEM table through Room on SQLite. Money
 * amounts, article names and discount and VAT types are turned into text on the way in and turned
 * back on the way out. Each write (save, deleteAll, deleteItemsFromCart) runs in its own database
 * transaction, using an insertion adapter or a reusable shared statement that the constructor
 * builds once. The readers copy each cursor row onto a TransactionItemEntity column by column. Two
 * of them also load each item's PARK_SALE_ITEM_VAT rows in a batched second query, and one also
 * joins the id and thumbnail of the item's ARTICLE row. The column order used when writing and the
 * column names used when reading must stay in step with the table.
 */
package ch.klara.pos.data.transaction.disk;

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
import ch.klara.pos.data.common.converters.ArticleNameConverter;
import ch.klara.pos.data.common.converters.ArticleVatTypeConverter;
import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.DiscountTypeConverter;
import ch.klara.pos.data.common.converters.VatTypeConverter;
import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TransactionItemDao over the single RoomDatabase passed to the constructor. All fields
 * are final and set once, so an instance holds only the database and three reusable statement
 * helpers and keeps no per-call state between methods.
 */
public final class TransactionItemDao_Impl implements TransactionItemDao {
  /**
   * Database that every method runs against. Each write is bracketed by beginTransaction,
   * setTransactionSuccessful and endTransaction on it, so the write commits only when every step
   * before setTransactionSuccessful has returned normally.
   */
  private final RoomDatabase __db;

  /**
   * Writes TransactionItemEntity rows with INSERT OR REPLACE. Saving an entity whose ID matches an
   * existing row therefore overwrites that whole row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<TransactionItemEntity> __insertionAdapterOfTransactionItemEntity;

  /**
   * Reusable statement that empties the whole TRANSACTION_ITEM table. acquire and release lend it
   * out, so its SQL is compiled once and shared across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes the rows of one cart. Its single placeholder is bound to the
   * cart id each time the statement is acquired, before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsFromCart;

  /**
   * Only defines the insertion adapter and the two shared statements against the given database.
   * No SQL runs here; each statement is prepared when a method first uses it.
   */
  public TransactionItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the insert SQL and the per-entity binding. insertAndReturnId
    // and insert call bind once for each entity they write.
    this.__insertionAdapterOfTransactionItemEntity = new EntityInsertionAdapter<TransactionItemEntity>(__db) {
      // The 33 column names fix the bind positions used in bind below: the n-th placeholder in
      // VALUES receives the n-th column. Adding or moving a column therefore means changing this
      // list and bind together. nullif(?, 0) makes an ID of 0 reach the table as NULL, so an
      // entity whose id was never set does not target a row keyed 0, and the choice of key is left
      // to the table definition.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TRANSACTION_ITEM` (`ID`,`CART_ID`,`ARTICLE_ID`,`giftCardId`,`articleNames`,`articleNumber`,`quantity`,`price`,`subTotal`,`totalPrice`,`totalNet`,`totalGross`,`currency`,`discountValue`,`discountType`,`discountAmount`,`discountPercentage`,`vatRate`,`vatAmount`,`vatType`,`useVat`,`reportingNetTaxRate`,`tags`,`sss1`,`sss2`,`vatCode`,`vatCase`,`articleType`,`unit`,`order`,`saleAgentId`,`saleAgentFirstName`,`saleAgentLastName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement in column order. Nullable strings and the nullable
      // sale agent id get bindNull when absent. BigDecimal, name, discount-type and VAT-type
      // values go through their converters first and are bound as NULL whenever the converter
      // returns null. The primitive fields (id, cart id, article id, order and the four flags) are
      // always bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionItemEntity value) {
        // The id is bound as-is, even when it is 0. The nullif in the SQL, not this line, is what
        // turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCartId());
        stmt.bindLong(3, value.getArticleId());
        if (value.getGiftCardId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGiftCardId());
        }
        // Article names are stored as one string built by ArticleNameConverter. Every reader
        // reverses this with stringToArticleName.
        final String _tmp = ArticleNameConverter.articleNamesToString(value.getArticleNames());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getArticleNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArticleNumber());
        }
        // quantity, subTotal, totalPrice, totalNet and totalGross use BigDecimalConverter, while
        // price and the discount and VAT amounts use BigDecimalWrapperConverter. Each reader uses
        // the same converter for the same column, and a column's text only round-trips if both
        // sides stay paired.
        final String _tmp_1 = BigDecimalConverter.dateToTimestamp(value.getQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = BigDecimalWrapperConverter.dateToTimestamp(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = BigDecimalConverter.dateToTimestamp(value.getSubTotal());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = BigDecimalConverter.dateToTimestamp(value.getTotalPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = BigDecimalConverter.dateToTimestamp(value.getTotalNet());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = BigDecimalConverter.dateToTimestamp(value.getTotalGross());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrency());
        }
        final String _tmp_7 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountValue());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        // The discount type is stored as text through DiscountTypeConverter.statusToString and
        // read back with DiscountTypeConverter.fromStatusEnum.
        final String _tmp_8 = DiscountTypeConverter.statusToString(value.getDiscountType());
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_8);
        }
        final String _tmp_9 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountAmount());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
        final String _tmp_10 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountPercentage());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        final String _tmp_11 = BigDecimalWrapperConverter.dateToTimestamp(value.getVatRate());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12 = BigDecimalWrapperConverter.dateToTimestamp(value.getVatAmount());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        // The VAT type follows the same text round-trip as the discount type, through
        // VatTypeConverter.statusToString here and fromStatusEnum when reading.
        final String _tmp_13 = VatTypeConverter.statusToString(value.getVatType());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_13);
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // holding 2 in a flag column also reads back as true.
        final int _tmp_14 = value.isUseVat() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
        final int _tmp_15 = value.isReportingNetTaxRate() ? 1 : 0;
        stmt.bindLong(22, _tmp_15);
        if (value.getTags() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTags());
        }
        final int _tmp_16 = value.isSss1() ? 1 : 0;
        stmt.bindLong(24, _tmp_16);
        final int _tmp_17 = value.isSss2() ? 1 : 0;
        stmt.bindLong(25, _tmp_17);
        if (value.getVatCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVatCode());
        }
        if (value.getVatCase() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVatCase());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArticleType());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnit());
        }
        // order is stored exactly as given. None of the queries in this class sort by it; it is
        // only copied back into the entity.
        stmt.bindLong(30, value.getOrder());
        // The sale agent id is a boxed Long, so unlike the primitive ids it can be stored as NULL,
        // and the readers return it as null.
        if (value.getSaleAgentId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSaleAgentId());
        }
        if (value.getSaleAgentFirstName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSaleAgentFirstName());
        }
        if (value.getSaleAgentLastName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSaleAgentLastName());
        }
      }
    };
    // This statement has no placeholders, so it can be reused without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRANSACTION_ITEM";
        return _query;
      }
    };
    // The ? is bound by deleteItemsFromCart on every use, so the statement never runs with the
    // cart id left over from a previous caller.
    this.__preparedStmtOfDeleteItemsFromCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TRANSACTION_ITEM WHERE TRANSACTION_ITEM.CART_ID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one item inside its own transaction and returns the row id SQLite reports
   * for the written row.
   */
  @Override
  public long save(final TransactionItemEntity transactionItemEntity) {
    // Throws if the calling thread is inside a suspending Room transaction, where blocking calls
    // like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTransactionItemEntity.insertAndReturnId(transactionItemEntity);
      // Reached only if the insert returned normally. If it throws, endTransaction in finally ends
      // the transaction without this mark, so nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every item in one transaction, so either all rows are written or, if any
   * insert throws, none are. An empty list commits without touching the table. Entries that share
   * a non-zero ID replace each other in list order, so the last one wins.
   */
  @Override
  public void save(final List<TransactionItemEntity> transactionItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionItemEntity.insert(transactionItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of TRANSACTION_ITEM inside a transaction. The shared statement is acquired
   * before the transaction begins and released in finally after it ends, so it goes back for reuse
   * even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so a caller cannot tell an empty table
      // from one that was just cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes only the rows whose CART_ID equals cartId. A cart with no items deletes nothing and
   * still commits.
   */
  @Override
  public void deleteItemsFromCart(final long cartId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsFromCart.acquire();
    // Index 1 is the statement's only placeholder, the CART_ID in its WHERE clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cartId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsFromCart.release(_stmt);
    }
  }

  /**
   * Returns one TransactionItemWithVat for each TRANSACTION_ITEM row of the cart, each paired with
   * the PARK_SALE_ITEM_VAT rows whose TRANSACTION_ITEM_ID equals that item's ID. It walks the
   * cursor twice: first to collect the item ids, then, after one batched relation query, to build
   * the results. An unknown cart yields an empty list. The query has no ORDER BY, so this method
   * does not fix the order of the results.
   */
  @Override
  public List<TransactionItemWithVat> getTransactionItemsWithVat(final long cartId) {
    // The cart id is the only filter. Every TRANSACTION_ITEM column is selected and located by
    // name below.
    final String _sql = "SELECT * FROM TRANSACTION_ITEM WHERE CART_ID = ?";
    // The 1 is the number of bind arguments. The query object is released in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursorIndexDetection = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow fails as soon as a column is absent from the result. A column
      // renamed in the table but not here therefore throws on the first read instead of mapping
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "ID");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "CART_ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "ARTICLE_ID");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "giftCardId");
      final int _cursorIndexOfArticleNames = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleNames");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleNumber");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "subTotal");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalPrice");
      final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalNet");
      final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalGross");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "currency");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountValue");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountPercentage");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatRate");
      final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatAmount");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatType");
      final int _cursorIndexOfUseVat = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "useVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "reportingNetTaxRate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "tags");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "sss2");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatCode");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatCase");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "unit");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "order");
      final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentId");
      final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentFirstName");
      final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentLastName");
      // Maps each item ID to the list its VAT rows will be added to. The results later receive
      // these same list objects, so filling them during the relation fetch is what fills the
      // results.
      final LongSparseArray<ArrayList<ParkSaleItemVatEntity>> _collectionParkSaleItemVatEntities = new LongSparseArray<ArrayList<ParkSaleItemVatEntity>>();
      while (_cursorIndexDetection.moveToNext()) {
        // Rows with a NULL ID are skipped here and later get their own new empty list. An ID seen
        // twice keeps its first list, so both rows end up sharing it.
        if (!_cursorIndexDetection.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursorIndexDetection.getLong(_cursorIndexOfId);
          ArrayList<ParkSaleItemVatEntity> _tmpArrayList = _collectionParkSaleItemVatEntities.get(_tmpKey);
          if (_tmpArrayList == null) {
            _tmpArrayList = new ArrayList<ParkSaleItemVatEntity>();
            _collectionParkSaleItemVatEntities.put(_tmpKey, _tmpArrayList);
          }
        }
      }
      // Rewinds to before the first row so the second loop starts again at row 0. Without this the
      // cursor would already be past the end and the loop would add nothing.
      _cursorIndexDetection.moveToPosition(-1);
      // Fills the lists in the map in place. It must run before the second pass, which only reads
      // from the map.
      __fetchRelationshipPARKSALEITEMVATAschKlaraPosDataParksaleEntityParkSaleItemVatEntity(_collectionParkSaleItemVatEntities);
      // Sized to the row count, because exactly one result is added per row.
      final List<TransactionItemWithVat> _result = new ArrayList<TransactionItemWithVat>(_cursorIndexDetection.getCount());
      while (_cursorIndexDetection.moveToNext()) {
        final TransactionItemEntity _tmpTransactionItemEntity;
        // The entity is left null only when all 33 columns are NULL. Any row with at least one
        // value yields an entity, and the columns without an isNull check are read straight from
        // the cursor.
        if (_cursorIndexDetection.isNull(_cursorIndexOfId) && _cursorIndexDetection.isNull(_cursorIndexOfCartId) && _cursorIndexDetection.isNull(_cursorIndexOfArticleId) && _cursorIndexDetection.isNull(_cursorIndexOfGiftCardId) && _cursorIndexDetection.isNull(_cursorIndexOfArticleNames) && _cursorIndexDetection.isNull(_cursorIndexOfArticleNumber) && _cursorIndexDetection.isNull(_cursorIndexOfQuantity) && _cursorIndexDetection.isNull(_cursorIndexOfPrice) && _cursorIndexDetection.isNull(_cursorIndexOfSubTotal) && _cursorIndexDetection.isNull(_cursorIndexOfTotalPrice) && _cursorIndexDetection.isNull(_cursorIndexOfTotalNet) && _cursorIndexDetection.isNull(_cursorIndexOfTotalGross) && _cursorIndexDetection.isNull(_cursorIndexOfCurrency) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountValue) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountType) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountAmount) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountPercentage) && _cursorIndexDetection.isNull(_cursorIndexOfVatRate) && _cursorIndexDetection.isNull(_cursorIndexOfVatAmount) && _cursorIndexDetection.isNull(_cursorIndexOfVatType) && _cursorIndexDetection.isNull(_cursorIndexOfUseVat) && _cursorIndexDetection.isNull(_cursorIndexOfReportingNetTaxRate) && _cursorIndexDetection.isNull(_cursorIndexOfTags) && _cursorIndexDetection.isNull(_cursorIndexOfSss1) && _cursorIndexDetection.isNull(_cursorIndexOfSss2) && _cursorIndexDetection.isNull(_cursorIndexOfVatCode) && _cursorIndexDetection.isNull(_cursorIndexOfVatCase) && _cursorIndexDetection.isNull(_cursorIndexOfArticleType) && _cursorIndexDetection.isNull(_cursorIndexOfUnit) && _cursorIndexDetection.isNull(_cursorIndexOfOrder) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentId) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentFirstName) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentLastName)) {
          _tmpTransactionItemEntity = null;
        } else {
          // Every field is copied through a setter, so TransactionItemEntity needs a no-argument
          // constructor and a setter for each of the 33 columns.
          _tmpTransactionItemEntity = new TransactionItemEntity();
          // ID, CART_ID, ARTICLE_ID and order are primitive longs and are read with getLong
          // without any NULL check.
          final long _tmpId;
          _tmpId = _cursorIndexDetection.getLong(_cursorIndexOfId);
          _tmpTransactionItemEntity.setId(_tmpId);
          final long _tmpCartId;
          _tmpCartId = _cursorIndexDetection.getLong(_cursorIndexOfCartId);
          _tmpTransactionItemEntity.setCartId(_tmpCartId);
          final long _tmpArticleId;
          _tmpArticleId = _cursorIndexDetection.getLong(_cursorIndexOfArticleId);
          _tmpTransactionItemEntity.setArticleId(_tmpArticleId);
          // Nullable text columns like this one are checked with isNull first, so a missing value
          // becomes Java null.
          final String _tmpGiftCardId;
          if (_cursorIndexDetection.isNull(_cursorIndexOfGiftCardId)) {
            _tmpGiftCardId = null;
          } else {
            _tmpGiftCardId = _cursorIndexDetection.getString(_cursorIndexOfGiftCardId);
          }
          _tmpTransactionItemEntity.setGiftCardId(_tmpGiftCardId);
          final String _tmp_5;
          // articleNames, the BigDecimal columns and the two type columns are read with getString
          // and no isNull check. A NULL column therefore reaches its converter as whatever
          // getString returns for it.
          _tmp_5 = _cursorIndexDetection.getString(_cursorIndexOfArticleNames);
          _tmpTransactionItemEntity.setArticleNames(ArticleNameConverter.stringToArticleName(_tmp_5));
          final String _tmpArticleNumber;
          if (_cursorIndexDetection.isNull(_cursorIndexOfArticleNumber)) {
            _tmpArticleNumber = null;
          } else {
            _tmpArticleNumber = _cursorIndexDetection.getString(_cursorIndexOfArticleNumber);
          }
          _tmpTransactionItemEntity.setArticleNumber(_tmpArticleNumber);
          final String _tmp_6;
          _tmp_6 = _cursorIndexDetection.getString(_cursorIndexOfQuantity);
          _tmpTransactionItemEntity.setQuantity(BigDecimalConverter.fromTimestamp(_tmp_6));
          final String _tmp_7;
          _tmp_7 = _cursorIndexDetection.getString(_cursorIndexOfPrice);
          _tmpTransactionItemEntity.setPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
          final String _tmp_8;
          _tmp_8 = _cursorIndexDetection.getString(_cursorIndexOfSubTotal);
          _tmpTransactionItemEntity.setSubTotal(BigDecimalConverter.fromTimestamp(_tmp_8));
          final String _tmp_9;
          _tmp_9 = _cursorIndexDetection.getString(_cursorIndexOfTotalPrice);
          _tmpTransactionItemEntity.setTotalPrice(BigDecimalConverter.fromTimestamp(_tmp_9));
          final String _tmp_10;
          _tmp_10 = _cursorIndexDetection.getString(_cursorIndexOfTotalNet);
          _tmpTransactionItemEntity.setTotalNet(BigDecimalConverter.fromTimestamp(_tmp_10));
          final String _tmp_11;
          _tmp_11 = _cursorIndexDetection.getString(_cursorIndexOfTotalGross);
          _tmpTransactionItemEntity.setTotalGross(BigDecimalConverter.fromTimestamp(_tmp_11));
          final String _tmpCurrency;
          if (_cursorIndexDetection.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursorIndexDetection.getString(_cursorIndexOfCurrency);
          }
          _tmpTransactionItemEntity.setCurrency(_tmpCurrency);
          final String _tmp_12;
          _tmp_12 = _cursorIndexDetection.getString(_cursorIndexOfDiscountValue);
          _tmpTransactionItemEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_12));
          final String _tmp_13;
          _tmp_13 = _cursorIndexDetection.getString(_cursorIndexOfDiscountType);
          _tmpTransactionItemEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_13));
          final String _tmp_14;
          _tmp_14 = _cursorIndexDetection.getString(_cursorIndexOfDiscountAmount);
          _tmpTransactionItemEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_14));
          final String _tmp_15;
          _tmp_15 = _cursorIndexDetection.getString(_cursorIndexOfDiscountPercentage);
          _tmpTransactionItemEntity.setDiscountPercentage(BigDecimalWrapperConverter.fromTimestamp(_tmp_15));
          final String _tmp_16;
          _tmp_16 = _cursorIndexDetection.getString(_cursorIndexOfVatRate);
          _tmpTransactionItemEntity.setVatRate(BigDecimalWrapperConverter.fromTimestamp(_tmp_16));
          final String _tmp_17;
          _tmp_17 = _cursorIndexDetection.getString(_cursorIndexOfVatAmount);
          _tmpTransactionItemEntity.setVatAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_17));
          final String _tmp_18;
          _tmp_18 = _cursorIndexDetection.getString(_cursorIndexOfVatType);
          _tmpTransactionItemEntity.setVatType(VatTypeConverter.fromStatusEnum(_tmp_18));
          final boolean _tmpUseVat;
          final int _tmp_19;
          _tmp_19 = _cursorIndexDetection.getInt(_cursorIndexOfUseVat);
          // Flags come back as ints: 0 becomes false and any other value true, mirroring the 1 or
          // 0 written by bind.
          _tmpUseVat = _tmp_19 != 0;
          _tmpTransactionItemEntity.setUseVat(_tmpUseVat);
          final boolean _tmpReportingNetTaxRate;
          final int _tmp_20;
          _tmp_20 = _cursorIndexDetection.getInt(_cursorIndexOfReportingNetTaxRate);
          _tmpReportingNetTaxRate = _tmp_20 != 0;
          _tmpTransactionItemEntity.setReportingNetTaxRate(_tmpReportingNetTaxRate);
          final String _tmpTags;
          if (_cursorIndexDetection.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursorIndexDetection.getString(_cursorIndexOfTags);
          }
          _tmpTransactionItemEntity.setTags(_tmpTags);
          final boolean _tmpSss1;
          final int _tmp_21;
          _tmp_21 = _cursorIndexDetection.getInt(_cursorIndexOfSss1);
          _tmpSss1 = _tmp_21 != 0;
          _tmpTransactionItemEntity.setSss1(_tmpSss1);
          final boolean _tmpSss2;
          final int _tmp_22;
          _tmp_22 = _cursorIndexDetection.getInt(_cursorIndexOfSss2);
          _tmpSss2 = _tmp_22 != 0;
          _tmpTransactionItemEntity.setSss2(_tmpSss2);
          final String _tmpVatCode;
          if (_cursorIndexDetection.isNull(_cursorIndexOfVatCode)) {
            _tmpVatCode = null;
          } else {
            _tmpVatCode = _cursorIndexDetection.getString(_cursorIndexOfVatCode);
          }
          _tmpTransactionItemEntity.setVatCode(_tmpVatCode);
          final String _tmpVatCase;
          if (_cursorIndexDetection.isNull(_cursorIndexOfVatCase)) {
            _tmpVatCase = null;
          } else {
            _tmpVatCase = _cursorIndexDetection.getString(_cursorIndexOfVatCase);
          }
          _tmpTransactionItemEntity.setVatCase(_tmpVatCase);
          final String _tmpArticleType;
          if (_cursorIndexDetection.isNull(_cursorIndexOfArticleType)) {
            _tmpArticleType = null;
          } else {
            _tmpArticleType = _cursorIndexDetection.getString(_cursorIndexOfArticleType);
          }
          _tmpTransactionItemEntity.setArticleType(_tmpArticleType);
          final String _tmpUnit;
          if (_cursorIndexDetection.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursorIndexDetection.getString(_cursorIndexOfUnit);
          }
          _tmpTransactionItemEntity.setUnit(_tmpUnit);
          final long _tmpOrder;
          _tmpOrder = _cursorIndexDetection.getLong(_cursorIndexOfOrder);
          _tmpTransactionItemEntity.setOrder(_tmpOrder);
          // Kept boxed, so a NULL sale agent id stays null instead of becoming a number.
          final Long _tmpSaleAgentId;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentId)) {
            _tmpSaleAgentId = null;
          } else {
            _tmpSaleAgentId = _cursorIndexDetection.getLong(_cursorIndexOfSaleAgentId);
          }
          _tmpTransactionItemEntity.setSaleAgentId(_tmpSaleAgentId);
          final String _tmpSaleAgentFirstName;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentFirstName)) {
            _tmpSaleAgentFirstName = null;
          } else {
            _tmpSaleAgentFirstName = _cursorIndexDetection.getString(_cursorIndexOfSaleAgentFirstName);
          }
          _tmpTransactionItemEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
          final String _tmpSaleAgentLastName;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentLastName)) {
            _tmpSaleAgentLastName = null;
          } else {
            _tmpSaleAgentLastName = _cursorIndexDetection.getString(_cursorIndexOfSaleAgentLastName);
          }
          _tmpTransactionItemEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
        }
        ArrayList<ParkSaleItemVatEntity> _tmpParkSaleItemVatEntitiesCollection;
        // Looks up the list that the relation fetch filled for this row's ID. A NULL ID, or a key
        // missing from the map, falls through to a new empty list, so callers never receive a null
        // list.
        if (!_cursorIndexDetection.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursorIndexDetection.getLong(_cursorIndexOfId);
          _tmpParkSaleItemVatEntitiesCollection = _collectionParkSaleItemVatEntities.get(_tmpKey_1);
        } else {
          _tmpParkSaleItemVatEntitiesCollection = null;
        }
        if (_tmpParkSaleItemVatEntitiesCollection == null) {
          _tmpParkSaleItemVatEntitiesCollection = new ArrayList<ParkSaleItemVatEntity>();
        }
        // Wraps the entity together with its VAT list. The wrapped entity is null only for a row
        // whose columns are all NULL.
        final TransactionItemWithVat _item = new TransactionItemWithVat();
        _item.setTransactionItemEntity(_tmpTransactionItemEntity);
        _item.setParkSaleItemVatEntities(_tmpParkSaleItemVatEntitiesCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception. Releasing the query returns it to Room's pool so it can
      // be reused.
      _cursorIndexDetection.close();
      _statement.release();
    }
  }

  /**
   * Reads every TRANSACTION_ITEM row regardless of cart into plain entities, with no VAT rows or
   * article data. Unlike the other readers it never produces a null entity: each row becomes a new
   * TransactionItemEntity even if all its columns are NULL. An empty table gives an empty list.
   */
  @Override
  public List<TransactionItemEntity> getCartItem() {
    final String _sql = "SELECT * FROM TRANSACTION_ITEM";
    // 0 bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This cursor is walked in a single pass, with no relation fetch between reads and no rewind.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICLE_ID");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardId");
      final int _cursorIndexOfArticleNames = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNames");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNet");
      final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGross");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercentage");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "vatRate");
      final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatAmount");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursor, "vatType");
      final int _cursorIndexOfUseVat = CursorUtil.getColumnIndexOrThrow(_cursor, "useVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingNetTaxRate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sss2");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vatCode");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndexOrThrow(_cursor, "vatCase");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentId");
      final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentFirstName");
      final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentLastName");
      final List<TransactionItemEntity> _result = new ArrayList<TransactionItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemEntity _item;
        _item = new TransactionItemEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        _item.setCartId(_tmpCartId);
        final long _tmpArticleId;
        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
        _item.setArticleId(_tmpArticleId);
        final String _tmpGiftCardId;
        if (_cursor.isNull(_cursorIndexOfGiftCardId)) {
          _tmpGiftCardId = null;
        } else {
          _tmpGiftCardId = _cursor.getString(_cursorIndexOfGiftCardId);
        }
        _item.setGiftCardId(_tmpGiftCardId);
        final String _tmp;
        // The same converters that bind used on the way in reverse the stored text here. When a
        // column's converter changes, both sides must change together.
        _tmp = _cursor.getString(_cursorIndexOfArticleNames);
        _item.setArticleNames(ArticleNameConverter.stringToArticleName(_tmp));
        final String _tmpArticleNumber;
        if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
          _tmpArticleNumber = null;
        } else {
          _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        }
        _item.setArticleNumber(_tmpArticleNumber);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(BigDecimalConverter.fromTimestamp(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSubTotal);
        _item.setSubTotal(BigDecimalConverter.fromTimestamp(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(BigDecimalConverter.fromTimestamp(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTotalNet);
        _item.setTotalNet(BigDecimalConverter.fromTimestamp(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfTotalGross);
        _item.setTotalGross(BigDecimalConverter.fromTimestamp(_tmp_6));
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDiscountValue);
        _item.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfDiscountAmount);
        _item.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfDiscountPercentage);
        _item.setDiscountPercentage(BigDecimalWrapperConverter.fromTimestamp(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfVatRate);
        _item.setVatRate(BigDecimalWrapperConverter.fromTimestamp(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfVatAmount);
        _item.setVatAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfVatType);
        _item.setVatType(VatTypeConverter.fromStatusEnum(_tmp_13));
        final boolean _tmpUseVat;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUseVat);
        _tmpUseVat = _tmp_14 != 0;
        _item.setUseVat(_tmpUseVat);
        final boolean _tmpReportingNetTaxRate;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfReportingNetTaxRate);
        _tmpReportingNetTaxRate = _tmp_15 != 0;
        _item.setReportingNetTaxRate(_tmpReportingNetTaxRate);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final boolean _tmpSss1;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfSss1);
        _tmpSss1 = _tmp_16 != 0;
        _item.setSss1(_tmpSss1);
        final boolean _tmpSss2;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSss2);
        _tmpSss2 = _tmp_17 != 0;
        _item.setSss2(_tmpSss2);
        final String _tmpVatCode;
        if (_cursor.isNull(_cursorIndexOfVatCode)) {
          _tmpVatCode = null;
        } else {
          _tmpVatCode = _cursor.getString(_cursorIndexOfVatCode);
        }
        _item.setVatCode(_tmpVatCode);
        final String _tmpVatCase;
        if (_cursor.isNull(_cursorIndexOfVatCase)) {
          _tmpVatCase = null;
        } else {
          _tmpVatCase = _cursor.getString(_cursorIndexOfVatCase);
        }
        _item.setVatCase(_tmpVatCase);
        final String _tmpArticleType;
        if (_cursor.isNull(_cursorIndexOfArticleType)) {
          _tmpArticleType = null;
        } else {
          _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
        }
        _item.setArticleType(_tmpArticleType);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        // Kept boxed, so an absent sale agent id comes back as null rather than a number.
        final Long _tmpSaleAgentId;
        if (_cursor.isNull(_cursorIndexOfSaleAgentId)) {
          _tmpSaleAgentId = null;
        } else {
          _tmpSaleAgentId = _cursor.getLong(_cursorIndexOfSaleAgentId);
        }
        _item.setSaleAgentId(_tmpSaleAgentId);
        final String _tmpSaleAgentFirstName;
        if (_cursor.isNull(_cursorIndexOfSaleAgentFirstName)) {
          _tmpSaleAgentFirstName = null;
        } else {
          _tmpSaleAgentFirstName = _cursor.getString(_cursorIndexOfSaleAgentFirstName);
        }
        _item.setSaleAgentFirstName(_tmpSaleAgentFirstName);
        final String _tmpSaleAgentLastName;
        if (_cursor.isNull(_cursorIndexOfSaleAgentLastName)) {
          _tmpSaleAgentLastName = null;
        } else {
          _tmpSaleAgentLastName = _cursor.getString(_cursorIndexOfSaleAgentLastName);
        }
        _item.setSaleAgentLastName(_tmpSaleAgentLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one RetrieveSaleEntity for each item of the cart. Each result combines the item, an
   * ArticleEntity holding only the article's id and thumbnail, and the item's PARK_SALE_ITEM_VAT
   * rows. It uses the same two-pass cursor walk as getTransactionItemsWithVat, with the two
   * article columns added to every row.
   */
  @Override
  public List<RetrieveSaleEntity> getCartItem(final long cartID) {
    // The subquery renames ARTICLE's ID and thumbnail to article_ID and article_thumbnail, so the
    // lookup of "ID" below refers only to TRANSACTION_ITEM's own column. The LEFT JOIN keeps items
    // whose ARTICLE_ID matches no article, with NULL in both article columns.
    final String _sql = "SELECT * FROM TRANSACTION_ITEM LEFT JOIN (SELECT ID as article_ID, thumbnail as article_thumbnail FROM ARTICLE ) as ARTICLE ON ARTICLE.article_ID = TRANSACTION_ITEM.ARTICLE_ID WHERE CART_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursorIndexDetection = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "ID");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "CART_ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "ARTICLE_ID");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "giftCardId");
      final int _cursorIndexOfArticleNames = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleNames");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleNumber");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "subTotal");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalPrice");
      final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalNet");
      final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "totalGross");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "currency");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountValue");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "discountPercentage");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatRate");
      final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatAmount");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatType");
      final int _cursorIndexOfUseVat = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "useVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "reportingNetTaxRate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "tags");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "sss2");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatCode");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "vatCase");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "articleType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "unit");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "order");
      final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentId");
      final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentFirstName");
      final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "saleAgentLastName");
      // These two indexes come from the aliases in the subquery. Renaming either alias requires
      // changing the matching name here.
      final int _cursorIndexOfArticleEntityId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "article_ID");
      final int _cursorIndexOfArticleEntityThumbnail = CursorUtil.getColumnIndexOrThrow(_cursorIndexDetection, "article_thumbnail");
      // As in getTransactionItemsWithVat, one list per distinct item ID is created first and later
      // filled in place by the relation fetch.
      final LongSparseArray<ArrayList<ParkSaleItemVatEntity>> _collectionParkSaleItemVatEntities = new LongSparseArray<ArrayList<ParkSaleItemVatEntity>>();
      while (_cursorIndexDetection.moveToNext()) {
        if (!_cursorIndexDetection.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursorIndexDetection.getLong(_cursorIndexOfId);
          ArrayList<ParkSaleItemVatEntity> _tmpArrayList = _collectionParkSaleItemVatEntities.get(_tmpKey);
          if (_tmpArrayList == null) {
            _tmpArrayList = new ArrayList<ParkSaleItemVatEntity>();
            _collectionParkSaleItemVatEntities.put(_tmpKey, _tmpArrayList);
          }
        }
      }
      // Rewinds so the second loop can read every row again after the relation fetch.
      _cursorIndexDetection.moveToPosition(-1);
      __fetchRelationshipPARKSALEITEMVATAschKlaraPosDataParksaleEntityParkSaleItemVatEntity(_collectionParkSaleItemVatEntities);
      final List<RetrieveSaleEntity> _result = new ArrayList<RetrieveSaleEntity>(_cursorIndexDetection.getCount());
      while (_cursorIndexDetection.moveToNext()) {
        final TransactionItemEntity _tmpTransactionItemEntity;
        // This all-NULL test covers only the 33 TRANSACTION_ITEM columns. The two article columns
        // are judged separately below, so the item and the article can each be null on their own.
        if (_cursorIndexDetection.isNull(_cursorIndexOfId) && _cursorIndexDetection.isNull(_cursorIndexOfCartId) && _cursorIndexDetection.isNull(_cursorIndexOfArticleId) && _cursorIndexDetection.isNull(_cursorIndexOfGiftCardId) && _cursorIndexDetection.isNull(_cursorIndexOfArticleNames) && _cursorIndexDetection.isNull(_cursorIndexOfArticleNumber) && _cursorIndexDetection.isNull(_cursorIndexOfQuantity) && _cursorIndexDetection.isNull(_cursorIndexOfPrice) && _cursorIndexDetection.isNull(_cursorIndexOfSubTotal) && _cursorIndexDetection.isNull(_cursorIndexOfTotalPrice) && _cursorIndexDetection.isNull(_cursorIndexOfTotalNet) && _cursorIndexDetection.isNull(_cursorIndexOfTotalGross) && _cursorIndexDetection.isNull(_cursorIndexOfCurrency) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountValue) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountType) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountAmount) && _cursorIndexDetection.isNull(_cursorIndexOfDiscountPercentage) && _cursorIndexDetection.isNull(_cursorIndexOfVatRate) && _cursorIndexDetection.isNull(_cursorIndexOfVatAmount) && _cursorIndexDetection.isNull(_cursorIndexOfVatType) && _cursorIndexDetection.isNull(_cursorIndexOfUseVat) && _cursorIndexDetection.isNull(_cursorIndexOfReportingNetTaxRate) && _cursorIndexDetection.isNull(_cursorIndexOfTags) && _cursorIndexDetection.isNull(_cursorIndexOfSss1) && _cursorIndexDetection.isNull(_cursorIndexOfSss2) && _cursorIndexDetection.isNull(_cursorIndexOfVatCode) && _cursorIndexDetection.isNull(_cursorIndexOfVatCase) && _cursorIndexDetection.isNull(_cursorIndexOfArticleType) && _cursorIndexDetection.isNull(_cursorIndexOfUnit) && _cursorIndexDetection.isNull(_cursorIndexOfOrder) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentId) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentFirstName) && _cursorIndexDetection.isNull(_cursorIndexOfSaleAgentLastName)) {
          _tmpTransactionItemEntity = null;
        } else {
          _tmpTransactionItemEntity = new TransactionItemEntity();
          final long _tmpId;
          _tmpId = _cursorIndexDetection.getLong(_cursorIndexOfId);
          _tmpTransactionItemEntity.setId(_tmpId);
          final long _tmpCartId;
          _tmpCartId = _cursorIndexDetection.getLong(_cursorIndexOfCartId);
          _tmpTransactionItemEntity.setCartId(_tmpCartId);
          final long _tmpArticleId;
          _tmpArticleId = _cursorIndexDetection.getLong(_cursorIndexOfArticleId);
          _tmpTransactionItemEntity.setArticleId(_tmpArticleId);
          final String _tmpGiftCardId;
          if (_cursorIndexDetection.isNull(_cursorIndexOfGiftCardId)) {
            _tmpGiftCardId = null;
          } else {
            _tmpGiftCardId = _cursorIndexDetection.getString(_cursorIndexOfGiftCardId);
          }
          _tmpTransactionItemEntity.setGiftCardId(_tmpGiftCardId);
          final String _tmp_5;
          _tmp_5 = _cursorIndexDetection.getString(_cursorIndexOfArticleNames);
          _tmpTransactionItemEntity.setArticleNames(ArticleNameConverter.stringToArticleName(_tmp_5));
          final String _tmpArticleNumber;
          if (_cursorIndexDetection.isNull(_cursorIndexOfArticleNumber)) {
            _tmpArticleNumber = null;
          } else {
            _tmpArticleNumber = _cursorIndexDetection.getString(_cursorIndexOfArticleNumber);
          }
          _tmpTransactionItemEntity.setArticleNumber(_tmpArticleNumber);
          final String _tmp_6;
          _tmp_6 = _cursorIndexDetection.getString(_cursorIndexOfQuantity);
          _tmpTransactionItemEntity.setQuantity(BigDecimalConverter.fromTimestamp(_tmp_6));
          final String _tmp_7;
          _tmp_7 = _cursorIndexDetection.getString(_cursorIndexOfPrice);
          _tmpTransactionItemEntity.setPrice(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
          final String _tmp_8;
          _tmp_8 = _cursorIndexDetection.getString(_cursorIndexOfSubTotal);
          _tmpTransactionItemEntity.setSubTotal(BigDecimalConverter.fromTimestamp(_tmp_8));
          final String _tmp_9;
          _tmp_9 = _cursorIndexDetection.getString(_cursorIndexOfTotalPrice);
          _tmpTransactionItemEntity.setTotalPrice(BigDecimalConverter.fromTimestamp(_tmp_9));
          final String _tmp_10;
          _tmp_10 = _cursorIndexDetection.getString(_cursorIndexOfTotalNet);
          _tmpTransactionItemEntity.setTotalNet(BigDecimalConverter.fromTimestamp(_tmp_10));
          final String _tmp_11;
          _tmp_11 = _cursorIndexDetection.getString(_cursorIndexOfTotalGross);
          _tmpTransactionItemEntity.setTotalGross(BigDecimalConverter.fromTimestamp(_tmp_11));
          final String _tmpCurrency;
          if (_cursorIndexDetection.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursorIndexDetection.getString(_cursorIndexOfCurrency);
          }
          _tmpTransactionItemEntity.setCurrency(_tmpCurrency);
          final String _tmp_12;
          _tmp_12 = _cursorIndexDetection.getString(_cursorIndexOfDiscountValue);
          _tmpTransactionItemEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_12));
          final String _tmp_13;
          _tmp_13 = _cursorIndexDetection.getString(_cursorIndexOfDiscountType);
          _tmpTransactionItemEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_13));
          final String _tmp_14;
          _tmp_14 = _cursorIndexDetection.getString(_cursorIndexOfDiscountAmount);
          _tmpTransactionItemEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_14));
          final String _tmp_15;
          _tmp_15 = _cursorIndexDetection.getString(_cursorIndexOfDiscountPercentage);
          _tmpTransactionItemEntity.setDiscountPercentage(BigDecimalWrapperConverter.fromTimestamp(_tmp_15));
          final String _tmp_16;
          _tmp_16 = _cursorIndexDetection.getString(_cursorIndexOfVatRate);
          _tmpTransactionItemEntity.setVatRate(BigDecimalWrapperConverter.fromTimestamp(_tmp_16));
          final String _tmp_17;
          _tmp_17 = _cursorIndexDetection.getString(_cursorIndexOfVatAmount);
          _tmpTransactionItemEntity.setVatAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_17));
          final String _tmp_18;
          _tmp_18 = _cursorIndexDetection.getString(_cursorIndexOfVatType);
          _tmpTransactionItemEntity.setVatType(VatTypeConverter.fromStatusEnum(_tmp_18));
          final boolean _tmpUseVat;
          final int _tmp_19;
          _tmp_19 = _cursorIndexDetection.getInt(_cursorIndexOfUseVat);
          _tmpUseVat = _tmp_19 != 0;
          _tmpTransactionItemEntity.setUseVat(_tmpUseVat);
          final boolean _tmpReportingNetTaxRate;
          final int _tmp_20;
          _tmp_20 = _cursorIndexDetection.getInt(_cursorIndexOfReportingNetTaxRate);
          _tmpReportingNetTaxRate = _tmp_20 != 0;
          _tmpTransactionItemEntity.setReportingNetTaxRate(_tmpReportingNetTaxRate);
          final String _tmpTags;
          if (_cursorIndexDetection.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursorIndexDetection.getString(_cursorIndexOfTags);
          }
          _tmpTransactionItemEntity.setTags(_tmpTags);
          final boolean _tmpSss1;
          final int _tmp_21;
          _tmp_21 = _cursorIndexDetection.getInt(_cursorIndexOfSss1);
          _tmpSss1 = _tmp_21 != 0;
          _tmpTransactionItemEntity.setSss1(_tmpSss1);
          final boolean _tmpSss2;
          final int _tmp_22;
          _tmp_22 = _cursorIndexDetection.getInt(_cursorIndexOfSss2);
          _tmpSss2 = _tmp_22 != 0;
          _tmpTransactionItemEntity.setSss2(_tmpSss2);
          final String _tmpVatCode;
          if (_cursorIndexDetection.isNull(_cursorIndexOfVatCode)) {
            _tmpVatCode = null;
          } else {
            _tmpVatCode = _cursorIndexDetection.getString(_cursorIndexOfVatCode);
          }
          _tmpTransactionItemEntity.setVatCode(_tmpVatCode);
          final String _tmpVatCase;
          if (_cursorIndexDetection.isNull(_cursorIndexOfVatCase)) {
            _tmpVatCase = null;
          } else {
            _tmpVatCase = _cursorIndexDetection.getString(_cursorIndexOfVatCase);
          }
          _tmpTransactionItemEntity.setVatCase(_tmpVatCase);
          final String _tmpArticleType;
          if (_cursorIndexDetection.isNull(_cursorIndexOfArticleType)) {
            _tmpArticleType = null;
          } else {
            _tmpArticleType = _cursorIndexDetection.getString(_cursorIndexOfArticleType);
          }
          _tmpTransactionItemEntity.setArticleType(_tmpArticleType);
          final String _tmpUnit;
          if (_cursorIndexDetection.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursorIndexDetection.getString(_cursorIndexOfUnit);
          }
          _tmpTransactionItemEntity.setUnit(_tmpUnit);
          final long _tmpOrder;
          _tmpOrder = _cursorIndexDetection.getLong(_cursorIndexOfOrder);
          _tmpTransactionItemEntity.setOrder(_tmpOrder);
          final Long _tmpSaleAgentId;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentId)) {
            _tmpSaleAgentId = null;
          } else {
            _tmpSaleAgentId = _cursorIndexDetection.getLong(_cursorIndexOfSaleAgentId);
          }
          _tmpTransactionItemEntity.setSaleAgentId(_tmpSaleAgentId);
          final String _tmpSaleAgentFirstName;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentFirstName)) {
            _tmpSaleAgentFirstName = null;
          } else {
            _tmpSaleAgentFirstName = _cursorIndexDetection.getString(_cursorIndexOfSaleAgentFirstName);
          }
          _tmpTransactionItemEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
          final String _tmpSaleAgentLastName;
          if (_cursorIndexDetection.isNull(_cursorIndexOfSaleAgentLastName)) {
            _tmpSaleAgentLastName = null;
          } else {
            _tmpSaleAgentLastName = _cursorIndexDetection.getString(_cursorIndexOfSaleAgentLastName);
          }
          _tmpTransactionItemEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
        }
        final ArticleEntity _tmpArticleEntity;
        // An ArticleEntity is built when either article column holds a value. For an item with no
        // matching article both columns are NULL, so the article is null. Only id and thumbnail
        // are set, and the other ArticleEntity fields stay as its constructor leaves them.
        if (_cursorIndexDetection.isNull(_cursorIndexOfArticleEntityId) && _cursorIndexDetection.isNull(_cursorIndexOfArticleEntityThumbnail)) {
          _tmpArticleEntity = null;
        } else {
          _tmpArticleEntity = new ArticleEntity();
          final long _tmpId_1;
          _tmpId_1 = _cursorIndexDetection.getLong(_cursorIndexOfArticleEntityId);
          _tmpArticleEntity.setId(_tmpId_1);
          final String _tmpThumbnail;
          if (_cursorIndexDetection.isNull(_cursorIndexOfArticleEntityThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursorIndexDetection.getString(_cursorIndexOfArticleEntityThumbnail);
          }
          _tmpArticleEntity.setThumbnail(_tmpThumbnail);
        }
        ArrayList<ParkSaleItemVatEntity> _tmpParkSaleItemVatEntitiesCollection;
        // As in the other relation reader, a NULL or unmatched ID ends with a new empty list
        // rather than null.
        if (!_cursorIndexDetection.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursorIndexDetection.getLong(_cursorIndexOfId);
          _tmpParkSaleItemVatEntitiesCollection = _collectionParkSaleItemVatEntities.get(_tmpKey_1);
        } else {
          _tmpParkSaleItemVatEntitiesCollection = null;
        }
        if (_tmpParkSaleItemVatEntitiesCollection == null) {
          _tmpParkSaleItemVatEntitiesCollection = new ArrayList<ParkSaleItemVatEntity>();
        }
        // The entity, the article and the VAT list are set independently, so a result may carry a
        // non-null item with a null article.
        final RetrieveSaleEntity _item_1 = new RetrieveSaleEntity();
        _item_1.setTransactionItemEntity(_tmpTransactionItemEntity);
        _item_1.setArticle(_tmpArticleEntity);
        _item_1.setParkSaleItemVatEntities(_tmpParkSaleItemVatEntitiesCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursorIndexDetection.close();
      _statement.release();
    }
  }

  /**
   * Loads the PARK_SALE_ITEM_VAT rows whose TRANSACTION_ITEM_ID is a key of _map and appends each
   * one to that key's list. It returns nothing: callers see the rows through the lists they
   * already hold. An empty map returns at once without querying.
   */
  private void __fetchRelationshipPARKSALEITEMVATAschKlaraPosDataParksaleEntityParkSaleItemVatEntity(
      final LongSparseArray<ArrayList<ParkSaleItemVatEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same ArrayList objects as _map, so the recursive calls fill the
      // caller's lists directly. Example with a limit of 999: 2100 keys go out as chunks of 999,
      // 999 and 102, and the last chunk is sent by the check after the loop.
      LongSparseArray<ArrayList<ParkSaleItemVatEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ParkSaleItemVatEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is fetched and replaced by a new map. A full chunk holds exactly
        // the limit, not more, so the recursive call takes the single-query path below instead of
        // splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPARKSALEITEMVATAschKlaraPosDataParksaleEntityParkSaleItemVatEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParkSaleItemVatEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys. This is skipped when the key count is an exact multiple of the
      // limit, because every chunk was already sent inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipPARKSALEITEMVATAschKlaraPosDataParksaleEntityParkSaleItemVatEntity(_tmpInnerMap);
      }
      // Returns so that the full map is not queried again after its chunks.
      return;
    }
    // Builds SELECT ... IN (...) with one placeholder per key; for example, three keys give IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ID`,`TRANSACTION_ITEM_ID`,`ARTICLE_VAT_TYPE`,`vatRate`,`VAT_CODE`,`vatCase`,`isExcludeVat`,`reportingNetTaxRate`,`sss1`,`sss2`,`createDate`,`updateDate` FROM `PARK_SALE_ITEM_VAT` WHERE `TRANSACTION_ITEM_ID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at position 1, so position i+1 receives
    // keyAt(i).
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass and then closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a TRANSACTION_ITEM_ID column no row could be matched to an item, so the method
      // stops and the lists stay empty. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TRANSACTION_ITEM_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike the item readers, these lookups use getColumnIndex, which gives -1 for a missing
      // column. Each field below is set only when its column is present and otherwise keeps the
      // entity's default.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "ID");
      final int _cursorIndexOfTransactionItemId = CursorUtil.getColumnIndex(_cursor, "TRANSACTION_ITEM_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "ARTICLE_VAT_TYPE");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndex(_cursor, "vatRate");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndex(_cursor, "VAT_CODE");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndex(_cursor, "vatCase");
      final int _cursorIndexOfExcludeVat = CursorUtil.getColumnIndex(_cursor, "isExcludeVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndex(_cursor, "reportingNetTaxRate");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndex(_cursor, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndex(_cursor, "sss2");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndex(_cursor, "updateDate");
      while (_cursor.moveToNext()) {
        // Rows with a NULL key, or a key that is not in _map, are skipped without creating an
        // entity.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ParkSaleItemVatEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // A new entity is created for each row. Several rows with the same key all append to
            // the same list, in cursor order.
            final ParkSaleItemVatEntity _item_1 = new ParkSaleItemVatEntity();
            if (_cursorIndexOfLocalId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              _item_1.setLocal_id(_tmpId);
            }
            // TRANSACTION_ITEM_ID is read a second time into the entity as a boxed Long, separate
            // from the key used for matching above.
            if (_cursorIndexOfTransactionItemId != -1) {
              final Long _tmpTransactionItemId;
              if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                _tmpTransactionItemId = null;
              } else {
                _tmpTransactionItemId = _cursor.getLong(_cursorIndexOfTransactionItemId);
              }
              _item_1.setTransactionItemId(_tmpTransactionItemId);
            }
            if (_cursorIndexOfType != -1) {
              final int _tmp_1;
              // ARTICLE_VAT_TYPE is read as an int and mapped back through
              // ArticleVatTypeConverter, whereas the type columns of TRANSACTION_ITEM are read as
              // text.
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
              _item_1.setType(ArticleVatTypeConverter.fromStatusEnum(_tmp_1));
            }
            if (_cursorIndexOfVatRate != -1) {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfVatRate);
              // vatRate here goes through BigDecimalConverter, the same converter used for item
              // quantities and totals.
              _item_1.setVatRate(BigDecimalConverter.fromTimestamp(_tmp_2));
            }
            if (_cursorIndexOfVatCode != -1) {
              final String _tmpVatCode;
              if (_cursor.isNull(_cursorIndexOfVatCode)) {
                _tmpVatCode = null;
              } else {
                _tmpVatCode = _cursor.getString(_cursorIndexOfVatCode);
              }
              _item_1.setVatCode(_tmpVatCode);
            }
            if (_cursorIndexOfVatCase != -1) {
              final String _tmpVatCase;
              if (_cursor.isNull(_cursorIndexOfVatCase)) {
                _tmpVatCase = null;
              } else {
                _tmpVatCase = _cursor.getString(_cursorIndexOfVatCase);
              }
              _item_1.setVatCase(_tmpVatCase);
            }
            // Like the item flags, 0 reads as false and any other value as true. The flag is left
            // at the entity's default when the column is missing.
            if (_cursorIndexOfExcludeVat != -1) {
              final boolean _tmpExcludeVat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfExcludeVat);
              _tmpExcludeVat = _tmp_3 != 0;
              _item_1.setExcludeVat(_tmpExcludeVat);
            }
            if (_cursorIndexOfReportingNetTaxRate != -1) {
              final boolean _tmpReportingNetTaxRate;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfReportingNetTaxRate);
              _tmpReportingNetTaxRate = _tmp_4 != 0;
              _item_1.setReportingNetTaxRate(_tmpReportingNetTaxRate);
            }
            if (_cursorIndexOfSss1 != -1) {
              final boolean _tmpSss1;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfSss1);
              _tmpSss1 = _tmp_5 != 0;
              _item_1.setSss1(_tmpSss1);
            }
            if (_cursorIndexOfSss2 != -1) {
              final boolean _tmpSss2;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfSss2);
              _tmpSss2 = _tmp_6 != 0;
              _item_1.setSss2(_tmpSss2);
            }
            if (_cursorIndexOfCreateDate != -1) {
              // Dates are read as nullable Longs, so a NULL column passes null to
              // DateConverter.fromTimestamp.
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfCreateDate);
              }
              _item_1.setCreateDate(DateConverter.fromTimestamp(_tmp_7));
            }
            if (_cursorIndexOfUpdateDate != -1) {
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfUpdateDate);
              }
              _item_1.setUpdateDate(DateConverter.fromTimestamp(_tmp_8));
            }
            // Appends to the list held in the caller's map, which is how the results receive their
            // VAT rows.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
