/*
 * The widget accessors and state listener that PaymentMoneyState constants use to rearrange and
 * fill the toolbar, implemented by PaymentMoneyToolBar. Because the states depend only on this
 * interface, they never reference the concrete view class.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import me.grantland.widget.AutofitTextView;

public interface PaymentMoneyToolBarView {
    TextView getTvTotalTitle();

    AutofitTextView getTvTotalValue();

    Guideline getGuidelinePaymentMoneyToolBarTotal();

    TextView getTvDiscountTitle();

    AutofitTextView getTvDiscountValue();

    TextView getTvDiscountAmount();

    Group getGroupDiscount();

    Group getGroupTotal();

    Group getGroupToPay();

    AutofitTextView getTvToPayValue();

    /**
     * Typed as View here; the implementation narrows the return type to TextView.
     */
    View getTvToPayTitle();

    TextView getTvReceivedTitle();

    AutofitTextView getTvReceivedValue();

    AutofitTextView getTvChangeValue();

    /**
     * Every state's update calls this at its end, so implementations must return a non-null
     * listener.
     */
    PaymentMoneyToolBar.OnChangePaymentMoneyState getOnChangePaymentMoneyState();
}
