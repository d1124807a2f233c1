/*
 * Declares storage for transaction items: saving, reading cart items plain or grouped with article
 * and VAT data for an id, per-transaction VAT lookups, and deletes.
 */
package ch.klara.pos.data.transaction.disk;

import java.util.List;

public interface TransactionItemDao {
    long save(TransactionItemEntity transactionItem);

    void save(List<TransactionItemEntity> transactionItem);


    List<TransactionItemEntity> getCartItem();

    List<RetrieveSaleEntity>
    getCartItem(long id);

    List<TransactionItemWithVat> getTransactionItemsWithVat(long transactionId);

    void deleteItemsFromCart(long id);

    void deleteAll();

}
