/*
 * Injects only the inherited logger field into an existing CashInOutSearchBankPresenter, taking a
 * fresh value from the provider on each injectMembers call; the presenter's search use case comes
 * through its constructor instead.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutSearchBankPresenter_MembersInjector implements MembersInjector<CashInOutSearchBankPresenter> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public CashInOutSearchBankPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {

        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    public static MembersInjector<CashInOutSearchBankPresenter> create(Provider<ILoggerUtils> loggerUtilsProvider) {
        return new CashInOutSearchBankPresenter_MembersInjector(loggerUtilsProvider
        );
    }

    @Override
    public void injectMembers(CashInOutSearchBankPresenter instance) {


        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    }
}
