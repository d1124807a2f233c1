/*
 * Dims and locks the cash panel as one unit: setEnableCashRightSide sets the cashView layout to
 * full or half opacity and enables or disables each of its direct children to match.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;

public class PaymentMoneyView {
    @BindView(R.id.cashView)
    LinearLayout viewCashRightSide;

    public PaymentMoneyView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void setEnableCashRightSide(boolean isEnable) {
        if (isEnable) {
            enableViewCashRightSide();
        } else {
            disableViewCashRightSide();
        }
    }

    private void enableViewCashRightSide() {
        setViewCashRightSideOpacity(1.0f);
        setViewCashRightSideItemsEnablement(true);
    }

    private void disableViewCashRightSide() {
        setViewCashRightSideOpacity(0.5f);
        setViewCashRightSideItemsEnablement(false);
    }

    private void setViewCashRightSideOpacity(float opacity) {
        viewCashRightSide.setAlpha(opacity);
    }

    private void setViewCashRightSideItemsEnablement(boolean isEnable) {
        // Only direct children are switched; views nested deeper keep their own enabled state, and
        // the layout itself is not disabled.
        for (int i = 0; i < viewCashRightSide.getChildCount(); i++) {
            viewCashRightSide.getChildAt(i).setEnabled(isEnable);
        }
    }
}
