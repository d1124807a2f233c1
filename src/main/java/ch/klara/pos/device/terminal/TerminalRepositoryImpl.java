/*
 * Implements the domain TerminalRepository by turning TerminalHelper calls into RxJava
 * Observables. Purchase results arrive through the emitter handed to the helper. Cancel,
 * disconnect and submit run only when subscribed and then complete without emitting. Reprint and
 * the UI check return the helper's own streams.
 */
package ch.klara.pos.device.terminal;

import android.app.Activity;

import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.repository.TerminalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TerminalRepositoryImpl implements TerminalRepository {

    /**
     * Null when built through the injected no-argument constructor, and passed on to purchase
     * unchanged.
     */
    private final Activity activity;
    private final TerminalHelper terminalHelper;

    @Inject
    public TerminalRepositoryImpl() {
        activity = null;
        terminalHelper = TerminalHelper.getInstance();
    }

    public TerminalRepositoryImpl(Activity activity) {
        terminalHelper = TerminalHelper.getInstance();
        this.activity = activity;
    }

    public TerminalRepositoryImpl(Activity activity, TerminalHelper terminalHelper) {
        this.terminalHelper = terminalHelper;
        this.activity = activity;
    }

    @Override
    public Observable<TerminalCardPayment> paidCreditCardProcess(ProcessPayCreditCard.Param param) {
        return Observable.create(emitter -> {
            // Registered before the purchase starts, so disposing the subscription releases the
            // helper's held actions even while a payment is running.
            emitter.setCancellable(terminalHelper::removeCallback);
            // When no driver is set, the helper returns without touching the emitter, so this
            // stream stays open until disposed.
            terminalHelper.purchase(activity, param, emitter);
        });
    }

    @Override
    public Observable<TicketReprintException> reprintLastTicket(String token) {
        return terminalHelper.reprintLastTicket(token);
    }

    @Override
    public Observable<Void> cancel() {
        // Emits no item; the stream completes once the cancel has run. Subscribers
        // should expect onComplete rather than onNext.
        return Observable.defer(() -> {
            terminalHelper.cancel();
            return Observable.empty();
        });
    }

    @Override
    public Observable<Void> disconnect() {
        // Inside defer, an exception from disconnect reaches the subscriber as onError and is not
        // thrown to the code that built the stream.
        return Observable.defer(() -> {
            terminalHelper.disconnect();
            return Observable.empty();
        });
    }

    @Override
    public Observable<Void> submitRemainingTransactions(String posId) {
        return Observable.defer(() -> {
            // When no driver is set, the helper does nothing and the stream still completes
            // normally.
            terminalHelper.submitRemainingTransactions(posId);
            return Observable.empty();
        });
    }

    @Override
    public Observable<Boolean> checkTerminalHandleUI() {
        return terminalHelper.isHandledUI();
    }
}
