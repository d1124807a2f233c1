/*
 * Drives the terminal setting screen through its view contract. Choosing a type resets the failure
 * count and moves the view to that type's state, and each connection path sets up
 * TerminalHelperWrapper for the terminal kind and then calls the shared connect. Every attempt
 * registers a new callback as pendingCallback, and success, failure and the view's timeout act
 * only while that callback is still the pending one. Selecting a type, disconnecting, failing and
 * destroying all clear it. The count of failures in a row chooses which failure message the view
 * shows.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.device.terminal.TerminalHelperWrapper;
import ch.klara.pos.device.terminal.TerminalUtils;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.GetTerminalList;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.view.SettingTerminalStateView;

import javax.inject.Inject;

/**
 * Sets up the payment terminal: the type is picked from the list, the terminal id or IP address is
 * typed (SumUp logs in through its own screen), the connection is tried, and on success the
 * terminal is saved as the till's terminal. After MAX_CONNECT_FAILS failed tries in a row the
 * screen says so.
 */
public class SettingPaymentTerminalPresenter extends BasePresenter<SettingPaymentTerminalContract.View>
        implements SettingPaymentTerminalContract.Presenter {

    /**
     * Compared with >=, so the third failure in a row, and every later one until a reset, gives
     * the multiple-failures message.
     */
    static final int MAX_CONNECT_FAILS = 3;

    private final GetTerminalList getTerminalList;
    private final TerminalHelperWrapper terminalHelperWrapper;

    private PaymentTerminalType terminalType;
    /**
     * Failures in a row. It is zeroed on type selection, on success and by
     * resetConnectTerminalTimes, and left alone by connectCCVTerminal.
     */
    private int connectFailTimes;
    /**
     * Set while a connection attempt runs; a result or expiry arriving after it was cleared is
     * ignored.
     */
    private TerminalConnectionCallback pendingCallback;

    @Inject
    SettingPaymentTerminalPresenter(GetTerminalList getTerminalList, TerminalHelperWrapper terminalHelperWrapper) {
        super(getTerminalList);
        this.getTerminalList = getTerminalList;
        this.terminalHelperWrapper = terminalHelperWrapper;
    }

    @Override
    public void getTerminalList() {
        UseCaseExecutor.execute(getTerminalList, terminals -> getView().renderTerminals(terminals));
    }

    @Override
    public void onSelectTerminalType(PaymentTerminal type, int pos) {
        selectType(type.getType());
    }

    @Override
    public void setPaymentTerminalType(int type) {
        // type must be an ordinal of PaymentTerminalType; a value outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        selectType(PaymentTerminalType.values()[type]);
    }

    private void selectType(PaymentTerminalType type) {
        terminalType = type;
        connectFailTimes = 0;
        // Dropping the pending callback means a result from an attempt still running for the
        // earlier type is ignored.
        pendingCallback = null;
        getView().setTerminalType(type);
        switch (type) {
            case SUMUP:
                getView().changeState(SettingTerminalStateView.State.SUMUP);
                getView().initSumup();
                break;
            case CCV:
                getView().changeState(SettingTerminalStateView.State.INPUT_CCV);
                break;
            case MPRIMES:
                getView().changeState(SettingTerminalStateView.State.INPUT_MPRIMES);
                break;
            case YOMANI:
                getView().changeState(SettingTerminalStateView.State.INPUT_YOMANI);
                break;
            // Every type not listed above gets the generic SIX input state.
            default:
                getView().changeState(SettingTerminalStateView.State.INPUT_SIX_OTHER);
                break;
        }
    }

    /**
     * SumUp connects through the SumUp login screen, which needs the activity.
     */
    @Override
    public void initSumup(Activity activity) {
        terminalHelperWrapper.init(activity, TerminalConnectType.SUMUP);
        // Not marked as CCV, so a SumUp failure reaches the view without a terminal message.
        connect(activity, "", false);
    }

    /**
     * inputByIp tells whether the value is an IP address (SIX terminal on the LAN) or a terminal
     * id (SIX terminal reached by its id).
     */
    @Override
    public void checkTerminalConnection(Context context, String paymentTerminalId, boolean inputByIp) {
        PaymentTerminal paymentTerminal = createPaymentTerminal(paymentTerminalId, inputByIp);
        terminalHelperWrapper.init(context, TerminalUtils.getConnectType(paymentTerminal));
        // Only an Activity context is passed on; any other context connects with a null activity.
        connect(context instanceof Activity ? (Activity) context : null, paymentTerminalId, false);
    }

    @Override
    public void connectCCVTerminal(String ipAddress) {
        // Setting the type here means createPaymentTerminal and onFinishSetting build a CCV
        // terminal even when no type was selected. The fail count is kept, so repeated CCV tries
        // add up toward MAX_CONNECT_FAILS.
        terminalType = PaymentTerminalType.CCV;
        terminalHelperWrapper.initCcvTerminal(ipAddress);
        connect(null, ipAddress, true);
    }

    private void connect(Activity activity, String posId, boolean isCcv) {
        getView().startTimerConnectTerminal();
        TerminalConnectionCallback callback = new TerminalConnectionCallback() {
            @Override
            public void onConnectFail() {
                // Each handler compares itself with pendingCallback, so only the latest attempt
                // counts. A callback replaced by a newer connect, or cleared by a timeout, a type
                // change or a disconnect, is ignored.
                if (pendingCallback == this) {
                    onConnectionFailed(null);
                }
            }

            @Override
            public void onConnectSuccess() {
                if (pendingCallback == this) {
                    pendingCallback = null;
                    connectFailTimes = 0;
                    getView().stopTimerConnectTerminal();
                    getView().connectTerminalSucceeded();
                }
            }

            @Override
            public void onConnectFail(String errorMessage) {
                if (pendingCallback == this) {
                    // Only CCV passes the terminal's message on; other kinds get the generic
                    // failure.
                    onConnectionFailed(isCcv ? errorMessage : null);
                }
            }
        };
        // Assigned before the wrapper's connect, so a result delivered during that call still
        // matches and is not dropped.
        pendingCallback = callback;
        terminalHelperWrapper.connect(activity, posId, callback);
    }

    /**
     * Example with MAX_CONNECT_FAILS at 3: the first two failures show
     * connectCCVTerminalFailed(message) for CCV or connectTerminalFailed otherwise. The third
     * raises the count from 2 to 3 and shows connectTerminalFailedMultiple instead. The wrapper is
     * disconnected each time before the count is raised.
     */
    private void onConnectionFailed(String ccvResult) {
        pendingCallback = null;
        getView().stopTimerConnectTerminal();
        terminalHelperWrapper.disconnect();
        connectFailTimes++;
        if (connectFailTimes >= MAX_CONNECT_FAILS) {
            getView().connectTerminalFailedMultiple();
        } else if (ccvResult != null) {
            getView().connectCCVTerminalFailed(ccvResult);
        } else {
            getView().connectTerminalFailed();
        }
    }

    /**
     * No answer from the terminal in time counts as a failed try.
     */
    @Override
    public void connectTerminalExpired() {
        // Does nothing when no attempt is pending, so a timer that fires after a result or after
        // disconnectTerminal adds no extra failure.
        if (pendingCallback != null) {
            onConnectionFailed(null);
        }
    }

    @Override
    public void disconnectTerminal() {
        // Cleared before disconnecting, so any callback arriving from the dropped attempt is
        // ignored.
        pendingCallback = null;
        terminalHelperWrapper.disconnect();
    }

    @Override
    public void resetConnectTerminalTimes() {
        connectFailTimes = 0;
    }

    @Override
    public void showIpAddressGuide(String ipAddress) {
        getView().showIpAddressGuide(ipAddress);
    }

    /**
     * Saves the connected terminal, so payments and the next start use it.
     */
    @Override
    public void onFinishSetting(String ipAddressText, boolean dialogGuidePressContinue) {
        // The second argument becomes the saved terminal's IP-mode flag.
        PaymentTerminal paymentTerminal = createPaymentTerminal(ipAddressText, dialogGuidePressContinue);
        PaymentTerminalManager.getInstance().savePaymentTerminal(paymentTerminal);
        getView().onFinishSetting();
    }

    private PaymentTerminal createPaymentTerminal(String input, boolean inputByIp) {
        PaymentTerminal paymentTerminal = PaymentTerminal.builder()
                .type(terminalType)
                .inputString(terminalType == PaymentTerminalType.SUMUP || input == null ? "" : input.trim())
                .build();
        paymentTerminal.setUsingIpMode(inputByIp);
        return paymentTerminal;
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so a result arriving after the screen is gone never
        // reaches getView().
        pendingCallback = null;
        super.onDestroy();
    }
}
