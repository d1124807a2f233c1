/*
 * Re-emits a cart unchanged only when both its article totals and its payment amounts sum to the
 * cart's total gross; otherwise the observable fails. It takes the executor named "prioritize".
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ValidCart extends UseCase<Cart, Cart> {

    @Inject
    protected ValidCart(@Named("prioritize") ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Cart> buildUseCaseObservable(Cart cart) {
        // The check runs at subscription, and the Exception thrown inside defer reaches
        // subscribers as onError rather than escaping the build call.
        return Observable.defer(() -> {
            if (!sumPaymentAmountEqualTotalGross(cart)) {
                throw new Exception("debit and credit do not equal");
            }
            return Observable.just(cart);
        });
    }

    /**
     * Worked case: total gross 10.00, articles 6.00 and 4.00, payments 5.00 and 4.00 give an item
     * sum of 10.00 but a payment sum of 9.00, so the result is false. Empty lists sum to ZERO, so
     * a cart with no payments passes only if its total gross equals ZERO under eq.
     */
    private boolean sumPaymentAmountEqualTotalGross(Cart cart) {
        BigDecimalWrapper totalGross = cart.getTotalGross();
        BigDecimalWrapper sumPaymentAmount = cart.getPayments().stream().map(Payment::getAmount).reduce(BigDecimalWrapper.ZERO, BigDecimalWrapper::plus);
        BigDecimalWrapper sumItemAmount = cart.getArticles().stream().map(CartItem::getTotalGross).reduce(BigDecimalWrapper.ZERO, BigDecimalWrapper::plus);
        return sumItemAmount.eq(totalGross) && sumPaymentAmount.eq(totalGross);
    }
}
