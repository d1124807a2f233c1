/*
 * Saves a cart and emits the Long that CartRepository.saveCart returns. Unless the cart is a
 * parked sale, its uuid is first passed to removeCartUuid, and the save waits for that step to
 * emit.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class SaveCart extends UseCase<Long, Cart> {
    private final CartRepository cartRepository;

    protected final TestCaseCollector testCaseCollector;

    @Inject
    protected SaveCart(@Named("prioritize") ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       CartRepository cartRepository,
                       TestCaseCollector testCaseCollector) {
        super(threadExecutor, postExecutionThread);
        this.cartRepository = cartRepository;
        this.testCaseCollector = testCaseCollector;
    }

    @Override
    protected Observable<Long> buildUseCaseObservable(Cart cart) {
        // Runs when the observable is built, not when it is subscribed, so it happens even if
        // nobody subscribes.
        testCaseCollector.log();
        // defer postpones the park-sale check and the removal until subscription, so each
        // subscriber repeats them.
        return Observable.defer(() -> {
            if (cart.isParkSale()) {
                return Observable.just(true);
            }
            return cartRepository.removeCartUuid(cart.getUuid());
        }).flatMap(aBoolean -> {
            return cartRepository.saveCart(cart);
        });
    }
}
