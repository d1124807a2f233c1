/*
 * Supplies the TimerContract.Presenter binding by taking a TimerPresenter from its provider and
 * passing it to PresenterModule.bindTimerPresenter, which returns that same object typed as the
 * contract. The factory itself stores no presenter, so each get() yields whatever the
 * TimerPresenter provider gives.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.timer.TimerContract;
import ch.klara.pos.timer.TimerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BindTimerPresenterFactory implements Factory<TimerContract.Presenter> {
    private final PresenterModule module;

    private final Provider<TimerPresenter> timerPresenterProvider;

    public PresenterModule_BindTimerPresenterFactory(PresenterModule module,
            Provider<TimerPresenter> timerPresenterProvider) {
        this.module = module;
        this.timerPresenterProvider = timerPresenterProvider;
    }

    @Override
    public TimerContract.Presenter get() {
        // A TimerPresenter is requested from the provider on every call; the factory adds no
        // sharing of its own.
        return bindTimerPresenter(module, timerPresenterProvider.get());
    }

    public static PresenterModule_BindTimerPresenterFactory create(PresenterModule module,
            Provider<TimerPresenter> timerPresenterProvider) {
        return new PresenterModule_BindTimerPresenterFactory(module, timerPresenterProvider);
    }

    public static TimerContract.Presenter bindTimerPresenter(PresenterModule instance,
            TimerPresenter timerPresenter) {
        TimerContract.Presenter result = instance.bindTimerPresenter(timerPresenter);
        // Throws NullPointerException with this message if the module method returns null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
