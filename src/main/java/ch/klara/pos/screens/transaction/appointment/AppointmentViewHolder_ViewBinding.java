/*
 * Looks up the six card views in the item view and writes them into the holder's package-private
 * fields; unbind() nulls them and throws IllegalStateException if called a second time.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class AppointmentViewHolder_ViewBinding implements Unbinder {
  private AppointmentViewHolder target;

  public AppointmentViewHolder_ViewBinding(AppointmentViewHolder target, View source) {
    this.target = target;

    // This is the only view looked up without a type cast, because the field holds a plain View.
    target.parentView = Utils.findRequiredView(source, R.id.card_view_product, "field 'parentView'");
    target.tvCustomerNameShortName = Utils.findRequiredViewAsType(source, R.id.tv_customer_short_name, "field 'tvCustomerNameShortName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'tvTitle'", TextView.class);
    target.tvTimePrice = Utils.findRequiredViewAsType(source, R.id.textView_time_price, "field 'tvTimePrice'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.textView_service_count, "field 'tvServiceCount'", TextView.class);
    // The row layout has to be a LinearLayout here, matching the holder's field type.
    target.rlMainView = Utils.findRequiredViewAsType(source, R.id.rl_main_view, "field 'rlMainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind() hit the check above.
    this.target = null;

    target.parentView = null;
    target.tvCustomerNameShortName = null;
    target.tvTitle = null;
    target.tvTimePrice = null;
    target.tvServiceCount = null;
    target.rlMainView = null;
  }
}
