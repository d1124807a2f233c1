/*
 * Drives a CCV card terminal for the POS app. Activation, deactivation and submitting remaining
 * transactions each run once as a background Rx task: it calls a CcvTerminalUtils flow, logs the
 * XML response and maps the overall result. Purchase and reprint instead start
 * CcvTerminalActivity, and their outcome arrives later through the static onTransaction methods.
 * Those methods forward the outcome to one callback held in a static weak reference, then drop it.
 * init must run before activateTerminal or deactivateTerminal, because both read the static
 * terminal source it stores.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import CCVCH.OPI.Message.ServiceResponse;

import android.content.Context;
import android.util.Log;

import ch.klara.pos.device.terminal.branch.ccv.transaction.CcvTerminalUtils;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminal.exception.CCVException;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.terminal.TerminalSource;
import ch.klara.pos.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public abstract class CcvTerminalWrapper implements CcvTerminal {

    private static final String ClassName = CcvTerminalWrapper.class.getSimpleName();
    private static final String DeviceName = "CCV";
    private final Context context;
    /**
     * Callback for the pending purchase or reprint. It is static so the static onTransaction entry
     * points can reach it without an instance. If nothing else holds the callback strongly it can
     * be garbage collected, and the result is then silently dropped.
     */
    private static WeakReference<TerminalTransactionCallback> callbackWeakReference;
    /**
     * Shared by every instance, so init on any wrapper changes the terminal IP and ID that all
     * wrappers use.
     */
    private static TerminalSource source;
    /**
     * Strong reference to the reprint callback, which keeps it reachable while only the weak
     * reference points at it; the callback resets this to null itself once it has fired.
     */
    TerminalTransactionCallback callback;


    @Inject
    ILoggerUtils loggerUtils;

    CcvTerminalWrapper(Context context) {
        this.context = context;
    }

    /**
     * Delivers the payment once, then clears the reference, so repeated calls do nothing until
     * setCallback registers a new callback.
     */
    public static void onTransactionComplete(TerminalCardPayment pay) {
        if (isNotNull(callbackWeakReference)) {
            callbackWeakReference.get().onTransactionComplete(pay);
            callbackWeakReference.clear();
            callbackWeakReference = null;
        }
    }

    /**
     * Same one-shot delivery for a failure; reprintLastTicket turns a TicketReprintException
     * arriving here into an emitted item rather than an error.
     */
    public static void onTransactionFailed(Exception e) {
        if (isNotNull(callbackWeakReference)) {
            callbackWeakReference.get().onTransactionFailed(e);
            callbackWeakReference.clear();
            callbackWeakReference = null;
        }
    }

    /**
     * One-shot completion without a payment, which reprintLastTicket treats as a plain finish.
     */
    public static void onTransactionComplete() {
        if (isNotNull(callbackWeakReference)) {
            callbackWeakReference.get().onTransactionComplete();
            callbackWeakReference.clear();
            callbackWeakReference = null;
        }
    }

    /**
     * True only when the reference exists and its target has not been collected; a null here means
     * no callback is registered.
     */
    private static <T> boolean isNotNull(WeakReference<T> objectToCheck) {
        return objectToCheck != null && objectToCheck.get() != null;
    }

    @Override
    public void init(TerminalSource source) {
        CcvTerminalWrapper.source = source;
    }

    @Override
    public void activateTerminal(TerminalConnectionCallback callback) {
        Observable
                .create(emitter -> {


                    // An exception thrown here, for example a null source before init, is routed
                    // by Observable.create to onError, so the callback gets onConnectFail with no
                    // arguments.
                    loggerUtils.logExtended(DeviceName, ClassName, "activateTerminal", "POS Request: ActivateTerminal: ");
                    loggerUtils.logExtended(DeviceName, ClassName, "activateTerminal", "Tablet IP: " + NetworkUtils.Companion.getIpv4HostAddress());
                    loggerUtils.logExtended(DeviceName, ClassName, "activateTerminal", "CCV Terminal IP: " + source.getTerminalIp());

                    ServiceResponse serviceResponse = CcvTerminalUtils.startActivationFlow(
                            CcvTerminalUtils.createFlowManager(source.getTerminalIp(), loggerUtils, "ActivateTerminal"),
                            source.getTerminalId());

                    loggerUtils.logExtended(DeviceName, ClassName, "activateTerminal", "CCV Response: ActivateTerminal: ");
                    loggerUtils.logExtendedXML(DeviceName, ClassName, "activateTerminal", serviceResponse.getXMLData());

                    // SUCCESS and ACTIVATED both count as connected and emit a single true; every
                    // other result ends the stream with an error instead.
                    switch (CcvTerminalUtils.OverallResultString.of(serviceResponse.getOverallResult())) {
                        case SUCCESS:
                        case ACTIVATED:
                            emitter.onNext(true);
                            emitter.onComplete();
                            break;
                        case CONNECTION_ERROR:
                            emitter.onError(new CCVException.CCVConnectionErrorException());
                            break;
                        case DEVICE_UNAVAILABLE:
                            emitter.onError(new CCVException.CCVDeviceUnavailableException());
                            break;
                        default:
                            emitter.onError(new Exception());
                            break;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .doOnNext(aBoolean -> callback.onConnectSuccess())
                .doOnError(throwable -> {

                    // Maps the exception type back to the result name. An error from the default
                    // branch, such as an unlisted result, reaches the no-argument onConnectFail.
                    if (throwable instanceof CCVException.CCVConnectionErrorException) {
                        callback.onConnectFail(CcvTerminalUtils.OverallResultString.CONNECTION_ERROR.name());
                    } else if (throwable instanceof CCVException.CCVDeviceUnavailableException) {
                        callback.onConnectFail(CcvTerminalUtils.OverallResultString.DEVICE_UNAVAILABLE.name());
                    } else {
                        callback.onConnectFail();
                    }
                })
                .onErrorReturn(throwable -> Observable.just(false))
                .subscribe();
    }

    @Override
    public void deactivateTerminal() {

        Observable
                .create(emitter -> {
                    // Failures in the flow are only logged and the emitter always completes, so
                    // deactivation never reports an outcome to the caller.
                    try {
                        loggerUtils.logExtended(DeviceName, ClassName, "deactivateTerminal", "POS Request: DeactivateTerminal: ");


                        ServiceResponse serviceResponse = CcvTerminalUtils.startDeactivationFlow(
                                CcvTerminalUtils.createFlowManager(source.getTerminalIp(), loggerUtils, "DeactivateTerminal"),
                                source.getTerminalId());


                        loggerUtils.logExtended(DeviceName, ClassName, "deactivateTerminal", "CCV Response: DeactivateTerminal: ");
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "deactivateTerminal", serviceResponse.getXMLData());

                    } catch (Exception e) {
                        Log.e(getClass().getName(), "CCV terminal Deactivation flow is failed by exception: " + e);
                    }
                    emitter.onComplete();


                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    @Override
    public void submitRemainingTransactions(String terminalIp) {
        // Uses the IP passed in rather than the stored source. A non-SUCCESS result such as
        // CONNECTION_ERROR becomes an Exception named after it. retry(1) then reruns the whole
        // flow once, and onErrorResumeNext discards a second failure.
        Observable
                .create(emitter -> {
                    try {
                        loggerUtils.logExtended(DeviceName, ClassName, "submitRemainingTransactions", "POS Request: SubmitRemainingTransactions");
                        ServiceResponse serviceResponse = CcvTerminalUtils.submitTransactions(CcvTerminalUtils.createFlowManager(terminalIp, loggerUtils, "SubmitRemainingTransactions"), terminalIp);
                        CcvTerminalUtils.OverallResultString overallResult;
                        overallResult = CcvTerminalUtils.OverallResultString.of(serviceResponse.getOverallResult());

                        loggerUtils.logExtended(DeviceName, ClassName, "submitRemainingTransactions", "CCV Response: SubmitRemainingTransactions: ");
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "submitRemainingTransactions", serviceResponse.getXMLData());

                        if (CcvTerminalUtils.OverallResultString.SUCCESS.equals(overallResult)) {
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception(overallResult.name()));
                        }
                    } catch (Exception e) {
                        // Exceptions thrown inside the flow stop here and are only logged, so they
                        // emit nothing and do not trigger the retry.
                        Log.e(getClass().getName(), "CCV terminal submit transactions flow is failed by exception: " + e);
                    }
                })
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    @Override
    public void execute(TerminalNoResultAction terminalNoResultAction) {
        // The action calls back into this wrapper, so the action decides which terminal method
        // runs.
        terminalNoResultAction.executeOn(this);
    }

    @Override
    public <T> T executeForResult(TerminalAction<T> terminalAction) {
        return terminalAction.executeOn(this);
    }

    /**
     * Replaces any earlier registration, so a callback from an unfinished transaction will never
     * receive its result.
     */
    private synchronized void setCallback(TerminalTransactionCallback transactionCallback) {
        callbackWeakReference = new WeakReference<>(transactionCallback);
    }

    @Override
    public Observable<TicketReprintException> reprintLastTicket(String terminalIp) {
        // Nothing starts until subscription, and no scheduler is set, so the activity launch
        // happens on the subscribing thread. The outcome comes through the static callback path: a
        // TicketReprintException is emitted as an item and then completes, other exceptions end in
        // an error, and both completion variants complete with no item.
        return Observable.create(emitter -> {
            callback = new TerminalTransactionCallback() {
                @Override
                public void onTransactionComplete(TerminalCardPayment pay) {
                    emitter.onComplete();
                    callback = null;
                }

                @Override
                public void onTransactionFailed(Exception e) {
                    if (e instanceof TicketReprintException) {
                        TicketReprintException reprintException = (TicketReprintException) e;
                        emitter.onNext(reprintException);
                        emitter.onComplete();
                    } else {
                        // tryOnError skips the error if the subscriber has already disposed,
                        // instead of passing it to the global RxJava error handler.
                        emitter.tryOnError(e);
                    }
                    callback = null;

                }

                @Override
                public void onTransactionComplete() {
                    emitter.onComplete();
                    callback = null;
                }
            };
            // The callback is registered before the activity starts, so a result that arrives at
            // once still finds it.
            setCallback(callback);
            CcvTerminalActivity.reprintLastTicket(context, terminalIp);
        });
    }

    @Override
    public void purchase(String terminalIp, BigDecimalWrapper entryAmount, BigDecimalWrapper command, TerminalTransactionCallback transactionCallback) {
        loggerUtils.log(DeviceName, ClassName, "purchase", "Terminal start purchasing");
        loggerUtils.logExtended(DeviceName, ClassName, "purchase", "Tablet IP: " + NetworkUtils.Companion.getIpv4HostAddress());
        loggerUtils.logExtended(DeviceName, ClassName, "purchase", "CCV Terminal IP: " + terminalIp);

        // The callback is registered before the activity launch for the same reason as in
        // reprintLastTicket; only the weak reference holds it, so the caller must keep its own
        // reference.
        setCallback(transactionCallback);
        CcvTerminalActivity.purchase(context, terminalIp, command, entryAmount);
    }

    /**
     * Lets callers supply the logger by hand in place of field injection.
     */
    public void setLoggerUtils(ILoggerUtils loggerUtils) {
        this.loggerUtils = loggerUtils;
    }
}
