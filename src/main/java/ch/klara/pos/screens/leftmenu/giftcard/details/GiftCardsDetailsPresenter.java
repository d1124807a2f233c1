/*
 * Loads a gift card's transaction history page by page and drives the view's loading, empty and
 * list states. The view model must be set before any load, because each request reads its gift
 * card id. The paging object is the shared cursor: it decides whether another request goes out,
 * and its page number decides whether results replace the list or extend it. Requests run through
 * UseCaseExecutor with success and failure callbacks.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.giftcard.GetGiftCardHistories;
import ch.klara.pos.domain.interactor.giftcard.GiftCardHistoriesPaging;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardViewModel;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GiftCardsDetailsPresenter extends BasePresenter<GiftCardsDetailsContract.View> implements GiftCardsDetailsContract.Presenter {

    private static final int FIRST_PAGE = 1;

    private final GetGiftCardHistories getGiftCardHistories;

    private GiftCardHistoriesPaging paging;
    private GiftCardViewModel viewModel;

    @Override
    public void setViewModel(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Inject
    GiftCardsDetailsPresenter(GetGiftCardHistories getGiftCardHistories) {
        super(getGiftCardHistories);
        this.getGiftCardHistories = getGiftCardHistories;
        paging = new GiftCardHistoriesPaging();
    }

    @Override
    public void loadGiftCardHistories() {
        getView().showLoading();
        loadMoreGiftCardHistories();
    }

    @Override
    public void loadMoreGiftCardHistories() {
        // No request goes out once paging reports the final page.
        if (!paging.isFinalPage()) {
            getView().setLoading(true);
            GetGiftCardHistories.Param param = GetGiftCardHistories.Param.builder()
                    .giftCardId(viewModel.getGiftCardId())
                    .paging(paging)
                    .build();
            UseCaseExecutor.execute(
                    getGiftCardHistories,
                    param,
                    this::onLoadGiftCardHistoriesSuccess,
                    e -> onLoadGiftCardHistoriesFailed()
            );
        }
    }

    private void onLoadGiftCardHistoriesSuccess(List<GiftCardHistory> items) {
        getView().hideLoading();
        getView().setLoading(false);
        handleShowGiftCardHistories(items);
        // This must run after the items are shown, because the page number read in
        // handleShowGiftCardHistories decides between rendering and appending.
        handleModifyPaging(items);
    }

    private void onLoadGiftCardHistoriesFailed() {
        getView().hideLoading();
        getView().setLoading(false);
        // A failed first page shows the empty state, while a failed later page leaves the rows
        // already shown untouched.
        if (paging.getPage() == FIRST_PAGE) {
            renderGiftCardHistories(Collections.emptyList());
        }
    }

    private void handleShowGiftCardHistories(List<GiftCardHistory> items) {
        if (paging.getPage() == FIRST_PAGE) {
            renderGiftCardHistories(items);
        } else {
            insertMoreGiftCardHistories(items);
        }
    }

    private void renderGiftCardHistories(List<GiftCardHistory> items) {
        // An empty first page shows the no-data view instead of an empty list.
        if (CollectionUtils.isEmpty(items)) {
            getView().showViewNoData();
        } else {
            getView().renderGiftCardHistories(new GiftCardHistoriesViewHandler(items));
        }
    }

    private void insertMoreGiftCardHistories(List<GiftCardHistory> items) {
        // An empty later page adds nothing to the view.
        if (!CollectionUtils.isEmpty(items)) {
            getView().insertMoreGiftCardHistories(new GiftCardHistoriesViewHandler(items));
        }
    }

    private void handleModifyPaging(List<GiftCardHistory> items) {
        paging.handleModifyPaging(items);
    }

    @Override
    public void reloadGiftCardHistories() {
        // A new paging object drops the old cursor, including any final-page state it had reached.
        paging = new GiftCardHistoriesPaging();
        // A previous empty result may have shown the no-data view, so it is hidden before loading
        // again.
        getView().hideViewNoData();
        getView().showLoading();
        loadMoreGiftCardHistories();
    }
}
