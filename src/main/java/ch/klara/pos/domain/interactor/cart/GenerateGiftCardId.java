/*
 * Use case that turns a uuid string into a gift card id by delegating to GiftCardRepository and
 * emitting whatever string it returns.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.GiftCardRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GenerateGiftCardId extends UseCase<String, String> {

  private final GiftCardRepository giftCardRepository;

  @Inject
  protected GenerateGiftCardId(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               GiftCardRepository giftCardRepository) {
    super(threadExecutor, postExecutionThread);
    this.giftCardRepository = giftCardRepository;
  }

  @Override
  protected Observable<String> buildUseCaseObservable(String uuid) {
    // The uuid argument is forwarded unchanged and unchecked, so a null or malformed value is left
    // to the repository.
    return giftCardRepository.generateGiftCardId(uuid);
  }

}
