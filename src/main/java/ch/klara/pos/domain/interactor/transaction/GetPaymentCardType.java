/*
 * Use case that returns the list of card types held by PaymentRepository.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.transaction.CardType;
import ch.klara.pos.domain.repository.PaymentRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPaymentCardType extends UseCase<List<CardType>, Void> {

    /**
     * The sole dependency, fixed at construction because it is final.
     */
    private final PaymentRepository paymentRepository;

    @Inject
    protected GetPaymentCardType(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread);
        this.paymentRepository = paymentRepository;
    }

    @Override
    protected Observable<List<CardType>> buildUseCaseObservable(Void aVoid) {
        // Returns the repository's Observable unchanged, so emissions, errors and completion are
        // whatever getCardTypes produces; the Void argument is ignored.
        return paymentRepository.getCardTypes();
    }
}
