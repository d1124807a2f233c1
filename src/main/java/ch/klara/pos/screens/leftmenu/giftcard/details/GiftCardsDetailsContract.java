/*
 * Declares the two roles of the gift card details screen. The View is what the presenter drives:
 * loading state, the empty state, the first page render and appended later pages. The Presenter is
 * what the screen calls to set the card, load the first page, page further or reload from scratch.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardViewModel;

public class GiftCardsDetailsContract {

    interface View extends Contract.IView {
        void renderGiftCardHistories(GiftCardHistoriesViewHandler viewHandler);

        void insertMoreGiftCardHistories(GiftCardHistoriesViewHandler viewHandler);

        void showLoading();

        void hideViewNoData();

        void showViewNoData();

        void hideLoading();

        void setLoading(boolean isLoading);
    }

    public interface Presenter extends Contract.IPresenter<View> {
        void setViewModel(GiftCardViewModel viewModel);

        void loadGiftCardHistories();

        void loadMoreGiftCardHistories();

        void reloadGiftCardHistories();
    }
}
