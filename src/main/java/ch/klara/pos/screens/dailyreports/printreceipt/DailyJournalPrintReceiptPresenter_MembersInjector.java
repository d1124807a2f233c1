/*
 * Injects only the inherited logger into an already-built presenter, using the base presenter's
 * injector, since the presenter declares no injected fields of its own.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalPrintReceiptPresenter_MembersInjector implements MembersInjector<DailyJournalPrintReceiptPresenter> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public DailyJournalPrintReceiptPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    public static MembersInjector<DailyJournalPrintReceiptPresenter> create(Provider<ILoggerUtils> loggerUtilsProvider) {
        return new DailyJournalPrintReceiptPresenter_MembersInjector(loggerUtilsProvider);
    }

    @Override
    public void injectMembers(DailyJournalPrintReceiptPresenter instance) {
        // A fresh logger is taken from the provider on each call and overwrites any earlier one.
        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    }
}
