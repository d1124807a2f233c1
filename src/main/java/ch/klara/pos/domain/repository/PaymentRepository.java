/*
 * Declares reads of the CardType list and of the card type names as Strings.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.transaction.CardType;
import io.reactivex.Observable;
import java.util.List;

public interface PaymentRepository {
    Observable<List<CardType>> getCardTypes();

    Observable<List<String>> getCardTypeNames();
}
