/*
 * Butter Knife binding for GiftCardView. The constructor finds the required gift-card image,
 * assigns it to the view's field and attaches a debouncing click listener that calls onRedeem.
 * unbind clears the field and the listener, and it can succeed only once.
 */
package ch.klara.pos.screens.transaction.payment.cash.payment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class GiftCardView_ViewBinding implements Unbinder {
  private GiftCardView target;

  private View view7f0a02c1;

  public GiftCardView_ViewBinding(GiftCardView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gift_card, "field 'imageView' and method 'onRedeem'");
    target.imageView = Utils.castView(view, R.id.iv_gift_card, "field 'imageView'", ImageView.class);
    view7f0a02c1 = view;
    // Debouncing drops rapid repeat clicks, so one tap starts one redeem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRedeem();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
