/*
 * Paging settings for gift card history queries; BasePaging holds all state, and both constructors
 * only pass through.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.BasePaging;

public class GiftCardHistoriesPaging extends BasePaging {

    public GiftCardHistoriesPaging(BasePaging basePaging) {
        super(basePaging);
    }

    public GiftCardHistoriesPaging() {
    }

}
