/*
 * Gives callers one injectable entry point to the additional-info DAO, which it takes from
 * AppDatabase once at construction and then forwards each call to unchanged.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfo;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfoEntity;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class TransactionItemAdditionalInfoHelper {
    private final TransactionItemAdditionalInfoDao transactionItemAdditionalInfoDao;

    @Inject
    public TransactionItemAdditionalInfoHelper(AppDatabase database) {
        transactionItemAdditionalInfoDao = database.transactionItemAdditionalInfoDao();
    }

    public Maybe<List<TransactionItemAdditionalInfo>> getListTransactionItemAdditionalInfo() {
        return transactionItemAdditionalInfoDao.getListTransactionItemAdditionalInfo();
    }

    /**
     * Writes one row in its own transaction. An id of 0 gets a key from the database; any other id
     * replaces the stored row.
     */
    public void save(TransactionItemAdditionalInfoEntity dao){
         transactionItemAdditionalInfoDao.save(dao);
    }

    /**
     * Hands the whole list to the DAO's list overload, so all rows are written in a single
     * transaction.
     */
    public void saveAll(List<TransactionItemAdditionalInfoEntity> dao){
        transactionItemAdditionalInfoDao.save(dao);
    }
}
