/*
 * Implements ReceiptEmailDao on top of a RoomDatabase. The constructor prepares two reusable
 * statements: an insertion adapter that binds a ReceiptEmailEntity into six INSERT OR REPLACE
 * parameters, and a shared DELETE. save and delete each run inside their own database transaction.
 * getAllReceiptEmails defers its query into an RxJava Single and maps each cursor row back to an
 * entity, with dates converted through DateConverter in both directions.
 */
package ch.klara.pos.data.saletransaction.receipt;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.DateConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReceiptEmailDao_Impl implements ReceiptEmailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceiptEmailEntity> __insertionAdapterOfReceiptEmailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReceiptEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT must line up with bind indexes 1 to 6 below, so adding a
    // column means changing both.
    this.__insertionAdapterOfReceiptEmailEntity = new EntityInsertionAdapter<ReceiptEmailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RECEIPT_EMAIL` (`ID`,`receiverEmail`,`replyToEmail`,`transactionUuid`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptEmailEntity value) {
        // Nullable fields bind SQL NULL explicitly because bindLong and bindString need a value;
        // the same pattern repeats for every column.
        if (value.getLocal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocal_id());
        }
        if (value.getReceiverEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiverEmail());
        }
        if (value.getReplyToEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReplyToEmail());
        }
        if (value.getTransactionUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionUuid());
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter.dateToTimestamp returns, and when it
        // returns null the column gets NULL instead.
        _tmp = DateConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    // One compiled DELETE is shared and handed out through acquire/release, so repeated deletes
    // reuse it instead of recompiling.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RECEIPT_EMAIL WHERE RECEIPT_EMAIL.ID = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final ReceiptEmailEntity receiptEmailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row. The transaction
      // commits only if this line completes; otherwise endTransaction rolls it back.
      final long _result = __insertionAdapterOfReceiptEmailEntity.insertAndReturnId(receiptEmailEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long localId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is bound with localId at parameter 1, and an id with no matching row
    // deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<ReceiptEmailEntity>> getAllReceiptEmails() {
    final String _sql = "SELECT * FROM RECEIPT_EMAIL WHERE RECEIPT_EMAIL.transactionUuid NOT IN (SELECT TRANSACTION_LOCAL.uuid FROM TRANSACTION_LOCAL) ";
    // The query takes zero bind arguments, hence the count of 0. It is built eagerly but runs only
    // when the Single is subscribed to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ReceiptEmailEntity>>() {
      @Override
      public List<ReceiptEmailEntity> call() throws Exception {
        // Each subscription reruns the query on a fresh cursor, so the result reflects the table
        // at that moment. No matching rows yields an empty list, not an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfReceiverEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEmail");
          final int _cursorIndexOfReplyToEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToEmail");
          final int _cursorIndexOfTransactionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionUuid");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final List<ReceiptEmailEntity> _result = new ArrayList<ReceiptEmailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReceiptEmailEntity _item;
            _item = new ReceiptEmailEntity();
            final Long _tmpLocal_id;
            // ID and the two dates are tested with isNull, so a NULL column becomes a null Long
            // instead of whatever getLong would return.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocal_id = null;
            } else {
              _tmpLocal_id = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocal_id(_tmpLocal_id);
            final String _tmpReceiverEmail;
            _tmpReceiverEmail = _cursor.getString(_cursorIndexOfReceiverEmail);
            _item.setReceiverEmail(_tmpReceiverEmail);
            final String _tmpReplyToEmail;
            _tmpReplyToEmail = _cursor.getString(_cursorIndexOfReplyToEmail);
            _item.setReplyToEmail(_tmpReplyToEmail);
            final String _tmpTransactionUuid;
            _tmpTransactionUuid = _cursor.getString(_cursorIndexOfTransactionUuid);
            _item.setTransactionUuid(_tmpTransactionUuid);
            final Date _tmpCreateDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // A null timestamp is passed to DateConverter.fromTimestamp as is, and the result is
            // set through the setter the entity inherits.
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
          // Closed in finally so an exception while mapping a row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object goes back to Room only when the Callable is finalized, not after
        // each run, so repeated subscriptions reuse it.
        _statement.release();
      }
    });
  }
}
