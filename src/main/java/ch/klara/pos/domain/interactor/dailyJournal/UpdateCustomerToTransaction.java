/*
 * Links a customer to a stored sale transaction by passing a Param with the transaction id and the
 * customer's uuid, id and name to SaleTransactionRepository. It emits whatever Boolean stream the
 * repository returns.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

import lombok.Builder;

public class UpdateCustomerToTransaction extends UseCase<Boolean, UpdateCustomerToTransaction.Param> {

    private final SaleTransactionRepository saleTransactionRepository;

    @Inject
    protected UpdateCustomerToTransaction(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          SaleTransactionRepository saleTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Param param) {
        // No checks or mapping happen here. The repository receives the Param object itself and
        // alone decides the Boolean result.
        return saleTransactionRepository.updateTransactionCustomer(param);
    }

    @Builder
    public static class Param {
        String customerUuid;
        /**
         * transactionId is a primitive long, so it becomes 0 if never set. customerId is a boxed
         * Long and may be null.
         */
        long transactionId;
        Long customerId;
        String customerName;

        public Param(String customerUuid, long transactionId, Long customerId, String customerName) {
            this.customerUuid = customerUuid;
            this.transactionId = transactionId;
            this.customerId = customerId;
            this.customerName = customerName;
        }

        public String getCustomerUuid() {
            return customerUuid;
        }

        public long getTransactionId() {
            return transactionId;
        }

        public Long getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }
    }
}
