/*
 * Connects HeaderViewHolder to its layout: the constructor finds each required view by id, casts
 * it into the holder's fields, and attaches DebouncingOnClickListeners that call the holder's
 * click methods. unbind reverses this by nulling the fields and detaching those listeners, and it
 * may run only once.
 */
package ch.klara.pos.screens.customers.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * holder's fields are cleared.
   */
  private View view2131363215;

  private View view2131363212;

  private View view2131363213;

  private View view2131362484;

  public HeaderViewHolder_ViewBinding(final HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, and the text names the field
    // for that error.
    target.searchInput = Utils.findRequiredView(source, R.id.search_input, "field 'searchInput'");
    view = Utils.findRequiredView(source, R.id.tv_customer_header_private_tab, "field 'privateCustomersButton' and method 'onSelectPrivateCustomer'");
    target.privateCustomersButton = Utils.castView(view, R.id.tv_customer_header_private_tab, "field 'privateCustomersButton'", TextView.class);
    view2131363215 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onSelectPrivateCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_header_company_tab, "field 'companyCustomerButton' and method 'onSelectCompanyCustomer'");
    target.companyCustomerButton = Utils.castView(view, R.id.tv_customer_header_company_tab, "field 'companyCustomerButton'", TextView.class);
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        // Unlike the private tab, the company handler receives the clicked view.
        target.onSelectCompanyCustomer(p0);
      }
    });
    // The name and the avatar below both call onClickOnAvatar, so each keeps its own listener
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_customer_header_customer_name, "field 'tvCustomerName' and method 'onClickOnAvatar'");
    target.tvCustomerName = Utils.castView(view, R.id.tv_customer_header_customer_name, "field 'tvCustomerName'", TextView.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickOnAvatar();
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.tvInformMode = Utils.findRequiredViewAsType(source, R.id.tv_customer_header_inform_mode, "field 'tvInformMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_customer_header_customer_avatar, "field 'ivCustomerProfile' and method 'onClickOnAvatar'");
    target.ivCustomerProfile = Utils.castView(view, R.id.iv_customer_header_customer_avatar, "field 'ivCustomerProfile'", ImageView.class);
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClickOnAvatar();
      }
    });
    target.ivSaleAgentProfile = Utils.findRequiredViewAsType(source, R.id.iv_customer_header_user_avatar, "field 'ivSaleAgentProfile'", ImageView.class);
    target.imageViewWifi = Utils.findRequiredViewAsType(source, R.id.iv_customer_header_wifi, "field 'imageViewWifi'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_customer_header_hamburger_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.privateCustomersButton = null;
    target.companyCustomerButton = null;
    target.tvCustomerName = null;
    target.tvInformMode = null;
    target.ivCustomerProfile = null;
    target.ivSaleAgentProfile = null;
    target.imageViewWifi = null;
    target.ivMenu = null;

    // Removing the listeners drops their references to the holder.
    view2131363215.setOnClickListener(null);
    view2131363215 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
  }
}
