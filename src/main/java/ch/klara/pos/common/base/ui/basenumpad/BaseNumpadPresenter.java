/*
 * Guards numpad input against an upper amount: each candidate amount is compared with
 * MAX_AMOUNT_ALLOWED and is then either handed back to the view or rejected with a warning.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import javax.inject.Inject;

public class BaseNumpadPresenter extends BasePresenter<BaseNumpadContract.View> implements BaseNumpadContract.Presenter {

    public static final double MAX_AMOUNT_ALLOWED = 10_000_000;

    @Inject
    BaseNumpadPresenter() {

    }

    @Override
    public void checkForMoneyInputLimit(BigDecimalWrapper valueAfterCalculate) {
        if (isValueExceedCashLimit(valueAfterCalculate)) {
            getView().showMessageExceedMoneyInputLimit();
        } else {
            // The amount reaches the view unchanged; the view rounds and stores it.
            getView().onClickNumber(valueAfterCalculate);
        }
    }

    private boolean isValueExceedCashLimit(BigDecimalWrapper valueAfterCalculate) {
        return valueAfterCalculate.gt(MAX_AMOUNT_ALLOWED);
    }
}
