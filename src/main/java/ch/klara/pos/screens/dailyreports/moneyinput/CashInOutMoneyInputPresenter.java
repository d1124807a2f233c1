/*
 * Checks the amount entered on the money-input screen and tells the view either to proceed with it
 * or to report an invalid amount.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;

import javax.inject.Inject;

public class CashInOutMoneyInputPresenter extends BasePresenter<CashInOutMoneyInputContract.View>
        implements CashInOutMoneyInputContract.Presenter {

    @Inject
    CashInOutMoneyInputPresenter() {

    }

    @Override
    public void onSave(BigDecimalWrapper amountValue) {
        // CalculationUtils.isCorrectFormatStep5 alone decides validity. A rejected amount is never
        // passed on to the next screen.
        if (CalculationUtils.isCorrectFormatStep5(amountValue)) {
            getView().proceedToNextScreen(amountValue);
        } else {
            getView().showErrorInvalidPriceInput();
        }
    }
}
