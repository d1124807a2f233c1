/*
 * Binds the name and email text views of an employee search row to its view holder's fields, given
 * the row's root view, and clears those fields on unbind. Both lookups are required, so a row
 * layout lacking either id, or holding a non-TextView there, fails when the binding is
 * constructed.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CashInOutSearchEmployeeAdapter$SearchKlaraEmployeeViewHolder_ViewBinding implements Unbinder {
  private CashInOutSearchEmployeeAdapter.SearchKlaraEmployeeViewHolder target;

  public CashInOutSearchEmployeeAdapter$SearchKlaraEmployeeViewHolder_ViewBinding(CashInOutSearchEmployeeAdapter.SearchKlaraEmployeeViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_search_klara_employee_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_search_klara_employee_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    CashInOutSearchEmployeeAdapter.SearchKlaraEmployeeViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
  }
}
