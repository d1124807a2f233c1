/*
 * Connects the three text views of a history row holder to the matching views in its row layout,
 * and later clears them. The constructor looks each view up by id and fails if one is missing or
 * has the wrong type. unbind nulls the holder's fields and may run only once per binding.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class GiftCardHistoryViewModelBinder$ViewHolder_ViewBinding implements Unbinder {
  private GiftCardHistoryViewModelBinder.ViewHolder target;

  public GiftCardHistoryViewModelBinder$ViewHolder_ViewBinding(
      GiftCardHistoryViewModelBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_details_date, "field 'tvDate'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_details_used, "field 'tvUsed'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_details_remaining, "field 'tvRemaining'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardHistoryViewModelBinder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvUsed = null;
    target.tvRemaining = null;
  }
}
