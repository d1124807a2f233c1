/*
 * Contract for keeping cart and parked-sale data aside: one method saves a Cart, and a pair saves
 * and reads back a TemporaryParkSaleInfo.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.parksale.TemporaryParkSaleInfo;

public interface TemporaryCartManager {
    boolean saveTemporaryCartInfo(final Cart cart);
    Boolean saveTemporaryParkSaleInfo(final TemporaryParkSaleInfo temporaryParkSaleInfo);
    TemporaryParkSaleInfo getTemporaryParkSaleInfo();
}
