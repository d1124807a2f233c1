/*
 * MapStruct mapper from stored transaction rows to journal history models. The default
 * toTransactionHistories walks each TransactionWithSalesAgentEntity and maps its transaction
 * through toTransactionHistory. It then attaches payments through toPayments and copies the
 * sales-agent count, avatar URL and any cash in/out type. The abstract methods are implemented by
 * DailyJournalMapperImpl.
 */
package ch.klara.pos.data.dailyjournal;

import ch.klara.pos.data.transaction.disk.TransactionEntity;
import ch.klara.pos.data.transaction.disk.TransactionWithSalesAgentEntity;
import ch.klara.pos.data.transaction.disk.TransactionWithTransactionItem;
import ch.klara.pos.data.transaction.payment.PaymentEntity;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DailyJournalMapper {

    /**
     * Shared instance obtained from MapStruct's factory for callers not using injection.
     */
    DailyJournalMapper INSTANCE = Mappers.getMapper(DailyJournalMapper.class);

    /**
     * Output keeps input order, one model per entity. A null list throws NullPointerException when
     * iterated.
     */
    default List<TransactionHistory> toTransactionHistories(List<TransactionWithSalesAgentEntity> list) {
        List<TransactionHistory> result = new ArrayList<>();
        for (TransactionWithSalesAgentEntity entity : list) {
            TransactionWithTransactionItem transactionWithTransactionItem = entity.getTransactionWithTransactionItem();
            TransactionEntity te = transactionWithTransactionItem.getTransactionEntity();
            TransactionHistory model = toTransactionHistory(te);
            model.setPayments(toPayments(transactionWithTransactionItem.getPaymentList()));
            model.setNumOfSalesAgents(entity.getNumOfSalesAgents());
            model.setSalesAgentAvatarUrl(entity.getAvatarUrl());
            if (te.getCashInOut() != null) {
                // Enum.valueOf throws IllegalArgumentException for a stored string that names no
                // CashInOutSourceType constant, and NullPointerException for a null one.
                model.setCashInOutType(CashInOutSourceType.valueOf(te.getCashInOut().getCashInOutType()));
            }
            result.add(model);
        }
        return result;
    }

    /**
     * The implementation calls this after setting every field, so each model built by
     * toTransactionHistory is marked unsynced.
     */
    default void setSyncStatus(TransactionHistory model) {
        model.setSynced(false);
    }

    TransactionHistory toTransactionHistory(TransactionEntity entity);

    PaymentWithEnum toPayment(PaymentEntity entity);

    List<PaymentWithEnum> toPayments(List<PaymentEntity> list);
}
