/*
 * Validates a typed PIN and verifies it against the stored sales agent, moving the view through
 * loading and then success or failure. Keypad digits build up in onClickNumber. The fourth digit
 * triggers the view's save path, which calls back into checkValidPinCode and then verifyPinCode.
 */
package ch.klara.pos.screens.saleagent.verify;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentLogin;
import ch.klara.pos.domain.model.SalesAgent;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class VerifyWithPinCodePresenter extends BasePresenter<VerifyWithPinCodeContract.View> implements VerifyWithPinCodeContract.Presenter {

    private final SaleAgentLogin saleAgentLogin;

    private final AccountManager accountManager;

    @Inject
    public VerifyWithPinCodePresenter(
            SaleAgentLogin saleAgentLogin,
            AccountManager accountManager) {
        this.saleAgentLogin = saleAgentLogin;
        this.accountManager = accountManager;
    }

    @Override
    public void checkValidPinCode(String pinCode) {
        if (isValidPinCode(pinCode)) {
            verifyPinCode(pinCode);
        } else {
            getView().notifyPinCodeFieldError();
        }
    }

    private boolean isValidPinCode(String pinCode) {
        // Only the length is checked, so "12" fails here while any four-character entry goes on to
        // verification.
        return pinCode.length() == 4;
    }

    @Override
    public void verifyPinCode(String pinCode) {
        getView().showLoading();
        // The agent comes from the account manager, so the PIN is checked for whichever agent is
        // stored there at this moment.
        SalesAgent salesAgent = accountManager.getSalesAgent();
        SaleAgentLogin.LoginDto dto = new SaleAgentLogin.LoginDto(salesAgent, pinCode);
        saleAgentLogin.execute(new DisposableObserver<SalesAgent>() {
            @Override
            public void onNext(SalesAgent salesAgent) {
                // Loading is hidden on both paths before the outcome is reported, so input works
                // again whether or not the PIN matched.
                getView().hideLoading();
                getView().onVerifySuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getView().onVerifyFailed();
            }

            @Override
            public void onComplete() {
            }
        }, dto);
    }

    @Override
    public void onClickNumber(String number, StringBuilder pinCodeText) {
        // Once four digits are present, further taps are ignored. For example, "123" plus "4"
        // fills the field, stores "1234" and submits, while a fifth tap returns here.
        if (pinCodeText.length() == 4) {
            return;
        }

        pinCodeText.append(number);
        getView().fillPinCodeField(pinCodeText.toString());

        if (pinCodeText.length() == 4) {
            getView().setTempPinCode(pinCodeText.toString());
            getView().onClickSave();
        }
    }

}
