/*
 * Pairs a numpad view with its presenter: the view sends each computed amount to
 * checkForMoneyInputLimit, and the presenter answers with exactly one of the two view callbacks.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public interface BaseNumpadContract {

    interface View extends Contract.IView {
        void onClickNumber(BigDecimalWrapper valueAfterCalculate);

        void showMessageExceedMoneyInputLimit();
    }

    interface Presenter extends Contract.IPresenter<View> {
        void checkForMoneyInputLimit(BigDecimalWrapper valueAfterCalculate);
    }
}
