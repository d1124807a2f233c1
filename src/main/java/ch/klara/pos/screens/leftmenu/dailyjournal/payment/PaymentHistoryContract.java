/*
 * Declares the view and presenter roles for the payment history screen; both are empty and take
 * all their members from Contract.IView.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import ch.klara.pos.base.Contract;

public interface PaymentHistoryContract {

    interface PaymentHistoryView extends Contract.IView {

    }

    interface PaymentHistoryPresenter extends Contract.IView {
    }
}
