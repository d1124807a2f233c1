/*
 * Declares TemporaryTransaction operations keyed by long sales agent id. Save emits a Long, load
 * emits the transaction or its CartItems, delete emits a Boolean, and the expired cleanup emits a
 * list of TemporaryTransaction objects.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.model.param.CartItem;
import io.reactivex.Observable;
import java.util.List;

public interface TemporaryTransactionRepository {
    Observable<Long> saveTemporaryTransaction(TemporaryTransaction temporaryTransaction);

    Observable<TemporaryTransaction> loadTemporaryTransaction(long salesAgentId);

    Observable<List<CartItem>> loadTemporaryCartItems(long salesAgentId);

    Observable<Boolean> deleteTemporaryTransaction(long salesAgentId);

    Observable<List<TemporaryTransaction>> deleteTemporaryTransactionExpired();
}
