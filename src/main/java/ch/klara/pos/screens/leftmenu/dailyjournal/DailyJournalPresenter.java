/*
 * Drives the daily journal screen: it reads the saved journal filter and shows it, then fetches
 * transaction histories page by page through GetDailyJournal, rendering the first page and
 * appending later ones. loadMore builds each request from the shared fields paging, journalFilter
 * and isTestMode, so the filter and test mode should be set before paging starts. Each reply
 * advances the page and carries the returned turnover into the next request. A reload swaps in a
 * fresh paging object so that replies to earlier loads are dropped.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.R;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.dailyJournal.GetDailyJournal;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter;
import ch.klara.pos.domain.interactor.dailyJournal.SaveJournalFilter;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalPaging;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.screens.leftmenu.dailyjournal.payment.PaymentHistoryBridge;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class DailyJournalPresenter extends BasePresenter<DailyJournalContract.View> implements DailyJournalContract.Presenter {

    JournalPaging paging;
    JournalFilter journalFilter;
    boolean isTestMode;

    private final GetDailyJournal getDailyJournal;
    private final GetSelectedJournalFilter getJournalFilter;
    private final SaveJournalFilter saveJournalFilter;

    @Inject
    DailyJournalPresenter(final GetDailyJournal getDailyJournal,
                          final GetSelectedJournalFilter getJournalFilter,
                          final SaveJournalFilter saveJournalFilter) {
        super(getDailyJournal, getJournalFilter, saveJournalFilter);
        this.getDailyJournal = getDailyJournal;
        this.getJournalFilter = getJournalFilter;
        this.saveJournalFilter = saveJournalFilter;
        paging = new JournalPaging();
    }

    @Override
    public void loadDailyJournal() {
        // The filter is rendered before any data is requested, so the view shows the active filter
        // while the first page loads. reloadJournalData runs only after the stored filter is in
        // journalFilter.
        UseCaseExecutor.execute(getJournalFilter, result -> {
            journalFilter = result;
            getView().render(journalFilter);
            reloadJournalData();
        });
    }

    @Override
    public void reloadJournalData() {
        // Swapping in a new object instead of resetting the old one does two things: it clears any
        // final-page flag from the previous load, and it marks replies still pending for that load
        // as stale.
        paging = new JournalPaging();
        getView().hideViewNoData();
        getView().showLoading();
        loadMore();
    }

    @Override
    public void loadMore() {
        // Once a reply marks the final page, further calls do nothing until the next reload.
        if (!paging.isFinalPage()) {
            getView().setLoading(true);
            GetDailyJournal.Param param = new GetDailyJournal.Param();
            param.setJournalFilter(journalFilter);
            param.setPaging(paging);
            param.setTestMode(isTestMode);
            loadDailyJournal(param);
        }
    }

    private void loadDailyJournal(GetDailyJournal.Param param) {
        // A new observer per request; each one keeps the paging the request was built with and
        // ignores its result if a reload has since replaced the shared paging field.
        getDailyJournal.execute(new DailyJournalResult(), param);
    }

    @Override
    public void updateJournalFilter(JournalFilter journalFilter) {
        this.journalFilter = journalFilter;
        getView().render(journalFilter);
        // The save runs without waiting for its result; the reload below uses the in-memory
        // filter, so it does not depend on the save finishing.
        UseCaseExecutor.execute(saveJournalFilter, journalFilter, result -> {});
        reloadJournalData();
    }

    @Override
    public void onClickPaymentIcon(DailyJournalViewModel model) {
        final TransactionHistory transactionHistory = model.getTransactionHistory();
        // The total passed on is the already formatted string from the view model, not a number.
        final PaymentHistoryBridge bridge = PaymentHistoryBridge.builder()
                .payments(transactionHistory.getPayments())
                .total(model.getTotalGross())
                .build();
        getView().showPaymentHistoryDialog(bridge);
    }

    private void renderJournals(List<TransactionHistory> transactionHistories) {
        // Only used for the first page: an empty first page replaces the list with the
        // empty-in-time message.
        if (CollectionUtils.isEmpty(transactionHistories)) {
            getView().showViewNoData(R.string.no_data_daily_journal_empty_in_time);
        } else {
            getView().render(new DailyJournalViewHandler(transactionHistories));
        }
    }

    private void insertMoreJournals(List<TransactionHistory> transactionHistories) {
        // A later page that comes back empty adds nothing; isEndPaging then marks the paging as
        // final.
        if (!CollectionUtils.isEmpty(transactionHistories)) {
            getView().insert(new DailyJournalViewHandler(transactionHistories));
        }
    }

    @Override
    public void setIsTestMode(boolean isTestMode) {
        this.isTestMode = isTestMode;
    }

    @Override
    public void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > firstVisibleItem - visibleItemCount) {
            getView().loadMore();
        }
    }

    private class DailyJournalResult extends OutputObserver<GetDailyJournal.Result> {
        private static final int FIRST_PAGE = 1;
        private static final int ONE_UNIT = 1;
        private final JournalPaging requestPaging = paging;

        @Override
        public void onNext(GetDailyJournal.Result value) {
            // The base handler runs before the staleness check, so it sees every reply, including
            // the discarded ones.
            super.onNext(value);
            if (requestPaging != paging) {
                return;
            }
            getView().hideLoading();
            getView().setLoading(false);
            List<TransactionHistory> transactionHistories = value.getTransactionHistories();
            if (paging.getPage() == FIRST_PAGE) {
                renderJournals(transactionHistories);
            } else {
                insertMoreJournals(transactionHistories);
            }
            // Example: with a max result of 20, a reply of 20 rows moves to the next page and
            // keeps the reply's turnover for it, while a reply of 12 rows or none marks this as
            // the final page.
            if (isEndPaging(transactionHistories)) {
                paging.setFinalPage(true);
            } else {
                final int nextPage = paging.getPage() + ONE_UNIT;
                paging.setPage(nextPage);
                paging.setTurnover(value.getTurnover());
            }
        }

        private boolean isEndPaging(List<TransactionHistory> transactionHistories) {
            return CollectionUtils.isEmpty(transactionHistories)
                    || transactionHistories.size() < paging.getMaxResult();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (requestPaging != paging) {
                return;
            }
            getView().hideLoading();
            getView().setLoading(false);
            // A failed later page leaves the rows already shown and does not advance the page, so
            // the next loadMore asks for the same page again.
            if (paging.getPage() == 1) {
                // Show view no data when fails getting first page
                getView().showViewNoData(R.string.no_data_daily_journal_offline);
            }
        }
    }
}
