/*
 * Pairs the manual card payment dialog's presenter, which loads card type names, with the view
 * that shows them.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import ch.klara.pos.base.Contract;

import java.util.List;

public interface PaymentCompletionNoTerminalContract {

    interface Presenter extends Contract.IPresenter<PaymentCompletionNoTerminalContract.View> {
        void loadCardTypes();
    }

    interface View extends Contract.IView {
        void renderCardTypes(List<String> cardTypes);
    }
}
