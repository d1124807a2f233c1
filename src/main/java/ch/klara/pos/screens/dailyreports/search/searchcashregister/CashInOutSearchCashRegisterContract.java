/*
 * Pairs the roles of the cash register search: the presenter takes a query through onSearch, and
 * the view either renders the matching items or shows an empty result.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.base.Contract;

import java.util.List;

public interface CashInOutSearchCashRegisterContract {
    interface View extends Contract.IView {
        void renderCashRegisters(List<CashAccountViewModel> cashRegisters);
        void showEmptyResult();
    }

    interface Presenter extends Contract.IPresenter<View> {
        void onSearch(String searchQuery);
    }
}
