/*
 * Drives the PIN entry screen for one sales agent: login gathers digits one at a time and submits
 * four of them to SaleAgentLogin, while the failure count and last failure time kept on the
 * SalesAgent decide whether input is locked. updateSaleAgentLoginFail and checkPinStatus change
 * and read that state and save it through SaleAgentUpdate without waiting. checkResetPinStatus
 * uses the last reset time and the failure count to lock or offer the reset link. The other
 * methods start background jobs for terminal transactions and failed-item resync, and every result
 * reaches the screen through getView().
 */
package ch.klara.pos.screens.authen.login;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.exception.CashRegisterDeactivatedException;
import ch.klara.pos.domain.common.exception.SaleAgentDeactivedException;
import ch.klara.pos.domain.common.exception.WrongPinCodeException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.ResetPinCode;
import ch.klara.pos.domain.interactor.resync.ReSyncFailedItem;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentLogin;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdate;
import ch.klara.pos.domain.interactor.terminal.SubmitTerminalTransactions;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.TerminalRepository;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * PIN login of a sales agent: collects the four digits, checks them, counts failed logins, locks
 * the agent out for a while after too many, and handles the PIN reset link.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    static final int PIN_LENGTH = 4;
    /**
     * After this many failed logins in a row the agent is locked out for LOCK_DURATION_MILLIS.
     */
    static final int MAX_LOGIN_FAILURES = 5;
    /**
     * Five minutes, compared with the time since the last failed login.
     */
    static final long LOCK_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(5);
    /**
     * After a PIN reset the reset link stays disabled this long, so one reset is not sent twice.
     */
    static final long RESET_PIN_LOCK_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private final SaleAgentLogin saleAgentLogin;
    private final SaleAgentUpdate saleAgentUpdate;
    private final ResetPinCode resetPinCode;
    private final SubmitTerminalTransactions submitTerminalTransactions;
    private final ReSyncFailedItem reSyncFailedItem;
    private final AccountManager accountManager;

    @Inject
    LoginPresenter(SaleAgentLogin saleAgentLogin,
                   SaleAgentUpdate saleAgentUpdate,
                   ResetPinCode resetPinCode,
                   SubmitTerminalTransactions submitTerminalTransactions,
                   ReSyncFailedItem reSyncFailedItem,
                   AccountManager accountManager) {
        super(saleAgentLogin, saleAgentUpdate, resetPinCode, submitTerminalTransactions, reSyncFailedItem);
        this.saleAgentLogin = saleAgentLogin;
        this.saleAgentUpdate = saleAgentUpdate;
        this.resetPinCode = resetPinCode;
        this.submitTerminalTransactions = submitTerminalTransactions;
        this.reSyncFailedItem = reSyncFailedItem;
        this.accountManager = accountManager;
    }

    @Override
    public void login(SalesAgent currentSalesAgent, String password, String pinCode) {
        // A locked agent can type nothing until the lock has run out.
        if (isLocked(currentSalesAgent)) {
            getView().updateInputPinState(LoginFragment.LoginStatus.LOCKED);
            return;
        }
        // Digits typed so far plus the new one: "123" and "4" give "1234", which reaches
        // PIN_LENGTH and is submitted.
        String newPassword = password + pinCode;
        // A digit beyond the fourth is ignored and leaves the display unchanged.
        if (newPassword.length() > PIN_LENGTH) {
            return;
        }
        getView().appendPassword(pinCode);
        // Fewer than four digits are only shown, not checked.
        if (newPassword.length() < PIN_LENGTH) {
            return;
        }
        getView().showLoginDialog();
        // The check runs asynchronously, and both callbacks hide the dialog first, so it closes on
        // success and on failure.
        UseCaseExecutor.execute(saleAgentLogin, new SaleAgentLogin.LoginDto(currentSalesAgent, newPassword),
                salesAgent -> {
                    getView().hideLoginDialog();
                    getView().updateInputPinState(LoginFragment.LoginStatus.NONE);
                    // The agent is stored as the current one before the view is told of the
                    // success.
                    accountManager.setSalesAgent(salesAgent);
                    getView().onLoginSuccess(salesAgent);
                },
                throwable -> {
                    getView().hideLoginDialog();
                    // Every failure empties the typed digits; the failure count is not changed
                    // here but in updateSaleAgentLoginFail.
                    getView().cleanPassword();
                    if (throwable instanceof WrongPinCodeException) {
                        getView().updateInputPinState(LoginFragment.LoginStatus.WRONG_PIN);
                        getView().onLoginIncorrect();
                    } else if (throwable instanceof SaleAgentDeactivedException) {
                        getView().showErrorDeactivatedSalesAgent();
                    } else if (throwable instanceof CashRegisterDeactivatedException) {
                        getView().showErrorDeactivatedCashRegister();
                    } else {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void checkPinStatus(SalesAgent currentAgent) {
        if (isLocked(currentAgent)) {
            getView().updateInputPinState(LoginFragment.LoginStatus.LOCKED);
        } else if (currentAgent.getFailures() >= MAX_LOGIN_FAILURES) {
            // The lock has run out: the agent gets a new series of tries.
            currentAgent.setFailures(0);
            currentAgent.setLastLoginFailed(null);
            // Saved asynchronously; the in-memory agent is already reset, so the screen state does
            // not depend on the save succeeding.
            saveSaleAgent(currentAgent);
            getView().updateInputPinState(LoginFragment.LoginStatus.NONE);
        } else {
            getView().updateInputPinState(LoginFragment.LoginStatus.NONE);
        }
    }

    private boolean isLocked(SalesAgent agent) {
        Date lastLoginFailed = agent.getLastLoginFailed();
        // Locked only with at least five failures and a known failure time under five minutes ago:
        // five failures 3 minutes ago stay locked, 6 minutes ago they do not, and a null failure
        // time never locks.
        return agent.getFailures() >= MAX_LOGIN_FAILURES
                && lastLoginFailed != null
                && System.currentTimeMillis() - lastLoginFailed.getTime() < LOCK_DURATION_MILLIS;
    }

    @Override
    public void checkResetPinStatus(SalesAgent currentAgent) {
        Date lastResetPin = currentAgent.getLastResetPin();
        // A reset under five minutes ago locks the link; with no recent reset and no failures
        // nothing is called, so the view keeps its current link state.
        if (lastResetPin != null && System.currentTimeMillis() - lastResetPin.getTime() < RESET_PIN_LOCK_MILLIS) {
            getView().onLockResetPin();
        } else if (currentAgent.getFailures() > 0) {
            // The reset link is offered once a PIN was typed wrong.
            getView().onEnableResetPin();
        }
    }

    @Override
    public void updateSaleAgentLoginFail(SalesAgent salesAgent) {
        Date now = new Date();
        // Both timestamps get the same instant; the count only grows here and goes back to 0 in
        // checkPinStatus.
        salesAgent.setFailures(salesAgent.getFailures() + 1);
        salesAgent.setLastLoginFailed(now);
        salesAgent.setLastInputPassword(now);
        saveSaleAgent(salesAgent);
        // Checking right away shows LOCKED on the fifth failure: the count goes from 4 to 5 and
        // the failure time is now, well inside the lock.
        checkPinStatus(salesAgent);
    }

    @Override
    public void saveLastDateResetPin(SalesAgent salesAgent) {
        // Saves the agent as given; the caller must set lastResetPin first, since nothing here
        // does.
        saveSaleAgent(salesAgent);
    }

    private void saveSaleAgent(SalesAgent salesAgent) {
        // The save runs in the background; errors are only printed, and the caller never learns
        // whether it worked.
        UseCaseExecutor.execute(saleAgentUpdate, salesAgent, ignored -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void resetPinCode(Long saleAgentId) {
        // Both outcomes hide the loading state before they report.
        getView().showLoadingResetPin();
        UseCaseExecutor.execute(resetPinCode, saleAgentId,
                salesAgent -> {
                    getView().hideLoadingResetPin();
                    getView().onResetPinCodeSuccess();
                },
                throwable -> {
                    getView().hideLoadingResetPin();
                    getView().onResetPinCodeFail();
                });
    }

    /**
     * Sends the card payments a saved CCV terminal still holds; without a saved terminal there is
     * nothing to send.
     */
    @Override
    public void submitRemainingTerminalTransactions() {
        if (PaymentTerminalManager.getInstance().getSavedPaymentTerminal() == null) {
            return;
        }
        // The saved terminal is looked up again and its input string is passed to the use case.
        String terminal = PaymentTerminalManager.getInstance().getSavedPaymentTerminal().getInputString();
        // The result is ignored, and failures are only printed.
        UseCaseExecutor.execute(submitTerminalTransactions, terminal, ignored -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void setTerminalRepository(TerminalRepository base) {
        // The repository goes straight to the use case; the presenter keeps no reference to it.
        submitTerminalTransactions.setTerminalRepository(base);
    }

    @Override
    public void triggerReSyncSyncFailedItem() {
        // Runs without input; the result is dropped and errors are only printed.
        UseCaseExecutor.execute(reSyncFailedItem, result -> {
        }, (Throwable throwable) -> throwable.printStackTrace());
    }
}
