/*
 * Connects KlaraDialogTillCheckResult to its layout by finding the three amount views, the error
 * message and the book button by id and storing them in the dialog's fields. Clicks on the book
 * button go to bookTillCheck, and clicks on the dismiss view go to closeDialog. unbind clears
 * those fields and listeners exactly once.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogTillCheckResult_ViewBinding implements Unbinder {
  private KlaraDialogTillCheckResult target;

  private View btnBookView;
  private View btnTillCheckDismissView;

  public KlaraDialogTillCheckResult_ViewBinding(KlaraDialogTillCheckResult target) {
    // The dialog window's decor view is the search root; any listed id missing from it throws
    // rather than leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogTillCheckResult_ViewBinding(final KlaraDialogTillCheckResult target, View source) {
    this.target = target;

    View view;
    target.tvCashDrawerAmount = Utils.findRequiredViewAsType(source, R.id.tv_till_check_amount_value, "field 'tvCashDrawerAmount'", TextView.class);
    target.tvCashSystemAmount = Utils.findRequiredViewAsType(source, R.id.tv_till_check_system_amount_value, "field 'tvCashSystemAmount'", TextView.class);
    target.tvDifferentAmount = Utils.findRequiredViewAsType(source, R.id.tv_till_check_different_value, "field 'tvDifferentAmount'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_till_check_err_message, "field 'tvErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBook, "field 'btnBook' and method 'bookTillCheck'");
    target.btnBook = Utils.castView(view, R.id.btnBook, "field 'btnBook'", TextView.class);
    btnBookView = view;
    // Debouncing drops a quick repeat tap, so a double tap requests booking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookTillCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_till_check_dismiss, "method 'closeDialog'");
    btnTillCheckDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    KlaraDialogTillCheckResult target = this.target;
    // A second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashDrawerAmount = null;
    target.tvCashSystemAmount = null;
    target.tvDifferentAmount = null;
    target.tvErrorMessage = null;
    target.btnBook = null;

    // Listeners are removed as well as fields, so the views no longer point back at the dialog.
    btnBookView.setOnClickListener(null);
    btnBookView = null;
    btnTillCheckDismissView.setOnClickListener(null);
    btnTillCheckDismissView = null;
  }
}
