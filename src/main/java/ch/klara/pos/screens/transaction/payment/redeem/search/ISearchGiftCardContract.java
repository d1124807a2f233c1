/*
 * Lets the presenter take an id to look up or a request for an outside gift card, and answer
 * through the view: loading shown and hidden, the card found, or a not-found or could-not-check
 * error.
 */
package ch.klara.pos.screens.transaction.payment.redeem.search;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.param.GiftCard;

/**
 * Finding the gift card to redeem: by its id, typed or scanned, or as a gift card not issued by
 * Klara, whose balance is unknown.
 */
public interface ISearchGiftCardContract {

    interface IView extends Contract.IView {

        void showLoading();

        void hideLoading();

        void onGiftCardFound(GiftCard giftCard);

        void showGiftCardNotFound();

        void showCanNotCheckGiftCard();
    }

    interface IPresenter extends Contract.IPresenter<IView> {

        void searchGiftCard(String giftCardId);

        void useNonKlaraGiftCard();
    }
}
