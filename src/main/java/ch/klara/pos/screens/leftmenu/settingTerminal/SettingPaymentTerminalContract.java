/*
 * Defines the two sides of the payment terminal settings screen. View renders the terminal list,
 * connection states, error results and the address guide, and manages a connection timer.
 * Presenter loads terminals, handles the chosen type, and connects, disconnects and finishes the
 * setup. The fragment in this package implements View and calls setView before getTerminalList.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.screens.leftmenu.settingTerminal.view.SettingTerminalStateView;

import java.util.List;

public class SettingPaymentTerminalContract {
    public interface View extends Contract.IView {

        void renderTerminals(List<PaymentTerminal> terminals);

        void initSumup();

        void setTerminalType(PaymentTerminalType type);

        void changeState(SettingTerminalStateView.State state);

        void connectTerminalSucceeded();

        void connectTerminalFailed();

        void connectCCVTerminalFailed(String result);

        void connectTerminalFailedMultiple();

        void showIpAddressGuide(String terminalName);

        void onFinishSetting();

        /**
         * Pairs with stopTimerConnectTerminal. In the fragment, the timer running out calls
         * connectTerminalExpired on the presenter.
         */
        void startTimerConnectTerminal();

        void stopTimerConnectTerminal();

    }

    public interface Presenter extends Contract.IPresenter<View> {

        void getTerminalList();

        void onSelectTerminalType(PaymentTerminal type, int pos);

        void initSumup(Activity activity);

        void setPaymentTerminalType(int type);

        void checkTerminalConnection(Context context, String paymentTerminalId, boolean isChangeFromDashboard);

        void disconnectTerminal();

        void connectCCVTerminal(String ipAddress);

        void resetConnectTerminalTimes();

        void connectTerminalExpired();

        void showIpAddressGuide(String ipAddress);

        void onFinishSetting(String ipAddressText, boolean dialogGuidePressContinue);
    }

}
