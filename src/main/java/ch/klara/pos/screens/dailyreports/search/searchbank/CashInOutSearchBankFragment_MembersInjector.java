/*
 * Fills the injected fields of a CashInOutSearchBankFragment, setting the logger inherited from
 * the base fragment first and then the presenter. Each injectMembers call takes fresh values from
 * both providers, so their scoping decides whether instances are shared.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutSearchBankFragment_MembersInjector implements MembersInjector<CashInOutSearchBankFragment> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<CashInOutSearchBankContract.Presenter> presenterProvider;

    public CashInOutSearchBankFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider, Provider<CashInOutSearchBankContract.Presenter> presenterProvider) {

        this.loggerUtilsProvider = loggerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CashInOutSearchBankFragment> create(Provider<ILoggerUtils> loggerUtilsProvider, Provider<CashInOutSearchBankContract.Presenter> presenterProvider) {
        return new CashInOutSearchBankFragment_MembersInjector(loggerUtilsProvider, presenterProvider
        );
    }

    @Override
    public void injectMembers(CashInOutSearchBankFragment instance) {


        BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());

        // Assigns the package-private presenter field directly, which requires this injector to
        // live in the fragment's package.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so other injection code can set the presenter without building an injector instance.
     */
    public static void injectPresenter(CashInOutSearchBankFragment instance, CashInOutSearchBankContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
