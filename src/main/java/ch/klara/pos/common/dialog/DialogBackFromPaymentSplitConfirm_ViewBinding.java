/*
 * Looks up the dialog's two TextViews and assigns them to its fields, and connects both bar
 * buttons to one click handler. The handler tells the buttons apart by the id of the clicked view.
 * unbind clears the fields and listeners, and it may run only once.
 */
package ch.klara.pos.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class DialogBackFromPaymentSplitConfirm_ViewBinding implements Unbinder {
  private DialogBackFromPaymentSplitConfirm target;

  private View primaryButtonView;

  private View secondaryButtonView;

  public DialogBackFromPaymentSplitConfirm_ViewBinding(DialogBackFromPaymentSplitConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogBackFromPaymentSplitConfirm_ViewBinding(final DialogBackFromPaymentSplitConfirm target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_dialog_back_from_payment_split_currency, "field 'tvCurrency'", TextView.class);
    target.tvTotalGross = Utils.findRequiredViewAsType(source, R.id.tv_dialog_back_from_payment_split_total_gross, "field 'tvTotalGross'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onViewClicked'");
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onViewClicked'");
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogBackFromPaymentSplitConfirm target = this.target;
    // The target is kept in a local variable so its fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled so its views can be released once the dialog is gone.
    target.tvCurrency = null;
    target.tvTotalGross = null;

    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
  }
}
