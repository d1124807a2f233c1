/*
 * Stores and reads inventory transaction rows in the INVENTORY_TRANSACTION table through Room,
 * converting entity fields to and from SQLite column values. Writes go through one insertion
 * adapter and three reusable update or delete statements, all built in the constructor over the
 * shared RoomDatabase, and each write is wrapped in beginTransaction and endTransaction. Each row
 * carries its sync state as a failure flag and a retry counter; updateSyncFail and
 * increaseRetryTimes change these, keyed by type plus posTransactionUuid, and the three
 * Maybe-returning queries select rows by that state. All three queries skip rows whose
 * posTransactionUuid matches a uuid in TRANSACTION_LOCAL, and two of them also drop rows that have
 * reached three retries.
 */
package ch.klara.pos.data.transaction_inventory.disk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.data.common.converters.CollectionConverterForString;
import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.InventoryTransactionTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InventoryTransactionDao against the RoomDatabase passed in. Its only state is that
 * handle and the statements built below; no row data is kept between calls, so every read goes
 * back to the database.
 */
public final class InventoryTransactionDao_Impl implements InventoryTransactionDao {
    /**
     * Database that runs every statement and query here; the write methods also begin and end
     * their transactions on it.
     */
    private final RoomDatabase __db;

    /**
     * Turns an InventoryTransactionEntity into one INSERT OR REPLACE execution; both save
     * overloads use it.
     */
    private final EntityInsertionAdapter<InventoryTransactionEntity> __insertionAdapterOfInventoryTransactionEntity;

    /**
     * Reusable DELETE statement. acquire hands out the compiled statement and release must give it
     * back, which deleteByTransactionUuid does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTransactionUuid;

    /**
     * Reusable UPDATE that bumps the retry counter and sets the failure flag; increaseRetryTimes
     * acquires and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfIncreaseRetryTimes;

    /**
     * Reusable UPDATE that sets only the failure flag; updateSyncFail acquires and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncFail;

    public InventoryTransactionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Only builds the statement objects; createQuery supplies the SQL text each one is
        // compiled from, so the constructor runs no SQL itself.
        this.__insertionAdapterOfInventoryTransactionEntity = new EntityInsertionAdapter<InventoryTransactionEntity>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 leaves the
                // key for the database to pick, while any other id is written as given. With OR
                // REPLACE, a row that clashes with an existing one on a uniqueness constraint is
                // deleted and replaced instead of failing the insert. For example, saving id 0
                // adds a row, and saving again with that row's stored id overwrites it.
                return "INSERT OR REPLACE INTO `INVENTORY_TRANSACTION` (`id`,`posTransactionUuid`,`type`,`quantity`,`isSyncFailed`,`uuid`,`variantId`,`storagePlaceId`,`articleId`,`storeId`,`retryTimes`,`inventoryNumberType`,`serialNumbers`,`createDate`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 15 must follow the column list in createQuery exactly.
            // Reordering or adding a column means renumbering every bind below, or values land in
            // the wrong columns.
            public void bind(SupportSQLiteStatement stmt,
                             InventoryTransactionEntity value) {
                // Bound as a plain long; the SQL turns 0 into NULL, not this code.
                stmt.bindLong(1, value.getId());
                if (value.getPosTransactionUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPosTransactionUuid());
                }
                // The type is stored as the converter's string, and a null from the converter
                // becomes SQL NULL. The queries below read it back through fromTypeEnum.
                final String _tmp = InventoryTransactionTypeConverter.typeToString(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The quantity is stored as the text the converter returns, not as a
                // floating-point number, and is read back through
                // BigDecimalWrapperConverter.fromTimestamp.
                final String _tmp_1 = BigDecimalWrapperConverter.dateToTimestamp(value.getQuantity());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                // The boolean is stored as 1 or 0. The readers treat any non-zero value as true,
                // and the queries filter on isSyncFailed = 0 or = 1.
                final int _tmp_2 = value.isSyncFailed() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                // A null uuid is stored as NULL rather than failing the bind.
                if (value.getUuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUuid());
                }
                // variantId and storagePlaceId are nullable Longs. A null becomes SQL NULL and is
                // read back as null because the readers check isNull first.
                if (value.getVariantId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getVariantId());
                }
                if (value.getStoragePlaceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStoragePlaceId());
                }
                // articleId, storeId and retryTimes are primitives, so a number is always bound
                // and these columns never receive NULL from this adapter.
                stmt.bindLong(9, value.getArticleId());
                stmt.bindLong(10, value.getStoreId());
                stmt.bindLong(11, value.getRetryTimes());
                // A null inventoryNumberType is stored as NULL.
                if (value.getInventoryNumberType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getInventoryNumberType());
                }
                // The serial number list becomes one string through the converter, and
                // CollectionConverterForString.toList rebuilds the list when reading.
                final String _tmp_3 = CollectionConverterForString.addressToString(value.getSerialNumbers());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_3);
                }
                // Dates are stored as the Long that DateConverter returns; a null date, or a null
                // result from the converter, becomes NULL.
                final Long _tmp_4 = DateConverter.dateToTimestamp(value.getCreateDate());
                if (_tmp_4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_4);
                }
                final Long _tmp_5 = DateConverter.dateToTimestamp(value.getUpdateDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_5);
                }
            }
        };
        this.__preparedStmtOfDeleteByTransactionUuid = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // A row is deleted only when both type and posTransactionUuid match. If either
                // argument is null it is bound as NULL, and a comparison with NULL is never true
                // in SQL, so nothing is deleted.
                final String _query = "DELETE FROM INVENTORY_TRANSACTION WHERE type = ? AND posTransactionUuid = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfIncreaseRetryTimes = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Bumps the counter and sets the flag in one statement, so the two never drift
                // apart. For example, a row at retryTimes 2 goes to 3 with isSyncFailed 1, and it
                // then drops out of getFailedInventoryTransaction and
                // getAllValidInventoryTransaction, which both require retryTimes < 3.
                final String _query = "UPDATE INVENTORY_TRANSACTION SET retryTimes = retryTimes + 1, isSyncFailed = 1 WHERE type = ? AND posTransactionUuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSyncFail = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Sets the flag but leaves retryTimes alone, so a row still under 3 retries stays
                // visible to getFailedInventoryTransaction.
                final String _query = "UPDATE INVENTORY_TRANSACTION SET isSyncFailed = 1 WHERE type = ? AND posTransactionUuid = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one entity inside a transaction. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back, so no partial write remains.
     */
    @Override
    public void save(final InventoryTransactionEntity inventoryTransactionEntity) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // runs before any statement is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInventoryTransactionEntity.insert(inventoryTransactionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction, so if any entity fails, every insert in the
     * batch is rolled back. An empty list inserts nothing and the transaction commits with no
     * change.
     */
    @Override
    public void save(final List<InventoryTransactionEntity> transactionInventories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInventoryTransactionEntity.insert(transactionInventories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the rows for one type and POS transaction uuid. The statement is bound before the
     * transaction starts, and the same statement object is returned to the shared pool afterwards.
     */
    @Override
    public void deleteByTransactionUuid(final String type, final String posTransactionUuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTransactionUuid.acquire();
        // Indexes 1 and 2 follow the order of the two placeholders in the DELETE text: type first,
        // then posTransactionUuid.
        int _argIndex = 1;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        if (posTransactionUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, posTransactionUuid);
        }
        // Runs in a transaction so the delete is committed only when executeUpdateDelete returns
        // normally.
        __db.beginTransaction();
        try {
            // The count of deleted rows is ignored, so callers cannot tell whether anything
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside finally, so the statement goes back to the pool
            // even when the delete throws; skipping release would leave it marked as in use.
            __preparedStmtOfDeleteByTransactionUuid.release(_stmt);
        }
    }

    /**
     * Records one more failed sync for every row matching type and posTransactionUuid, as the
     * UPDATE above does. The binding, transaction and release order match deleteByTransactionUuid.
     */
    @Override
    public void increaseRetryTimes(final String type, final String posTransactionUuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseRetryTimes.acquire();
        // Binding null here matches no rows, so no counter changes.
        int _argIndex = 1;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        if (posTransactionUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, posTransactionUuid);
        }
        __db.beginTransaction();
        try {
            // Each call adds exactly one to retryTimes, so calling it twice after a failure counts
            // two retries.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement to the pool whether or not the update succeeded.
            __preparedStmtOfIncreaseRetryTimes.release(_stmt);
        }
    }

    /**
     * Marks matching rows as failed without counting a retry; the binding, transaction and release
     * steps are the same as in the other two writers.
     */
    @Override
    public void updateSyncFail(final String type, final String posTransactionUuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncFail.acquire();
        // Indexes follow the placeholder order in the UPDATE: type, then posTransactionUuid.
        int _argIndex = 1;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        if (posTransactionUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, posTransactionUuid);
        }
        __db.beginTransaction();
        try {
            // Rows already flagged are rewritten with the same value, so repeated calls leave the
            // data unchanged.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Given back in finally so a failed update does not keep the statement checked out.
            __preparedStmtOfUpdateSyncFail.release(_stmt);
        }
    }

    /**
     * Returns rows that are not flagged as failed and have no matching TRANSACTION_LOCAL row,
     * whatever their retry count.
     */
    @Override
    public Maybe<List<InventoryTransactionEntity>> getNewInventoryTransaction() {
        // The LEFT JOIN keeps every inventory row, and t.id is null keeps only those with no
        // TRANSACTION_LOCAL row whose uuid equals posTransactionUuid. A null posTransactionUuid
        // matches nothing, so such rows are included. For example, a row with isSyncFailed 0 and
        // retryTimes 5 is still returned, since retryTimes is not checked here.
        final String _sql = "SELECT i.* FROM INVENTORY_TRANSACTION as i LEFT JOIN TRANSACTION_LOCAL t  ON i.posTransactionUuid = t.uuid WHERE t.id is null AND i.isSyncFailed = 0";
        // The query has no placeholders, hence 0 arguments and no binding before the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs until a subscriber subscribes, and each subscription runs the query again
        // on the subscribing thread. The callable always returns a list, so an empty table gives
        // an empty list, not an empty Maybe.
        return Maybe.fromCallable(new Callable<List<InventoryTransactionEntity>>() {
            @Override
            public List<InventoryTransactionEntity> call() throws Exception {
                // Runs the SELECT and returns a cursor over its rows.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop. A column missing from
                    // the result makes getColumnIndexOrThrow throw before any row is read, and the
                    // finally block still closes the cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPosTransactionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "posTransactionUuid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfIsSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncFailed");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
                    final int _cursorIndexOfStoragePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePlaceId");
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
                    final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
                    final int _cursorIndexOfSerialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumbers");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<InventoryTransactionEntity> _result = new ArrayList<InventoryTransactionEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so no row is skipped, and a cursor
                    // with no rows leaves the list empty.
                    while(_cursor.moveToNext()) {
                        final InventoryTransactionEntity _item;
                        _item = new InventoryTransactionEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpPosTransactionUuid;
                        // A NULL posTransactionUuid comes back as a null String.
                        _tmpPosTransactionUuid = _cursor.getString(_cursorIndexOfPosTransactionUuid);
                        _item.setPosTransactionUuid(_tmpPosTransactionUuid);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // The stored string goes back through the type converter that save used to
                        // write it.
                        _item.setType(InventoryTransactionTypeConverter.fromTypeEnum(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        // The quantity text is turned back into the entity's quantity type by the
                        // same converter pair used in bind.
                        _item.setQuantity(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
                        final boolean _tmpIsSyncFailed;
                        final int _tmp_2;
                        // Any non-zero stored value counts as failed; here it is always 0 because
                        // of the WHERE clause.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncFailed);
                        _tmpIsSyncFailed = _tmp_2 != 0;
                        _item.setSyncFailed(_tmpIsSyncFailed);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item.setUuid(_tmpUuid);
                        final Long _tmpVariantId;
                        // The isNull check comes first so a NULL column becomes null instead of a
                        // number.
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                        }
                        _item.setVariantId(_tmpVariantId);
                        final Long _tmpStoragePlaceId;
                        if (_cursor.isNull(_cursorIndexOfStoragePlaceId)) {
                            _tmpStoragePlaceId = null;
                        } else {
                            _tmpStoragePlaceId = _cursor.getLong(_cursorIndexOfStoragePlaceId);
                        }
                        _item.setStoragePlaceId(_tmpStoragePlaceId);
                        final long _tmpArticleId;
                        // articleId, storeId and retryTimes are read straight into primitives,
                        // matching bind, which always writes a number for them.
                        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
                        _item.setArticleId(_tmpArticleId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        _item.setStoreId(_tmpStoreId);
                        final int _tmpRetryTimes;
                        _tmpRetryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
                        _item.setRetryTimes(_tmpRetryTimes);
                        final String _tmpInventoryNumberType;
                        _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
                        _item.setInventoryNumberType(_tmpInventoryNumberType);
                        final List<String> _tmpSerialNumbers;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSerialNumbers);
                        // The stored string is split back into the serial number list by the
                        // converter.
                        _tmpSerialNumbers = CollectionConverterForString.toList(_tmp_3);
                        _item.setSerialNumbers(_tmpSerialNumbers);
                        final Date _tmpCreateDate;
                        final Long _tmp_4;
                        // A NULL date column passes null to DateConverter.fromTimestamp instead of
                        // a number.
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
                    // The list is fully built before it is returned, so the caller never sees a
                    // partly filled list.
                    return _result;
                } finally {
                    // Closes the cursor on both success and exception.
                    _cursor.close();
                }
            }

            // The query object is released only when this callable is garbage collected, not after
            // each call, so it stays usable for every repeated subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows flagged as failed that have fewer than three retries and no matching
     * TRANSACTION_LOCAL row; the row mapping is the same as in getNewInventoryTransaction.
     */
    @Override
    public Maybe<List<InventoryTransactionEntity>> getFailedInventoryTransaction() {
        // Same join filter as getNewInventoryTransaction, but only rows with isSyncFailed = 1 and
        // retryTimes < 3. For example, a failed row at retryTimes 2 is returned, and after one
        // more increaseRetryTimes it reaches 3 and drops out.
        final String _sql = "SELECT i.* FROM INVENTORY_TRANSACTION as i LEFT JOIN TRANSACTION_LOCAL t  ON i.posTransactionUuid = t.uuid WHERE t.id is null AND i.retryTimes < 3 AND i.isSyncFailed = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Deferred until subscription and rerun on each one; an empty result is an empty list.
        return Maybe.fromCallable(new Callable<List<InventoryTransactionEntity>>() {
            @Override
            public List<InventoryTransactionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An unknown column name throws here, before the loop starts.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPosTransactionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "posTransactionUuid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfIsSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncFailed");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
                    final int _cursorIndexOfStoragePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePlaceId");
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
                    final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
                    final int _cursorIndexOfSerialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumbers");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final List<InventoryTransactionEntity> _result = new ArrayList<InventoryTransactionEntity>(_cursor.getCount());
                    // Builds one entity per row in cursor order; the SQL has no ORDER BY.
                    while(_cursor.moveToNext()) {
                        final InventoryTransactionEntity _item;
                        _item = new InventoryTransactionEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpPosTransactionUuid;
                        _tmpPosTransactionUuid = _cursor.getString(_cursorIndexOfPosTransactionUuid);
                        _item.setPosTransactionUuid(_tmpPosTransactionUuid);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        // Type text goes back through
                        // InventoryTransactionTypeConverter.fromTypeEnum.
                        _item.setType(InventoryTransactionTypeConverter.fromTypeEnum(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        _item.setQuantity(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
                        final boolean _tmpIsSyncFailed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncFailed);
                        // Always true for these rows, given the isSyncFailed = 1 filter.
                        _tmpIsSyncFailed = _tmp_2 != 0;
                        _item.setSyncFailed(_tmpIsSyncFailed);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item.setUuid(_tmpUuid);
                        final Long _tmpVariantId;
                        // A NULL variantId stays null rather than becoming a number.
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                        }
                        _item.setVariantId(_tmpVariantId);
                        final Long _tmpStoragePlaceId;
                        if (_cursor.isNull(_cursorIndexOfStoragePlaceId)) {
                            _tmpStoragePlaceId = null;
                        } else {
                            _tmpStoragePlaceId = _cursor.getLong(_cursorIndexOfStoragePlaceId);
                        }
                        _item.setStoragePlaceId(_tmpStoragePlaceId);
                        final long _tmpArticleId;
                        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
                        _item.setArticleId(_tmpArticleId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        _item.setStoreId(_tmpStoreId);
                        final int _tmpRetryTimes;
                        // The WHERE clause keeps this value below 3.
                        _tmpRetryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
                        _item.setRetryTimes(_tmpRetryTimes);
                        final String _tmpInventoryNumberType;
                        _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
                        _item.setInventoryNumberType(_tmpInventoryNumberType);
                        final List<String> _tmpSerialNumbers;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSerialNumbers);
                        // The serial number string is converted back into a list.
                        _tmpSerialNumbers = CollectionConverterForString.toList(_tmp_3);
                        _item.setSerialNumbers(_tmpSerialNumbers);
                        final Date _tmpCreateDate;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
                        }
                        // A NULL createDate reaches the converter as null.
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
                    // Returned only after every row is mapped.
                    return _result;
                } finally {
                    // The cursor is closed even if a converter throws during mapping.
                    _cursor.close();
                }
            }

            // Releases the zero-argument query only when the callable is collected, so every
            // subscription can reuse it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with fewer than three retries and no matching TRANSACTION_LOCAL row, with or
     * without the failure flag.
     */
    @Override
    public Maybe<List<InventoryTransactionEntity>> getAllValidInventoryTransaction() {
        // Combines both sets: never-failed rows under three retries and failed rows under three
        // retries. Unlike getNewInventoryTransaction, a never-failed row whose retryTimes is 3 or
        // more is left out here.
        final String _sql = "SELECT i.* FROM INVENTORY_TRANSACTION as i LEFT JOIN TRANSACTION_LOCAL t  ON i.posTransactionUuid = t.uuid WHERE t.id is null AND i.retryTimes < 3 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on subscription, like the other readers, and emits a list that may be empty.
        return Maybe.fromCallable(new Callable<List<InventoryTransactionEntity>>() {
            @Override
            public List<InventoryTransactionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by name, so a change in column order in the table does
                    // not break the mapping.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPosTransactionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "posTransactionUuid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfIsSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncFailed");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
                    final int _cursorIndexOfStoragePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePlaceId");
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
                    final int _cursorIndexOfInventoryNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryNumberType");
                    final int _cursorIndexOfSerialNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumbers");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                    final List<InventoryTransactionEntity> _result = new ArrayList<InventoryTransactionEntity>(_cursor.getCount());
                    // Each pass adds exactly one entity to the result.
                    while(_cursor.moveToNext()) {
                        final InventoryTransactionEntity _item;
                        _item = new InventoryTransactionEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpPosTransactionUuid;
                        _tmpPosTransactionUuid = _cursor.getString(_cursorIndexOfPosTransactionUuid);
                        _item.setPosTransactionUuid(_tmpPosTransactionUuid);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _item.setType(InventoryTransactionTypeConverter.fromTypeEnum(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        _item.setQuantity(BigDecimalWrapperConverter.fromTimestamp(_tmp_1));
                        final boolean _tmpIsSyncFailed;
                        final int _tmp_2;
                        // Either 0 or non-zero here, since this query does not filter on the flag.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncFailed);
                        _tmpIsSyncFailed = _tmp_2 != 0;
                        _item.setSyncFailed(_tmpIsSyncFailed);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item.setUuid(_tmpUuid);
                        final Long _tmpVariantId;
                        // The isNull check keeps a missing variantId as null.
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                        }
                        _item.setVariantId(_tmpVariantId);
                        final Long _tmpStoragePlaceId;
                        if (_cursor.isNull(_cursorIndexOfStoragePlaceId)) {
                            _tmpStoragePlaceId = null;
                        } else {
                            _tmpStoragePlaceId = _cursor.getLong(_cursorIndexOfStoragePlaceId);
                        }
                        _item.setStoragePlaceId(_tmpStoragePlaceId);
                        final long _tmpArticleId;
                        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
                        _item.setArticleId(_tmpArticleId);
                        final long _tmpStoreId;
                        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        _item.setStoreId(_tmpStoreId);
                        final int _tmpRetryTimes;
                        // Below 3 for every row this query returns.
                        _tmpRetryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
                        _item.setRetryTimes(_tmpRetryTimes);
                        final String _tmpInventoryNumberType;
                        _tmpInventoryNumberType = _cursor.getString(_cursorIndexOfInventoryNumberType);
                        _item.setInventoryNumberType(_tmpInventoryNumberType);
                        final List<String> _tmpSerialNumbers;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSerialNumbers);
                        // The serial number text is turned back into the list form written by
                        // save.
                        _tmpSerialNumbers = CollectionConverterForString.toList(_tmp_3);
                        _item.setSerialNumbers(_tmpSerialNumbers);
                        final Date _tmpCreateDate;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
                        }
                        // A NULL createDate is passed to DateConverter as null.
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
                    // Complete list of matching rows, possibly empty.
                    return _result;
                } finally {
                    // The cursor is closed whatever happens during mapping.
                    _cursor.close();
                }
            }

            // The query object is freed when the callable is garbage collected, so it remains
            // bound to this Maybe for as long as the Maybe can be subscribed to.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
