/*
 * Supplies PaymentCompletionNoTerminalContract.Presenter by obtaining a
 * PaymentCompletionNoTerminalPresenter from its provider and passing it through the module method,
 * which returns that same object typed as the contract. The module method carries no scope
 * annotation, and this factory keeps no instance, so whether callers share a presenter depends on
 * the implProvider.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalContract;
import ch.klara.pos.commonview.dialogpaymanual.PaymentCompletionNoTerminalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PaymentCompletionNoTerminalPresenterFactory implements Factory<PaymentCompletionNoTerminalContract.Presenter> {
    private final PresenterModule module;

    private final Provider<PaymentCompletionNoTerminalPresenter> implProvider;

    public PresenterModule_PaymentCompletionNoTerminalPresenterFactory(PresenterModule module,
            Provider<PaymentCompletionNoTerminalPresenter> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public PaymentCompletionNoTerminalContract.Presenter get() {
        // The implementation is resolved on each call and returned unchanged apart from its static
        // type.
        return paymentCompletionNoTerminalPresenter(module, implProvider.get());
    }

    public static PresenterModule_PaymentCompletionNoTerminalPresenterFactory create(
            PresenterModule module,
            Provider<PaymentCompletionNoTerminalPresenter> implProvider) {
        return new PresenterModule_PaymentCompletionNoTerminalPresenterFactory(module, implProvider);
    }

    /**
     * Static, so a caller with a module and an implementation can get the checked contract without
     * building a factory.
     */
    public static PaymentCompletionNoTerminalContract.Presenter paymentCompletionNoTerminalPresenter(
            PresenterModule instance, PaymentCompletionNoTerminalPresenter impl) {
        PaymentCompletionNoTerminalContract.Presenter result = instance.paymentCompletionNoTerminalPresenter(impl);
        // A null from the module method makes this throw NullPointerException rather than inject
        // null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
