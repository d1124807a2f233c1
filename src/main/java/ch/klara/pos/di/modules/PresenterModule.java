/*
 * Binds presenter contracts to their implementations; each method returns the concrete presenter
 * it receives, typed as its contract interface.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalContract;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalPresenter;
import ch.klara.pos.timer.TimerContract;
import ch.klara.pos.timer.TimerPresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PresenterModule {

    /**
     * Singleton-scoped, so the component shares one TimerContract.Presenter across injections.
     */
    @Singleton
    @Provides
    TimerContract.Presenter bindTimerPresenter(TimerPresenter presenter) {
        return presenter;
    }

    @Provides
    PaymentCompletionNoTerminalContract.Presenter paymentCompletionNoTerminalPresenter(PaymentCompletionNoTerminalPresenter impl){
        return impl;
    }
}
