/*
 * Emits the total gift card balance as a BigDecimalWrapper by returning
 * GiftCardRepository.getTotalGiftCardBalance as is, with the base UseCase given the executor and
 * post-execution thread.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.GiftCardRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTotalGiftCardBalance extends UseCase<BigDecimalWrapper, Void> {

    private final GiftCardRepository repository;

    @Inject
    GetTotalGiftCardBalance(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            GiftCardRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;

    }

    @Override
    protected Observable<BigDecimalWrapper> buildUseCaseObservable(Void param) {
        // Void admits only null, so callers pass null. The observable comes from the repository
        // unchanged, the same call GetGiftCardsTotalRemaining makes.
        return repository.getTotalGiftCardBalance();
    }
}
