/*
 * Presenter that runs the SearchCashAccounts interactor with the user's query and sends its result
 * to the view. An empty list triggers the empty-result message; otherwise the accounts are mapped
 * to view models and rendered. The interactor is also passed to the base presenter's constructor.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.cashinout.SearchCashAccounts;
import ch.klara.pos.domain.model.CashAccount;

import java.util.List;

import javax.inject.Inject;

public class CashInOutSearchCashRegisterPresenter extends BasePresenter<CashInOutSearchCashRegisterContract.View> implements CashInOutSearchCashRegisterContract.Presenter {
    private final SearchCashAccounts searchCashAccounts;

    @Inject
    public CashInOutSearchCashRegisterPresenter(SearchCashAccounts searchCashAccounts) {
        super(searchCashAccounts);
        this.searchCashAccounts = searchCashAccounts;
    }

    @Override
    public void onSearch(String searchWord) {
        searchCashAccounts.execute(new OutputObserver<List<CashAccount>>() {
            @Override
            public void onNext(List<CashAccount> data) {
                // Only onNext is overridden here, so every other observer event is left to
                // OutputObserver.
                if (data.isEmpty()) {
                    getView().showEmptyResult();
                } else {
                    getView().renderCashRegisters(CashAccountViewMapper.INSTANCE.toCashAccountViewModels(data));
                }
            }
        }, searchWord);
    }
}
