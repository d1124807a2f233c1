/*
 * Records a receipt email request as a RECEIPT_EMAIL row. storeEmailIfTransactionNotSync saves it
 * only while TransactionDao finds a transaction with the same uuid, and reports whether it saved.
 * saveReceiptEmail saves unconditionally.
 */
package ch.klara.pos.data.saletransaction.receipt;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;

import javax.inject.Inject;

public class ReceiptEmailHelper {


    private final ReceiptEmailDao receiptEmailDao;
    private final TransactionDao transactionDao;
    private final AppDatabase database;

    @Inject
    public ReceiptEmailHelper(TransactionDao transactionDao, ReceiptEmailDao receiptEmailDao, AppDatabase database) {
        this.transactionDao = transactionDao;
        this.receiptEmailDao = receiptEmailDao;
        this.database = database;
    }

    /*
    Checks if the transaction associated with the receipt is in the local db
    and, if so, stores the receipt email.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean storeEmailIfTransactionNotSync(SendReceiptEmailParam sendReceiptEmailParam) {
        // Running the lookup and the insert in one Room transaction keeps the transaction row from
        // vanishing between the check and the save.
        return database.runInTransaction(() -> {
            boolean transactionExists = transactionDao.getTransactionByUuid(sendReceiptEmailParam.getTransactionUuid()) != null;
            if (transactionExists) {
                saveReceiptEmail(sendReceiptEmailParam);
            }
            return transactionExists;
        });
    }

    /**
     * Copies the three request fields into a new entity without setting an id, then delegates to
     * ReceiptEmailDao.save, which replaces on conflict.
     */
    public void saveReceiptEmail(SendReceiptEmailParam sendReceiptEmailParam) {
        final ReceiptEmailEntity receiptEmailEntity = new ReceiptEmailEntity(sendReceiptEmailParam.getReceiverEmail(),
                sendReceiptEmailParam.getReplyToEmail(), sendReceiptEmailParam.getTransactionUuid());
        receiptEmailDao.save(receiptEmailEntity);
    }
}
