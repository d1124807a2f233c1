/*
 * Stores and reads point-of-sale transactions in the TRANSACTION_LOCAL table through Room,
 * implementing TransactionDao. Writes go through one insert adapter, one update adapter and four
 * reusable delete statements, and each write runs inside its own database transaction on the
 * shared RoomDatabase. Reads select transaction rows and collect their IDs in a first cursor pass.
 * They then load the matching TRANSACTION_ITEM and PAYMENT rows with batched IN queries and attach
 * them as lists in a second pass. Column values are converted to and from storage by static
 * converters for discounts, money amounts, VAT lists, cash in/out and sync status, and booleans
 * are stored as 1 or 0.
 */
package ch.klara.pos.data.transaction.disk;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.ArticleNameConverter;
import ch.klara.pos.data.common.converters.BigDecimalConverter;
import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.CartVatConverter;
import ch.klara.pos.data.common.converters.CashInOutConverter;
import ch.klara.pos.data.common.converters.DiscountTypeConverter;
import ch.klara.pos.data.common.converters.TransactionSyncStatusConverter;
import ch.klara.pos.data.common.converters.VatTypeConverter;
import ch.klara.pos.data.transaction.payment.PaymentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method first calls Room's suspending-transaction guard and then wraps its work in
 * beginTransaction and endTransaction. Work is kept only when setTransactionSuccessful has run, so
 * an exception partway through rolls back everything that call did.
 */
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * Database handle shared by every adapter, statement and query below. Every transaction in this
   * class is opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both save overloads. It maps the
   * entity's getters onto 30 placeholders in the column order given by its SQL text.
   */
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  /**
   * Adapter used by update(). Its statement binds all 30 columns and then binds the ID a second
   * time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  /**
   * Reusable compiled statement that deletes by table-qualified ID. Callers must acquire it, bind
   * the id, execute it and release it, so the next caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Second reusable by-ID delete statement, used by deleteTransaction. It is acquired, bound and
   * released the same way as the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransaction;

  /**
   * Reusable statement that removes every row whose test-data flag is set. It has no placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTestData;

  /**
   * Reusable statement that empties TRANSACTION_LOCAL. It takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only creates the adapters and statement holders. Their SQL strings come from
   * createQuery when first needed, so nothing touches the database until a DAO method runs.
   */
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that saving an entity whose ID already exists, or which clashes
        // with a unique constraint, deletes the old row and writes this one. nullif(?, 0) turns a
        // bound id of 0 into NULL, so an entity whose id is still 0 is not stored with the literal
        // key 0. The column order here fixes the placeholder numbers that bind uses below.
        return "INSERT OR REPLACE INTO `TRANSACTION_LOCAL` (`ID`,`saleAgentId`,`saleAgentFirstName`,`saleAgentLastName`,`customerId`,`customerName`,`companyId`,`cashRegisterId`,`cashRegisterName`,`storeId`,`currency`,`discountType`,`discountValue`,`discountAmount`,`totalGross`,`totalNet`,`receivedMoney`,`changeMoney`,`transactionState`,`transactionTime`,`transactionType`,`tax`,`cartVats`,`uuid`,`customerUuid`,`isTestData`,`isParkSale`,`promotionText`,`cashInOut`,`transactionSyncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Placeholder 1 feeds the nullif above. The id is a primitive long, so it is never NULL at
        // this point, and 0 is the value that gets replaced.
        stmt.bindLong(1, value.getId());
        // Each nullable reference field is bound as SQL NULL when absent. bindString rejects null
        // and unboxing a null Long for bindLong would throw, so every field is checked before
        // binding.
        if (value.getSaleAgentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSaleAgentId());
        }
        if (value.getSaleAgentFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaleAgentFirstName());
        }
        if (value.getSaleAgentLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaleAgentLastName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyId());
        }
        // cashRegisterId is bound as text, unlike saleAgentId, customerId, companyId and storeId,
        // which use bindLong. The read paths read it back with getString and also filter on it as
        // a string.
        if (value.getCashRegisterId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashRegisterId());
        }
        if (value.getCashRegisterName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashRegisterName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStoreId());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrency());
        }
        final String _tmp;
        // Enum-like, money and list fields go through converters that return a String. Whenever a
        // converter returns null, that column is stored as SQL NULL.
        _tmp = DiscountTypeConverter.statusToString(value.getDiscountType());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1;
        // Discount value, discount amount, both totals and tax use BigDecimalWrapperConverter,
        // while receivedMoney and changeMoney use BigDecimalConverter. The read methods decode
        // each column with the reverse method of the same converter.
        _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountValue());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = BigDecimalWrapperConverter.dateToTimestamp(value.getTotalGross());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = BigDecimalWrapperConverter.dateToTimestamp(value.getTotalNet());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        // Placeholders 17 and 18 use the other money converter. Any change here must be matched in
        // the update binding and in every reader.
        _tmp_5 = BigDecimalConverter.dateToTimestamp(value.getReceivedMoney());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = BigDecimalConverter.dateToTimestamp(value.getChangeMoney());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // transactionState is a primitive int, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(19, value.getTransactionState());
        if (value.getTransactionTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTransactionTime());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionType());
        }
        final String _tmp_7;
        _tmp_7 = BigDecimalWrapperConverter.dateToTimestamp(value.getTax());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        // CartVatConverter turns the cart VAT collection into one string stored in column 23, and
        // the readers rebuild it with fromStatusEnum.
        _tmp_8 = CartVatConverter.statusToString(value.getCartVats());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
        if (value.getCustomerUuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCustomerUuid());
        }
        final int _tmp_9;
        // Booleans are stored as 1 for true and 0 for false. deleteTestData and the read filters
        // compare isTestData and isParkSale against exactly these numbers.
        _tmp_9 = value.isTestData() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isParkSale() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        if (value.getPromotionText() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPromotionText());
        }
        final String _tmp_11;
        // CashInOutConverter uses a toString and fromString pair rather than the statusToString
        // naming of the other converters. The readers call fromString on the same column.
        _tmp_11 = CashInOutConverter.toString(value.getCashInOut());
        if (_tmp_11 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_11);
        }
        final String _tmp_12;
        // Placeholder 30 matches transactionSyncStatus, the last column in createQuery. Adding a
        // column means placing it at the same position in the column list, in this binding and in
        // the update binding.
        _tmp_12 = TransactionSyncStatusConverter.statusToString(value.getTransactionSyncStatus());
        if (_tmp_12 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_12);
        }
      }
    };
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE writes every column of the row whose ID matches. If the new values
        // clash with another row's unique constraint, that other row is deleted instead of the
        // update failing. Because SET and WHERE both receive the entity's own id, the ID never
        // changes, and an entity with no stored row updates nothing.
        return "UPDATE OR REPLACE `TRANSACTION_LOCAL` SET `ID` = ?,`saleAgentId` = ?,`saleAgentFirstName` = ?,`saleAgentLastName` = ?,`customerId` = ?,`customerName` = ?,`companyId` = ?,`cashRegisterId` = ?,`cashRegisterName` = ?,`storeId` = ?,`currency` = ?,`discountType` = ?,`discountValue` = ?,`discountAmount` = ?,`totalGross` = ?,`totalNet` = ?,`receivedMoney` = ?,`changeMoney` = ?,`transactionState` = ?,`transactionTime` = ?,`transactionType` = ?,`tax` = ?,`cartVats` = ?,`uuid` = ?,`customerUuid` = ?,`isTestData` = ?,`isParkSale` = ?,`promotionText` = ?,`cashInOut` = ?,`transactionSyncStatus` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Placeholders 1 to 30 mirror the insert binding field for field and converter for
        // converter. A row written by update therefore reads back the same way as one written by
        // save.
        stmt.bindLong(1, value.getId());
        if (value.getSaleAgentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSaleAgentId());
        }
        if (value.getSaleAgentFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaleAgentFirstName());
        }
        if (value.getSaleAgentLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaleAgentLastName());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyId());
        }
        if (value.getCashRegisterId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashRegisterId());
        }
        if (value.getCashRegisterName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashRegisterName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStoreId());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrency());
        }
        final String _tmp;
        // Discount type is encoded by DiscountTypeConverter, the same as in the insert binding,
        // and a null result is stored as NULL.
        _tmp = DiscountTypeConverter.statusToString(value.getDiscountType());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountValue());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = BigDecimalWrapperConverter.dateToTimestamp(value.getTotalGross());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = BigDecimalWrapperConverter.dateToTimestamp(value.getTotalNet());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        // receivedMoney and changeMoney keep BigDecimalConverter here too, matching the insert
        // side.
        _tmp_5 = BigDecimalConverter.dateToTimestamp(value.getReceivedMoney());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = BigDecimalConverter.dateToTimestamp(value.getChangeMoney());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        stmt.bindLong(19, value.getTransactionState());
        if (value.getTransactionTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTransactionTime());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionType());
        }
        final String _tmp_7;
        _tmp_7 = BigDecimalWrapperConverter.dateToTimestamp(value.getTax());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = CartVatConverter.statusToString(value.getCartVats());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUuid());
        }
        if (value.getCustomerUuid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCustomerUuid());
        }
        final int _tmp_9;
        // Flags are written as 1 or 0 exactly as on insert, so updated rows still match the
        // isTestData and isParkSale filters.
        _tmp_9 = value.isTestData() ? 1 : 0;
        stmt.bindLong(26, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isParkSale() ? 1 : 0;
        stmt.bindLong(27, _tmp_10);
        if (value.getPromotionText() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPromotionText());
        }
        final String _tmp_11;
        // Cash in/out goes through the same toString conversion as on insert.
        _tmp_11 = CashInOutConverter.toString(value.getCashInOut());
        if (_tmp_11 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_11);
        }
        final String _tmp_12;
        // Sync status is the last SET value and occupies placeholder 30. The WHERE key follows it.
        _tmp_12 = TransactionSyncStatusConverter.statusToString(value.getTransactionSyncStatus());
        if (_tmp_12 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_12);
        }
        // Placeholder 31 is the WHERE key and repeats the id bound at placeholder 1.
        stmt.bindLong(31, value.getId());
      }
    };
    // The statement text is requested only when the statement is first acquired, and the compiled
    // statement is then reused across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A missing id deletes nothing and raises no error. The bound value is compared against
        // the table-qualified ID column.
        final String _query = "DELETE FROM TRANSACTION_LOCAL WHERE TRANSACTION_LOCAL.ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only TRANSACTION_LOCAL is involved, so the bare ID names the same column as the
        // qualified form in the statement above.
        final String _query = "DELETE FROM TRANSACTION_LOCAL WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTestData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose flag is 1, the value the bind code writes for true.
        final String _query = "DELETE FROM TRANSACTION_LOCAL WHERE TRANSACTION_LOCAL.isTestData = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every transaction row is removed. Only TRANSACTION_LOCAL is
        // named in the statement.
        final String _query = "DELETE FROM TRANSACTION_LOCAL";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity and returns the row id reported by insertAndReturnId. The
   * transaction is marked successful only after the insert returns, so a failure leaves the table
   * unchanged.
   */
  @Override
  public long save(final TransactionEntity entity) {
    // Room-side guard run before every blocking operation in this class. It throws rather than
    // letting the call run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransactionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits when setTransactionSuccessful ran and rolls back
      // otherwise, so it must run on every path, including exceptions.
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<TransactionEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the entity over the row with the same ID. handle returns an affected-row count that
   * this method discards, so callers cannot tell whether a row was found.
   */
  @Override
  public void update(final TransactionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction begins. release in finally hands the statement back
   * even when execution throws, so later callers can reuse the compiled statement.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Index 1 is the only placeholder in this statement.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Uses the same acquire, bind, execute and release sequence as delete(long), with the
   * unqualified-ID statement.
   */
  @Override
  public void deleteTransaction(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransaction.acquire();
    int _argIndex = 1;
    // The id goes to the single placeholder before the transaction opens, as in delete(long).
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransaction.release(_stmt);
    }
  }

  /**
   * Removes all test rows with one statement in one transaction. Nothing is bound because the flag
   * value is written into the SQL itself.
   */
  @Override
  public void deleteTestData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTestData.release(_stmt);
    }
  }

  /**
   * Empties the whole table. It follows the same transaction and release path as the other
   * deletes.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every non-parked transaction whose test flag equals isTestData, oldest first, each
   * wrapped with its cart items and payments. The whole read runs in one database transaction, so
   * the transaction rows and the item and payment rows loaded afterwards come from the same
   * database state. An empty result yields an empty list, never null.
   */
  @Override
  public List<TransactionWithTransactionItem> getLocalTransactionsByTimeAsc(
      final boolean isTestData) {
    // isParkSale = 0 leaves out parked sales. transactionTime is bound and read as text, so ORDER
    // BY compares strings, and the result is in time order only when every stored time uses one
    // sortable format.
    final String _sql = "SELECT * FROM TRANSACTION_LOCAL WHERE TRANSACTION_LOCAL.isTestData = ? AND TRANSACTION_LOCAL.isParkSale = 0 ORDER BY transactionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean argument becomes 1 or 0 to match how save stores the flag. Passing true selects
    // only rows written with 1.
    final int _tmp = isTestData ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice below: first to collect transaction IDs and then to build
      // results, with the relation queries run in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if an expected column is missing from the result,
        // instead of reading a wrong index later.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentId");
        final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentFirstName");
        final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentLastName");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfCashRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterId");
        final int _cursorIndexOfCashRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterName");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGross");
        final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNet");
        final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedMoney");
        final int _cursorIndexOfChangeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "changeMoney");
        final int _cursorIndexOfTransactionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionState");
        final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
        final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfCartVats = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVats");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestData");
        final int _cursorIndexOfIsParkSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkSale");
        final int _cursorIndexOfPromotionText = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionText");
        final int _cursorIndexOfCashInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cashInOut");
        final int _cursorIndexOfTransactionSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSyncStatus");
        // Maps each transaction ID to the list that will receive its children. LongSparseArray
        // stores long keys without boxing and keeps them sorted.
        final LongSparseArray<ArrayList<TransactionItemEntity>> _collectionCartItemList = new LongSparseArray<ArrayList<TransactionItemEntity>>();
        final LongSparseArray<ArrayList<PaymentEntity>> _collectionPaymentList = new LongSparseArray<ArrayList<PaymentEntity>>();
        // In the first pass each distinct ID gets one empty list. A repeated ID reuses the list
        // already present, and a NULL ID gets no entry, so the relation queries receive each key
        // once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TransactionItemEntity> _tmpCartItemListCollection = _collectionCartItemList.get(_tmpKey);
            if (_tmpCartItemListCollection == null) {
              _tmpCartItemListCollection = new ArrayList<TransactionItemEntity>();
              _collectionCartItemList.put(_tmpKey, _tmpCartItemListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PaymentEntity> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey_1);
            if (_tmpPaymentListCollection == null) {
              _tmpPaymentListCollection = new ArrayList<PaymentEntity>();
              _collectionPaymentList.put(_tmpKey_1, _tmpPaymentListCollection);
            }
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // one.
        _cursor.moveToPosition(-1);
        // Fills the lists in place by querying TRANSACTION_ITEM on CART_ID and then PAYMENT on
        // transactionId for all collected IDs. For example, IDs 4 and 9 lead to one IN (?,?) query
        // per child table.
        __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_collectionCartItemList);
        __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_collectionPaymentList);
        // The capacity is the row count because each cursor row becomes exactly one result
        // element.
        final List<TransactionWithTransactionItem> _result = new ArrayList<TransactionWithTransactionItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TransactionWithTransactionItem _item;
          final TransactionEntity _tmpTransactionEntity;
          // The entity is left null only when all 30 columns are NULL. Any single non-NULL column,
          // such as the primary key, produces a fully populated entity.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSaleAgentId) && _cursor.isNull(_cursorIndexOfSaleAgentFirstName) && _cursor.isNull(_cursorIndexOfSaleAgentLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCashRegisterId) && _cursor.isNull(_cursorIndexOfCashRegisterName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTotalGross) && _cursor.isNull(_cursorIndexOfTotalNet) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfChangeMoney) && _cursor.isNull(_cursorIndexOfTransactionState) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfCartVats) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCustomerUuid) && _cursor.isNull(_cursorIndexOfIsTestData) && _cursor.isNull(_cursorIndexOfIsParkSale) && _cursor.isNull(_cursorIndexOfPromotionText) && _cursor.isNull(_cursorIndexOfCashInOut) && _cursor.isNull(_cursorIndexOfTransactionSyncStatus)) {
            _tmpTransactionEntity = null;
          } else {
            _tmpTransactionEntity = new TransactionEntity();
            final long _tmpId;
            // ID is read with getLong into a primitive, so a NULL ID would come back as 0 in this
            // branch.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTransactionEntity.setId(_tmpId);
            // Nullable numeric columns are checked with isNull first, because getLong alone would
            // turn NULL into 0 and lose the difference.
            final Long _tmpSaleAgentId;
            if (_cursor.isNull(_cursorIndexOfSaleAgentId)) {
              _tmpSaleAgentId = null;
            } else {
              _tmpSaleAgentId = _cursor.getLong(_cursorIndexOfSaleAgentId);
            }
            _tmpTransactionEntity.setSaleAgentId(_tmpSaleAgentId);
            final String _tmpSaleAgentFirstName;
            // getString returns null for a NULL column, so text fields need no isNull check.
            _tmpSaleAgentFirstName = _cursor.getString(_cursorIndexOfSaleAgentFirstName);
            _tmpTransactionEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
            final String _tmpSaleAgentLastName;
            _tmpSaleAgentLastName = _cursor.getString(_cursorIndexOfSaleAgentLastName);
            _tmpTransactionEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _tmpTransactionEntity.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _tmpTransactionEntity.setCustomerName(_tmpCustomerName);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _tmpTransactionEntity.setCompanyId(_tmpCompanyId);
            final String _tmpCashRegisterId;
            _tmpCashRegisterId = _cursor.getString(_cursorIndexOfCashRegisterId);
            _tmpTransactionEntity.setCashRegisterId(_tmpCashRegisterId);
            final String _tmpCashRegisterName;
            _tmpCashRegisterName = _cursor.getString(_cursorIndexOfCashRegisterName);
            _tmpTransactionEntity.setCashRegisterName(_tmpCashRegisterName);
            // storeId is read with getInt into an Integer although it is bound with bindLong, so
            // only values that fit in 32 bits read back intact.
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _tmpTransactionEntity.setStoreId(_tmpStoreId);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _tmpTransactionEntity.setCurrency(_tmpCurrency);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDiscountType);
            // Each converted column passes its raw string, which may be null, to the reverse
            // method of the converter used in the matching bind slot.
            _tmpTransactionEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDiscountValue);
            _tmpTransactionEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDiscountAmount);
            _tmpTransactionEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTotalGross);
            _tmpTransactionEntity.setTotalGross(BigDecimalWrapperConverter.fromTimestamp(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTotalNet);
            _tmpTransactionEntity.setTotalNet(BigDecimalWrapperConverter.fromTimestamp(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfReceivedMoney);
            _tmpTransactionEntity.setReceivedMoney(BigDecimalConverter.fromTimestamp(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfChangeMoney);
            _tmpTransactionEntity.setChangeMoney(BigDecimalConverter.fromTimestamp(_tmp_7));
            final int _tmpTransactionState;
            // transactionState is read with getInt without a NULL check, so a NULL in that column
            // would read as 0.
            _tmpTransactionState = _cursor.getInt(_cursorIndexOfTransactionState);
            _tmpTransactionEntity.setTransactionState(_tmpTransactionState);
            final String _tmpTransactionTime;
            _tmpTransactionTime = _cursor.getString(_cursorIndexOfTransactionTime);
            _tmpTransactionEntity.setTransactionTime(_tmpTransactionTime);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _tmpTransactionEntity.setTransactionType(_tmpTransactionType);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTax);
            _tmpTransactionEntity.setTax(BigDecimalWrapperConverter.fromTimestamp(_tmp_8));
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfCartVats);
            _tmpTransactionEntity.setCartVats(CartVatConverter.fromStatusEnum(_tmp_9));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _tmpTransactionEntity.setUuid(_tmpUuid);
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            _tmpTransactionEntity.setCustomerUuid(_tmpCustomerUuid);
            final boolean _tmpIsTestData;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsTestData);
            // Any non-zero stored value reads as true: 1 becomes true and 0 becomes false.
            _tmpIsTestData = _tmp_10 != 0;
            _tmpTransactionEntity.setTestData(_tmpIsTestData);
            final boolean _tmpIsParkSale;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsParkSale);
            _tmpIsParkSale = _tmp_11 != 0;
            _tmpTransactionEntity.setParkSale(_tmpIsParkSale);
            final String _tmpPromotionText;
            _tmpPromotionText = _cursor.getString(_cursorIndexOfPromotionText);
            _tmpTransactionEntity.setPromotionText(_tmpPromotionText);
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfCashInOut);
            _tmpTransactionEntity.setCashInOut(CashInOutConverter.fromString(_tmp_12));
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfTransactionSyncStatus);
            _tmpTransactionEntity.setTransactionSyncStatus(TransactionSyncStatusConverter.fromStatusEnum(_tmp_13));
          }
          // Looks up the list filled for this ID. Every non-NULL ID received a list in the first
          // pass, so the fresh empty list below only applies when the ID is NULL. Callers
          // therefore never get a null cart item list.
          ArrayList<TransactionItemEntity> _tmpCartItemListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCartItemListCollection_1 = _collectionCartItemList.get(_tmpKey_2);
          }
          if (_tmpCartItemListCollection_1 == null) {
            _tmpCartItemListCollection_1 = new ArrayList<TransactionItemEntity>();
          }
          // Payments follow the same rule, so a transaction without payment rows still gets an
          // empty, non-null list.
          ArrayList<PaymentEntity> _tmpPaymentListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_3);
          }
          if (_tmpPaymentListCollection_1 == null) {
            _tmpPaymentListCollection_1 = new ArrayList<PaymentEntity>();
          }
          // Each row gets one wrapper holding the entity, which may be null, together with its
          // cart items and payments.
          _item = new TransactionWithTransactionItem();
          _item.setTransactionEntity(_tmpTransactionEntity);
          _item.setCartItemList(_tmpCartItemListCollection_1);
          _item.setPaymentList(_tmpPaymentListCollection_1);
          _result.add(_item);
        }
        // The transaction is marked successful only after all rows are built. An exception while
        // mapping skips this, and endTransaction then ends the read without a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released whether mapping succeeded or threw. release
        // returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the non-parked transactions for one cash register and test flag, newest first. Each
   * comes with its items, its payments, the recording agent's avatar URL and a count of distinct
   * agents across its items. It reuses the ID collection, batched relation fetch and wrapping
   * steps of getLocalTransactionsByTimeAsc and adds two computed columns per row.
   */
  @Override
  public List<TransactionWithSalesAgentEntity> getLocalTransactionsByTimeDesc(
      final boolean isTestData, final String cashRegisterId) {
    // The LEFT JOIN keeps transactions with no matching SALE_AGENT row, and avatarUrl is then
    // NULL. The subquery counts distinct non-NULL saleAgentId values among the transaction's
    // TRANSACTION_ITEM rows: items by agents 5, 5 and 7 give 2, and a transaction with no items
    // gives 0.
    final String _sql = "SELECT TRANSACTION_LOCAL.*, SALE_AGENT.avatarUrl AS avatarUrl,(SELECT COUNT(DISTINCT saleAgentId) FROM TRANSACTION_ITEM WHERE TRANSACTION_LOCAL.ID = TRANSACTION_ITEM.CART_ID) AS numOfSalesAgents FROM TRANSACTION_LOCAL LEFT JOIN SALE_AGENT ON TRANSACTION_LOCAL.saleAgentId = SALE_AGENT.SALE_AGENT_ID WHERE TRANSACTION_LOCAL.isTestData = ? AND TRANSACTION_LOCAL.cashRegisterId = ? AND TRANSACTION_LOCAL.isParkSale = 0 ORDER BY transactionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmpArg = isTestData ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpArg);
    _argIndex = 2;
    // A null cashRegisterId is bound as NULL. Because cashRegisterId = NULL is never true in SQL,
    // such a call returns an empty list.
    if (cashRegisterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashRegisterId);
    }
    // The guard and the transaction open only after both arguments are bound, the same order as in
    // the ascending read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentId");
        final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentFirstName");
        final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentLastName");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfCashRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterId");
        final int _cursorIndexOfCashRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterName");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGross");
        final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNet");
        final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedMoney");
        final int _cursorIndexOfChangeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "changeMoney");
        final int _cursorIndexOfTransactionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionState");
        final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
        final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfCartVats = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVats");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestData");
        final int _cursorIndexOfIsParkSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkSale");
        final int _cursorIndexOfPromotionText = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionText");
        final int _cursorIndexOfCashInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cashInOut");
        final int _cursorIndexOfTransactionSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSyncStatus");
        // The two extra columns come from the join and the subquery. They are stored on the outer
        // wrapper, not on the TransactionEntity.
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
        final int _cursorIndexOfNumOfSalesAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfSalesAgents");
        // Per-ID child lists are built as in the ascending read and filled by the same two
        // relation helpers.
        final LongSparseArray<ArrayList<TransactionItemEntity>> _collectionCartItemList = new LongSparseArray<ArrayList<TransactionItemEntity>>();
        final LongSparseArray<ArrayList<PaymentEntity>> _collectionPaymentList = new LongSparseArray<ArrayList<PaymentEntity>>();
        // Each distinct transaction ID is registered once, even when it appears on several cursor
        // rows.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TransactionItemEntity> _tmpCartItemListCollection = _collectionCartItemList.get(_tmpKey);
            if (_tmpCartItemListCollection == null) {
              _tmpCartItemListCollection = new ArrayList<TransactionItemEntity>();
              _collectionCartItemList.put(_tmpKey, _tmpCartItemListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PaymentEntity> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey_1);
            if (_tmpPaymentListCollection == null) {
              _tmpPaymentListCollection = new ArrayList<PaymentEntity>();
              _collectionPaymentList.put(_tmpKey_1, _tmpPaymentListCollection);
            }
          }
        }
        // Rewinds, fetches children for every collected ID, and then builds the results in a
        // second pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_collectionCartItemList);
        __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_collectionPaymentList);
        // Sized to the row count because each row yields one outer wrapper.
        final List<TransactionWithSalesAgentEntity> _result = new ArrayList<TransactionWithSalesAgentEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TransactionWithSalesAgentEntity _item;
          final TransactionWithTransactionItem _tmpTransactionWithTransactionItem;
          // The inner TransactionWithTransactionItem is null only when every TRANSACTION_LOCAL
          // column is NULL. Otherwise it is built with its entity and its child lists.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSaleAgentId) && _cursor.isNull(_cursorIndexOfSaleAgentFirstName) && _cursor.isNull(_cursorIndexOfSaleAgentLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCashRegisterId) && _cursor.isNull(_cursorIndexOfCashRegisterName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTotalGross) && _cursor.isNull(_cursorIndexOfTotalNet) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfChangeMoney) && _cursor.isNull(_cursorIndexOfTransactionState) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfCartVats) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCustomerUuid) && _cursor.isNull(_cursorIndexOfIsTestData) && _cursor.isNull(_cursorIndexOfIsParkSale) && _cursor.isNull(_cursorIndexOfPromotionText) && _cursor.isNull(_cursorIndexOfCashInOut) && _cursor.isNull(_cursorIndexOfTransactionSyncStatus)) {
            _tmpTransactionWithTransactionItem = null;
          } else {
            final TransactionEntity _tmpTransactionEntity;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSaleAgentId) && _cursor.isNull(_cursorIndexOfSaleAgentFirstName) && _cursor.isNull(_cursorIndexOfSaleAgentLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCashRegisterId) && _cursor.isNull(_cursorIndexOfCashRegisterName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTotalGross) && _cursor.isNull(_cursorIndexOfTotalNet) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfChangeMoney) && _cursor.isNull(_cursorIndexOfTransactionState) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfCartVats) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCustomerUuid) && _cursor.isNull(_cursorIndexOfIsTestData) && _cursor.isNull(_cursorIndexOfIsParkSale) && _cursor.isNull(_cursorIndexOfPromotionText) && _cursor.isNull(_cursorIndexOfCashInOut) && _cursor.isNull(_cursorIndexOfTransactionSyncStatus)) {
              _tmpTransactionEntity = null;
            } else {
              // Maps columns the same way as the ascending read: isNull checks for nullable
              // numbers, converters for encoded text, and non-zero-as-true for flags.
              _tmpTransactionEntity = new TransactionEntity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpTransactionEntity.setId(_tmpId);
              final Long _tmpSaleAgentId;
              if (_cursor.isNull(_cursorIndexOfSaleAgentId)) {
                _tmpSaleAgentId = null;
              } else {
                _tmpSaleAgentId = _cursor.getLong(_cursorIndexOfSaleAgentId);
              }
              _tmpTransactionEntity.setSaleAgentId(_tmpSaleAgentId);
              final String _tmpSaleAgentFirstName;
              _tmpSaleAgentFirstName = _cursor.getString(_cursorIndexOfSaleAgentFirstName);
              _tmpTransactionEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
              final String _tmpSaleAgentLastName;
              _tmpSaleAgentLastName = _cursor.getString(_cursorIndexOfSaleAgentLastName);
              _tmpTransactionEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
              final Long _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
              }
              _tmpTransactionEntity.setCustomerId(_tmpCustomerId);
              final String _tmpCustomerName;
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              _tmpTransactionEntity.setCustomerName(_tmpCustomerName);
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              _tmpTransactionEntity.setCompanyId(_tmpCompanyId);
              final String _tmpCashRegisterId;
              _tmpCashRegisterId = _cursor.getString(_cursorIndexOfCashRegisterId);
              _tmpTransactionEntity.setCashRegisterId(_tmpCashRegisterId);
              final String _tmpCashRegisterName;
              _tmpCashRegisterName = _cursor.getString(_cursorIndexOfCashRegisterName);
              _tmpTransactionEntity.setCashRegisterName(_tmpCashRegisterName);
              final Integer _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              }
              _tmpTransactionEntity.setStoreId(_tmpStoreId);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              _tmpTransactionEntity.setCurrency(_tmpCurrency);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDiscountType);
              // Discount type and money fields are decoded with the reverse of the converter used
              // for that column when binding.
              _tmpTransactionEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfDiscountValue);
              _tmpTransactionEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDiscountAmount);
              _tmpTransactionEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTotalGross);
              _tmpTransactionEntity.setTotalGross(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfTotalNet);
              _tmpTransactionEntity.setTotalNet(BigDecimalWrapperConverter.fromTimestamp(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfReceivedMoney);
              _tmpTransactionEntity.setReceivedMoney(BigDecimalConverter.fromTimestamp(_tmp_5));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfChangeMoney);
              _tmpTransactionEntity.setChangeMoney(BigDecimalConverter.fromTimestamp(_tmp_6));
              final int _tmpTransactionState;
              _tmpTransactionState = _cursor.getInt(_cursorIndexOfTransactionState);
              _tmpTransactionEntity.setTransactionState(_tmpTransactionState);
              final String _tmpTransactionTime;
              _tmpTransactionTime = _cursor.getString(_cursorIndexOfTransactionTime);
              _tmpTransactionEntity.setTransactionTime(_tmpTransactionTime);
              final String _tmpTransactionType;
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
              _tmpTransactionEntity.setTransactionType(_tmpTransactionType);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfTax);
              _tmpTransactionEntity.setTax(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfCartVats);
              _tmpTransactionEntity.setCartVats(CartVatConverter.fromStatusEnum(_tmp_8));
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              _tmpTransactionEntity.setUuid(_tmpUuid);
              final String _tmpCustomerUuid;
              _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
              _tmpTransactionEntity.setCustomerUuid(_tmpCustomerUuid);
              final boolean _tmpIsTestData;
              final int _tmp_9;
              // The test and parked flags decode as true for any non-zero value.
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTestData);
              _tmpIsTestData = _tmp_9 != 0;
              _tmpTransactionEntity.setTestData(_tmpIsTestData);
              final boolean _tmpIsParkSale;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsParkSale);
              _tmpIsParkSale = _tmp_10 != 0;
              _tmpTransactionEntity.setParkSale(_tmpIsParkSale);
              final String _tmpPromotionText;
              _tmpPromotionText = _cursor.getString(_cursorIndexOfPromotionText);
              _tmpTransactionEntity.setPromotionText(_tmpPromotionText);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfCashInOut);
              _tmpTransactionEntity.setCashInOut(CashInOutConverter.fromString(_tmp_11));
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTransactionSyncStatus);
              _tmpTransactionEntity.setTransactionSyncStatus(TransactionSyncStatusConverter.fromStatusEnum(_tmp_12));
            }
            // A child list falls back to a new empty list only when the row's ID is NULL.
            // Otherwise the list comes from the first pass.
            ArrayList<TransactionItemEntity> _tmpCartItemListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpCartItemListCollection_1 = _collectionCartItemList.get(_tmpKey_2);
            }
            if (_tmpCartItemListCollection_1 == null) {
              _tmpCartItemListCollection_1 = new ArrayList<TransactionItemEntity>();
            }
            ArrayList<PaymentEntity> _tmpPaymentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_3);
            }
            if (_tmpPaymentListCollection_1 == null) {
              _tmpPaymentListCollection_1 = new ArrayList<PaymentEntity>();
            }
            _tmpTransactionWithTransactionItem = new TransactionWithTransactionItem();
            _tmpTransactionWithTransactionItem.setTransactionEntity(_tmpTransactionEntity);
            _tmpTransactionWithTransactionItem.setCartItemList(_tmpCartItemListCollection_1);
            _tmpTransactionWithTransactionItem.setPaymentList(_tmpPaymentListCollection_1);
          }
          // avatarUrl may be null because of the LEFT JOIN. numOfSalesAgents is read with getInt,
          // and the COUNT subquery always produces a number.
          _item = new TransactionWithSalesAgentEntity();
          final String _tmpAvatarUrl;
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          _item.setAvatarUrl(_tmpAvatarUrl);
          final int _tmpNumOfSalesAgents;
          _tmpNumOfSalesAgents = _cursor.getInt(_cursorIndexOfNumOfSalesAgents);
          _item.setNumOfSalesAgents(_tmpNumOfSalesAgents);
          // The wrapper is added even when its inner transaction is null, so the list length
          // always equals the cursor row count.
          _item.setTransactionWithTransactionItem(_tmpTransactionWithTransactionItem);
          _result.add(_item);
        }
        // Committed only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the transaction with the given ID together with its cart items and payments, or null
   * when no row matches. It follows the same two-pass pattern as the list reads but builds only
   * the first row.
   */
  @Override
  public TransactionWithTransactionItem getTransaction(final long transactionId) {
    // Only the first matching row is mapped below, even if the cursor holds more than one.
    final String _sql = "SELECT * FROM TRANSACTION_LOCAL WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transactionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The first cursor pass still runs over all returned rows to collect IDs before the single
      // result is built.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentId");
        final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentFirstName");
        final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentLastName");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfCashRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterId");
        final int _cursorIndexOfCashRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterName");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGross");
        final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNet");
        final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedMoney");
        final int _cursorIndexOfChangeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "changeMoney");
        final int _cursorIndexOfTransactionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionState");
        final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
        final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfCartVats = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVats");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestData");
        final int _cursorIndexOfIsParkSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkSale");
        final int _cursorIndexOfPromotionText = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionText");
        final int _cursorIndexOfCashInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cashInOut");
        final int _cursorIndexOfTransactionSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSyncStatus");
        final LongSparseArray<ArrayList<TransactionItemEntity>> _collectionCartItemList = new LongSparseArray<ArrayList<TransactionItemEntity>>();
        final LongSparseArray<ArrayList<PaymentEntity>> _collectionPaymentList = new LongSparseArray<ArrayList<PaymentEntity>>();
        // Collects the ID of each returned row so that its items and payments can be fetched.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TransactionItemEntity> _tmpCartItemListCollection = _collectionCartItemList.get(_tmpKey);
            if (_tmpCartItemListCollection == null) {
              _tmpCartItemListCollection = new ArrayList<TransactionItemEntity>();
              _collectionCartItemList.put(_tmpKey, _tmpCartItemListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PaymentEntity> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey_1);
            if (_tmpPaymentListCollection == null) {
              _tmpPaymentListCollection = new ArrayList<PaymentEntity>();
              _collectionPaymentList.put(_tmpKey_1, _tmpPaymentListCollection);
            }
          }
        }
        // Rewinds after the key loop. moveToFirst below then places the cursor on row one for
        // mapping.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_collectionCartItemList);
        __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_collectionPaymentList);
        final TransactionWithTransactionItem _result;
        // moveToFirst returns false for an empty result, and the method then returns null instead
        // of a wrapper.
        if (_cursor.moveToFirst()) {
          final TransactionEntity _tmpTransactionEntity;
          // A row matched by ID = ? cannot have a NULL ID, so this all-NULL test fails and an
          // entity is always built on this path.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSaleAgentId) && _cursor.isNull(_cursorIndexOfSaleAgentFirstName) && _cursor.isNull(_cursorIndexOfSaleAgentLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCashRegisterId) && _cursor.isNull(_cursorIndexOfCashRegisterName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTotalGross) && _cursor.isNull(_cursorIndexOfTotalNet) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfChangeMoney) && _cursor.isNull(_cursorIndexOfTransactionState) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfCartVats) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCustomerUuid) && _cursor.isNull(_cursorIndexOfIsTestData) && _cursor.isNull(_cursorIndexOfIsParkSale) && _cursor.isNull(_cursorIndexOfPromotionText) && _cursor.isNull(_cursorIndexOfCashInOut) && _cursor.isNull(_cursorIndexOfTransactionSyncStatus)) {
            _tmpTransactionEntity = null;
          } else {
            // Fields are copied in the same order, with the same converters and the same null
            // handling as in the list reads.
            _tmpTransactionEntity = new TransactionEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTransactionEntity.setId(_tmpId);
            final Long _tmpSaleAgentId;
            if (_cursor.isNull(_cursorIndexOfSaleAgentId)) {
              _tmpSaleAgentId = null;
            } else {
              _tmpSaleAgentId = _cursor.getLong(_cursorIndexOfSaleAgentId);
            }
            _tmpTransactionEntity.setSaleAgentId(_tmpSaleAgentId);
            final String _tmpSaleAgentFirstName;
            _tmpSaleAgentFirstName = _cursor.getString(_cursorIndexOfSaleAgentFirstName);
            _tmpTransactionEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
            final String _tmpSaleAgentLastName;
            _tmpSaleAgentLastName = _cursor.getString(_cursorIndexOfSaleAgentLastName);
            _tmpTransactionEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _tmpTransactionEntity.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _tmpTransactionEntity.setCustomerName(_tmpCustomerName);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _tmpTransactionEntity.setCompanyId(_tmpCompanyId);
            final String _tmpCashRegisterId;
            _tmpCashRegisterId = _cursor.getString(_cursorIndexOfCashRegisterId);
            _tmpTransactionEntity.setCashRegisterId(_tmpCashRegisterId);
            final String _tmpCashRegisterName;
            _tmpCashRegisterName = _cursor.getString(_cursorIndexOfCashRegisterName);
            _tmpTransactionEntity.setCashRegisterName(_tmpCashRegisterName);
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _tmpTransactionEntity.setStoreId(_tmpStoreId);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _tmpTransactionEntity.setCurrency(_tmpCurrency);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscountType);
            // Discount type and the money columns are decoded with the reverse of the converter
            // used when binding.
            _tmpTransactionEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDiscountValue);
            _tmpTransactionEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDiscountAmount);
            _tmpTransactionEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTotalGross);
            _tmpTransactionEntity.setTotalGross(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTotalNet);
            _tmpTransactionEntity.setTotalNet(BigDecimalWrapperConverter.fromTimestamp(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReceivedMoney);
            _tmpTransactionEntity.setReceivedMoney(BigDecimalConverter.fromTimestamp(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfChangeMoney);
            _tmpTransactionEntity.setChangeMoney(BigDecimalConverter.fromTimestamp(_tmp_6));
            final int _tmpTransactionState;
            // A NULL transactionState would read as 0 because getInt has no NULL check.
            _tmpTransactionState = _cursor.getInt(_cursorIndexOfTransactionState);
            _tmpTransactionEntity.setTransactionState(_tmpTransactionState);
            final String _tmpTransactionTime;
            _tmpTransactionTime = _cursor.getString(_cursorIndexOfTransactionTime);
            _tmpTransactionEntity.setTransactionTime(_tmpTransactionTime);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _tmpTransactionEntity.setTransactionType(_tmpTransactionType);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            _tmpTransactionEntity.setTax(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCartVats);
            _tmpTransactionEntity.setCartVats(CartVatConverter.fromStatusEnum(_tmp_8));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _tmpTransactionEntity.setUuid(_tmpUuid);
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            _tmpTransactionEntity.setCustomerUuid(_tmpCustomerUuid);
            final boolean _tmpIsTestData;
            final int _tmp_9;
            // A stored 1 gives true and a stored 0 gives false for both flags.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTestData);
            _tmpIsTestData = _tmp_9 != 0;
            _tmpTransactionEntity.setTestData(_tmpIsTestData);
            final boolean _tmpIsParkSale;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsParkSale);
            _tmpIsParkSale = _tmp_10 != 0;
            _tmpTransactionEntity.setParkSale(_tmpIsParkSale);
            final String _tmpPromotionText;
            _tmpPromotionText = _cursor.getString(_cursorIndexOfPromotionText);
            _tmpTransactionEntity.setPromotionText(_tmpPromotionText);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfCashInOut);
            _tmpTransactionEntity.setCashInOut(CashInOutConverter.fromString(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfTransactionSyncStatus);
            _tmpTransactionEntity.setTransactionSyncStatus(TransactionSyncStatusConverter.fromStatusEnum(_tmp_12));
          }
          // The matched row's ID is non-NULL, so its lists come from the first pass and are empty
          // when no child rows exist.
          ArrayList<TransactionItemEntity> _tmpCartItemListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCartItemListCollection_1 = _collectionCartItemList.get(_tmpKey_2);
          }
          if (_tmpCartItemListCollection_1 == null) {
            _tmpCartItemListCollection_1 = new ArrayList<TransactionItemEntity>();
          }
          ArrayList<PaymentEntity> _tmpPaymentListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_3);
          }
          if (_tmpPaymentListCollection_1 == null) {
            _tmpPaymentListCollection_1 = new ArrayList<PaymentEntity>();
          }
          // The result wrapper is created only on the found branch; the else branch returns null.
          _result = new TransactionWithTransactionItem();
          _result.setTransactionEntity(_tmpTransactionEntity);
          _result.setCartItemList(_tmpCartItemListCollection_1);
          _result.setPaymentList(_tmpPaymentListCollection_1);
        } else {
          _result = null;
        }
        // Committed after mapping, whether or not a row was found.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cleanup runs even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a transaction by its uuid text and returns it with its items and payments, or null
   * when none matches. When several rows share the uuid, only the first returned row is mapped.
   * The query has no ORDER BY, so which row comes first depends on how SQLite scans the table.
   */
  @Override
  public TransactionWithTransactionItem getTransactionByUuid(final String transactionUuid) {
    final String _sql = "SELECT * FROM TRANSACTION_LOCAL WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. uuid = NULL never matches, so the method then returns null.
    if (transactionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction, double cursor pass and relation fetch as getTransaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
        final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentId");
        final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentFirstName");
        final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "saleAgentLastName");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfCashRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterId");
        final int _cursorIndexOfCashRegisterName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashRegisterName");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
        final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
        final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
        final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGross");
        final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNet");
        final int _cursorIndexOfReceivedMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedMoney");
        final int _cursorIndexOfChangeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "changeMoney");
        final int _cursorIndexOfTransactionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionState");
        final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
        final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
        final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
        final int _cursorIndexOfCartVats = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVats");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
        final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestData");
        final int _cursorIndexOfIsParkSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkSale");
        final int _cursorIndexOfPromotionText = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionText");
        final int _cursorIndexOfCashInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "cashInOut");
        final int _cursorIndexOfTransactionSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionSyncStatus");
        final LongSparseArray<ArrayList<TransactionItemEntity>> _collectionCartItemList = new LongSparseArray<ArrayList<TransactionItemEntity>>();
        final LongSparseArray<ArrayList<PaymentEntity>> _collectionPaymentList = new LongSparseArray<ArrayList<PaymentEntity>>();
        // Every matching row contributes its ID, so children are fetched for all rows with this
        // uuid even though only the first row is returned.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TransactionItemEntity> _tmpCartItemListCollection = _collectionCartItemList.get(_tmpKey);
            if (_tmpCartItemListCollection == null) {
              _tmpCartItemListCollection = new ArrayList<TransactionItemEntity>();
              _collectionCartItemList.put(_tmpKey, _tmpCartItemListCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PaymentEntity> _tmpPaymentListCollection = _collectionPaymentList.get(_tmpKey_1);
            if (_tmpPaymentListCollection == null) {
              _tmpPaymentListCollection = new ArrayList<PaymentEntity>();
              _collectionPaymentList.put(_tmpKey_1, _tmpPaymentListCollection);
            }
          }
        }
        // Rewinds, then fetches items and payments for the collected IDs before mapping.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_collectionCartItemList);
        __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_collectionPaymentList);
        final TransactionWithTransactionItem _result;
        // On an empty result, mapping is skipped and the method returns null.
        if (_cursor.moveToFirst()) {
          final TransactionEntity _tmpTransactionEntity;
          // A row matched by uuid = ? has a non-NULL uuid, so this all-NULL test fails and an
          // entity is always built on this path.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSaleAgentId) && _cursor.isNull(_cursorIndexOfSaleAgentFirstName) && _cursor.isNull(_cursorIndexOfSaleAgentLastName) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCashRegisterId) && _cursor.isNull(_cursorIndexOfCashRegisterName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountValue) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfTotalGross) && _cursor.isNull(_cursorIndexOfTotalNet) && _cursor.isNull(_cursorIndexOfReceivedMoney) && _cursor.isNull(_cursorIndexOfChangeMoney) && _cursor.isNull(_cursorIndexOfTransactionState) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfTax) && _cursor.isNull(_cursorIndexOfCartVats) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCustomerUuid) && _cursor.isNull(_cursorIndexOfIsTestData) && _cursor.isNull(_cursorIndexOfIsParkSale) && _cursor.isNull(_cursorIndexOfPromotionText) && _cursor.isNull(_cursorIndexOfCashInOut) && _cursor.isNull(_cursorIndexOfTransactionSyncStatus)) {
            _tmpTransactionEntity = null;
          } else {
            // Mapping mirrors getTransaction field for field.
            _tmpTransactionEntity = new TransactionEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTransactionEntity.setId(_tmpId);
            // Nullable Long fields keep NULL as null rather than 0.
            final Long _tmpSaleAgentId;
            if (_cursor.isNull(_cursorIndexOfSaleAgentId)) {
              _tmpSaleAgentId = null;
            } else {
              _tmpSaleAgentId = _cursor.getLong(_cursorIndexOfSaleAgentId);
            }
            _tmpTransactionEntity.setSaleAgentId(_tmpSaleAgentId);
            final String _tmpSaleAgentFirstName;
            _tmpSaleAgentFirstName = _cursor.getString(_cursorIndexOfSaleAgentFirstName);
            _tmpTransactionEntity.setSaleAgentFirstName(_tmpSaleAgentFirstName);
            final String _tmpSaleAgentLastName;
            _tmpSaleAgentLastName = _cursor.getString(_cursorIndexOfSaleAgentLastName);
            _tmpTransactionEntity.setSaleAgentLastName(_tmpSaleAgentLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _tmpTransactionEntity.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _tmpTransactionEntity.setCustomerName(_tmpCustomerName);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _tmpTransactionEntity.setCompanyId(_tmpCompanyId);
            final String _tmpCashRegisterId;
            _tmpCashRegisterId = _cursor.getString(_cursorIndexOfCashRegisterId);
            _tmpTransactionEntity.setCashRegisterId(_tmpCashRegisterId);
            final String _tmpCashRegisterName;
            _tmpCashRegisterName = _cursor.getString(_cursorIndexOfCashRegisterName);
            _tmpTransactionEntity.setCashRegisterName(_tmpCashRegisterName);
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _tmpTransactionEntity.setStoreId(_tmpStoreId);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _tmpTransactionEntity.setCurrency(_tmpCurrency);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscountType);
            _tmpTransactionEntity.setDiscountType(DiscountTypeConverter.fromStatusEnum(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDiscountValue);
            _tmpTransactionEntity.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDiscountAmount);
            _tmpTransactionEntity.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTotalGross);
            _tmpTransactionEntity.setTotalGross(BigDecimalWrapperConverter.fromTimestamp(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTotalNet);
            _tmpTransactionEntity.setTotalNet(BigDecimalWrapperConverter.fromTimestamp(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReceivedMoney);
            _tmpTransactionEntity.setReceivedMoney(BigDecimalConverter.fromTimestamp(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfChangeMoney);
            _tmpTransactionEntity.setChangeMoney(BigDecimalConverter.fromTimestamp(_tmp_6));
            final int _tmpTransactionState;
            _tmpTransactionState = _cursor.getInt(_cursorIndexOfTransactionState);
            _tmpTransactionEntity.setTransactionState(_tmpTransactionState);
            final String _tmpTransactionTime;
            _tmpTransactionTime = _cursor.getString(_cursorIndexOfTransactionTime);
            _tmpTransactionEntity.setTransactionTime(_tmpTransactionTime);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _tmpTransactionEntity.setTransactionType(_tmpTransactionType);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            _tmpTransactionEntity.setTax(BigDecimalWrapperConverter.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCartVats);
            _tmpTransactionEntity.setCartVats(CartVatConverter.fromStatusEnum(_tmp_8));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _tmpTransactionEntity.setUuid(_tmpUuid);
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            _tmpTransactionEntity.setCustomerUuid(_tmpCustomerUuid);
            final boolean _tmpIsTestData;
            final int _tmp_9;
            // The flags decode as true for any non-zero value.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTestData);
            _tmpIsTestData = _tmp_9 != 0;
            _tmpTransactionEntity.setTestData(_tmpIsTestData);
            final boolean _tmpIsParkSale;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsParkSale);
            _tmpIsParkSale = _tmp_10 != 0;
            _tmpTransactionEntity.setParkSale(_tmpIsParkSale);
            final String _tmpPromotionText;
            _tmpPromotionText = _cursor.getString(_cursorIndexOfPromotionText);
            _tmpTransactionEntity.setPromotionText(_tmpPromotionText);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfCashInOut);
            _tmpTransactionEntity.setCashInOut(CashInOutConverter.fromString(_tmp_11));
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfTransactionSyncStatus);
            _tmpTransactionEntity.setTransactionSyncStatus(TransactionSyncStatusConverter.fromStatusEnum(_tmp_12));
          }
          // A non-NULL ID always has a list from the first pass, so the fresh list covers only a
          // NULL ID.
          ArrayList<TransactionItemEntity> _tmpCartItemListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpCartItemListCollection_1 = _collectionCartItemList.get(_tmpKey_2);
          }
          if (_tmpCartItemListCollection_1 == null) {
            _tmpCartItemListCollection_1 = new ArrayList<TransactionItemEntity>();
          }
          ArrayList<PaymentEntity> _tmpPaymentListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpPaymentListCollection_1 = _collectionPaymentList.get(_tmpKey_3);
          }
          if (_tmpPaymentListCollection_1 == null) {
            _tmpPaymentListCollection_1 = new ArrayList<PaymentEntity>();
          }
          // Wraps the entity and its children; only this branch creates a result.
          _result = new TransactionWithTransactionItem();
          _result.setTransactionEntity(_tmpTransactionEntity);
          _result.setCartItemList(_tmpCartItemListCollection_1);
          _result.setPaymentList(_tmpPaymentListCollection_1);
        } else {
          _result = null;
        }
        // Committed once the single result is ready.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to the pool on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads TRANSACTION_ITEM rows whose CART_ID is among the map's keys and appends each one as a
   * TransactionItemEntity to that key's list. The map is filled in place: callers pass lists keyed
   * by transaction ID and read them after this method returns. It opens no transaction of its own
   * and relies on the caller's transaction for a view consistent with the parent rows.
   */
  private void __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(
      final LongSparseArray<ArrayList<TransactionItemEntity>> _map) {
    // With no keys there is no query at all, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // An IN list longer than the bind-parameter limit cannot go in one statement, so the keys are
    // split into chunks. Each chunk holds the same list objects as _map, so filling a chunk fills
    // the caller's lists. For example, with a limit of 999 and 2,100 keys, chunks of 999, 999 and
    // 102 are fetched.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit SQLite's bind parameter limit
      LongSparseArray<ArrayList<TransactionItemEntity>> _chunk = new LongSparseArray<ArrayList<TransactionItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _chunkSize = 0;
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map by index, copying the key and the list reference but not
        // the list contents.
        _chunk.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkSize++;
        if (_chunkSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk goes through this same method. Being at the limit rather than above it,
          // it takes the single-query path below.
          __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_chunk);
          // A fresh chunk is started so the next keys are not mixed with those already fetched.
          _chunk = new LongSparseArray<ArrayList<TransactionItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkSize = 0;
        }
      }
      // Keys left after the last full chunk form a smaller final chunk; with 2,100 keys and a
      // limit of 999, that chunk has 102 keys.
      if (_chunkSize > 0) {
        __fetchRelationshipTRANSACTIONITEMAschKlaraPosDataTransactionDiskTransactionItemEntity(_chunk);
      }
      // Returning here stops the direct path below from querying every key a second time.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An explicit column list keeps the result shape fixed. The IN clause gets one placeholder per
    // key.
    _stringBuilder.append("SELECT `ID`,`CART_ID`,`ARTICLE_ID`,`giftCardId`,`articleNames`,`articleNumber`,`quantity`,`price`,`subTotal`,`totalPrice`,`totalNet`,`totalGross`,`currency`,`discountValue`,`discountType`,`discountAmount`,`discountPercentage`,`vatRate`,`vatAmount`,`vatType`,`useVat`,`reportingNetTaxRate`,`tags`,`sss1`,`sss2`,`vatCode`,`vatCase`,`articleType`,`unit`,`order`,`saleAgentId`,`saleAgentFirstName`,`saleAgentLastName` FROM `TRANSACTION_ITEM` WHERE `CART_ID` IN (");
    final int _inputSize = _map.size();
    // Appends comma-separated question marks; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query takes one argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at placeholder 1, matching the placeholders
    // just appended.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag asks for no cursor copy. This cursor is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // These lookups return -1 instead of throwing. Without a CART_ID column no row can be
      // matched to a parent, so the method stops here, and the finally block still closes the
      // cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "CART_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "ID");
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndex(_cursor, "CART_ID");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndex(_cursor, "ARTICLE_ID");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndex(_cursor, "giftCardId");
      final int _cursorIndexOfArticleNames = CursorUtil.getColumnIndex(_cursor, "articleNames");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndex(_cursor, "articleNumber");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndex(_cursor, "subTotal");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfTotalNet = CursorUtil.getColumnIndex(_cursor, "totalNet");
      final int _cursorIndexOfTotalGross = CursorUtil.getColumnIndex(_cursor, "totalGross");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndex(_cursor, "discountValue");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndex(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndex(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndex(_cursor, "discountPercentage");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndex(_cursor, "vatRate");
      final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndex(_cursor, "vatAmount");
      final int _cursorIndexOfVatType = CursorUtil.getColumnIndex(_cursor, "vatType");
      final int _cursorIndexOfUseVat = CursorUtil.getColumnIndex(_cursor, "useVat");
      final int _cursorIndexOfReportingNetTaxRate = CursorUtil.getColumnIndex(_cursor, "reportingNetTaxRate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfSss1 = CursorUtil.getColumnIndex(_cursor, "sss1");
      final int _cursorIndexOfSss2 = CursorUtil.getColumnIndex(_cursor, "sss2");
      final int _cursorIndexOfVatCode = CursorUtil.getColumnIndex(_cursor, "vatCode");
      final int _cursorIndexOfVatCase = CursorUtil.getColumnIndex(_cursor, "vatCase");
      final int _cursorIndexOfArticleType = CursorUtil.getColumnIndex(_cursor, "articleType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "unit");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
      final int _cursorIndexOfSaleAgentId = CursorUtil.getColumnIndex(_cursor, "saleAgentId");
      final int _cursorIndexOfSaleAgentFirstName = CursorUtil.getColumnIndex(_cursor, "saleAgentFirstName");
      final int _cursorIndexOfSaleAgentLastName = CursorUtil.getColumnIndex(_cursor, "saleAgentLastName");
      // Rows with a NULL CART_ID, or with a CART_ID not in this map, are skipped. The rest are
      // appended to their parent's list in cursor order, and the query has no ORDER BY to fix that
      // order.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TransactionItemEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TransactionItemEntity _item_1 = new TransactionItemEntity();
            // Each setter runs only when its column exists. A missing column leaves the entity's
            // default value in place.
            if (_cursorIndexOfId != -1) {
              // ID, CART_ID and ARTICLE_ID are read with getLong, so a NULL would come back as 0.
              _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            }
            if (_cursorIndexOfCartId != -1) {
              _item_1.setCartId(_cursor.getLong(_cursorIndexOfCartId));
            }
            if (_cursorIndexOfArticleId != -1) {
              _item_1.setArticleId(_cursor.getLong(_cursorIndexOfArticleId));
            }
            if (_cursorIndexOfGiftCardId != -1) {
              _item_1.setGiftCardId(_cursor.getString(_cursorIndexOfGiftCardId));
            }
            if (_cursorIndexOfArticleNames != -1) {
              // articleNames is stored as one string and decoded by ArticleNameConverter.
              _item_1.setArticleNames(ArticleNameConverter.stringToArticleName(_cursor.getString(_cursorIndexOfArticleNames)));
            }
            if (_cursorIndexOfArticleNumber != -1) {
              _item_1.setArticleNumber(_cursor.getString(_cursorIndexOfArticleNumber));
            }
            if (_cursorIndexOfQuantity != -1) {
              // quantity, subTotal, totalPrice and the item totals use BigDecimalConverter, while
              // price, the discount fields and the VAT figures use BigDecimalWrapperConverter.
              // Each column is decoded with its own converter.
              _item_1.setQuantity(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfQuantity)));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfPrice)));
            }
            if (_cursorIndexOfSubTotal != -1) {
              _item_1.setSubTotal(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfSubTotal)));
            }
            if (_cursorIndexOfTotalPrice != -1) {
              _item_1.setTotalPrice(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTotalPrice)));
            }
            if (_cursorIndexOfTotalNet != -1) {
              _item_1.setTotalNet(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTotalNet)));
            }
            if (_cursorIndexOfTotalGross != -1) {
              _item_1.setTotalGross(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTotalGross)));
            }
            if (_cursorIndexOfCurrency != -1) {
              _item_1.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
            }
            if (_cursorIndexOfDiscountValue != -1) {
              _item_1.setDiscountValue(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfDiscountValue)));
            }
            if (_cursorIndexOfDiscountType != -1) {
              _item_1.setDiscountType(DiscountTypeConverter.fromStatusEnum(_cursor.getString(_cursorIndexOfDiscountType)));
            }
            if (_cursorIndexOfDiscountAmount != -1) {
              _item_1.setDiscountAmount(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfDiscountAmount)));
            }
            if (_cursorIndexOfDiscountPercentage != -1) {
              _item_1.setDiscountPercentage(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfDiscountPercentage)));
            }
            if (_cursorIndexOfVatRate != -1) {
              _item_1.setVatRate(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfVatRate)));
            }
            if (_cursorIndexOfVatAmount != -1) {
              _item_1.setVatAmount(BigDecimalWrapperConverter.fromTimestamp(_cursor.getString(_cursorIndexOfVatAmount)));
            }
            if (_cursorIndexOfVatType != -1) {
              // The vatType text is decoded by VatTypeConverter.
              _item_1.setVatType(VatTypeConverter.fromStatusEnum(_cursor.getString(_cursorIndexOfVatType)));
            }
            if (_cursorIndexOfUseVat != -1) {
              // useVat, reportingNetTaxRate, sss1 and sss2 are integer flags that read as true
              // when non-zero. A NULL reads as 0 and therefore as false.
              _item_1.setUseVat(_cursor.getInt(_cursorIndexOfUseVat) != 0);
            }
            if (_cursorIndexOfReportingNetTaxRate != -1) {
              _item_1.setReportingNetTaxRate(_cursor.getInt(_cursorIndexOfReportingNetTaxRate) != 0);
            }
            if (_cursorIndexOfTags != -1) {
              _item_1.setTags(_cursor.getString(_cursorIndexOfTags));
            }
            if (_cursorIndexOfSss1 != -1) {
              _item_1.setSss1(_cursor.getInt(_cursorIndexOfSss1) != 0);
            }
            if (_cursorIndexOfSss2 != -1) {
              _item_1.setSss2(_cursor.getInt(_cursorIndexOfSss2) != 0);
            }
            if (_cursorIndexOfVatCode != -1) {
              _item_1.setVatCode(_cursor.getString(_cursorIndexOfVatCode));
            }
            if (_cursorIndexOfVatCase != -1) {
              _item_1.setVatCase(_cursor.getString(_cursorIndexOfVatCase));
            }
            if (_cursorIndexOfArticleType != -1) {
              _item_1.setArticleType(_cursor.getString(_cursorIndexOfArticleType));
            }
            if (_cursorIndexOfUnit != -1) {
              _item_1.setUnit(_cursor.getString(_cursorIndexOfUnit));
            }
            if (_cursorIndexOfOrder != -1) {
              // order is read with getLong, so a NULL would become 0.
              _item_1.setOrder(_cursor.getLong(_cursorIndexOfOrder));
            }
            if (_cursorIndexOfSaleAgentId != -1) {
              // saleAgentId is nullable: NULL becomes null, so an item without an agent is
              // distinguishable from agent 0. This is the column that the newest-first read counts
              // distinctly per transaction.
              _item_1.setSaleAgentId(_cursor.isNull(_cursorIndexOfSaleAgentId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSaleAgentId)));
            }
            if (_cursorIndexOfSaleAgentFirstName != -1) {
              _item_1.setSaleAgentFirstName(_cursor.getString(_cursorIndexOfSaleAgentFirstName));
            }
            if (_cursorIndexOfSaleAgentLastName != -1) {
              _item_1.setSaleAgentLastName(_cursor.getString(_cursorIndexOfSaleAgentLastName));
            }
            // Appending to _tmpRelation changes the list held in the caller's map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return for a missing CART_ID
      // column.
      _cursor.close();
    }
  }

  /**
   * Loads PAYMENT rows whose transactionId is among the map's keys and appends each one as a
   * PaymentEntity to its transaction's list. It uses the same empty check, chunking and in-place
   * filling as the cart item loader.
   */
  private void __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(
      final LongSparseArray<ArrayList<PaymentEntity>> _map) {
    // An empty key set issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // Chunking above the bind limit mirrors the item loader. The chunk lists are the caller's
    // lists, so results land in the original map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit SQLite's bind parameter limit
      LongSparseArray<ArrayList<PaymentEntity>> _chunk = new LongSparseArray<ArrayList<PaymentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _chunkSize = 0;
      while (_mapIndex < _limit) {
        _chunk.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkSize++;
        // A full chunk recurses into the direct query path.
        if (_chunkSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_chunk);
          _chunk = new LongSparseArray<ArrayList<PaymentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkSize = 0;
        }
      }
      // Leftover keys form a final partial chunk.
      if (_chunkSize > 0) {
        __fetchRelationshipPAYMENTAschKlaraPosDataTransactionPaymentPaymentEntity(_chunk);
      }
      // Returns so the direct query is not repeated for the whole key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 22 payment columns, with one IN placeholder per transaction key.
    _stringBuilder.append("SELECT `id`,`transactionId`,`paymentType`,`amount`,`giftCardId`,`receivedAmount`,`changeAmount`,`terminalId`,`merchantUserId`,`paymentTransactionId`,`paymentTime`,`authCode`,`acquirerId`,`activationSequenceNumber`,`transactionRef`,`signature`,`cardType`,`applicationId`,`cardNumber`,`appPANEnc`,`acqPubKeyInd`,`terminalType` FROM `PAYMENT` WHERE `transactionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly the number of keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys from placeholder 1 upward in map index order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a transactionId column no payment can be matched, so the method returns early, and
      // the cursor is still closed in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndex(_cursor, "transactionId");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(_cursor, "paymentType");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndex(_cursor, "giftCardId");
      final int _cursorIndexOfReceivedAmount = CursorUtil.getColumnIndex(_cursor, "receivedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndex(_cursor, "changeAmount");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndex(_cursor, "terminalId");
      final int _cursorIndexOfMerchantUserId = CursorUtil.getColumnIndex(_cursor, "merchantUserId");
      final int _cursorIndexOfPaymentTransactionId = CursorUtil.getColumnIndex(_cursor, "paymentTransactionId");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndex(_cursor, "paymentTime");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndex(_cursor, "authCode");
      final int _cursorIndexOfAcquirerId = CursorUtil.getColumnIndex(_cursor, "acquirerId");
      final int _cursorIndexOfActivationSequenceNumber = CursorUtil.getColumnIndex(_cursor, "activationSequenceNumber");
      final int _cursorIndexOfTransactionRef = CursorUtil.getColumnIndex(_cursor, "transactionRef");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(_cursor, "signature");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndex(_cursor, "cardType");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndex(_cursor, "applicationId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndex(_cursor, "cardNumber");
      final int _cursorIndexOfAppPANEnc = CursorUtil.getColumnIndex(_cursor, "appPANEnc");
      final int _cursorIndexOfAcqPubKeyInd = CursorUtil.getColumnIndex(_cursor, "acqPubKeyInd");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndex(_cursor, "terminalType");
      // Payments with a NULL transactionId, or with one not in this map, are ignored. The others
      // are appended in cursor order.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PaymentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PaymentEntity _item_1 = new PaymentEntity();
            if (_cursorIndexOfId != -1) {
              // The payment id is nullable, so NULL stays null instead of becoming 0.
              _item_1.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
            }
            if (_cursorIndexOfTransactionId != -1) {
              // transactionId is read with getLong; this row's key was already checked as non-NULL
              // above.
              _item_1.setTransactionId(_cursor.getLong(_cursorIndexOfTransactionId));
            }
            if (_cursorIndexOfPaymentType != -1) {
              _item_1.setPaymentType(_cursor.getString(_cursorIndexOfPaymentType));
            }
            if (_cursorIndexOfAmount != -1) {
              // amount, receivedAmount and changeAmount are all decoded with BigDecimalConverter.
              _item_1.setAmount(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfAmount)));
            }
            if (_cursorIndexOfGiftCardId != -1) {
              _item_1.setGiftCardId(_cursor.getString(_cursorIndexOfGiftCardId));
            }
            if (_cursorIndexOfReceivedAmount != -1) {
              _item_1.setReceivedAmount(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfReceivedAmount)));
            }
            if (_cursorIndexOfChangeAmount != -1) {
              _item_1.setChangeAmount(BigDecimalConverter.fromTimestamp(_cursor.getString(_cursorIndexOfChangeAmount)));
            }
            if (_cursorIndexOfTerminalId != -1) {
              _item_1.setTerminalId(_cursor.getString(_cursorIndexOfTerminalId));
            }
            if (_cursorIndexOfMerchantUserId != -1) {
              _item_1.setMerchantUserId(_cursor.getString(_cursorIndexOfMerchantUserId));
            }
            if (_cursorIndexOfPaymentTransactionId != -1) {
              _item_1.setPaymentTransactionId(_cursor.getString(_cursorIndexOfPaymentTransactionId));
            }
            if (_cursorIndexOfPaymentTime != -1) {
              // paymentTime keeps NULL as null rather than reading it as 0.
              _item_1.setPaymentTime(_cursor.isNull(_cursorIndexOfPaymentTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPaymentTime)));
            }
            if (_cursorIndexOfAuthCode != -1) {
              _item_1.setAuthCode(_cursor.getString(_cursorIndexOfAuthCode));
            }
            if (_cursorIndexOfAcquirerId != -1) {
              _item_1.setAcquirerId(_cursor.getString(_cursorIndexOfAcquirerId));
            }
            if (_cursorIndexOfActivationSequenceNumber != -1) {
              _item_1.setActivationSequenceNumber(_cursor.getString(_cursorIndexOfActivationSequenceNumber));
            }
            if (_cursorIndexOfTransactionRef != -1) {
              _item_1.setTransactionRef(_cursor.getString(_cursorIndexOfTransactionRef));
            }
            if (_cursorIndexOfSignature != -1) {
              // signature has three states: NULL gives null, 0 gives false and any other integer
              // gives true, so a stored 1 reads as true.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSignature);
              }
              _item_1.setSignature(_tmp_3 == null ? null : Boolean.valueOf(_tmp_3 != 0));
            }
            if (_cursorIndexOfCardType != -1) {
              _item_1.setCardType(_cursor.getString(_cursorIndexOfCardType));
            }
            if (_cursorIndexOfApplicationId != -1) {
              _item_1.setApplicationId(_cursor.getString(_cursorIndexOfApplicationId));
            }
            if (_cursorIndexOfCardNumber != -1) {
              _item_1.setCardNumber(_cursor.getString(_cursorIndexOfCardNumber));
            }
            if (_cursorIndexOfAppPANEnc != -1) {
              _item_1.setAppPANEnc(_cursor.getString(_cursorIndexOfAppPANEnc));
            }
            if (_cursorIndexOfAcqPubKeyInd != -1) {
              _item_1.setAcqPubKeyInd(_cursor.getString(_cursorIndexOfAcqPubKeyInd));
            }
            if (_cursorIndexOfTerminalType != -1) {
              _item_1.setTerminalType(_cursor.getString(_cursorIndexOfTerminalType));
            }
            // Added to the caller's list for this transaction ID.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }
}
