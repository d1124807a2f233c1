/*
 * Keeps one shared terminal driver together with the connect and purchase actions currently in
 * flight, and forwards requests to the driver as action objects. The driver comes from init or
 * from TerminalHelperWrapper. Until one is set, connect, purchase and submit return quietly and
 * reprint returns an empty stream. disconnect, cancel and removed first clear and release the held
 * actions and only then call the driver.
 */
package ch.klara.pos.device.terminal;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalAdapter;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalWrapperImpl;
import ch.klara.pos.device.terminal.branch.sumup.SumupAdapter;
import ch.klara.pos.device.terminal.branch.sumup.SumupTerminal;
import ch.klara.pos.device.terminal.branch.timsix.mprimes.TimSixTIDTerminal;
import ch.klara.pos.device.terminal.branch.timsix.yonami.TimSixIPTerminal;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminalaction.CcvActions;
import ch.klara.pos.device.terminalaction.ConnectAction;
import ch.klara.pos.device.terminalaction.PurchaseAction;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Holds the selected terminal driver and dispatches actions to it.
 */
public class TerminalHelper {

    /**
     * Created eagerly and shared through getInstance, so a driver set through
     * TerminalHelperWrapper is the one TerminalRepositoryImpl uses.
     */
    private static final TerminalHelper instance = new TerminalHelper();

    /**
     * Package-private so TerminalHelperWrapper can assign a driver directly; it stays null until
     * init or the wrapper sets it.
     */
    ITerminal terminal;

    /**
     * Only the latest action of each kind is held, and a new connect or purchase replaces the
     * reference without clearing the old action.
     */
    private ConnectAction connectionAction;
    private PurchaseAction purchaseAction;

    public ConnectAction getConnectionAction() {
        return connectionAction;
    }

    public PurchaseAction getPurchaseAction() {
        return purchaseAction;
    }

    public static TerminalHelper getInstance() {
        return instance;
    }

    protected TerminalHelper() {
    }

    public void init(Context context, TerminalConnectType connectType, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
        // A null connectType throws NullPointerException from the switch. A value with no case
        // throws RuntimeException before assignment, so the previous driver stays in place.
        switch (connectType) {
            case SUMUP:
                terminal = new SumupAdapter(new SumupTerminal());
                break;
            case TIM_SIX_IP:
                terminal = new TimSixIPTerminal();
                break;
            case TIM_SIX_TID:
                terminal = new TimSixTIDTerminal();
                break;
            case CCV:
                terminal = new CcvTerminalAdapter(new CcvTerminalWrapperImpl(context) {
                });
                break;
            default:
                throw new RuntimeException("terminal driver not found");
        }
        terminal.init(context, loggerUtils, crashlyticsLogger);
    }

    public void disconnect() throws Exception {
        // With no driver set, only the action cleanup happens; the driver's dispose exceptions
        // pass straight to the caller.
        removeCallback();
        if (terminal != null)
            terminal.dispose();
    }

    public void cancel() throws TerminalException {
        removeCallback();
        if (terminal != null)
            terminal.cancel();
    }

    public void removed() {
        removeCallback();
        if (terminal != null)
            terminal.remove();
    }

    /**
     * Reattaches a new callback to a connection still in progress. Note that connect stores
     * connectionAction, so this is a no-op when no connection action is held.
     */
    public void getOldConnectionResponse(TerminalConnectionCallback callback) {
        if (connectionAction == null) return;
        this.connectionAction.setCallback(callback);
    }

    public void onDestroyFragment() {
        clearCallback();
    }

    public void onDestroyActivity() {
        removeCallback();
    }

    /**
     * Clears both actions but keeps the references, so getOldConnectionResponse can still attach a
     * new callback afterwards. onDestroyFragment keeps the references, while onDestroyActivity
     * drops them.
     */
    private void clearCallback() {
        if (purchaseAction != null) {
            purchaseAction.clear();
        }
        if (connectionAction != null) {
            connectionAction.clear();
        }
    }

    /**
     * Public because TerminalRepositoryImpl registers it as the cancel hook of the purchase
     * stream.
     */
    public void removeCallback() {
        clearCallback();
        purchaseAction = null;
        connectionAction = null;
    }

    public Observable<Boolean> isHandledUI() {
        // Only the CCV adapter counts as handling its own UI; with no driver set, instanceof is
        // false, so this emits false.
        return Observable.just(terminal instanceof CcvTerminalAdapter);
    }

    public void connect(Activity activity, String posId, TerminalConnectionCallback callback) {
        if (terminal == null) return;
        // Kept so a later getOldConnectionResponse can swap in a new callback.
        connectionAction = new ConnectAction(activity, posId, callback);
        terminal.execute(connectionAction);
    }

    public void purchase(Activity activity, ProcessPayCreditCard.Param param, ObservableEmitter<TerminalCardPayment> emitter) {
        if (terminal == null) return;
        // Passes the maximum amount, the amount and the source from param, plus the Rx emitter
        // through which the purchase result is delivered.
        purchaseAction = new PurchaseAction(activity, param.getMaxAmountToPay(), param.getAmount(), param.getSource(), emitter);
        terminal.execute(purchaseAction);
    }

    public Observable<TicketReprintException> reprintLastTicket(String posId) {
        if (terminal == null) {
            // With no driver, the stream completes without emitting a TicketReprintException.
            return Observable.empty();
        }
        return terminal.executeForResult(CcvActions.reprintReceiptAction(posId));
    }

    public void submitRemainingTransactions(String posId) {
        if (terminal == null) {
            return;
        }
        terminal.execute(CcvActions.submitRemainingTransactionAction(posId));
    }
}
