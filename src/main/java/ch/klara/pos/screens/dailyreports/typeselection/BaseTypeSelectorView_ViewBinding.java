/*
 * Connects BaseTypeSelectorView's two TextView fields to the views with matching ids inside a
 * source view, and clears them again on unbind.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class BaseTypeSelectorView_ViewBinding implements Unbinder {
  private BaseTypeSelectorView target;

  public BaseTypeSelectorView_ViewBinding(BaseTypeSelectorView target) {
    // The target itself is the view to search, so both ids must lie inside the selector's own
    // hierarchy.
    this(target, target);
  }

  public BaseTypeSelectorView_ViewBinding(BaseTypeSelectorView target, View source) {
    this.target = target;

    target.tvTargetType = Utils.findRequiredViewAsType(source, R.id.tv_cash_in_out_target_type, "field 'tvTargetType'", TextView.class);
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_cash_in_out_search_bar, "field 'tvSearchBar'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseTypeSelectorView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetType = null;
    target.tvSearchBar = null;
  }
}
