/*
 * Declares both sides of the PIN login screen. The View shows login results, reset-PIN state,
 * dialogs and errors. The Presenter receives PIN input, status checks, reset requests and terminal
 * sync requests. The fragment attaches itself with setView and sets a terminal repository before
 * it asks for the remaining transactions.
 */
package ch.klara.pos.screens.authen.login;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.TerminalRepository;

public interface LoginContract {

    interface View extends Contract.IView {
        void onLoginIncorrect();

        void onLoginSuccess(SalesAgent salesAgent);

        @Deprecated
        void updateInputPinState(LoginFragment.LoginStatus currentStatus);

        void cleanPassword();

        void appendPassword(String number);

        void onLockResetPin();

        void onEnableResetPin();

        void showLoadingResetPin();

        void hideLoadingResetPin();

        void showErrorDeactivatedSalesAgent();

        void showToast(String errorMessage);

        void showLoginDialog();

        void hideLoginDialog();

        void onResetPinCodeSuccess();

        void onResetPinCodeFail();

        void showErrorDeactivatedCashRegister();
    }

    interface Presenter extends Contract.IPresenter<View> {
        /**
         * Receives the agent, the text already in the PIN field and the digit just tapped, as
         * separate arguments.
         */
        void login(SalesAgent currentSalesAgent, String password, String pinCode);

        @Deprecated
        void checkPinStatus(SalesAgent currentAgent);

        void checkResetPinStatus(SalesAgent currentAgent);

        @Deprecated
        void updateSaleAgentLoginFail(SalesAgent salesAgent);

        void saveLastDateResetPin(SalesAgent salesAgent);

        void resetPinCode(Long saleAgentId);

        void submitRemainingTerminalTransactions();

        /**
         * Must be set before submitRemainingTerminalTransactions; the fragment does this in
         * onViewCreated.
         */
        void setTerminalRepository(TerminalRepository base);

        void triggerReSyncSyncFailedItem();
    }

}
