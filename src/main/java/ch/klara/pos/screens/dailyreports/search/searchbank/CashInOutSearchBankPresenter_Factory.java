/*
 * Builds CashInOutSearchBankPresenter on request. get constructs it with a SearchBankAccounts from
 * its provider and then injects the logger field inherited from BasePresenter. Each get call
 * creates a new presenter unless a surrounding scope caches it. create and newInstance are static
 * entry points for building the factory and the bare presenter.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cashinout.SearchBankAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInOutSearchBankPresenter_Factory implements Factory<CashInOutSearchBankPresenter> {
    private final Provider<SearchBankAccounts> searchBankAccountsProvider;

    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public CashInOutSearchBankPresenter_Factory(Provider<SearchBankAccounts> searchBankAccountsProvider, Provider<ILoggerUtils> loggerUtilsProvider) {

        this.searchBankAccountsProvider = searchBankAccountsProvider;
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    @Override
    public CashInOutSearchBankPresenter get() {
        // Constructor injection runs before field injection, so the logger is not yet set while
        // the constructor runs.
        CashInOutSearchBankPresenter instance = newInstance(searchBankAccountsProvider.get());


        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        return instance;
    }

    public static CashInOutSearchBankPresenter_Factory create(Provider<SearchBankAccounts> searchBankAccountsProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
        return new CashInOutSearchBankPresenter_Factory(searchBankAccountsProvider, loggerUtilsProvider
        );
    }

    /**
     * newInstance skips field injection, so a presenter built this way has no logger set.
     */
    public static CashInOutSearchBankPresenter newInstance(SearchBankAccounts searchBankAccounts) {
        return new CashInOutSearchBankPresenter(searchBankAccounts);
    }
}
