/*
 * ButterKnife binding for GiftCardSortView. The constructor looks up the four sort icons and
 * assigns them to the target's fields. It then gives each of the four header cells a debouncing
 * click listener that forwards the clicked cell to onClickSortIcon. It keeps references to those
 * cells so unbind() can detach their listeners. unbind() may run once, and a second call throws
 * IllegalStateException because target is already null.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class GiftCardSortView_ViewBinding implements Unbinder {
  private GiftCardSortView target;

  private View idSortView;

  private View dateSortView;

  private View purchaserSortView;

  private View amountSortView;

  public GiftCardSortView_ViewBinding(final GiftCardSortView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view is not an
    // ImageView, so layout mistakes show up at bind time. The quoted text names the field in that
    // error.
    target.ivSortById = Utils.findRequiredViewAsType(source, R.id.iv_title_gift_cards_id_sort, "field 'ivSortById'", ImageView.class);
    target.ivSortByDate = Utils.findRequiredViewAsType(source, R.id.iv_title_gift_cards_date_sort, "field 'ivSortByDate'", ImageView.class);
    target.ivSortByPurchaser = Utils.findRequiredViewAsType(source, R.id.iv_title_gift_cards_purchaser_sort, "field 'ivSortByPurchaser'", ImageView.class);
    target.ivSortByAmount = Utils.findRequiredViewAsType(source, R.id.iv_title_gift_cards_amount_sort, "field 'ivSortByAmount'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_gift_cards_id, "method 'onClickSortIcon'");
    idSortView = view;
    // Debouncing ignores repeated clicks in quick succession, so one tap changes the sort only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is the LinearLayout cell itself, which onClickSortIcon needs in order
        // to find its icon child.
        target.onClickSortIcon(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_gift_cards_date, "method 'onClickSortIcon'");
    dateSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSortIcon(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_gift_cards_purchaser, "method 'onClickSortIcon'");
    purchaserSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSortIcon(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_gift_cards_amount, "method 'onClickSortIcon'");
    amountSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSortIcon(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast.
    GiftCardSortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortById = null;
    target.ivSortByDate = null;
    target.ivSortByPurchaser = null;
    target.ivSortByAmount = null;

    // Clearing the listeners means the header cells no longer hold closures that reference the
    // target.
    idSortView.setOnClickListener(null);
    idSortView = null;
    dateSortView.setOnClickListener(null);
    dateSortView = null;
    purchaserSortView.setOnClickListener(null);
    purchaserSortView = null;
    amountSortView.setOnClickListener(null);
    amountSortView = null;
  }
}
