/*
 * Runs the bank-account search use case for a query and turns the result into view calls. An empty
 * list shows the empty-result message; otherwise the accounts are mapped to view models and
 * rendered. The use case is also passed to the base presenter.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.cashinout.SearchBankAccounts;
import ch.klara.pos.domain.model.bankaccount.BankAccount;

import java.util.List;

import javax.inject.Inject;

public class CashInOutSearchBankPresenter extends BasePresenter<CashInOutSearchBankContract.View> implements CashInOutSearchBankContract.Presenter {

    private final SearchBankAccounts searchBankAccounts;

    @Inject
    public CashInOutSearchBankPresenter(SearchBankAccounts searchBankAccounts) {
        super(searchBankAccounts);
        this.searchBankAccounts = searchBankAccounts;
    }

    @Override
    public void onSearch(String query) {
        // Any exception thrown while starting execute is caught and dropped, so the view gets no
        // callback for that query.
        try {
            searchBankAccounts.execute(new OutputObserver<List<BankAccount>>() {
                @Override
                public void onNext(List<BankAccount> bankAccounts) {
                    // bankAccounts must be non-null, because calling isEmpty on null would throw
                    // inside onNext.
                    if (bankAccounts.isEmpty()) {
                        getView().showEmptyResult();
                    } else {
                        getView().renderBankAccounts(BankAccountViewMapper.INSTANCE.toBankAccountViewModels(bankAccounts));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Errors are left to OutputObserver's own handling, and neither view method of
                    // the contract is called.
                    super.onError(t);
                }
            }, query);
        } catch (Exception e) {
            // failures to start the search are ignored
        }
    }

}
