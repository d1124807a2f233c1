/*
 * Drives the gift card list screen. It requests pages of gift cards from the server, filtered by
 * the current search key and ordered by the current sort strategy, and it separately fetches the
 * total remaining amount as text. Every request shares the paging, sortStrategy and searchKey
 * fields, and changing the sort or the search resets paging so results restart from the first
 * page. The first page replaces the list or shows an empty state, while later pages are appended.
 * A view must be attached before any load method runs, since each one calls getView().
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsFromServer;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardsTotalRemaining;
import ch.klara.pos.domain.interactor.giftcard.GiftCardSortStrategy;
import ch.klara.pos.domain.interactor.giftcard.GiftCardsPaging;
import ch.klara.pos.domain.model.param.GiftCard;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.base.Strings;

import java.util.List;

import javax.inject.Inject;

public class GiftCardsListPresenter extends BasePresenter<GiftCardsListContract.View> implements GiftCardsListContract.Presenter {
    /**
     * Page number that paging reports for the first request. It decides between rendering and
     * appending, and whether a failure shows the no-connection state.
     */
    private static final int FIRST_PAGE = 1;

    private final GetGiftCardsFromServer getGiftCardsFromServer;
    private final GetGiftCardsTotalRemaining getGiftCardsTotalRemaining;

    private GiftCardsPaging paging;
    private GiftCardSortStrategy sortStrategy;
    private String searchKey;

    @Inject
    GiftCardsListPresenter(GetGiftCardsFromServer getGiftCardsFromServer,
                           GetGiftCardsTotalRemaining getGiftCardsTotalRemaining) {
        super(getGiftCardsFromServer, getGiftCardsTotalRemaining);
        this.getGiftCardsFromServer = getGiftCardsFromServer;
        this.getGiftCardsTotalRemaining = getGiftCardsTotalRemaining;
        // Starts with fresh paging, the default sort and an empty search key. With no search, an
        // empty first page shows the no-gift-card state rather than the no-search-result one.
        this.paging = new GiftCardsPaging();
        this.sortStrategy = new GiftCardSortStrategy();
        this.searchKey = "";
    }

    @Override
    public void loadGiftCards() {
        // Shows the full loading state, then requests the next page of whatever paging currently
        // holds. Unlike reloadGiftCards, it does not reset paging.
        getView().showLoading();
        loadMoreGiftCards();
    }

    @Override
    public void loadTotalRemaining() {
        // Runs with no parameter. On success the amount is rounded through round2DecimalHalfUp and
        // handed to the view as a string.
        UseCaseExecutor.execute(getGiftCardsTotalRemaining,
                null,
                totalRemaining -> {
                    String remaining = totalRemaining.round2DecimalHalfUp().toString();
                    getView().onLoadTotalRemainingSuccess(remaining);
                },
                throwable -> getView().onLoadTotalRemainingFailed());
    }

    @Override
    public void onApplySort(GiftCardSortStrategy sortStrategy) {
        this.sortStrategy = sortStrategy;

        reloadGiftCards();
    }

    @Override
    public void searchGiftCards(String searchKey) {
        this.searchKey = searchKey;

        reloadGiftCards();
    }

    @Override
    public void loadMoreGiftCards() {
        // Once paging reports the final page, further calls send no request, so scrolling past the
        // end does nothing.
        if (!this.paging.isFinalPage()) {
            this.getView().setLoading(true);

            GetGiftCardsFromServer.Param param = GetGiftCardsFromServer.Param.builder()
                    .paging(paging)
                    .searchKey(searchKey)
                    .sortStrategy(sortStrategy)
                    .build();

            UseCaseExecutor.execute(
                    getGiftCardsFromServer,
                    param,
                    this::onLoadGiftCardSuccess,
                    throwable -> onLoadGiftCardsFailed());
        }
    }

    @Override
    public void reloadGiftCards() {
        // A new paging object puts the next request back on the first page, so its results replace
        // the list instead of being appended.
        paging = new GiftCardsPaging();

        getView().hideErrorMessage();
        getView().showLoading();

        loadMoreGiftCards();
    }

    private void onLoadGiftCardSuccess(List<GiftCard> giftCards) {
        getView().hideLoading();
        getView().setLoading(false);

        // handleShowGiftCards reads the page number before the list is handed to paging, so it
        // checks the page that was just requested.
        handleShowGiftCards(giftCards);
        handleModifyPaging(giftCards);
    }

    private void onLoadGiftCardsFailed() {
        getView().hideLoading();
        getView().setLoading(false);

        // A failed later page only clears the loading indicators and keeps the items already
        // shown.
        if (paging.getPage() == FIRST_PAGE) {
            getView().showNoInternetConnection();
        }
    }

    private void handleShowGiftCards(List<GiftCard> giftCards) {
        if (paging.getPage() == FIRST_PAGE) {
            renderGiftCards(giftCards);
        } else {
            insertMoreGiftCards(giftCards);
        }
    }

    private void handleModifyPaging(List<GiftCard> giftCards) {
        paging.handleModifyPaging(giftCards);
    }

    private void renderGiftCards(List<GiftCard> giftCards) {
        if (CollectionUtils.isEmpty(giftCards)) {
            handleEmptyResult();
        } else {
            getView().renderGiftCards(new GiftCardsListViewHandler(giftCards));
        }
    }

    private void handleEmptyResult() {
        // A null key counts the same as an empty one, so an empty result without a search shows
        // the no-gift-card state.
        if (Strings.isNullOrEmpty(searchKey)) {
            getView().showNoGiftCard();
        } else {
            getView().showSearchGiftCardNoResult();
        }
    }

    private void insertMoreGiftCards(List<GiftCard> giftCards) {
        // An empty later page leaves the list as it is.
        if (!CollectionUtils.isEmpty(giftCards)) {
            getView().insertMoreGiftCards(new GiftCardsListViewHandler(giftCards));
        }
    }
}
