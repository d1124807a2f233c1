/*
 * Fills the tvDialogMessage field of EmptyView with the required TextView tv_all_no_data, found
 * under a source view, and nulls that field on unbind.
 */
package ch.klara.pos.common.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    // Binding fails here if the id is missing or is not a TextView, instead of leaving the field
    // null.
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_all_no_data, "field 'tvDialogMessage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvDialogMessage = null;
  }
}
