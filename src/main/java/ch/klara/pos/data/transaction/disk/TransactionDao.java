/*
 * Declares storage operations for local transactions: time-ordered lists with a test-data switch,
 * lookup by id or uuid, single and bulk save, update and several deletes.
 */
package ch.klara.pos.data.transaction.disk;

import java.util.List;

public interface TransactionDao {
    List<TransactionWithTransactionItem> getLocalTransactionsByTimeAsc(boolean includeTestData);

    List<TransactionWithSalesAgentEntity> getLocalTransactionsByTimeDesc(boolean includeTestData,String search);

    void deleteTestData();

    TransactionWithTransactionItem getTransaction(long id);

    TransactionWithTransactionItem getTransactionByUuid(String uuid);

    long save(TransactionEntity bindedData);


    void save(List<TransactionEntity> bindedData);

    /**
     * Overwrites the caller's entity id with 0 before saving and returns whatever
     * save(TransactionEntity) returns.
     */
    default long add(TransactionEntity transaction){
        transaction.setId(0L);
        return save(transaction);
    }

    void update(TransactionEntity entity);

    void delete();

    void delete(long id);

    void deleteTransaction(long id);
}
