/*
 * Declares the provider methods Dagger calls to hand out shared managers, printer and terminal
 * helpers, timers and logging helpers. The methods follow three patterns. Some return an instance
 * from a getInstance() accessor, some construct a new object, and the last three take an
 * implementation Dagger has already built and return it as its interface type. Every method is
 * marked @FeatureScope. Dependencies such as Context and PreferencesUtil are resolved before a
 * method is called.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.manager.AccountManagerImpl;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.device.EpsonPrinter;
import ch.klara.pos.common.printer.device.PrinterDiscoveryWrapper;
import ch.klara.pos.common.utils.ImageLoaderWrapper;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalWrapperImpl;
import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;
import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;
import ch.klara.pos.domain.lib.Validation;
import ch.klara.pos.domain.manager.TemporaryCartManagerImpl;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnOffExtendedLoggingImpl;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingContract;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingTimer;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.timer.TimerManager;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LibModule {

    @FeatureScope
    @Provides
    AccountManager provideAccountManager(){
        // Calls the Kotlin companion-object accessor from Java; the module does not create the
        // account manager and returns whatever getInstance() holds.
        return AccountManager.Companion.getInstance();
    }

    @FeatureScope
    @Provides
    PrinterInformationManager providePrinterInformationManager(){
        return PrinterInformationManager.getInstance();
    }

    @FeatureScope
    @Provides
    EpsonPrinter providePrinterController(){
        return EpsonPrinter.getInstance();
    }

    @FeatureScope
    @Provides
    PreferencesUtil providePreferencesUtil(){return PreferencesUtil.getInstance();}

    @FeatureScope
    @Provides
    PaymentTerminalManager providePaymentTerminalManager(){return PaymentTerminalManager.getInstance();}

    /**
     * Unlike the getInstance() providers, this and the next three methods construct a new object
     * each time Dagger invokes them.
     */
    @FeatureScope
    @Provides
    ImageLoaderWrapper provideImageLoaderWrapper(){return new ImageLoaderWrapper();}

    @FeatureScope
    @Provides
    TimerManager provideTimerManager(Context context){return new TimerManager(context);}

    @FeatureScope
    @Provides
    PrinterDiscoveryWrapper provideDiscoveryWrapper(){return new PrinterDiscoveryWrapper();}

    @FeatureScope
    @Provides
    TemporaryCartManager provideCartManager() {return new TemporaryCartManagerImpl();}

    @FeatureScope
    @Provides
    CustomerModeManager customerModeManager() {
        return CustomerModeManager.getInstance();
    }

    /**
     * PreferencesUtil is resolved through providePreferencesUtil in this module rather than being
     * passed in by the caller.
     */
    @FeatureScope
    @Provides
    AutoTurnOffExtendedLogging provideAutoTurnOffExtendedLogging(Context context, PreferencesUtil preferencesUtil) {
        return new AutoTurnOffExtendedLoggingImpl(context, preferencesUtil);
    }

    @FeatureScope
    @Provides
    AutoTurnoffExtendedLoggingTimer provideAutoTurnoffExtendedLoggingTimer(PreferencesUtil preferencesUtil,
                                                                           AutoTurnoffExtendedLoggingContract.Presenter autoTurnOffApplicationPresenter,
                                                                           @Named("appContext") Context context) {
        // The presenter must be bound somewhere in the component, because Dagger rejects a graph
        // with a missing binding.
        return new AutoTurnoffExtendedLoggingTimer(preferencesUtil, autoTurnOffApplicationPresenter, context);
    }

    @FeatureScope
    @Provides
    Validation bindValidation(ValidationUtils validationUtils) {
        return validationUtils;
    }

    @FeatureScope
    @Provides
    CcvTerminal ccvTerminal(CcvTerminalWrapperImpl terminalWrapper) {
        return terminalWrapper;
    }

    @FeatureScope
    @Provides
    AccountManagerWrapper provideAccountManagerWrapper(AccountManagerImpl accountManagerImpl) {
        return accountManagerImpl;
    }

}
