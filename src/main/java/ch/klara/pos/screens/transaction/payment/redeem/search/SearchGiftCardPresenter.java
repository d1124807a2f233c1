/*
 * Serves the gift-card search view. searchGiftCard trims the id, runs GetGiftCardById and brackets
 * the call with showLoading and hideLoading; a found card has its remaining amount stored with
 * GiftCardManager before the view receives it. useNonKlaraGiftCard builds a card locally with no
 * lookup at all.
 */
package ch.klara.pos.screens.transaction.payment.redeem.search;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.manager.GiftCardManager;
import ch.klara.pos.data.transaction.cloud.EmptyGiftCardException;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.common.utils.GiftCardUtils;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById;
import ch.klara.pos.domain.model.param.GiftCard;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Looks a gift card up on the server by its id; an id the server does not know is reported as not
 * found, any other failure as a failed check.
 */
public class SearchGiftCardPresenter extends BasePresenter<ISearchGiftCardContract.IView> implements ISearchGiftCardContract.IPresenter {

    private final GetGiftCardById getGiftCardById;

    @Inject
    SearchGiftCardPresenter(GetGiftCardById getGiftCardById) {
        super(getGiftCardById);
        this.getGiftCardById = getGiftCardById;
    }

    @Override
    public void searchGiftCard(String giftCardId) {
        // Null, empty or whitespace-only ids return before loading is shown, so the view gets no
        // answer at all.
        if (StringUtils.isBlank(giftCardId)) {
            return;
        }
        getView().showLoading();
        // Example: " 1234 " is looked up as "1234"; spaces inside the id are kept.
        UseCaseExecutor.execute(getGiftCardById, giftCardId.trim(),
                giftCard -> {
                    getView().hideLoading();
                    // The gift-card receipt counts the redeemed amount off this balance.
                    GiftCardManager.storeGiftCardRemainingAmount(giftCard.getGiftCardId(), giftCard.getRemainingAmount());
                    getView().onGiftCardFound(giftCard);
                },
                throwable -> {
                    // Loading is hidden on both paths before the outcome is shown.
                    getView().hideLoading();
                    if (throwable instanceof EmptyGiftCardException) {
                        getView().showGiftCardNotFound();
                    } else {
                        getView().showCanNotCheckGiftCard();
                    }
                });
    }

    /**
     * A gift card from elsewhere gets a generated id; its balance is unknown, so it starts at zero
     * and the amount due is offered for redeem.
     */
    @Override
    public void useNonKlaraGiftCard() {
        // Unlike a found card, no balance is stored with GiftCardManager for this one.
        GiftCard giftCard = GiftCard.builder()
                .giftCardId(GiftCardUtils.generateNonKlaraGiftCardId(String.valueOf(System.currentTimeMillis())))
                .remainingAmount(BigDecimalWrapper.ZERO)
                .build();
        getView().onGiftCardFound(giftCard);
    }
}
