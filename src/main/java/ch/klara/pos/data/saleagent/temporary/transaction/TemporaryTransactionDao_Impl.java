/*
 * Implements TemporaryTransactionDao over a RoomDatabase with explicit binding and cursor reading.
 * The constructor builds one insertion adapter and two reusable delete statements that the methods
 * share. Each write runs its statement inside a transaction that is marked successful only after
 * the statement returns, so an exception rolls it back. Reads copy each row into a new
 * TemporaryTransactionEntity through its setters. They turn the two discount text columns back
 * into BigDecimalWrapper values and the 0/1 columns back into booleans.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TemporaryTransactionDao_Impl implements TemporaryTransactionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TemporaryTransactionEntity> __insertionAdapterOfTemporaryTransactionEntity;

    /**
     * Deletes the row of one sales agent. It is used by delete(long).
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Clears the whole table. It is used by delete().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TemporaryTransactionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column order in the INSERT text fixes the bind indexes below: 1 agent, 2 customer, 3
        // and 4 the discounts, 5 and 6 the flags, 7 the timestamp. Adding a column means changing
        // both together.
        this.__insertionAdapterOfTemporaryTransactionEntity =
                new EntityInsertionAdapter<TemporaryTransactionEntity>(__db) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE makes a second save for the same SALES_AGENT_ID delete the
                        // old row and write the new one.
                        return "INSERT OR REPLACE INTO `TEMPORARY_TRANSACTION` (`SALES_AGENT_ID`,`CUSTOMER_ID`,`discountDollar`,`discountPercent`,`isTotalDiscountActivated`,`isDiscountInPercent`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                                     TemporaryTransactionEntity value) {
                        stmt.bindLong(1, value.getSalesAgentId());
                        stmt.bindLong(2, value.getCustomerId());
                        final String _tmp;
                        // The discount goes through the converter as text. A null result takes the
                        // NULL branch, because null is not passed to bindString.
                        _tmp = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountDollar());
                        if (_tmp == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, _tmp);
                        }
                        final String _tmp_1;
                        _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getDiscountPercent());
                        if (_tmp_1 == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, _tmp_1);
                        }
                        final int _tmp_2;
                        // SQLite has no boolean type, so true is stored as 1 and false as 0.
                        _tmp_2 = value.isTotalDiscountActivated() ? 1 : 0;
                        stmt.bindLong(5, _tmp_2);
                        final int _tmp_3;
                        _tmp_3 = value.isDiscountInPercent() ? 1 : 0;
                        stmt.bindLong(6, _tmp_3);
                        stmt.bindLong(7, value.getTimestamp());
                    }
                };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TEMPORARY_TRANSACTION WHERE TEMPORARY_TRANSACTION.SALES_AGENT_ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TEMPORARY_TRANSACTION";
                return _query;
            }
        };
    }

    @Override
    public long save(TemporaryTransactionEntity entity) {
        // Room's guard that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entity through the adapter above and returns the row ID SQLite reports for
            // the insert.
            long _result = __insertionAdapterOfTemporaryTransactionEntity.insertAndReturnId(entity);
            // Reached only if the insert did not throw. Otherwise endTransaction in finally rolls
            // the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(long saleAgentId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must go back through release, which
        // the finally block does after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The only placeholder is index 1, and it is bound before the transaction starts.
        _stmt.bindLong(_argIndex, saleAgentId);
        __db.beginTransaction();
        try {
            // Gives 0 when the agent has no row and 1 otherwise, since SALES_AGENT_ID is unique.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The row count is dropped because this method returns nothing. An empty table simply
            // deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public TemporaryTransactionEntity getTemporaryTransaction(long saleAgentId) {
        final String _sql = "SELECT * FROM TEMPORARY_TRANSACTION WHERE TEMPORARY_TRANSACTION.SALES_AGENT_ID = ?";
        // A pooled query object with room for one bind argument. The finally block gives it back
        // with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, saleAgentId);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread with no cancellation signal. The cursor is closed in finally
        // whatever happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name. If the table lacks one of these columns, this throws
            // instead of reading the wrong column.
            final int _cursorIndexOfSalesAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_AGENT_ID");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
            final int _cursorIndexOfDiscountDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDollar");
            final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
            final int _cursorIndexOfIsTotalDiscountActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalDiscountActivated");
            final int _cursorIndexOfIsDiscountInPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscountInPercent");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final TemporaryTransactionEntity _result;
            // Only the first row is read, and the primary key allows at most one match.
            if (_cursor.moveToFirst()) {
                _result = new TemporaryTransactionEntity();
                final long _tmpSalesAgentId;
                _tmpSalesAgentId = _cursor.getLong(_cursorIndexOfSalesAgentId);
                _result.setSalesAgentId(_tmpSalesAgentId);
                final long _tmpCustomerId;
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                _result.setCustomerId(_tmpCustomerId);
                final BigDecimalWrapper _tmpDiscountDollar;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDiscountDollar);
                // The stored text goes back through the converter. Its result replaces the ZERO
                // default of the new entity, even for a NULL column.
                _tmpDiscountDollar = BigDecimalWrapperConverter.fromTimestamp(_tmp);
                _result.setDiscountDollar(_tmpDiscountDollar);
                final BigDecimalWrapper _tmpDiscountPercent;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDiscountPercent);
                _tmpDiscountPercent = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
                _result.setDiscountPercent(_tmpDiscountPercent);
                final boolean _tmpIsTotalDiscountActivated;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTotalDiscountActivated);
                // Any nonzero value reads as true, which matches the 1/0 the insert adapter
                // writes.
                _tmpIsTotalDiscountActivated = _tmp_2 != 0;
                _result.setTotalDiscountActivated(_tmpIsTotalDiscountActivated);
                final boolean _tmpIsDiscountInPercent;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDiscountInPercent);
                _tmpIsDiscountInPercent = _tmp_3 != 0;
                _result.setDiscountInPercent(_tmpIsDiscountInPercent);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
            } else {
                // A missing agent gives null rather than an exception, so callers must check for
                // it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, since the cursor came from
            // that query.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<List<TemporaryTransactionEntity>> getAllTemporaryTransactions() {
        final String _sql = "SELECT * FROM TEMPORARY_TRANSACTION";
        // Acquired when the Maybe is built, not when it is subscribed. The query has no bind
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs on each subscription, on the subscriber's thread or scheduler. It
        // always returns a list, so the Maybe emits a list, possibly empty, or an error, and never
        // completes without a value.
        return Maybe.fromCallable(new Callable<List<TemporaryTransactionEntity>>() {
            @Override
            public List<TemporaryTransactionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSalesAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SALES_AGENT_ID");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
                    final int _cursorIndexOfDiscountDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDollar");
                    final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
                    final int _cursorIndexOfIsTotalDiscountActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTotalDiscountActivated");
                    final int _cursorIndexOfIsDiscountInPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscountInPercent");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // The capacity is set to the row count, so the list does not grow while it
                    // fills.
                    final List<TemporaryTransactionEntity> _result = new ArrayList<TemporaryTransactionEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so each row is visited once. An
                    // empty table gives an empty list.
                    while (_cursor.moveToNext()) {
                        final TemporaryTransactionEntity _item;
                        _item = new TemporaryTransactionEntity();
                        final long _tmpSalesAgentId;
                        _tmpSalesAgentId = _cursor.getLong(_cursorIndexOfSalesAgentId);
                        _item.setSalesAgentId(_tmpSalesAgentId);
                        final long _tmpCustomerId;
                        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                        _item.setCustomerId(_tmpCustomerId);
                        final BigDecimalWrapper _tmpDiscountDollar;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDiscountDollar);
                        // The same text-to-BigDecimalWrapper conversion as in
                        // getTemporaryTransaction. It overwrites the ZERO default.
                        _tmpDiscountDollar = BigDecimalWrapperConverter.fromTimestamp(_tmp);
                        _item.setDiscountDollar(_tmpDiscountDollar);
                        final BigDecimalWrapper _tmpDiscountPercent;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDiscountPercent);
                        _tmpDiscountPercent = BigDecimalWrapperConverter.fromTimestamp(_tmp_1);
                        _item.setDiscountPercent(_tmpDiscountPercent);
                        final boolean _tmpIsTotalDiscountActivated;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTotalDiscountActivated);
                        // Any nonzero value means true, the same as in the single-row read.
                        _tmpIsTotalDiscountActivated = _tmp_2 != 0;
                        _item.setTotalDiscountActivated(_tmpIsTotalDiscountActivated);
                        final boolean _tmpIsDiscountInPercent;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDiscountInPercent);
                        _tmpIsDiscountInPercent = _tmp_3 != 0;
                        _item.setDiscountInPercent(_tmpIsDiscountInPercent);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object stays held so a later
                    // subscription can run the query again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when this callable is finalized, so its release
                // follows garbage collection of the Maybe's callable.
                _statement.release();
            }
        });
    }
}
