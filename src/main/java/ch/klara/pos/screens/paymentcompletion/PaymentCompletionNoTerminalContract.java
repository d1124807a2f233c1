/*
 * Pairs the no-terminal card dialog with its presenter: the presenter's loadCardTypes ends with
 * the view's renderCardTypes receiving the card type names.
 */
package ch.klara.pos.screens.paymentcompletion;

import ch.klara.pos.base.Contract;

import java.util.List;

public interface PaymentCompletionNoTerminalContract {
    interface View extends Contract.IView {
        void renderCardTypes(List<String> cardTypes);
    }

    interface Presenter extends Contract.IPresenter<View> {
        void loadCardTypes();
    }
}
