/*
 * Writes bookable resources into the RESOURCE table in two ways: a batch upsert of a list, and a
 * delete of every row. Each runs in its own transaction. The constructor prepares one insertion
 * adapter and one shared delete statement on the given database, and both are reused for the
 * object's lifetime.
 */
package ch.klara.pos.data.resource;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.EmailDtoConverter;

import java.util.List;

public final class ResourceDao_Impl implements ResourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceEntity> __insertionAdapterOfResourceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResource;

  public ResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an entity to the nine placeholders in column order. Null text becomes SQL NULL, and
    // mainResource becomes 1 or 0, so a main resource binds 1 at position 3.
    this.__insertionAdapterOfResourceEntity = new EntityInsertionAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that collides on a key or unique column before
        // inserting. Saving a resource that is already stored therefore overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `RESOURCE` (`id`,`name`,`mainResource`,`firstName`,`lastName`,`avatar`,`type`,`emailList`,`email`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp = value.isMainResource() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        final String _tmp_1;
        // The email list is stored as one text value through EmailDtoConverter; when the converter
        // returns null, the column is bound as NULL.
        _tmp_1 = EmailDtoConverter.emailsToString(value.getEmailList());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteAllResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RESOURCE";
        return _query;
      }
    };
  }

  @Override
  public void saveResource(final List<ResourceEntity> resourceEntities) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the entire batch, leaving the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceEntity.insert(resourceEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllResource() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResource.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResource.release(_stmt);
    }
  }
}
