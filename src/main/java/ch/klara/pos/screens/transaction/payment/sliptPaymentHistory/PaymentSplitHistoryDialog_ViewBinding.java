/*
 * Connects the dialog's fields and close button to its inflated layout: the constructor looks up
 * the two amount TextViews and the RecyclerView, then attaches a click listener on btn_close that
 * calls onClose. unbind reverses this, nulling the fields and detaching the listener, and may run
 * only once.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentSplitHistoryDialog_ViewBinding implements Unbinder {
    private PaymentSplitHistoryDialog target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View btnCloseView;

    public PaymentSplitHistoryDialog_ViewBinding(final PaymentSplitHistoryDialog target, View source) {
        this.target = target;

        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvToPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_to_pay_amount, "field 'tvToPayAmount'", TextView.class);
        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment, "field 'rvPayment'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
        btnCloseView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables, so a rapid double
        // tap does not call onClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentSplitHistoryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalAmount = null;
        target.tvToPayAmount = null;
        target.rvPayment = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
