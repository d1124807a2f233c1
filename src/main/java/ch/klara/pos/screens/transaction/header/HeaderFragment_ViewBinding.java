/*
 * Binds the header fragment's views onto its fields and wires four of them to click handlers. The
 * constructor looks up each required view by id and casts it to the field's type. For the customer
 * avatar, menu, sales agent and external screen icons it adds a debouncing listener that calls the
 * matching fragment method, and keeps those four views here. unbind may run only once: it nulls
 * every field and removes the four listeners, and a second call throws.
 */
package ch.klara.pos.screens.transaction.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

import com.github.ybq.android.spinkit.SpinKitView;

public class HeaderFragment_ViewBinding implements Unbinder {
  private HeaderFragment target;

  /**
   * The four view fields keep the clickable views, so unbind can detach their listeners after the
   * fragment's fields are null.
   */
  private View view7f0a01ea;

  private View view7f0a01ef;

  private View view7f0a01c9;

  private View view7f0a01ee;

  @UiThread
  public HeaderFragment_ViewBinding(final HeaderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_header_customer_avatar, "field 'ivCustomerProfile' and method 'onCustomerProfileButtonClicked'");
    // castView throws if the view is not an ImageView, so the layout and the field type must
    // agree.
    target.ivCustomerProfile = Utils.castView(view, R.id.iv_header_customer_avatar, "field 'ivCustomerProfile'", ImageView.class);
    view7f0a01ea = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap opens the profile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerProfileButtonClicked();
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_header_customer_name, "field 'tvCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_hamburger_menu, "field 'ivHamburgerMenu' and method 'onMenuClicked'");
    target.ivHamburgerMenu = Utils.castView(view, R.id.iv_header_hamburger_menu, "field 'ivHamburgerMenu'", ImageView.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSaleAgentProfile, "field 'ivSaleAgentProfile' and method 'onSaleAgentButtonClicked'");
    target.ivSaleAgentProfile = Utils.castView(view, R.id.ivSaleAgentProfile, "field 'ivSaleAgentProfile'", ImageView.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaleAgentButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_ext_screen_icon, "field 'ivExtScreen' and method 'onExtScreenClicked'");
    target.ivExtScreen = Utils.castView(view, R.id.iv_header_ext_screen_icon, "field 'ivExtScreen'", ImageView.class);
    view7f0a01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtScreenClicked();
      }
    });
    // The remaining views are plain fields without listeners.
    target.pbExtScreenConnecting = Utils.findRequiredViewAsType(source, R.id.pb_header_ext_screen_connecting, "field 'pbExtScreenConnecting'", SpinKitView.class);
    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.constraintLayout_filter, "field 'filterGroup'", ConstraintLayout.class);
    target.imageViewWifi = Utils.findRequiredViewAsType(source, R.id.iv_header_wifi_icon, "field 'imageViewWifi'", ImageView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderFragment target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomerProfile = null;
    target.tvCustomerName = null;
    target.ivHamburgerMenu = null;
    target.ivSaleAgentProfile = null;
    target.ivExtScreen = null;
    target.pbExtScreenConnecting = null;
    target.filterGroup = null;
    target.imageViewWifi = null;
    target.searchBox = null;

    // Each anonymous listener holds the fragment as target, so removing them releases that
    // reference from the views.
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
  }
}
