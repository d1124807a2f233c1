/*
 * Three toolbar-wide display modes. Each one walks the direct children of the root layout and sets
 * their alpha and clickability; views nested inside a child are not visited.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.klara.pos.R;

public enum PaymentToolBarState {

    ENABLE {
        @Override
        void updateView(IPaymentToolBarView paymentToolBarView) {
            ConstraintLayout rootView = paymentToolBarView.getRootView();
            for (int i = 0; i < rootView.getChildCount(); i++) {
                rootView.getChildAt(i).setAlpha(1.0f);
                rootView.getChildAt(i).setClickable(true);
            }
        }
    },

    /**
     * Every child except the one whose id is the back button is dimmed to 0.5 and made
     * unclickable. For example, with the back button and three other children, only the back
     * button stays at 1.0 and clickable.
     */
    DISABLE_BACK_BUTTON_EXCLUDED {
        @Override
        void updateView(IPaymentToolBarView paymentToolBarView) {
            ConstraintLayout rootView = paymentToolBarView.getRootView();
            for (int i = 0; i < rootView.getChildCount(); i++) {
                if (rootView.getChildAt(i).getId() != R.id.iv_payment_tool_bar_btn_back) {
                    rootView.getChildAt(i).setAlpha(0.5f);
                    rootView.getChildAt(i).setClickable(false);
                } else {
                    rootView.getChildAt(i).setAlpha(1.0f);
                    rootView.getChildAt(i).setClickable(true);
                }
            }
        }
    },

    DISABLE_BACK_BUTTON_INCLUDED {
        @Override
        void updateView(IPaymentToolBarView paymentToolBarView) {
            ConstraintLayout rootView = paymentToolBarView.getRootView();
            for (int i = 0; i < rootView.getChildCount(); i++) {
                rootView.getChildAt(i).setAlpha(0.5f);
                rootView.getChildAt(i).setClickable(false);
            }
        }
    },
    ;

    /**
     * updateView is package-private, so only code in this package can apply a state.
     */
    abstract void updateView(IPaymentToolBarView paymentToolBarView);
}
