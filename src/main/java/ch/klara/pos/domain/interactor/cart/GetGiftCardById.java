/*
 * Use case that turns a gift card id into an Observable of GiftCard by delegating to
 * GiftCardRepository.checkExistGiftCardId; the executor and post-execution thread go to the
 * UseCase base class.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.repository.GiftCardRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetGiftCardById extends UseCase<GiftCard, String> {
    @Inject
    protected GetGiftCardById(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           GiftCardRepository giftCardRepository) {
        super(threadExecutor, postExecutionThread);
        this.giftCardRepository = giftCardRepository;
    }

    private final GiftCardRepository giftCardRepository;

    @Override
    protected Observable<GiftCard> buildUseCaseObservable(String giftCardId) {
        return giftCardRepository.checkExistGiftCardId(giftCardId);
    }
}
