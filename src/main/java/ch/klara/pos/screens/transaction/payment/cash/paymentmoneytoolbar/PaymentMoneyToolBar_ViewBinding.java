/*
 * Connects the PaymentMoneyToolBar's view fields to views found under a root view and routes their
 * clicks to the toolbar. The constructor looks up each view by id with ButterKnife's Utils, which
 * throws if a view is missing or has the wrong type. The two total views and the three discount
 * views call onTotalDiscountClicked, and the two received views call onReceivedClicked. Clickable
 * views are also kept in private fields so that unbind can remove their listeners. unbind must run
 * at most once per binding, because a second call throws.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.CompoundIconTextView;

import me.grantland.widget.AutofitTextView;

public class PaymentMoneyToolBar_ViewBinding implements Unbinder {
    /**
     * The toolbar whose fields are filled in; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private PaymentMoneyToolBar target;

    /**
     * Only views that get a click listener are kept here, so that unbind can detach those
     * listeners without looking the views up again.
     */
    private View viewTotalTitle;
    private View viewTotalValue;
    private View viewDiscountTitle;
    private View viewDiscountValue;
    private View viewDiscountAmount;
    private View viewReceivedTitle;
    private View viewReceivedValue;

    /**
     * Passing the target as the source means the toolbar itself is the root view searched for
     * child ids, so PaymentMoneyToolBar must be a View.
     */
    public PaymentMoneyToolBar_ViewBinding(PaymentMoneyToolBar target) {
        this(target, target);
    }

    /**
     * Every required view must exist under source; a missing id fails here rather than later as a
     * null field.
     */
    public PaymentMoneyToolBar_ViewBinding(final PaymentMoneyToolBar target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the view is missing or
        // of the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_total_title, "field 'tvTotalTitle' and method 'onTotalDiscountClicked'");
        target.tvTotalTitle = Utils.castView(view, R.id.tv_payment_money_tool_bar_total_title, "field 'tvTotalTitle'", TextView.class);
        viewTotalTitle = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one's reset, so a quick double tap on these views runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTotalDiscountClicked();
            }
        });
        // The total value and both total and discount titles all share one handler, so a tap
        // anywhere in the total/discount area gives the same result.
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_total_value, "field 'tvTotalValue' and method 'onTotalDiscountClicked'");
        target.tvTotalValue = Utils.castView(view, R.id.tv_payment_money_tool_bar_total_value, "field 'tvTotalValue'", AutofitTextView.class);
        viewTotalValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTotalDiscountClicked();
            }
        });
        // Layout-only views such as this guideline and the groups below are bound without
        // listeners and are not stored for unbind.
        target.guidelinePaymentMoneyToolBarTotal = Utils.findRequiredViewAsType(source, R.id.guideline_payment_money_tool_bar_total, "field 'guidelinePaymentMoneyToolBarTotal'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_discount_title, "field 'tvDiscountTitle' and method 'onTotalDiscountClicked'");
        target.tvDiscountTitle = Utils.castView(view, R.id.tv_payment_money_tool_bar_discount_title, "field 'tvDiscountTitle'", TextView.class);
        viewDiscountTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTotalDiscountClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_discount_value, "field 'tvDiscountValue' and method 'onTotalDiscountClicked'");
        target.tvDiscountValue = Utils.castView(view, R.id.tv_payment_money_tool_bar_discount_value, "field 'tvDiscountValue'", AutofitTextView.class);
        viewDiscountValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTotalDiscountClicked();
            }
        });
        // The discount amount view is the fifth view routed to onTotalDiscountClicked.
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_discount_amount, "field 'tvDiscountAmount' and method 'onTotalDiscountClicked'");
        target.tvDiscountAmount = Utils.castView(view, R.id.tv_payment_money_tool_bar_discount_amount, "field 'tvDiscountAmount'", TextView.class);
        viewDiscountAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onTotalDiscountClicked();
            }
        });
        target.groupDiscount = Utils.findRequiredViewAsType(source, R.id.group_payment_money_tool_bar_discount_enable, "field 'groupDiscount'", Group.class);
        target.groupTotal = Utils.findRequiredViewAsType(source, R.id.group_payment_money_tool_bar_total, "field 'groupTotal'", Group.class);
        target.groupToPay = Utils.findRequiredViewAsType(source, R.id.group_payment_money_tool_bar_to_pay, "field 'groupToPay'", Group.class);
        // The to-pay views get no listener, so tapping the amount due does nothing through this
        // binding.
        target.tvToPayValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tool_bar_to_pay_value, "field 'tvToPayValue'", AutofitTextView.class);
        target.tvToPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tool_bar_to_pay_title, "field 'tvToPayTitle'", TextView.class);
        // The received title and value both route to onReceivedClicked, a handler separate from
        // the total/discount one.
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_received_title, "field 'tvReceivedTitle' and method 'onReceivedClicked'");
        target.tvReceivedTitle = Utils.castView(view, R.id.tv_payment_money_tool_bar_received_title, "field 'tvReceivedTitle'", TextView.class);
        viewReceivedTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReceivedClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment_money_tool_bar_received_value, "field 'tvReceivedValue' and method 'onReceivedClicked'");
        target.tvReceivedValue = Utils.castView(view, R.id.tv_payment_money_tool_bar_received_value, "field 'tvReceivedValue'", AutofitTextView.class);
        viewReceivedValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReceivedClicked();
            }
        });
        // The change value, split-history button and copy-total image are bound without click
        // listeners here.
        target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tool_bar_change_value, "field 'tvChangeValue'", AutofitTextView.class);
        target.btSplitPaymentHistory = Utils.findRequiredViewAsType(source, R.id.btn_payment_money_tool_bar_split_history, "field 'btSplitPaymentHistory'", CompoundIconTextView.class);
        target.btnCopyTotal = Utils.findRequiredViewAsType(source, R.id.iv_btn_copy_total, "field 'btnCopyTotal'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaymentMoneyToolBar target = this.target;
        // Guards against double unbinding; after the first call target is null and this throws
        // IllegalStateException.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields below so that a later call hits the guard even if this call
        // fails partway through.
        this.target = null;

        target.tvTotalTitle = null;
        target.tvTotalValue = null;
        target.guidelinePaymentMoneyToolBarTotal = null;
        target.tvDiscountTitle = null;
        target.tvDiscountValue = null;
        target.tvDiscountAmount = null;
        target.groupDiscount = null;
        target.groupTotal = null;
        target.groupToPay = null;
        target.tvToPayValue = null;
        target.tvToPayTitle = null;
        target.tvReceivedTitle = null;
        target.tvReceivedValue = null;
        target.tvChangeValue = null;
        target.btSplitPaymentHistory = null;
        target.btnCopyTotal = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // keeping the toolbar reachable after unbinding.
        viewTotalTitle.setOnClickListener(null);
        viewTotalTitle = null;
        viewTotalValue.setOnClickListener(null);
        viewTotalValue = null;
        viewDiscountTitle.setOnClickListener(null);
        viewDiscountTitle = null;
        viewDiscountValue.setOnClickListener(null);
        viewDiscountValue = null;
        viewDiscountAmount.setOnClickListener(null);
        viewDiscountAmount = null;
        viewReceivedTitle.setOnClickListener(null);
        viewReceivedTitle = null;
        viewReceivedValue.setOnClickListener(null);
        viewReceivedValue = null;
    }
}
