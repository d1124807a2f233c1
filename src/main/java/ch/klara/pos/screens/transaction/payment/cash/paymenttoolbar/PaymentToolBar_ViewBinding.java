/*
 * Connects a PaymentToolBar to its layout. The constructor looks up each widget by id inside the
 * source view and stores it in the matching target field. For clickable widgets it also installs a
 * debounced listener that calls one of the target's handler methods. Several widgets share a
 * handler: the add and search customer icons both call onBtnAddCustomerClicked, the three discount
 * controls all call onToggleDiscountClicked, and the add-discount icon and label both call
 * onGroupAddDiscountClicked. The clickable views are kept in private fields so unbind can detach
 * their listeners, and unbind may run only once.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentToolBar_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PaymentToolBar target;

  /**
   * Each of these view fields holds a widget that got a click listener, kept only so unbind can
   * remove that listener after the target's fields are cleared.
   */
  private View btnBackView;

  private View addCustomerView;

  private View searchCustomerView;

  private View removeCustomerView;

  private View editCustomerView;

  private View discountAbsoluteView;

  private View toggleDiscountView;

  private View discountPercentageView;

  private View removeDiscountView;

  private View addDiscountView;

  private View tvAddDiscountView;

  /**
   * Passing the toolbar as its own source means every id must belong to the toolbar or one of its
   * descendants.
   */
  @UiThread
  public PaymentToolBar_ViewBinding(PaymentToolBar target) {
    this(target, target);
  }

  /**
   * findRequiredView throws IllegalStateException naming the field and method when an id is
   * absent, and castView fails the same way when the widget is not of the expected class, so a
   * layout that drops or retypes a widget fails here rather than later.
   */
  @UiThread
  public PaymentToolBar_ViewBinding(final PaymentToolBar target, View source) {
    this.target = target;

    // Reused for each clickable widget to carry the raw view from lookup through cast to listener
    // setup.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'rootView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_back, "field 'btnBack' and method 'onBtnBackClicked'");
    target.btnBack = Utils.castView(view, R.id.iv_payment_tool_bar_btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // finished, so a fast double tap runs onBtnBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnBackClicked();
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_payment_tool_bar_customer_name, "field 'tvCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_add_customer, "field 'ivAddCustomer' and method 'onBtnAddCustomerClicked'");
    target.ivAddCustomer = Utils.castView(view, R.id.iv_payment_tool_bar_btn_add_customer, "field 'ivAddCustomer'", ImageView.class);
    addCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnAddCustomerClicked();
      }
    });
    // The search icon is wired to the same handler as the add icon, so the target cannot tell
    // these two clicks apart.
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_search_customer, "field 'ivSearchCustomer' and method 'onBtnAddCustomerClicked'");
    target.ivSearchCustomer = Utils.castView(view, R.id.iv_payment_tool_bar_btn_search_customer, "field 'ivSearchCustomer'", ImageView.class);
    searchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnAddCustomerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_remove_customer, "field 'btnRemoveCustomer' and method 'onBtnRemoveCustomerClicked'");
    target.btnRemoveCustomer = Utils.castView(view, R.id.iv_payment_tool_bar_btn_remove_customer, "field 'btnRemoveCustomer'", ImageView.class);
    removeCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnRemoveCustomerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_edit_customer, "field 'btnEditCustomer' and method 'onBtnEditCustomerClicked'");
    target.btnEditCustomer = Utils.castView(view, R.id.iv_payment_tool_bar_btn_edit_customer, "field 'btnEditCustomer'", ImageView.class);
    editCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnEditCustomerClicked();
      }
    });
    // These groups get no listener; they are only held so their visibility can be switched.
    target.groupRemoveEditCustomer = Utils.findRequiredViewAsType(source, R.id.group_payment_tool_bar_group_remove_edit_customer, "field 'groupRemoveEditCustomer'", Group.class);
    target.groupAddSearchCustomer = Utils.findRequiredViewAsType(source, R.id.group_payment_tool_bar_group_add_search_customer, "field 'groupAddSearchCustomer'", Group.class);
    // The absolute icon, the toggle and the percentage icon below all call
    // onToggleDiscountClicked, so the target receives the same call whichever of the three is
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_discount_absolute, "field 'btnDiscountAbsolute' and method 'onToggleDiscountClicked'");
    target.btnDiscountAbsolute = Utils.castView(view, R.id.iv_payment_tool_bar_btn_discount_absolute, "field 'btnDiscountAbsolute'", AppCompatImageView.class);
    discountAbsoluteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleDiscountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_payment_tool_bar_discount, "field 'toggleDiscount' and method 'onToggleDiscountClicked'");
    target.toggleDiscount = Utils.castView(view, R.id.toggle_payment_tool_bar_discount, "field 'toggleDiscount'", ToggleButton.class);
    toggleDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleDiscountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_discount_percentage, "field 'btnDiscountPercentage' and method 'onToggleDiscountClicked'");
    target.btnDiscountPercentage = Utils.castView(view, R.id.iv_payment_tool_bar_btn_discount_percentage, "field 'btnDiscountPercentage'", AppCompatImageView.class);
    discountPercentageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToggleDiscountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_btn_remove_discount, "field 'btnRemoveDiscount' and method 'onBtnRemoveDiscountClicked'");
    target.btnRemoveDiscount = Utils.castView(view, R.id.iv_payment_tool_bar_btn_remove_discount, "field 'btnRemoveDiscount'", ImageView.class);
    removeDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnRemoveDiscountClicked();
      }
    });
    target.groupDiscountEnable = Utils.findRequiredViewAsType(source, R.id.group_payment_tool_bar_group_discount_enable, "field 'groupDiscountEnable'", Group.class);
    target.groupAddDiscount = Utils.findRequiredViewAsType(source, R.id.group_payment_tool_bar_group_add_discount, "field 'groupAddDiscount'", Group.class);
    // The add-discount icon and its text label share onGroupAddDiscountClicked, so the pair acts
    // as one tap target.
    view = Utils.findRequiredView(source, R.id.iv_payment_tool_bar_add_discount, "field 'ivAddDiscount' and method 'onGroupAddDiscountClicked'");
    target.ivAddDiscount = Utils.castView(view, R.id.iv_payment_tool_bar_add_discount, "field 'ivAddDiscount'", AppCompatImageView.class);
    addDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGroupAddDiscountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_tool_bar_add_discount, "field 'tvAddDiscount' and method 'onGroupAddDiscountClicked'");
    target.tvAddDiscount = Utils.castView(view, R.id.tv_payment_tool_bar_add_discount, "field 'tvAddDiscount'", TextView.class);
    tvAddDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGroupAddDiscountClicked();
      }
    });
  }

  /**
   * Throws on a second call: target is nulled before anything else, so a repeat call sees null and
   * fails instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentToolBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, so the toolbar keeps no widget
    // references after unbinding.
    target.rootView = null;
    target.btnBack = null;
    target.tvCustomerName = null;
    target.ivAddCustomer = null;
    target.ivSearchCustomer = null;
    target.btnRemoveCustomer = null;
    target.btnEditCustomer = null;
    target.groupRemoveEditCustomer = null;
    target.groupAddSearchCustomer = null;
    target.btnDiscountAbsolute = null;
    target.toggleDiscount = null;
    target.btnDiscountPercentage = null;
    target.btnRemoveDiscount = null;
    target.groupDiscountEnable = null;
    target.groupAddDiscount = null;
    target.ivAddDiscount = null;
    target.tvAddDiscount = null;

    // Each anonymous listener captures the target, so removing the listeners stops the widgets
    // from keeping the toolbar reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    addCustomerView.setOnClickListener(null);
    addCustomerView = null;
    searchCustomerView.setOnClickListener(null);
    searchCustomerView = null;
    removeCustomerView.setOnClickListener(null);
    removeCustomerView = null;
    editCustomerView.setOnClickListener(null);
    editCustomerView = null;
    discountAbsoluteView.setOnClickListener(null);
    discountAbsoluteView = null;
    toggleDiscountView.setOnClickListener(null);
    toggleDiscountView = null;
    discountPercentageView.setOnClickListener(null);
    discountPercentageView = null;
    removeDiscountView.setOnClickListener(null);
    removeDiscountView = null;
    addDiscountView.setOnClickListener(null);
    addDiscountView = null;
    tvAddDiscountView.setOnClickListener(null);
    tvAddDiscountView = null;
  }
}
