/*
 * Pairs the gift card list presenter with its view. The presenter takes load, paging, reload,
 * search, remaining-total and sort requests, and answers through the view by rendering or
 * appending view handlers, toggling the loading indicator and flag, reporting the remaining total
 * or its failure, and showing one of three empty-state messages.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.interactor.giftcard.GiftCardSortStrategy;

public class GiftCardsListContract {

    public interface Presenter extends Contract.IPresenter<View> {

        void loadGiftCards();

        void loadMoreGiftCards();

        void reloadGiftCards();

        void loadTotalRemaining();

        void searchGiftCards(String keyword);

        void onApplySort(GiftCardSortStrategy sortStrategy);
    }

    interface View extends Contract.IView {

        void setLoading(boolean isLoading);

        void renderGiftCards(GiftCardsListViewHandler viewHandler);

        void insertMoreGiftCards(GiftCardsListViewHandler viewHandler);

        void showNoInternetConnection();

        void showNoGiftCard();

        void hideErrorMessage();

        void showLoading();

        void hideLoading();

        void onLoadTotalRemainingSuccess(String totalRemaining);

        void onLoadTotalRemainingFailed();

        void showSearchGiftCardNoResult();
    }
}
