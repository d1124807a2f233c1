/*
 * Copies PaymentEntity objects to and from rows of the PAYMENT table in a Room database. The
 * constructor builds four reusable statement holders over one RoomDatabase: an insert-or-replace
 * adapter, an update-or-replace adapter keyed on id, and two delete statements, one filtered by
 * transactionId and one clearing the table. Each write method runs its statement inside its own
 * database transaction, so a failure partway through undoes the whole call. The single read method
 * runs one query and turns every cursor row into a new PaymentEntity. Both bind methods and the
 * cursor reader share one column order and the same null and type conversions, so a field added to
 * one must be added to all three.
 */
package ch.klara.pos.data.transaction.payment;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set in the constructor. Between calls, the only thing that changes is
 * which compiled statement the two SharedSQLiteStatement holders hand out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  // Every transaction below begins and ends on this instance. The adapters and statement holders
  // are built with the same instance, so their writes join those transactions.
  private final RoomDatabase __db;

  // Binds and runs the INSERT OR REPLACE statement once per entity passed to it; both insert
  // overloads share it.
  private final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

  // Used only by update; its statement matches rows by id.
  private final EntityDeletionOrUpdateAdapter<PaymentEntity> __updateAdapterOfPaymentEntity;

  // Holds the compiled DELETE filtered by transactionId; delete(long) binds its single parameter
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Holds the compiled DELETE with no WHERE clause, used by delete() to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing row's unique key, such as
        // the same id, the old row is removed and the new one written instead of the insert
        // failing. The 22 placeholders are filled by index in bind, in exactly this column order.
        return "INSERT OR REPLACE INTO `PAYMENT` (`id`,`transactionId`,`paymentType`,`amount`,`giftCardId`,`receivedAmount`,`changeAmount`,`terminalId`,`merchantUserId`,`paymentTransactionId`,`paymentTime`,`authCode`,`acquirerId`,`activationSequenceNumber`,`transactionRef`,`signature`,`cardType`,`applicationId`,`cardNumber`,`appPANEnc`,`acqPubKeyInd`,`terminalType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentEntity entity) {
        // A null id is bound as SQL NULL, not as zero.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        // transactionId is a primitive long, so it is always bound as an integer and has no null
        // branch.
        stmt.bindLong(2, entity.getTransactionId());
        if (entity.getPaymentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPaymentType());
        }
        // The three money fields go through BigDecimalConverter into a String and are stored as
        // text. A null result from the converter becomes SQL NULL, and fromTimestamp in
        // getPaymentWithTransactionId reverses the conversion.
        final String _tmp = BigDecimalConverter.dateToTimestamp(entity.getAmount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getGiftCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getGiftCardId());
        }
        final String _tmp_1 = BigDecimalConverter.dateToTimestamp(entity.getReceivedAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = BigDecimalConverter.dateToTimestamp(entity.getChangeAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getTerminalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTerminalId());
        }
        if (entity.getMerchantUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getMerchantUserId());
        }
        if (entity.getPaymentTransactionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getPaymentTransactionId());
        }
        // paymentTime is a nullable Long stored as an integer column, so null stays NULL rather
        // than becoming zero.
        if (entity.getPaymentTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getPaymentTime());
        }
        if (entity.getAuthCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getAuthCode());
        }
        if (entity.getAcquirerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getAcquirerId());
        }
        if (entity.getActivationSequenceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getActivationSequenceNumber());
        }
        if (entity.getTransactionRef() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getTransactionRef());
        }
        // The Boolean signature is stored as an integer with three states: true binds 1, false
        // binds 0 and null binds SQL NULL.
        final Integer _tmp_3;
        if (entity.getSignature() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getSignature() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (entity.getCardType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getCardType());
        }
        if (entity.getApplicationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getApplicationId());
        }
        if (entity.getCardNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getCardNumber());
        }
        if (entity.getAppPANEnc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getAppPANEnc());
        }
        if (entity.getAcqPubKeyInd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getAcqPubKeyInd());
        }
        if (entity.getTerminalType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getTerminalType());
        }
      }
    };
    this.__updateAdapterOfPaymentEntity = new EntityDeletionOrUpdateAdapter<PaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // id is set to its own bound value, and the WHERE clause also matches on id. If id is
        // null, `id = NULL` is never true in SQL, so no row changes. OR REPLACE removes any other
        // row whose unique key the new values would clash with.
        return "UPDATE OR REPLACE `PAYMENT` SET `id` = ?,`transactionId` = ?,`paymentType` = ?,`amount` = ?,`giftCardId` = ?,`receivedAmount` = ?,`changeAmount` = ?,`terminalId` = ?,`merchantUserId` = ?,`paymentTransactionId` = ?,`paymentTime` = ?,`authCode` = ?,`acquirerId` = ?,`activationSequenceNumber` = ?,`transactionRef` = ?,`signature` = ?,`cardType` = ?,`applicationId` = ?,`cardNumber` = ?,`appPANEnc` = ?,`acqPubKeyInd` = ?,`terminalType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentEntity entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getTransactionId());
        if (entity.getPaymentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPaymentType());
        }
        final String _tmp = BigDecimalConverter.dateToTimestamp(entity.getAmount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getGiftCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getGiftCardId());
        }
        final String _tmp_1 = BigDecimalConverter.dateToTimestamp(entity.getReceivedAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = BigDecimalConverter.dateToTimestamp(entity.getChangeAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getTerminalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTerminalId());
        }
        if (entity.getMerchantUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getMerchantUserId());
        }
        if (entity.getPaymentTransactionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getPaymentTransactionId());
        }
        if (entity.getPaymentTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getPaymentTime());
        }
        if (entity.getAuthCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getAuthCode());
        }
        if (entity.getAcquirerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getAcquirerId());
        }
        if (entity.getActivationSequenceNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getActivationSequenceNumber());
        }
        if (entity.getTransactionRef() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getTransactionRef());
        }
        final Integer _tmp_3;
        if (entity.getSignature() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getSignature() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (entity.getCardType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getCardType());
        }
        if (entity.getApplicationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getApplicationId());
        }
        if (entity.getCardNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getCardNumber());
        }
        if (entity.getAppPANEnc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getAppPANEnc());
        }
        if (entity.getAcqPubKeyInd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getAcqPubKeyInd());
        }
        if (entity.getTerminalType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getTerminalType());
        }
        // Slot 23 feeds the WHERE clause and holds the same id as slot 1, so the updated row keeps
        // its key.
        if (entity.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every payment row of one transaction. Zero matching rows is not an error.
        final String _query = "DELETE FROM PAYMENT WHERE PAYMENT.transactionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows in PAYMENT, whatever their transaction.
        final String _query = "DELETE FROM PAYMENT";
        return _query;
      }
    };
  }

  // All entities in the array are written in one transaction. If any row throws, endTransaction
  // runs without setTransactionSuccessful and the rows already written are rolled back. An empty
  // array just opens and commits an empty transaction.
  @Override
  public void insert(final PaymentEntity... note) {
    // Room rejects this blocking call when it is made from within a coroutine-based transaction,
    // which these begin/end pairs would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(note);
      // Marks the transaction for commit only after the last row is written. endTransaction in the
      // finally block commits when this line was reached and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction and rollback rules as the array overload, applied to every element of the
  // list.
  @Override
  public void insert(final List<PaymentEntity> payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A missing or null id makes the update match no row. handle's row count is dropped, so the
  // caller cannot tell whether anything changed.
  @Override
  public void update(final PaymentEntity payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentEntity.handle(payment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long transactionId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the holder's cached compiled statement when it is free. release in the
    // finally block hands it back; without it, every later call would compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding only fills the parameter, so it can happen before the transaction starts; nothing
    // runs until executeUpdateDelete.
    _stmt.bindLong(_argIndex, transactionId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a transactionId with no payments
      // finishes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned even when the delete or the
      // commit throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // No parameter is bound, because the cached statement has no placeholders.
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

  // Returns every payment whose transactionId equals txId, read as one query without an explicit
  // transaction.
  @Override
  public List<PaymentEntity> getPaymentWithTransactionId(final long txId) {
    final String _sql = "SELECT * FROM PAYMENT WHERE PAYMENT.transactionId = ?";
    // Takes a query object with one argument slot from Room's shared pool. _statement.release in
    // the finally block returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, txId);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor's rows ahead of time, and null passes no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order SELECT *
      // returns does not matter. getColumnIndexOrThrow throws if the table lacks any listed
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfGiftCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardId");
      final int _cursorIndexOfReceivedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfMerchantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantUserId");
      final int _cursorIndexOfPaymentTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTransactionId");
      final int _cursorIndexOfPaymentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTime");
      final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
      final int _cursorIndexOfAcquirerId = CursorUtil.getColumnIndexOrThrow(_cursor, "acquirerId");
      final int _cursorIndexOfActivationSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activationSequenceNumber");
      final int _cursorIndexOfTransactionRef = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionRef");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfAppPANEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "appPANEnc");
      final int _cursorIndexOfAcqPubKeyInd = CursorUtil.getColumnIndexOrThrow(_cursor, "acqPubKeyInd");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalType");
      // Sized to the cursor's row count. A txId with no payments gives an empty list, never null.
      final List<PaymentEntity> _result = new ArrayList<PaymentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentEntity _item;
        _item = new PaymentEntity();
        final Long _tmpId;
        // The isNull check is needed because getLong has no null result; without it a NULL id
        // would be read as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTransactionId;
        // Read without an isNull check because the entity field is a primitive long.
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPaymentType(_tmpPaymentType);
        final BigDecimal _tmpAmount;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAmount);
        // Turns the stored text back into a BigDecimal with the same converter the bind methods
        // use for writing, so the two must stay inverse to each other.
        _tmpAmount = BigDecimalConverter.fromTimestamp(_tmp);
        _item.setAmount(_tmpAmount);
        final String _tmpGiftCardId;
        _tmpGiftCardId = _cursor.getString(_cursorIndexOfGiftCardId);
        _item.setGiftCardId(_tmpGiftCardId);
        final BigDecimal _tmpReceivedAmount;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfReceivedAmount);
        _tmpReceivedAmount = BigDecimalConverter.fromTimestamp(_tmp_1);
        _item.setReceivedAmount(_tmpReceivedAmount);
        final BigDecimal _tmpChangeAmount;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChangeAmount);
        _tmpChangeAmount = BigDecimalConverter.fromTimestamp(_tmp_2);
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpTerminalId;
        _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        _item.setTerminalId(_tmpTerminalId);
        final String _tmpMerchantUserId;
        _tmpMerchantUserId = _cursor.getString(_cursorIndexOfMerchantUserId);
        _item.setMerchantUserId(_tmpMerchantUserId);
        final String _tmpPaymentTransactionId;
        _tmpPaymentTransactionId = _cursor.getString(_cursorIndexOfPaymentTransactionId);
        _item.setPaymentTransactionId(_tmpPaymentTransactionId);
        final Long _tmpPaymentTime;
        // Same nullable-integer handling as id, keeping a NULL paymentTime as null.
        if (_cursor.isNull(_cursorIndexOfPaymentTime)) {
          _tmpPaymentTime = null;
        } else {
          _tmpPaymentTime = _cursor.getLong(_cursorIndexOfPaymentTime);
        }
        _item.setPaymentTime(_tmpPaymentTime);
        final String _tmpAuthCode;
        _tmpAuthCode = _cursor.getString(_cursorIndexOfAuthCode);
        _item.setAuthCode(_tmpAuthCode);
        final String _tmpAcquirerId;
        _tmpAcquirerId = _cursor.getString(_cursorIndexOfAcquirerId);
        _item.setAcquirerId(_tmpAcquirerId);
        final String _tmpActivationSequenceNumber;
        _tmpActivationSequenceNumber = _cursor.getString(_cursorIndexOfActivationSequenceNumber);
        _item.setActivationSequenceNumber(_tmpActivationSequenceNumber);
        final String _tmpTransactionRef;
        _tmpTransactionRef = _cursor.getString(_cursorIndexOfTransactionRef);
        _item.setTransactionRef(_tmpTransactionRef);
        final Boolean _tmpSignature;
        final Integer _tmp_3;
        // The column is read as Integer first so that SQL NULL can be kept as null before it is
        // turned into a Boolean.
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSignature);
        }
        if (_tmp_3 == null) {
          _tmpSignature = null;
        } else {
          // Any nonzero value counts as true: 1 gives true, 0 gives false and 5 would also give
          // true, while NULL stays null.
          _tmpSignature = _tmp_3 != 0;
        }
        _item.setSignature(_tmpSignature);
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        _item.setCardType(_tmpCardType);
        final String _tmpApplicationId;
        _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.setApplicationId(_tmpApplicationId);
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpAppPANEnc;
        _tmpAppPANEnc = _cursor.getString(_cursorIndexOfAppPANEnc);
        _item.setAppPANEnc(_tmpAppPANEnc);
        final String _tmpAcqPubKeyInd;
        _tmpAcqPubKeyInd = _cursor.getString(_cursorIndexOfAcqPubKeyInd);
        _item.setAcqPubKeyInd(_tmpAcqPubKeyInd);
        final String _tmpTerminalType;
        _tmpTerminalType = _cursor.getString(_cursorIndexOfTerminalType);
        _item.setTerminalType(_tmpTerminalType);
        // Each row becomes a new entity, so callers get objects that the database does not track.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run in finally, so the cursor is closed and the pooled query returned even
      // when a column lookup throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
