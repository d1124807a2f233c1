/*
 * Declares GiftCard operations. Ids are generated and checked from a String prefix:
 * generateGiftCardId emits a String, while checkExistGiftCardId emits a GiftCard. The server list
 * read and the history read take the Param types nested in their interactors, and the total
 * balance is emitted as a BigDecimalWrapper.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import io.reactivex.Observable;
import java.util.List;

public interface GiftCardRepository {
    Observable<String> generateGiftCardId(String prefix);

    Observable<GiftCard> checkExistGiftCardId(String prefix);

    Observable<List<GiftCard>> getGiftCardsFromServer(GetGiftCardsFromServer.Param param);

    Observable<BigDecimalWrapper> getTotalGiftCardBalance();

    Observable<List<GiftCardHistory>> getGiftCardHistories(GetGiftCardHistories.Param param);
}
