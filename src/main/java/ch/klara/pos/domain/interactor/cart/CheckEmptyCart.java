/*
 * Use case that emits true when the parked sale in TemporaryCartManager has no cart or a cart
 * without articles, and false otherwise. The cart is read while the observable is built, so the
 * value reflects the state at that moment.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;
import ch.klara.pos.domain.model.param.Cart;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CheckEmptyCart extends UseCase<Boolean, Void> {
  private final TemporaryCartManager temporaryCartManager;

  @Inject
  protected CheckEmptyCart(ThreadExecutor portableExecutor,
                           PostExecutionThread postExecutionThread,
                           TemporaryCartManager temporaryCartManager) {
    super(portableExecutor, postExecutionThread);
    this.temporaryCartManager = temporaryCartManager;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Void unused) {
    // getTemporaryParkSaleInfo is dereferenced directly, so it must not return null.
    Cart cart = temporaryCartManager.getTemporaryParkSaleInfo().getCart();
    Boolean empty = true;
    if (cart != null && !isEmptyList(cart.getArticles())) {
      empty = false;
    }
    return Observable.just(empty);
  }

  /**
   * Treats a null list the same as an empty one.
   */
  private boolean isEmptyList(List list){
    return list == null || list.isEmpty();
  }
}
