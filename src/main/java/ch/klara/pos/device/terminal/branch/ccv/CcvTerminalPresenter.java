/*
 * Runs card purchases, ticket reprints and last-message repeats on a CCV terminal as RxJava
 * streams and reports the results to the view. Each operation wraps a blocking terminal call in
 * Observable.create, runs it on a new thread and adds the subscription to one CompositeDisposable,
 * so dispose can cancel them together. Purchases get reconnect handling from the CcvTerminalLib
 * held here. Reprint and repeat streams are retried up to eleven times, 500 ms apart. The purchase
 * field is set only while a purchase's execute call is in progress, which is what lets a new
 * purchase, abortPurchasing and onDestroy abort it.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import android.util.Log;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.device.R;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Purchase;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Reconnect;
import ch.klara.pos.device.terminal.branch.ccv.transaction.RepeatLastMessage;
import ch.klara.pos.device.terminal.branch.ccv.transaction.ReprintLastTicket;
import ch.klara.pos.device.terminal.exception.CCVException;
import ch.klara.pos.device.terminal.response.CardPaymentResponse;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.terminal.CheckPaymentTicketReprintExisted;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.inject.Inject;

public class CcvTerminalPresenter extends BasePresenter<CcvTerminalContract.View> implements CcvTerminalContract.Presenter {

    /**
     * Held weakly so the presenter does not keep the lib alive. It is read when a purchase stream
     * is built, so setCcvTerminalLib must have been called first and the lib must still be
     * reachable.
     */
    public WeakReference<CcvTerminalLib> ccvTerminalLib;
    private final PostExecutionThread postExecutionThread;
    /**
     * Tracks every purchase and reprint subscription; dispose sets it to null, and subscriptions
     * started after that are no longer tracked.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Purchase purchase;
    private final CheckPaymentTicketReprintExisted checkPaymentTicketReprintExisted;

    @Inject
    public CcvTerminalPresenter(PostExecutionThread postExecutionThread,
                                CheckPaymentTicketReprintExisted checkPaymentTicketReprintExisted) {
        this.postExecutionThread = postExecutionThread;
        this.checkPaymentTicketReprintExisted = checkPaymentTicketReprintExisted;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public void setCcvTerminalLib(CcvTerminalLib ccvTerminalLib) {
        this.ccvTerminalLib = new WeakReference<>(ccvTerminalLib);
    }


    @Override
    public void purchase(Purchase purchase) {
        // The progress dialog is shown before the stream starts; success and failure then reach
        // the view's purchase callbacks on the main thread.
        getView().showProgressDialog();
        executePurchase(
                createPurchaseObservable(purchase),
                getView()::onPurchaseSuccess,
                getView()::onPurchaseFail
        );
    }

    private Observable<CardPaymentResponse> createPurchaseObservable(Purchase purchase) {
        // Builds a cold stream: nothing reaches the terminal until executePurchase subscribes, and
        // each resubscription by the reconnect handling runs this whole block again with the same
        // Purchase.
        return Observable.<CardPaymentResponse>create(emitter -> {
                    // Aborts a purchase still running from an earlier subscription before the new
                    // one takes the field.
                    if (null != this.purchase) {
                        this.purchase.abort();
                    }
                    this.purchase = purchase;
                    this.purchase.setCashierDisplayListener(msg -> getView().onPurchaseProceed(msg));
                    this.purchase.addRemoveCardSignListener(getView()::showRemoveCardText);
                    // Must follow the assignment above, since it registers its listeners on the
                    // purchase field.
                    handleConfirmDuplicationDialog();
                    try {
                        // Blocks until the terminal finishes; the subscribeOn below keeps this
                        // call off the main thread by running it on a new thread.
                        final CardPaymentResponse response = this.purchase.execute();
                        getView().showMessage1(getView().getString(R.string.msg_ccv_payment_success));
                        emitter.onNext(response);
                        emitter.onComplete();
                    } catch (Exception e) {
                        // tryOnError drops the error instead of reporting it elsewhere if the
                        // subscriber has already been disposed.
                        emitter.tryOnError(e);
                    } finally {
                        // Clears the field on every outcome, so later abort calls find only a
                        // purchase that is still running.
                        this.purchase = null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .compose(o -> ccvTerminalLib.get().handleReconnect(o));
    }

    private <T> void executePurchase(Observable<T> observable, Consumer<T> consumer, Consumer<Throwable> throwableConsumer) {
        Disposable disposable = observable.subscribe(consumer::accept, throwableConsumer::accept);

        // Skipped once dispose has nulled the set; such a subscription is then not cancelled by
        // the presenter.
        if (null != compositeDisposable) {
            compositeDisposable.add(disposable);
        }
    }

    private void handleConfirmDuplicationDialog() {
        purchase.setDuplicationListener(getView()::showConfirmDuplicationDialog);
        purchase.setProgressingListener(progressing -> {
            if (progressing) {
                getView().showProgressDialog();
            }
        });
    }

    @Override
    public ObservableSource<CardPaymentResponse> handleReconnect(Observable<CardPaymentResponse> observable, Supplier<Reconnect> reconnectSupplier) {
        // retryWhen resubscribes to the purchase each time the inner stream emits, and ends the
        // purchase with any error the inner stream passes on. Each CCVDeviceLoggedOutException
        // waits 2 s, runs a reconnect and waits 2 s more before the purchase runs again. A retry
        // therefore starts at least 4 s plus the reconnect time after the logout. Any other error
        // ends the purchase unchanged.
        return observable.retryWhen(fx -> {
            return fx.flatMap(ex -> {
                if (ex instanceof CCVException.CCVDeviceLoggedOutException) {
                    return Observable.timer(2, TimeUnit.SECONDS)
                            .flatMap(l -> reconnectTerminalWhenPurchasing(reconnectSupplier))
                            .delay(2, TimeUnit.SECONDS);
                } else {
                    return Observable.error(ex);
                }
            });
        });
    }

    private Observable<?> reconnectTerminalWhenPurchasing(Supplier<Reconnect> reconnectSupplier) {
        // Emits one placeholder value on a successful reconnect, because retryWhen only needs an
        // emission to trigger the retry; a false result becomes an error that ends the purchase.
        return Observable.create(emitter -> {
            final Reconnect reconnect = reconnectSupplier.get();
            reconnect.addCashierDisplayListener(msg -> getView().onPurchaseProceed(msg));
            try {
                if (reconnect.execute()) {
                    emitter.onNext("");
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new Error());
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.tryOnError(e);
            } finally {
                // Runs on success, failure and exception alike, so each Reconnect taken from the
                // supplier is released once.
                reconnect.release();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Reprints the last ticket and reports the failed transaction under the
     * payment id of the last message.
     *
     * @param ticket
     */
    public void reprintForUpdateExistTransaction(ReprintLastTicket ticket) {
        getView().showProgressDialog();
        executeReprint(
                createReprintObservable(ticket),
                e -> {
                    // The reprint result arrives as a TicketReprintException value, not as an
                    // error. It gets the last message's payment id before being reported as a
                    // failed transaction, and then the screen closes.
                    e.setPaymentId(ticket.getLastMessage().getPaymentId());
                    CcvTerminalWrapper.onTransactionFailed(e);
                    getView().finish();
                },
                e -> {
                    e.printStackTrace();
                    getView().showReprintFail();
                });
    }

    /**
     * Reprints the last ticket and reports the failed transaction with the
     * payment id reset to 0.
     *
     * @param ticket
     */
    public void reprintForRecreateTransaction(ReprintLastTicket ticket) {
        getView().showProgressDialog();
        executeReprint(
                createReprintObservable(ticket),
                e -> {
                    // Unlike the update variant, the reported transaction carries payment id 0
                    // instead of the last message's id.
                    e.setPaymentId(0L);
                    CcvTerminalWrapper.onTransactionFailed(e);
                    getView().finish();
                },
                e -> {
                    e.printStackTrace();
                    getView().showReprintFail();
                });
    }

    /**
     * Reprints the last ticket of the current transaction and offers to go
     * back to the payment.
     *
     * @param ticket
     */
    public void reprintForCurrentTransaction(ReprintLastTicket ticket) {
        getView().showProgressDialog();
        executeReprint(
                createReprintObservable(ticket),
                getView()::showDialogComeBackToPayment,
                e -> {
                    e.printStackTrace();
                    getView().showReprintFail();
                });
    }

    private Observable<TicketReprintException> createReprintObservable(ReprintLastTicket ticket) {
        return Observable.<TicketReprintException>create(emitter -> {
                    try {
                        ticket.addCashierDisplayListener(msg -> getView().onPurchaseProceed(msg));
                        emitter.onNext(ticket.execute());
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                }
        );
    }

    private <T> void executeReprint(Observable<T> observable, Consumer<T> consumer, Consumer<Throwable> throwableConsumer) {
        // Retry is applied before threading, so every resubscription repeats the blocking terminal
        // call; results are delivered on the post-execution scheduler.
        Disposable disposable = observable
                .compose(retry(10, 500))
                .compose(threading())
                .subscribe(consumer::accept, throwableConsumer::accept);
        if (null != compositeDisposable) {
            compositeDisposable.add(disposable);
        }
    }

    private <T> ObservableTransformer<T, T> retry(final int maxRetries, final long millis) {
        return o -> o.retryWhen(fx -> {
            // A new counter is made for each subscription of the retried stream, so separate
            // operations do not share a retry count.
            final AtomicInteger counter = new AtomicInteger();
            return fx.flatMap(ex -> {
                // getAndIncrement compares the old value. With maxRetries 10, failures seen at
                // counts 0 through 10 are retried, eleven in all, and the twelfth failure passes
                // its error on. With millis 500, that is at most 5.5 s of waiting. The logged
                // figure is the new count, while the wait is in milliseconds.
                if (counter.getAndIncrement() <= maxRetries) {
                    Log.i("CcvTerminalPresenter", "delay retry by " + counter.get() + " second(s)");
                    return Observable.timer(millis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(ex);
            });
        });
    }

    private <T> ObservableTransformer<T, T> threading() {
        return o -> o
                .observeOn(postExecutionThread.getScheduler())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Repeats the last terminal message and checks whether its transaction
     * already exists.
     *
     * @param ticket
     */
    public void repeatLastMessage(RepeatLastMessage ticket) {
        // Unlike the reprint methods, this shows no progress dialog first; the repeated message
        // goes to checkIsExistTransaction on the post-execution scheduler.
        executeReprint(
                createRepeatLastMessageObservable(ticket),
                this::checkIsExistTransaction,
                e -> {
                    e.printStackTrace();
                    getView().showReprintFail();
                });
    }

    private void checkIsExistTransaction(TicketReprintException e) {
        // The result is null when the exception carries no card payment, and the lookup then
        // receives a null payment.
        final Payment payment = toPaymentParam(e.getTerminalCardPayment());

        ReprintLastTicket.init(e);

        UseCaseExecutor.execute(
                checkPaymentTicketReprintExisted,
                payment,
                paymentId -> {
                    // Only a positive id counts as found. For example, 42 is stored and leads to a
                    // reprint for the existing transaction. Null or 0 leads to the search error
                    // dialog and leaves the exception's payment id unchanged.
                    if (null != paymentId && paymentId > 0) {
                        e.setPaymentId(paymentId);
                        getView().reprintForExistTransaction(e);
                    } else {
                        getView().showSearchTransactionErrorDialog(e);
                    }
                },
                error -> {
                    // A failed lookup resets the payment id to 0 before showing the same dialog.
                    e.setPaymentId(0L);
                    getView().showSearchTransactionErrorDialog(e);
                });
    }

    private Observable<TicketReprintException> createRepeatLastMessageObservable(RepeatLastMessage ticket) {
        return Observable.<TicketReprintException>create(emitter -> {
                    try {
                        ticket.addCashierDisplayListener(msg -> getView().onPurchaseProceed(msg));
                        emitter.onNext(ticket.execute());
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                }
        );
    }

    @Override
    public void dispose() {
        // The guard makes a second call do nothing. Nulling the field keeps later subscriptions
        // out of a disposed set, which would otherwise dispose each of them as soon as it was
        // added.
        if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void abortPurchasing() {
        getView().showProgressDialog();
        getView().hideManualModeButton();
        // Calls abort on a new thread and reads the purchase field there, so a purchase must still
        // be executing; the field is null once execute has returned. This subscription is not
        // added to the composite set.
        Observable.create(emitter -> {
                    purchase.abort();
                    emitter.onComplete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Aborts a terminal purchase that is still running when the view goes away.
        if (purchase != null) {
            purchase.abort();
            purchase = null;
        }
        ccvTerminalLib = null;
    }

    /**
     * Copies the terminal payment's fields into a Payment for the existence lookup; a null input
     * gives a null result.
     */
    public Payment toPaymentParam(TerminalCardPayment terminalCardPayment) {
        if (null == terminalCardPayment) return null;

        final Payment payment = new Payment();
        payment.setAmount(terminalCardPayment.getAmount());
        payment.setTerminalId(terminalCardPayment.getTerminalId());
        payment.setMerchantUserId(terminalCardPayment.getMerchantUserId());
        payment.setPaymentTransactionId(terminalCardPayment.getPaymentTransactionId());
        payment.setPaymentTime(terminalCardPayment.getPaymentTime());
        payment.setAuthCode(terminalCardPayment.getAuthCode());
        payment.setAcquirerId(terminalCardPayment.getAcquirerId());
        payment.setActivationSequenceNumber(terminalCardPayment.getActivationSequenceNumber());
        payment.setTransactionRef(terminalCardPayment.getTransactionRef());
        payment.setSignature(terminalCardPayment.getSignature());
        payment.setCardType(terminalCardPayment.getCardType());
        payment.setApplicationId(terminalCardPayment.getApplicationId());
        payment.setCardNumber(terminalCardPayment.getCardNumber());
        payment.setAppPANEnc(terminalCardPayment.getAppPANEnc());
        payment.setAcqPubKeyInd(terminalCardPayment.getAcqPubKeyInd());
        payment.setTerminalType(terminalCardPayment.getTerminalType());
        // The payment type is always CREDIT, and the received amount always equals the charged
        // amount, whatever the card data holds.
        payment.setPaymentType(PaymentType.CREDIT.getValue());
        payment.setReceivedAmount(terminalCardPayment.getAmount());
        return payment;
    }
}
