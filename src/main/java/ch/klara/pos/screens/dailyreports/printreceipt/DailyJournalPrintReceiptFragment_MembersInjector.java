/*
 * Fills the fragment's injected fields: the logger through the base fragment's injector, then the
 * presenter through its own field. injectMembers pulls a fresh value from each provider on every
 * call, in that order.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalPrintReceiptFragment_MembersInjector implements MembersInjector<DailyJournalPrintReceiptFragment> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<DailyJournalPrintReceiptContract.Presenter> presenterProvider;

    public DailyJournalPrintReceiptFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider, Provider<DailyJournalPrintReceiptContract.Presenter> presenterProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DailyJournalPrintReceiptFragment> create(Provider<ILoggerUtils> loggerUtilsProvider, Provider<DailyJournalPrintReceiptContract.Presenter> presenterProvider) {
        return new DailyJournalPrintReceiptFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DailyJournalPrintReceiptFragment instance) {
        // Hands the inherited logger field to the base fragment's injector, so the base class owns
        // that assignment.
        BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DailyJournalPrintReceiptFragment instance, DailyJournalPrintReceiptContract.Presenter presenter) {
        // Assigns the fragment's presenter field directly, which needs that field to stay
        // non-private and in this package.
        instance.presenter = presenter;
    }
}
