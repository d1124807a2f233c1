/*
 * Connects a BaseAssignFragment to its inflated layout. Each bound field is looked up by id and
 * assigned, and the selected-item row and the set button get click listeners that call
 * onViewSpinnerTouched and onBtnSetClicked. The two clickable views are also kept here, so unbind
 * can detach their listeners after clearing the fragment's fields. Unbinding twice throws
 * IllegalStateException.
 */
package ch.klara.pos.screens.authen.assign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class BaseAssignFragment_ViewBinding implements Unbinder {
  private BaseAssignFragment target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View viewSpinnerView;

  private View btnSetView;

  public BaseAssignFragment_ViewBinding(final BaseAssignFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the typed lookups also throw if the
    // view has a different class.
    target.tvAssignHint = Utils.findRequiredViewAsType(source, R.id.tv_assign_hint, "field 'tvAssignHint'", TextView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.tv_assign_error_message, "field 'textViewError'", TextView.class);
    target.assignContainer = Utils.findRequiredView(source, R.id.rl_assign_container, "field 'assignContainer'");
    view = Utils.findRequiredView(source, R.id.rl_assign_selected_item, "field 'viewSpinner' and method 'onViewSpinnerTouched'");
    target.viewSpinner = view;
    viewSpinnerView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not toggle the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSpinnerTouched();
      }
    });
    target.viewExpandSpinner = Utils.findRequiredView(source, R.id.cardView_assign_list_item, "field 'viewExpandSpinner'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_assign_list_item, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_assign_set, "field 'btnSet' and method 'onBtnSetClicked'");
    target.btnSet = view;
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAssignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields again.
    this.target = null;

    target.tvAssignHint = null;
    target.textViewError = null;
    target.assignContainer = null;
    target.viewSpinner = null;
    target.viewExpandSpinner = null;
    target.recyclerView = null;
    target.btnSet = null;

    // Removing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    viewSpinnerView.setOnClickListener(null);
    viewSpinnerView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
