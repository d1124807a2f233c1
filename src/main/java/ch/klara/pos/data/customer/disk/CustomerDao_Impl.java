/*
 * Maps CustomerEntity objects to rows of the CUSTOMER table, and back, as the implementation of
 * CustomerDao on a RoomDatabase. The constructor builds every write path once: an insertion
 * adapter and an update adapter that bind all twenty entity fields in a fixed column order, and
 * three shared statements for emptying the table, deleting by customerId and setting the deleted
 * flag. Each write runs in its own transaction. Reads rebuild entities column by column and decode
 * phones, emails, address and sync status through the converter classes. The blocking finders run
 * at once on the calling thread, while the Maybe-returning reads bind their arguments at call time
 * but query only when subscribed.
 */
package ch.klara.pos.data.customer.disk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.klara.pos.data.common.converters.AddressConverter;
import ch.klara.pos.data.common.converters.CustomerSyncStatusConverter;
import ch.klara.pos.data.common.converters.EmailDtoConverter;
import ch.klara.pos.data.common.converters.PhoneDtoConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Apart from the database handle, every field is a statement holder created in the constructor and
 * reused by each call, so one instance serves all callers of the DAO.
 */
public final class CustomerDao_Impl implements CustomerDao {
  /**
   * The database that every query and transaction here runs against; each write method opens and
   * ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR REPLACE statement. Both save overloads use it, so a single
   * entity and a list go through the same column mapping.
   */
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  /**
   * Binds an entity into an UPDATE keyed on ID. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  /**
   * Reusable statement that removes every row. It is acquired and released around each call to
   * delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that removes rows by the customerId column, which is separate from the ID
   * key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomer;

  /**
   * Reusable statement that sets deleted to 1 instead of removing the row, so the row stays
   * visible to getDeletedCustomerIds.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedFlag;

  /**
   * Only builds the statement holders. Nothing is executed here; the SQL runs when the adapters
   * and statements are first used by the methods below.
   */
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // ID is a primitive, so it is always bound. A value of 0 becomes NULL through the nullif
        // in the VALUES list below.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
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
        // customerId is a nullable Long. When it is null the column stays NULL, and the
        // customerId==? queries below never match that row.
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCustomerId());
        }
        if (value.getPriceCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriceCategory());
        }
        // personId and companyId are primitives, so they are always stored as numbers, 0 included,
        // and never as NULL.
        stmt.bindLong(8, value.getPersonId());
        stmt.bindLong(9, value.getCompanyId());
        if (value.getSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSex());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        // Phones are stored as the single string that PhoneDtoConverter produces. If the converter
        // returns null, the column gets NULL. The reads decode this same column, and
        // searchByNameOrPhone matches text inside it.
        final String _tmp = PhoneDtoConverter.phoneToString(value.getPhones());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Emails get the same treatment as phones: one converter string per row, or NULL.
        final String _tmp_1 = EmailDtoConverter.emailsToString(value.getEmails());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // The address object becomes a single column as well. additionalAddress, just below, is a
        // plain string with no converter.
        final String _tmp_2 = AddressConverter.addressToString(value.getAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getAdditionalAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalAddress());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguage());
        }
        if (value.getCorrespondence() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCorrespondence());
        }
        // customerType is an int and always bound. The search queries give 0 and 1 their own name
        // rules.
        stmt.bindLong(18, value.getCustomerType());
        // The sync status is stored as text. The queries below compare this column with the
        // literals 'NEW' and 'EDIT', so a row matches those filters only when the stored text
        // equals them exactly.
        final String _tmp_3 = CustomerSyncStatusConverter.statusToString(value.getCustomerSyncStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        // The boolean is stored as 1 or 0. The reads treat any nonzero value as true.
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key such as ID is removed and this one
        // takes its place, so save acts as an upsert. nullif(?, 0) sends NULL instead of an id of
        // 0 so the database picks the key. For example, saving an entity with id 0 twice adds two
        // rows, while saving one with id 42 twice leaves a single row 42 holding the second
        // values.
        return "INSERT OR REPLACE INTO `CUSTOMER` (`ID`,`uuid`,`companyName`,`firstName`,`lastName`,`customerId`,`priceCategory`,`personId`,`companyId`,`sex`,`avatar`,`phones`,`emails`,`address`,`additionalAddress`,`language`,`correspondence`,`customerType`,`customerSyncStatus`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds positions 1 to 20 exactly as the insertion adapter does, then adds a 21st parameter
    // for the WHERE clause.
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // Position 1 writes ID back to its own value. It is the same getId that is bound again at
        // position 21 to find the row.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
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
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCustomerId());
        }
        if (value.getPriceCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriceCategory());
        }
        stmt.bindLong(8, value.getPersonId());
        stmt.bindLong(9, value.getCompanyId());
        if (value.getSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSex());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        // Phones, emails and address go through the same converters as on insert, so updated rows
        // are stored in the same text form that the reads and the phone search expect.
        final String _tmp = PhoneDtoConverter.phoneToString(value.getPhones());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1 = EmailDtoConverter.emailsToString(value.getEmails());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = AddressConverter.addressToString(value.getAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getAdditionalAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalAddress());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguage());
        }
        if (value.getCorrespondence() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCorrespondence());
        }
        stmt.bindLong(18, value.getCustomerType());
        final String _tmp_3 = CustomerSyncStatusConverter.statusToString(value.getCustomerSyncStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final int _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        // The WHERE key comes from the same getId as position 1, so an update never moves a row to
        // another ID. If no row has this ID, nothing is written.
        stmt.bindLong(21, value.getId());
      }

      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a unique
        // constraint, that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `CUSTOMER` SET `ID` = ?,`uuid` = ?,`companyName` = ?,`firstName` = ?,`lastName` = ?,`customerId` = ?,`priceCategory` = ?,`personId` = ?,`companyId` = ?,`sex` = ?,`avatar` = ?,`phones` = ?,`emails` = ?,`address` = ?,`additionalAddress` = ?,`language` = ?,`correspondence` = ?,`customerType` = ?,`customerSyncStatus` = ?,`deleted` = ? WHERE `ID` = ?";
      }
    };
    // Shared statement with no arguments. The same compiled statement is reused between calls
    // while no other call holds it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CUSTOMER";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the customerId column, not the local ID key. Every row with that value is
        // removed. Rows whose customerId is NULL never match, because NULL == x is not true in
        // SQL.
        final String _query = "DELETE FROM CUSTOMER WHERE customerId==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays with deleted=1. getDeletedCustomerIds reads it and
        // getEditedCustomers filters it out, but findAll, the searches, the finders and
        // getLocalCustomers still return it.
        final String _query = "UPDATE CUSTOMER SET deleted=1 WHERE customerId==?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row, which for an entity with id 0 is the
   * newly assigned key. setTransactionSuccessful is reached only if the insert did not throw.
   * endTransaction in finally then commits on success and rolls back otherwise.
   */
  @Override
  public long save(final CustomerEntity customer) {
    // Room's guard against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in through one transaction, so if any insert throws, none of them is kept. An
   * empty list still opens and commits an empty transaction. Two entities in the list with the
   * same nonzero id follow the OR REPLACE rule, and the later one wins.
   */
  @Override
  public void save(final List<CustomerEntity> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerEntity.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the row whose ID equals customer.getId(). The count of changed rows
   * from handle is discarded, so a missing row goes unnoticed by the caller.
   */
  @Override
  public void update(final CustomerEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomerEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table, soft-deleted rows included. The statement is acquired before the
   * transaction and released after endTransaction in finally, so it returns to its holder even
   * when execution throws.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction. Once released, the statement can be handed to the next
      // caller of delete().
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Hard delete of every row with this customerId; rows kept only by ID are untouched. A
   * customerId no row has simply deletes nothing.
   */
  @Override
  public void deleteCustomer(final long customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomer.acquire();
    // The argument is bound on the pooled statement before the transaction starts. The release in
    // finally frees it for the next caller, who binds a new value.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomer.release(_stmt);
    }
  }

  /**
   * Marks every row with this customerId as deleted without removing it. Calling it twice is
   * harmless because the value is simply set to 1 again. The sync status is left unchanged.
   */
  @Override
  public void updateDeletedFlag(final long customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeletedFlag.release(_stmt);
    }
  }

  /**
   * Returns every row, soft-deleted ones included, with the highest ID first. The query runs only
   * when the Maybe is subscribed, on whatever thread the subscriber uses. An empty table yields an
   * empty list as a success, not an empty Maybe.
   */
  @Override
  public Maybe<List<CustomerEntity>> findAll() {
    // id and ID name the same column, because SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM CUSTOMER ORDER BY id DESC";
    // Pooled query object with no arguments. It is released in finalize below rather than after
    // the first run, so the same Maybe can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // DBUtil.query runs the statement outside any transaction. false asks for the cursor as
        // returned, without copying it into memory first, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow fails with an exception if a column is missing from the result,
          // and the Maybe then signals an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized from the row count so the list does not regrow while it fills.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and does
          // nothing on an empty result.
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            // getString returns null for a NULL column, so nullable text fields come back as null,
            // not as an empty string.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            // customerId is the only numeric column checked with isNull, which keeps NULL apart
            // from 0. The primitive columns below have no such check, so a NULL in them reads as
            // 0.
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            // Decoded by the counterpart of the converter used when binding. What comes back for a
            // NULL column depends on that converter.
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            // The status text goes through fromStatusEnum, the reverse of statusToString used in
            // the bind methods.
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero integer counts as deleted, which covers the 1 written by bind and by
            // updateDeletedFlag.
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          // A new list is built on each subscription, so a caller can modify it without affecting
          // the database or other subscribers.
          return _result;
        } finally {
          // The cursor is closed in finally even when a lookup or a converter throws partway
          // through the rows.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is garbage collected. Until then, every
      // subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by the local ID key on the calling thread. It returns null when no row has
   * that id. Unlike the Maybe methods, it releases the pooled query as soon as it has read the
   * row.
   */
  @Override
  public CustomerEntity findById(final long id) {
    final String _sql = "SELECT * FROM CUSTOMER WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Placed after binding but before any database access, so a misuse is caught before a query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final CustomerEntity _result;
      // moveToFirst is false on an empty result, which gives the null return. Only the first row
      // is read.
      if(_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpPriceCategory;
        _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
        _result.setPriceCategory(_tmpPriceCategory);
        final long _tmpPersonId;
        _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPhones);
        _result.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
        _result.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(AddressConverter.stringToAddress(_tmp_2));
        final String _tmpAdditionalAddress;
        _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
        _result.setAdditionalAddress(_tmpAdditionalAddress);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpCorrespondence;
        _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
        _result.setCorrespondence(_tmpCorrespondence);
        final int _tmpCustomerType;
        _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
        _result.setCustomerType(_tmpCustomerType);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
        _result.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here because the method runs once. No
      // later subscriber needs the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as findById but keyed on customerId. With no ORDER BY, when several rows share a
   * customerId the one returned is whichever SQLite yields first. It returns null when none match.
   */
  @Override
  public CustomerEntity findByServerId(final long customerId) {
    final String _sql = "SELECT * FROM CUSTOMER WHERE customerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, with the same column lookups as findById.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final CustomerEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpPriceCategory;
        _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
        _result.setPriceCategory(_tmpPriceCategory);
        final long _tmpPersonId;
        _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPhones);
        _result.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
        _result.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(AddressConverter.stringToAddress(_tmp_2));
        final String _tmpAdditionalAddress;
        _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
        _result.setAdditionalAddress(_tmpAdditionalAddress);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpCorrespondence;
        _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
        _result.setCorrespondence(_tmpCorrespondence);
        final int _tmpCustomerType;
        _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
        _result.setCustomerType(_tmpCustomerType);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
        _result.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by uuid. A null argument is bound as NULL, and uuid=NULL is never true in SQL,
   * so it always yields null rather than the rows that have no uuid.
   */
  @Override
  public CustomerEntity findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM CUSTOMER WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs at once, and the cursor and pooled query are released in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final CustomerEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomerEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpPriceCategory;
        _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
        _result.setPriceCategory(_tmpPriceCategory);
        final long _tmpPersonId;
        _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPhones);
        _result.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
        _result.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(AddressConverter.stringToAddress(_tmp_2));
        final String _tmpAdditionalAddress;
        _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
        _result.setAdditionalAddress(_tmpAdditionalAddress);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpCorrespondence;
        _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
        _result.setCorrespondence(_tmpCorrespondence);
        final int _tmpCustomerType;
        _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
        _result.setCustomerType(_tmpCustomerType);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
        _result.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        _result.setDeleted(_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Name search. The same keyword is bound to all three placeholders. An empty keyword makes the
   * first test, '' = ?, true for every row, so every customer comes back with the highest ID
   * first. A null keyword makes every test NULL, so the list is empty.
   */
  @Override
  public Maybe<List<CustomerEntity>> search(final String keyword) {
    // customerType 0 rows match on first name, a space, and last name. customerType 1 rows match
    // on companyName. Any other type matches only the empty keyword. LIKE ignores ASCII case, so
    // the keyword ann sm finds Ann Smith. A NULL firstName or lastName makes the joined text NULL,
    // so that person never matches a non-empty keyword. % and _ in the keyword act as wildcards.
    final String _sql = "SELECT * FROM CUSTOMER WHERE '' = ? OR (customerType == 0 AND firstName||' '||lastName LIKE '%' || ? || '%') OR (customerType == 1 AND companyName LIKE '%' || ? || '%') ORDER BY id DESC";
    // 3 is the number of ? markers in the SQL. It must change whenever a placeholder is added or
    // removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Each position is set explicitly to match the three ? markers in left-to-right order: the
    // empty test, the person test and the company test.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The keyword was bound above at call time, so subscribing later still searches for that
    // value.
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Runs on the subscriber's thread without a transaction. Rows soft-deleted or in any sync
        // state are included.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like search, with one extra test: the phones column is matched as a substring. That column
   * holds the converter's encoded text, so the keyword is compared against the whole stored
   * string, including whatever separators the converter writes, not only against the digits.
   */
  @Override
  public Maybe<List<CustomerEntity>> searchByNameOrPhone(final String keyword) {
    // The phones test has no customerType condition, so it can match customers of every type,
    // including types other than 0 and 1.
    final String _sql = "SELECT * FROM CUSTOMER WHERE '' = ? OR (phones LIKE '%' || ? || '%') OR (customerType == 0 AND firstName||' '||lastName LIKE '%' || ? || '%') OR (customerType == 1 AND companyName LIKE '%' || ? || '%') ORDER BY id DESC";
    // Four placeholders, all bound to the same keyword. In order they are the empty-keyword test,
    // the phones test, the person-name test and the company-name test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The fourth binding feeds the company-name test. A null keyword is bound as NULL here too, so
    // that test can never match.
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Executed at subscription time, and the cursor is closed in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows whose stored sync status is exactly 'NEW'. Unlike getEditedCustomers, soft-deleted rows
   * are not filtered out. With no ORDER BY, the list order is whatever SQLite returns.
   */
  @Override
  public Maybe<List<CustomerEntity>> getLocalCustomers() {
    // == is SQLite's equality operator, the same as =. A row with a NULL status never matches.
    final String _sql = "SELECT * FROM CUSTOMER WHERE customerSyncStatus=='NEW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Runs when subscribed. An empty result is emitted as an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows in the 'EDIT' state that are not soft-deleted. An edited row that was then flagged
   * deleted is left out here and shows up through getDeletedCustomerIds instead.
   */
  @Override
  public Maybe<List<CustomerEntity>> getEditedCustomers() {
    // deleted = 0 only keeps rows whose flag is exactly 0. bind and updateDeletedFlag write only 0
    // or 1.
    final String _sql = "SELECT * FROM CUSTOMER WHERE customerSyncStatus=='EDIT' AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Same mapping loop as findAll. Only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            _item.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _item.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _item.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _item.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _item.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            _item.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _item.setDeleted(_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Asynchronous counterpart of findByServerId. When no row matches, the callable returns null, so
   * the Maybe completes without a value instead of failing.
   */
  @Override
  public Maybe<CustomerEntity> getCustomer(final long customerId) {
    // LIMIT 1 stops after the first match. As with findByServerId, there is no ORDER BY, so which
    // duplicate is chosen is not fixed.
    final String _sql = "SELECT * FROM CUSTOMER WHERE customerId==? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return Maybe.fromCallable(new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The cursor holds at most one row because of LIMIT 1, and moveToFirst picks it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdditionalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalAddress");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCorrespondence = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfCustomerSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSyncStatus");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final CustomerEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new CustomerEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _result.setUuid(_tmpUuid);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _result.setPriceCategory(_tmpPriceCategory);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPhones);
            _result.setPhones(PhoneDtoConverter.stringToPhone(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmails);
            _result.setEmails(EmailDtoConverter.stringToEmails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(AddressConverter.stringToAddress(_tmp_2));
            final String _tmpAdditionalAddress;
            _tmpAdditionalAddress = _cursor.getString(_cursorIndexOfAdditionalAddress);
            _result.setAdditionalAddress(_tmpAdditionalAddress);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpCorrespondence;
            _tmpCorrespondence = _cursor.getString(_cursorIndexOfCorrespondence);
            _result.setCorrespondence(_tmpCorrespondence);
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            _result.setCustomerType(_tmpCustomerType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerSyncStatus);
            _result.setCustomerSyncStatus(CustomerSyncStatusConverter.fromStatusEnum(_tmp_3));
            final boolean _tmpDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_4 != 0;
            _result.setDeleted(_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the customerId of every soft-deleted row. A deleted row with no customerId contributes
   * a null element, so callers must expect nulls in the list.
   */
  @Override
  public Maybe<List<Long>> getDeletedCustomerIds() {
    final String _sql = "SELECT customerId FROM CUSTOMER WHERE deleted==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The query selects a single column, so values are read from position 0 with no name
        // lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // isNull keeps a NULL customerId apart from 0 in the returned list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the IN list at call time with one ? per element. For ids [5, 7] the SQL ends in IN
   * (?,?), with 5 and 7 bound at positions 1 and 2. DISTINCT collapses repeated (priceCategory,
   * customerId) pairs, so two rows for customer 5 with the same category give one result.
   */
  @Override
  public Maybe<List<CustomerPriceCategory>> getListPriceCategory(final List<Long> customerIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT priceCategory, customerId FROM CUSTOMER WHERE customerId IN (");
    // The size decides both the number of placeholders and the argument count. A null list fails
    // here, before any SQL is built.
    final int _inputSize = customerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 is the count of fixed arguments before the list, so the total equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The elements are read now. Changing the list after this call does not change the query that
    // runs on subscription.
    for (Long _item : customerIds) {
      // A null element is bound as NULL. customerId IN (NULL) matches no row, so that element has
      // no effect on the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<CustomerPriceCategory>>() {
      @Override
      public List<CustomerPriceCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPriceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCategory");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final List<CustomerPriceCategory> _result = new ArrayList<CustomerPriceCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerPriceCategory _item_1;
            _item_1 = new CustomerPriceCategory();
            final String _tmpPriceCategory;
            _tmpPriceCategory = _cursor.getString(_cursorIndexOfPriceCategory);
            _item_1.setPriceCategory(_tmpPriceCategory);
            final long _tmpCustomerId;
            // Read as a primitive with no isNull check. Rows come only from the IN match, which
            // never matches NULL, so the value here is always a real id.
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            _item_1.setCustomerId(_tmpCustomerId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the customerId of every row whose status is not 'NEW', soft-deleted rows included. A
   * NULL status makes <> evaluate to NULL, so those rows are excluded too. A NULL customerId
   * yields a null element.
   */
  @Override
  public Maybe<List<Long>> getListIdsCustomerExcludeNew() {
    final String _sql = "SELECT customerId FROM CUSTOMER WHERE customerSyncStatus <> 'NEW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Executed on subscription. Each row gives one Long read from position 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Hard delete of every row whose customerId is in the list. Because the number of placeholders
   * depends on the list size, the statement is compiled afresh on each call and not taken from a
   * shared holder.
   */
  @Override
  public void delete(final List<Long> customerIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CUSTOMER WHERE customerId IN (");
    final int _inputSize = customerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiling and binding happen before the transaction. Only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : customerIds) {
      // Null elements are bound as NULL and delete nothing, because IN never matches NULL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All listed ids are removed by one statement in one transaction. If the execution throws,
    // endTransaction rolls it back and no listed row is removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
