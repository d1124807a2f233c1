/*
 * Defines the two sides of the money-input screen. The presenter receives the entered amount on
 * save, and it answers the view either by proceeding with that amount or by asking it to show an
 * invalid-amount error.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class CashInOutMoneyInputContract {

    public interface Presenter extends Contract.IPresenter<View> {
        void onSave(BigDecimalWrapper amountValue);

    }

    public interface View extends Contract.IView {

        void proceedToNextScreen(BigDecimalWrapper bigDecimalWrapper);

        void showErrorInvalidPriceInput();
    }
}
