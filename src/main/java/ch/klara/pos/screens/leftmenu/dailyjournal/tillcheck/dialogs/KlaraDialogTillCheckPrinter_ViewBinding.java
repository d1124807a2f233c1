/*
 * Connects KlaraDialogTillCheckPrinter to its layout: it finds the message text and the print
 * button by id, stores them in the dialog's fields, and routes clicks on the print, close and
 * dismiss views to printReceipt and closeDialog. unbind reverses this once, clearing the fields
 * and listeners so that the dialog and its views are no longer referenced from here.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogTillCheckPrinter_ViewBinding implements Unbinder {
  private KlaraDialogTillCheckPrinter target;

  private View btnPrintView;
  private View btnCloseView;
  private View btnTillCheckDismissView;

  public KlaraDialogTillCheckPrinter_ViewBinding(KlaraDialogTillCheckPrinter target) {
    // Searches the whole dialog window; each required id that is absent there throws instead of
    // leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogTillCheckPrinter_ViewBinding(final KlaraDialogTillCheckPrinter target, View source) {
    this.target = target;

    View view;
    target.tvPrintMessgage = Utils.findRequiredViewAsType(source, R.id.tv_till_check_print_message, "field 'tvPrintMessgage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'printReceipt'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", TextView.class);
    btnPrintView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap starts only one print
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printReceipt();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDialog'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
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
    KlaraDialogTillCheckPrinter target = this.target;
    // A second unbind throws, since the target reference is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrintMessgage = null;
    target.btnPrint = null;

    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnTillCheckDismissView.setOnClickListener(null);
    btnTillCheckDismissView = null;
  }
}
