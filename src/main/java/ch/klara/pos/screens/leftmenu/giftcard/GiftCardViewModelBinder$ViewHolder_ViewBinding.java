/*
 * Finds the four text views of one gift card row inside the row view and stores them on the
 * holder, then nulls them again in unbind so the holder stops referencing those views.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class GiftCardViewModelBinder$ViewHolder_ViewBinding implements Unbinder {
  private GiftCardViewModelBinder.ViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view found is not a TextView, so the row
   * layout must contain all four ids.
   */
  public GiftCardViewModelBinder$ViewHolder_ViewBinding(GiftCardViewModelBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvGiftCardId = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_info_id, "field 'tvGiftCardId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_info_date, "field 'tvDate'", TextView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_info_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_info_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardViewModelBinder.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiftCardId = null;
    target.tvDate = null;
    target.tvPurchaser = null;
    target.tvAmount = null;
  }
}
