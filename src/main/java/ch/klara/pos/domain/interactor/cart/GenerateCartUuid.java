/*
 * Use case with no input that emits the cart UUID obtained from CartRepository, scheduled through
 * the plain ThreadExecutor and PostExecutionThread.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GenerateCartUuid extends UseCase<String, Void> {

  private final CartRepository cartRepository;

  @Inject
  protected GenerateCartUuid(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             CartRepository cartRepository) {
    super(threadExecutor, postExecutionThread);
    this.cartRepository = cartRepository;
  }

  @Override
  protected Observable<String> buildUseCaseObservable(Void unused) {
    // The repository observable is returned as is, so CartRepository decides when and how the id
    // is produced; nothing is deferred here.
    return cartRepository.getCartUuid();
  }

}
