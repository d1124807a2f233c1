/*
 * Paging settings for gift card list queries; BasePaging supplies all state, and both constructors
 * only pass through.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.BasePaging;

public class GiftCardsPaging extends BasePaging {

    public GiftCardsPaging(BasePaging basePaging) {
        super(basePaging);
    }

    public GiftCardsPaging() {
    }
}
