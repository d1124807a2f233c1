/*
 * Builds the presenter on each get(): it constructs a new instance through newInstance and then
 * sets its inherited logger from the provider, giving a separate presenter per call.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyJournalPrintReceiptPresenter_Factory implements Factory<DailyJournalPrintReceiptPresenter> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public DailyJournalPrintReceiptPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    @Override
    public DailyJournalPrintReceiptPresenter get() {
        DailyJournalPrintReceiptPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        return instance;
    }

    public static DailyJournalPrintReceiptPresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
        return new DailyJournalPrintReceiptPresenter_Factory(loggerUtilsProvider);
    }

    /**
     * Uses the package-private no-argument constructor; fields stay empty until get() or a members
     * injector fills them.
     */
    public static DailyJournalPrintReceiptPresenter newInstance() {
        return new DailyJournalPrintReceiptPresenter();
    }
}
