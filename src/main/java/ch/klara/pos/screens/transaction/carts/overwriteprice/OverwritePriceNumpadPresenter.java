/*
 * Validates an overridden price on save. When CalculationUtils.isCorrectFormatStep5 accepts the
 * input the view applies it; otherwise the view shows the invalid-price error.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;

import javax.inject.Inject;

public class OverwritePriceNumpadPresenter extends BasePresenter<OverwritePriceNumpadContract.View>
        implements OverwritePriceNumpadContract.Presenter {

    @Inject
    OverwritePriceNumpadPresenter() {

    }

    @Override
    public void onSave(BigDecimalWrapper priceInput) {
        // Assumes a view is attached, which holds between the fragment's onCreate and
        // onDestroyView.
        if (CalculationUtils.isCorrectFormatStep5(priceInput)) {
            getView().updateCartItemPrice(priceInput);
        } else {
            getView().showErrorInvalidPriceInput();
        }
    }
}
