/*
 * Looks up the five views of a park-sale list row by id, assigns them to the holder's fields, and
 * clears those fields again in unbind().
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ParkSaleViewModelBinder$ParkSaleHolder_ViewBinding implements Unbinder {
  private ParkSaleViewModelBinder.ParkSaleHolder target;

  public ParkSaleViewModelBinder$ParkSaleHolder_ViewBinding(ParkSaleViewModelBinder.ParkSaleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or the view has a
    // different type, so the row layout must contain all five ids.
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_sale_weekday, "field 'tvWeekday'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_sale_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_sale_note, "field 'tvNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_sale_price, "field 'tvPrice'", TextView.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_retrieve_sale_note, "field 'ivNote'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParkSaleViewModelBinder.ParkSaleHolder target = this.target;
    // A second unbind() throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekday = null;
    target.tvTime = null;
    target.tvNote = null;
    target.tvPrice = null;
    target.ivNote = null;
  }
}
