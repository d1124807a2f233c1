/*
 * Gives state code the toolbar's root layout, back button and customer-name text without it
 * depending on the concrete view.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface IPaymentToolBarView {

    ConstraintLayout getRootView();
    ImageView getBtnBack();
    TextView getTvCustomerName();
}
