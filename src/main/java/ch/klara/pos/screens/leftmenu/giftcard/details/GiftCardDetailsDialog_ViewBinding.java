/*
 * Connects GiftCardDetailsDialog's Butter Knife fields to views in an inflated layout. The
 * constructor looks up each annotated view by id and routes the close button's clicks to onClose.
 * unbind releases the views and the listener and may run only once, since a second call throws.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;

public class GiftCardDetailsDialog_ViewBinding implements Unbinder {
  private GiftCardDetailsDialog target;

  private View view42f6;

  public GiftCardDetailsDialog_ViewBinding(GiftCardDetailsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type, and the error
    // message names the field.
    target.tvHeaderId = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_details_header_id, "field 'tvHeaderId'", TextView.class);
    target.swipeRefreshGiftCardHistory = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_gift_card_details_history, "field 'swipeRefreshGiftCardHistory'", MultiSwipeRefreshLayout.class);
    target.rvGiftCardHistory = Utils.findRequiredViewAsType(source, R.id.rv_gift_cards_detail_history, "field 'rvGiftCardHistory'", RecyclerView.class);
    target.tvTotalRemaining = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_details_total_remaining, "field 'tvTotalRemaining'", TextView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.view_gift_cards_details_no_data, "field 'viewNoData'");
    view = Utils.findRequiredView(source, R.id.btn_gift_card_details_close, "method 'onClose'");
    // Kept so unbind can remove the click listener later.
    view42f6 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeat call fails the check above.
    this.target = null;

    target.tvHeaderId = null;
    target.swipeRefreshGiftCardHistory = null;
    target.rvGiftCardHistory = null;
    target.tvTotalRemaining = null;
    target.viewNoData = null;

    view42f6.setOnClickListener(null);
    view42f6 = null;
  }
}
