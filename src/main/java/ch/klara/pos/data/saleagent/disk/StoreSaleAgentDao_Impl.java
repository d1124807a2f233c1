/*
 * Implements StoreSaleAgentDao on a RoomDatabase: one insertion adapter turns StoreSaleAgentEntity
 * fields into an INSERT OR REPLACE, and two shared statements back the delete methods. Each method
 * first asserts it is not inside a suspending transaction, then runs its write in its own
 * transaction. The transaction is marked successful only after the write returns, so an exception
 * leaves it uncommitted when endTransaction runs. Each delete method acquires its statement before
 * the transaction and releases it in finally, so the cached statement is returned even when the
 * delete throws.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreSaleAgentDao_Impl implements StoreSaleAgentDao {
  // The single database that the adapter and both shared statements are built on, and whose
  // transactions every method opens and closes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreSaleAgentEntity> __insertionAdapterOfStoreSaleAgentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySaleAgentId;

  public StoreSaleAgentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreSaleAgentEntity = new EntityInsertionAdapter<StoreSaleAgentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STORE_SALE_AGENT` (`id`,`active`,`userRole`,`STORE_ID`,`SALES_AGENT_ID`,`email`) VALUES (?,?,?,?,?,?)";
      }

      // Binds the six placeholders in the column order given by createQuery; the two must change
      // together, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoreSaleAgentEntity value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // active is a nullable Boolean stored as an integer: true binds 1, false binds 0, and null
        // binds SQL NULL rather than 0.
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserRole());
        }
        // storeId and saleAgentId are primitive longs, so they are always bound as numbers and can
        // never be NULL.
        stmt.bindLong(4, value.getStoreId());
        stmt.bindLong(5, value.getSaleAgentId());
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM STORE_SALE_AGENT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySaleAgentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM STORE_SALE_AGENT WHERE STORE_SALE_AGENT.SALES_AGENT_ID = ? ";
        return _query;
      }
    };
  }

  @Override
  public void save(StoreSaleAgentEntity storeSaleAgentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreSaleAgentEntity.insert(storeSaleAgentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so if any row fails, rows written earlier in the
  // same call are not committed.
  @Override
  public void save(List<StoreSaleAgentEntity> storeSaleAgentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreSaleAgentEntity.insert(storeSaleAgentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction, so release must stay in finally to return
    // it on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteBySaleAgentId(long saleAgentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySaleAgentId.acquire();
    // The query has one placeholder, so index 1 takes the agent id; if no row matches, the delete
    // changes nothing and still commits.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, saleAgentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySaleAgentId.release(_stmt);
    }
  }
}
