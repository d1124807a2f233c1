/*
 * Connects the gift card list fragment to its layout. The constructor finds each required view by
 * id, casts it and stores it on the fragment, and attaches click handlers for the avatar and the
 * menu icon; unbind undoes all of this. The two clickable views are kept in fields of their own so
 * unbind can remove their listeners.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.customviews.EmptyView;

public class GiftCardsListFragment_ViewBinding implements Unbinder {
  private GiftCardsListFragment target;

  private View view7f0a028a;

  private View view7f0a028b;

  public GiftCardsListFragment_ViewBinding(final GiftCardsListFragment target, View source) {
    this.target = target;

    target.swipeRefreshGiftCards = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_gift_cards_list, "field 'swipeRefreshGiftCards'", MultiSwipeRefreshLayout.class);
    target.rvGiftCards = Utils.findRequiredViewAsType(source, R.id.rv_gift_cards_list, "field 'rvGiftCards'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_gift_cards_list_no_data, "field 'viewNoData'", EmptyView.class);
    View view;
    // The avatar serves both a field and a click method, so it is found once untyped and then
    // cast, and a missing view is reported against both uses.
    view = Utils.findRequiredView(source, R.id.img_gift_cards_list_avatar, "field 'ivAvatar' and method 'onClickAvatarSaleAgent'");
    target.ivAvatar = Utils.castView(view, R.id.img_gift_cards_list_avatar, "field 'ivAvatar'", ImageView.class);
    view7f0a028a = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable, posted to
    // the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAvatarSaleAgent();
      }
    });
    target.tvTotalRemaining = Utils.findRequiredViewAsType(source, R.id.tv_gift_cards_total_remaining, "field 'tvTotalRemaining'", TextView.class);
    target.etSearchGiftCards = Utils.findRequiredViewAsType(source, R.id.et_gift_cards_search, "field 'etSearchGiftCards'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_gift_cards_list_menu, "method 'onClickMenu'");
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardsListFragment target = this.target;
    // Unbinding twice throws here. After the first call every view field of the fragment is null,
    // so nothing may read those fields after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshGiftCards = null;
    target.rvGiftCards = null;
    target.viewNoData = null;
    target.ivAvatar = null;
    target.tvTotalRemaining = null;
    target.etSearchGiftCards = null;

    // Removing the listeners means the views no longer reach the fragment through these anonymous
    // classes.
    view7f0a028a.setOnClickListener(null);
    view7f0a028a = null;
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
  }
}
