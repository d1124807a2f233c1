/*
 * Connects the left menu's views to LeftMenuFragment. The constructor looks up each view by id and
 * stores the six menu text views in the fragment's fields. It gives every clickable view a
 * debouncing listener that calls the matching handler, including the back arrow and the empty
 * area. Each clicked view is also kept in a private field so unbind can remove its listener.
 * unbind clears the fragment's fields and all listeners, and a second call throws
 * IllegalStateException.
 */
package ch.klara.pos.screens.leftmenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class LeftMenuFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, which is how a repeated unbind is detected.
   */
  private LeftMenuFragment target;

  /**
   * This field and the seven after it each keep one view that got a click listener, in the order
   * the constructor sets them, so unbind can remove exactly those listeners.
   */
  private View view7f0a0445;

  private View view7f0a0444;

  private View view7f0a0441;

  private View view7f0a024f;

  private View view7f0a024b;

  private View view7f0a024e;

  private View view7f0a01d1;

  private View view7f0a024d;

  @UiThread
  public LeftMenuFragment_ViewBinding(final LeftMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every id used here must be present
    // in the fragment's layout. The description text only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_left_menu_sales, "field 'tvSales' and method 'onClickSales'");
    target.tvSales = Utils.castView(view, R.id.tv_left_menu_sales, "field 'tvSales'", TextView.class);
    view7f0a0445 = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener reaches the fragment through the final target parameter, so it keeps the
        // fragment reachable until unbind removes it.
        target.onClickSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_menu_gift_card, "field 'tvGiftCard' and method 'onClickGiftCard'");
    target.tvGiftCard = Utils.castView(view, R.id.tv_left_menu_gift_card, "field 'tvGiftCard'", TextView.class);
    view7f0a0444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiftCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_menu_daily_journal, "field 'tvDailyJournal' and method 'onClickDailyJournal'");
    target.tvDailyJournal = Utils.castView(view, R.id.tv_left_menu_daily_journal, "field 'tvDailyJournal'", TextView.class);
    view7f0a0441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDailyJournal();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_setting, "field 'tvSettings' and method 'onClickSettings'");
    target.tvSettings = Utils.castView(view, R.id.left_menu_setting, "field 'tvSettings'", TextView.class);
    view7f0a024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_about, "field 'tvAbout' and method 'onClickAbout'");
    target.tvAbout = Utils.castView(view, R.id.left_menu_about, "field 'tvAbout'", TextView.class);
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_ext_screen, "field 'tvExternalScreen' and method 'onClickExternalScreen'");
    target.tvExternalScreen = Utils.castView(view, R.id.left_menu_ext_screen, "field 'tvExternalScreen'", TextView.class);
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExternalScreen();
      }
    });
    // The back arrow only gets a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBtnBack'");
    view7f0a01d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBack();
      }
    });
    // The empty area beside the menu is a click target too, so a tap outside the entries goes to
    // onClickOutSide.
    view = Utils.findRequiredView(source, R.id.left_menu_empty, "method 'onClickOutSide'");
    view7f0a024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutSide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftMenuFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of calling
    // methods on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer refers to the old view
    // hierarchy.
    target.tvSales = null;
    target.tvGiftCard = null;
    target.tvDailyJournal = null;
    target.tvSettings = null;
    target.tvAbout = null;
    target.tvExternalScreen = null;

    // Each listener holds the fragment through target, so removing it cuts the link from the old
    // views back to the fragment.
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
    view7f0a0444.setOnClickListener(null);
    view7f0a0444 = null;
    view7f0a0441.setOnClickListener(null);
    view7f0a0441 = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a024d.setOnClickListener(null);
    view7f0a024d = null;
  }
}
