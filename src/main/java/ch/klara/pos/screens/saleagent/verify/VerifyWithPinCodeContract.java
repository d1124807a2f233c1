/*
 * Defines the two sides of the PIN check screen: the view reports keypad input and shows loading,
 * error and outcome, while the presenter validates, verifies and builds up the digits.
 */
package ch.klara.pos.screens.saleagent.verify;

import ch.klara.pos.base.Contract;

public interface VerifyWithPinCodeContract {

    interface View extends Contract.IView {

        void onClickSave();

        void notifyPinCodeFieldError();

        void setTempPinCode(String pinCode);

        void onVerifySuccess();

        void onVerifyFailed();

        void fillPinCodeField(String number);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends Contract.IPresenter<View> {

        void checkValidPinCode(String pinCode);

        void verifyPinCode(String pinCode);

        /**
         * pinCodeText carries the field's current text, so the presenter appends to it without
         * reading the view.
         */
        void onClickNumber(String number, StringBuilder pinCodeText);
    }
}
