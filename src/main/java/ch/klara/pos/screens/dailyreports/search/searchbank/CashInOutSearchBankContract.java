/*
 * Pairs a view that shows matching bank accounts or an empty-result message with a presenter that
 * runs a search for a query string.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.base.Contract;

import java.util.List;

public interface CashInOutSearchBankContract {

    interface View extends Contract.IView {

        void renderBankAccounts(List<BankAccountViewModel> bankAccountViewModels);

        void showEmptyResult();
    }

    interface Presenter extends Contract.IPresenter<View> {

        void onSearch(String query);

    }
}
