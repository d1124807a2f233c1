/*
 * Room data-access contract for the RECEIPT_EMAIL table: insert or replace a row, delete a row by
 * ID, and read back stored receipt emails.
 */
package ch.klara.pos.data.saletransaction.receipt;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ReceiptEmailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(ReceiptEmailEntity receiptEmailEntity);

    @Query("DELETE FROM RECEIPT_EMAIL WHERE RECEIPT_EMAIL.ID = :localId")
    void delete(long localId);

    /**
     * Returns only rows whose transactionUuid matches no TRANSACTION_LOCAL uuid; rows with a NULL
     * transactionUuid never qualify under NOT IN.
     */
    @Query("SELECT * FROM RECEIPT_EMAIL WHERE RECEIPT_EMAIL.transactionUuid NOT IN (SELECT TRANSACTION_LOCAL.uuid FROM TRANSACTION_LOCAL) ")
    Single<List<ReceiptEmailEntity>> getAllReceiptEmails();
}
