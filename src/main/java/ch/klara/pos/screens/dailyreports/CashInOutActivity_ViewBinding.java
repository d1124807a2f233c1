/*
 * Binds views of a CashInOutActivity with ButterKnife: the constructor looks up the back, cancel
 * and close views and the dialog background. It stores btnBack and btnCancel in the activity and
 * attaches click handlers, keeping each clicked view in a field so unbind can remove its listener.
 * Both the close view and the background call onClickBtnClose.
 */
package ch.klara.pos.screens.dailyreports;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CashInOutActivity_ViewBinding implements Unbinder {
  private CashInOutActivity target;

  private View view7f0a01ae;

  private View view7f0a0279;

  private View view7f0a044c;

  @UiThread
  public CashInOutActivity_ViewBinding(CashInOutActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashInOutActivity_ViewBinding(final CashInOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_cash_in_out_back, "field 'btnBack' and method 'onClickBtnBack'");
    target.btnBack = Utils.castView(view, R.id.img_cash_in_out_back, "field 'btnBack'", ImageView.class);
    view7f0a01ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBack();
      }
    });
    // btnCancel is only stored; no click handler is attached to it here.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.img_cash_in_out_cancel, "field 'btnCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_cash_in_out_close, "method 'onClickBtnClose'");
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_background, "method 'onClickBtnClose'");
    view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashInOutActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first so the activity is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnCancel = null;

    view7f0a01ae.setOnClickListener(null);
    view7f0a01ae = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a044c.setOnClickListener(null);
    view7f0a044c = null;
  }
}
