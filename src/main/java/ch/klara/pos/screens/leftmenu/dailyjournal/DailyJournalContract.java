/*
 * Defines the two roles of the daily journal screen. The presenter loads, reloads, pages and
 * filters journal entries, and reacts to scroll positions and payment-icon taps. It answers
 * through the view's render, insert, loading and empty-state calls.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.screens.leftmenu.dailyjournal.payment.PaymentHistoryBridge;

public class DailyJournalContract {


    /**
     * The interface has package access, so only types in this package can name it, though its
     * methods are implicitly public.
     */
    interface View extends Contract.IView {

        void render(JournalFilter filter);

        /**
         * In the fragment, render replaces the whole list while insert appends a page after the
         * current rows.
         */
        void render(DailyJournalViewHandler viewHandler);

        void insert(DailyJournalViewHandler viewHandler);

        void showLoading();

        void hideLoading();

        void showViewNoData(int idString);

        void hideViewNoData();

        void loadMore();

        void setLoading(boolean loading);

        void showPaymentHistoryDialog(PaymentHistoryBridge paymentModel);

        void showDailyJournalDetail(DailyJournalViewModel dailyJournalViewModel);
    }

    public interface Presenter extends Contract.IPresenter<View> {

        void loadDailyJournal();

        void reloadJournalData();

        void loadMore();

        void updateJournalFilter(JournalFilter journalFilter);

        void onClickPaymentIcon(DailyJournalViewModel dailyJournalViewModel);

        void setIsTestMode(boolean isTestMode);

        void onScrolled(int firstVisibleItemPosition, int lastVisibleItemPosition, int totalItemCount);
    }
}
