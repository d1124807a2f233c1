/*
 * Binds the selling activity's views and resource values onto its fields, and clears the view
 * fields again. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each required view, gives the lock overlay a debouncing click listener
 * that calls doNothing, and reads three heights and two certificate messages from resources.
 * unbind must follow binding exactly once: it nulls the view fields and removes the overlay's
 * listener, and a second call throws.
 */
package ch.klara.pos.screens.transaction;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Holds the lock overlay so unbind can remove its click listener even after the activity's field
   * has been set to null.
   */
  private View view7f0a04e0;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // The decor view holds the whole window content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    target.guidelineTop = Utils.findRequiredViewAsType(source, R.id.guideline_transaction_top, "field 'guidelineTop'", Guideline.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.constraintLayout_transaction_root, "field 'rootContainer'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_dialog, "field 'loadingView'");
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.view_lock_ui, "field 'viewLockUI' and method 'doNothing'");
    target.viewLockUI = view;
    view7f0a04e0 = view;
    // Setting a listener makes the overlay clickable, so it takes taps itself instead of letting
    // them pass to views drawn beneath it; doNothing is the only reaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNothing();
      }
    });
    target.viewCertStateIndicator = Utils.findRequiredView(source, R.id.view_cert_state_indicator, "field 'viewCertStateIndicator'");
    target.tvCertState = Utils.findRequiredViewAsType(source, R.id.tv_cert_state, "field 'tvCertState'", TextView.class);

    // These are plain ints and strings, read once here; unbind leaves them in place.
    Resources res = source.getContext().getResources();
    target.guidelineTopNormal = res.getDimensionPixelSize(R.dimen.height_header);
    target.heightTestMode = res.getDimensionPixelSize(R.dimen.height_test_mode_indicator);
    target.heightCertState = res.getDimensionPixelSize(R.dimen.height_cert_state_indicator);
    target.msgCertificateExpired = res.getString(R.string.msg_certificate_expired);
    target.msgCertificateUntrused = res.getString(R.string.msg_certificate_untrusted);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidelineTop = null;
    target.rootContainer = null;
    target.loadingView = null;
    target.viewLockUI = null;
    target.viewCertStateIndicator = null;
    target.tvCertState = null;

    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
  }
}
