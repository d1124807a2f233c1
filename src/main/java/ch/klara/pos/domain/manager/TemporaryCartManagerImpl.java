/*
 * Keeps the parked-sale info in memory, so it lives only as long as this manager instance.
 */
package ch.klara.pos.domain.manager;

import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.parksale.TemporaryParkSaleInfo;

public class TemporaryCartManagerImpl implements TemporaryCartManager {
    /**
     * Starts non-null, so saveTemporaryCartInfo can set a cart before any info is saved.
     */
    private TemporaryParkSaleInfo temporaryParkSaleInfo = new TemporaryParkSaleInfo();

    @Override
    public TemporaryParkSaleInfo getTemporaryParkSaleInfo() {
        return temporaryParkSaleInfo;
    }

    @Override
    public Boolean saveTemporaryParkSaleInfo(TemporaryParkSaleInfo temporaryParkSaleInfo) {
        // Replaces the held object; a null argument makes a later saveTemporaryCartInfo throw.
        this.temporaryParkSaleInfo = temporaryParkSaleInfo;
        return true;
    }

    @Override
    public boolean saveTemporaryCartInfo(Cart cart) {
        // Mutates the held object in place, so references already taken from
        // getTemporaryParkSaleInfo see the new cart.
        this.temporaryParkSaleInfo.setCart(cart);
        return true;
    }
}
