/*
 * Declares cart storage keyed by a long transaction id, where saveCart emits a Long. loadCart and
 * getCartItemsWithImage return plain values rather than Observables, so callers get their results
 * directly on the calling thread.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import io.reactivex.Observable;
import java.util.List;

public interface CartRepository {
    Observable<String> getCartUuid();

    Observable<Boolean> removeCartUuid(String cartUuid);

    Observable<Long> saveCart(Cart cart);

    Cart loadCart(long transactionId);

    Observable<Boolean> deleteLocalData(long transactionId);

    List<CartItem> getCartItemsWithImage(long transactionId);

    Observable<Boolean> checkIfExistLocalTransaction();
}
